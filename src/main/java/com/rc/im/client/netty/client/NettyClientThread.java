/*
 * Connects a NettyClient on a separate thread with no callbacks, so connection state and incoming
 * messages go unreported; a failed connect is only logged.
 */
package com.rc.im.client.netty.client;

import org.apache.log4j.Logger;

public class NettyClientThread extends Thread {

    private static Logger logger = Logger.getLogger(NettyClientThread.class);
 
    /**
     * Assigned when run starts, so it stays null until then.
     */
    public  NettyClient m_EchoClient = null ;
    private String m_IP = "";
    private int m_port = 0;
 
    public NettyClientThread( String name, String IP, int port){
    	super(name);
    	
        m_IP = IP ;
        m_port = port ;
    }
    public NettyClientThread(){
    	
    }
    public void run(){
    	m_EchoClient = new NettyClient();
    	
		try {
			m_EchoClient.connect(m_IP,m_port,null,null);
		} catch (Exception ex) {
			logger.error(ex);
		}
    }
}
