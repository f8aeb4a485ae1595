/*
 * Last stage of the client pipeline. It records the channel when the connection becomes active,
 * reports connects and disconnects through the state callback, and hands each decoded IMMessage to
 * the event callback. Outgoing payloads are wrapped in a header and written on the recorded
 * channel.
 */
package com.rc.im.client.netty.client;

import com.rc.im.client.netty.IMHeader;
import com.rc.im.client.netty.IMMessage;
import com.rc.im.client.netty.client.callback.EventCallBack;
import com.rc.im.client.netty.client.callback.StateCallBack;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

public class NettyClientHandler extends ChannelInboundHandlerAdapter {

    private static Logger logger = Logger.getLogger(NettyClientHandler.class);

    private Channel ch = null;
    private static AtomicInteger sendNum = new AtomicInteger();
    private static AtomicInteger receiveNum = new AtomicInteger();

    private EventCallBack eventCallBack;
    private StateCallBack stateCallBack;
    public void setEventCallBack(EventCallBack eventCallBack){
        this.eventCallBack=eventCallBack;
    }

    public void setStateCallBack(StateCallBack stateCallBack){
        this.stateCallBack=stateCallBack;
    }

    private  boolean isConnect=false;

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // Saved for sends; until this runs ch is null and sendMessage drops messages without
        // error.
        ch = ctx.channel();
        isConnect = true;
        if(stateCallBack!=null){
            stateCallBack.callBack(true);
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        isConnect = false;
        if(stateCallBack!=null){
            stateCallBack.callBack(false);
        }
    }

    public boolean isConnect() {
        return isConnect;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        try{
            // Anything that is not an IMMessage is ignored and not passed further down the
            // pipeline; callback exceptions are logged here so they do not reach Netty.
            if(msg instanceof IMMessage){
                if(eventCallBack != null)
                    eventCallBack.callBack(msg);
            }
        }catch(Exception ex){
            logger.error("",ex);
        }
    }

    public void sendMessage(IMMessage  msg){
        if(ch != null){
            ch.writeAndFlush(msg);
        }
    }

    /**
     * Builds a header with version 1, encoder type 0 and contentLength equal to the array length,
     * so 12 bytes in give a header length of 12. A null array throws here.
     */
    public void sendMsg(int eventId,byte[] byteArray){
        sendMessage(new IMMessage(
                new IMHeader(1,eventId, 0,byteArray.length)
                ,byteArray));
    }
}
