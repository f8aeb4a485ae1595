package com.rc.im.client.netty.test;

import java.util.Scanner;

/**
 * 模拟客户端
 *
 */
public class IMTest {
	
	public static String url = System.getProperty("im.router.url", "http://192.168.3.188:8999/im/router"); 

	public static void main( String[] args ) throws Exception{
		Scanner sc = new Scanner(System.in);
		String str = "";
		// With arguments, the first must be "beginId,endId" and the second, if given, replaces the
		// router url.
		if(args.length == 0) {
			System.out.println("输入id：(beginId,endId)");
			str = sc.next();
		}else {
			str = args[0];
			if(args.length > 1)
				url = args[1];
		}
		String[] val = str.split(",");
		int beginId = Integer.parseInt(val[0]);
		int endId = Integer.parseInt(val[1]);
		RobotThread th = new RobotThread(beginId,endId);
		th.start();

	}
}
