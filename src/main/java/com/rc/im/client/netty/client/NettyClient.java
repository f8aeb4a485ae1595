/*
 * Opens a single TCP connection to the IM server with Netty and passes sends on to its handler.
 * connect builds a one-thread event loop and a pipeline of IMDecoder, IMEncoder and the handler,
 * then blocks until the connection is made; close releases the loop. The handler field is shared
 * by both connect overloads, so callbacks set by the first survive into the second. Sends only
 * reach the server once the handler has seen the channel become active.
 */
package com.rc.im.client.netty.client;

import com.rc.im.client.netty.IMDecoder;
import com.rc.im.client.netty.IMEncoder;
import com.rc.im.client.netty.IMMessage;
import com.rc.im.client.netty.client.callback.EventCallBack;
import com.rc.im.client.netty.client.callback.StateCallBack;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.InetSocketAddress;

import org.apache.log4j.Logger;

public class NettyClient {
    private static Logger logger = Logger.getLogger(NettyClient.class);
    private NettyClientHandler handler = null;

    private ChannelFuture channelFuture = null;

    private EventLoopGroup workGroup = null;

    public void connect(final String addr, final int port,StateCallBack stateCallBack, EventCallBack eventCallBack) throws Exception {
        // A fresh handler on each call, so callbacks from an earlier connect are replaced.
        handler = new NettyClientHandler();
        handler.setEventCallBack(eventCallBack);
        handler.setStateCallBack(stateCallBack);
        connect(addr,port);
    }

    /**
     * Reuses a handler set by the other overload so its callbacks survive. Connect errors are
     * logged and rethrown, so callers see when the link failed.
     */
    public void connect(final String addr, final int port) throws Exception {

        if(handler == null)
            handler = new NettyClientHandler();

        // One event-loop thread, made as a daemon so it does not keep the JVM running by itself;
        // each connect makes a new group, which close shuts down.
        workGroup = new NioEventLoopGroup(1,new DefaultThreadFactory("worker",true));
        try {
            Bootstrap b = new Bootstrap();
            // TCP_NODELAY turns off Nagle's algorithm so small frames go out at once; with
            // SO_KEEPALIVE off the OS sends no keepalive probes.
            b.group(workGroup)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.TCP_NODELAY,true)
                    .option(ChannelOption.SO_KEEPALIVE,false)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel sc) throws Exception {

                            // Inbound bytes pass through IMDecoder and then reach the handler;
                            // writes on the channel go back out through IMEncoder.
                            sc.pipeline().addLast(new IMDecoder());  //解码器

                            sc.pipeline().addLast(new IMEncoder());

                            sc.pipeline().addLast(handler);
                        }
                    });

            // sync blocks the caller until the connect finishes and rethrows its failure, which
            // the catch below logs and passes on.
            channelFuture  = b.connect(new InetSocketAddress(addr, port)).sync();

            System.out.println("连接服务器:" + channelFuture.channel().remoteAddress() +",本地地址:"+channelFuture.channel().localAddress());


        }catch (Exception e){
            logger.error(e);
            throw e;
        }
    }

    public void close(){
        try{
            // closeFuture only returns the channel's close future; the channel ends when the event
            // loop is shut down below.
            channelFuture.channel().closeFuture();
        }
        catch (Exception ex){
            logger.error(ex.getMessage(),ex);
        }
        finally {
            // Runs even when the step above throws, for example when connect failed and
            // channelFuture is null.
            workGroup.shutdownGracefully();
        }
    }

    public void sendMessage(IMMessage  msg){
        handler.sendMessage(msg);
    }

    public void sendMsg(int eventId,byte[] byteArray){
        handler.sendMsg(eventId,byteArray);
    }
}
