/*
 * Drives a load test over an inclusive range of user ids. For each id it asks the HTTP router at
 * IMTest.url for a server address, opens a NettyClient there, then sends each client a verify
 * request, and finally loops forever sending private "hi" messages. run fixes the order: init
 * fills nettyClientMap, verify reads it, and the send loop reads it again through the round-robin
 * pollId cursor. The map, the cursor and the Random are used only by methods that run calls.
 */
package com.rc.im.client.netty.test;

import com.rc.im.client.netty.client.HttpTools;
import com.rc.im.client.netty.client.NettyClient;
import com.rc.im.protobuf.CommonProto;
import com.rc.im.protobuf.EventProto.EventType;
import com.rc.im.protobuf.EventProto.MessageStateType;
import com.rc.im.protobuf.IMReqProto;

import java.util.HashMap;
import java.util.Random;

import net.sf.json.JSONObject;

/**
 * 客户端线程
 *
 */
public class RobotThread extends Thread {
	

	/**
	 * startId and endId bound the user ids inclusively, so both end ids get a client.
	 */
	private int startId;
	private int endId;
	/**
	 * Cursor naming the next sender; poll advances it and wraps back to startId after endId.
	 */
	private int pollId;
	private Random random = new Random();
	/**
	 * Maps each user id to its connected client; an id is absent if init stopped before reaching
	 * it.
	 */
	private HashMap<Integer,NettyClient> nettyClientMap = new HashMap<Integer, NettyClient>();
	
	
	public RobotThread(int startId, int endId) {
		this.startId = startId;
		this.endId = endId;
		this.pollId = startId;
	}
	
	public void run() {
		init();
		verify();
		try {
			RobotThread.sleep(5000);
		}catch (InterruptedException e) {
			e.printStackTrace();
		}
		while(true) {
			try {
				RobotThread.sleep(10);
				// Messages per 10 ms tick grow with the range width: ids 1..2500 give 2499/1000.0
				// = 2.499, which is rounded up to 3 sends.
				double n = (endId-startId)/1000.0;
				int num = (int) Math.ceil(n);
				for(int i=0;i<num;i++) {
					// Senders take turns through pollId, while each receiver is drawn at random
					// from the same id range; an id that got no client in init is skipped.
					NettyClient nettyClient = nettyClientMap.get(pollId);
					if(nettyClient != null)
						sendAlonePrivateMessage(nettyClient, pollId, randomId(), "hi");
					poll();
				}
			}catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			
		}
	}
	
	private int randomId() {
		// Yields an id in [startId, endId]: for 100..104 the modulus is 5, so results run from 100
		// to 104, and the receiver may equal the sender.
		return Math.abs(random.nextInt())%(endId+1-startId)+startId;
	}
	
	
	/**
	 * Verifies ids in order from the map; a missing client throws inside the loop, and the outer
	 * catch ends the pass for every remaining id.
	 */
	private void verify() {
		try {
			for(int i=startId;i<=endId;i++) {
				verify(nettyClientMap.get(i), i);
				Thread.sleep(1);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	private void poll() {
		pollId++;
		if(pollId>endId) {
			pollId = startId;
		}
	}
	
	/**
	 * For each id, asks the router for an ip and port, connects, and only then records the client;
	 * any exception stops the loop and also skips the final 10 s pause.
	 */
	private void init() {
		try {
			for(int i=startId;i<=endId;i++) {
				JSONObject res = httpRouter(i);
				String ip = res.getString("ip");
				int port = res.getInt("port");
				NettyClient echoClient = new NettyClient();
				echoClient.connect(ip, port);
				nettyClientMap.put(i, echoClient);
				Thread.sleep(20);
				System.out.println("create "+i);
			}
			Thread.sleep(10000);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends uid=N as the GET query and expects a JSON object carrying ip and port fields.
	 */
	private JSONObject httpRouter(int uid) {
		String s = HttpTools.sendGet(IMTest.url, "uid="+uid);
		return JSONObject.fromObject(s);
	}
	
	
	
	//消息发送
	public void sendAlonePrivateMessage(NettyClient nettyClient, int uid, int targetUid, String msg) {
		CommonProto.MessageBasePB.Builder messageBasePB = CommonProto.MessageBasePB.newBuilder();
		// 消息id，每次为1
		messageBasePB.setMessageId(1);
		// 消息状态,发送
		messageBasePB.setMessageState(MessageStateType.SEND_VALUE);

		CommonProto.AlonePrivateMessagePB.Builder alonePrivateMessagePB = CommonProto.AlonePrivateMessagePB.newBuilder();
		alonePrivateMessagePB.setContent(msg);
		alonePrivateMessagePB.setMessageBase(messageBasePB);
		alonePrivateMessagePB.setSendUserId(uid);
		alonePrivateMessagePB.setReceiveUserId(targetUid);

		IMReqProto.SendAlonePrivateMessageReq.Builder sendAlonePrivateMessageReq = 
				IMReqProto.SendAlonePrivateMessageReq.newBuilder();
		sendAlonePrivateMessageReq.setAlonePrivateMessage(alonePrivateMessagePB);

		// Sent under event number 3, with the serialized request as payload.
		nettyClient.sendMsg(EventType.SEND_ALONE_PRIVATE_MESSAGE_REQ_VALUE, sendAlonePrivateMessageReq.build().toByteArray());
	}
	
	//认证
	public void verify(NettyClient nettyClient, int uid) {
		IMReqProto.VerifyReq.Builder verifyReq = IMReqProto.VerifyReq.newBuilder();
		verifyReq.setUserId(uid);
		// Event number 7 marks the verify request.
		nettyClient.sendMsg(EventType.VERIFY_REQ_VALUE, verifyReq.build().toByteArray());
	}
	
}
