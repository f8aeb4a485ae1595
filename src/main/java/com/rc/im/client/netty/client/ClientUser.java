/*
 * Represents one user session. connect asks an HTTP router, picked from a semicolon-separated URL
 * list, for an ip and port, opens a NettyClient there and starts the heartbeat thread. Every
 * request method builds a protobuf message and goes through sendMsg, which counts sends.
 * checkHeartBeat, called by the heartbeat thread, uses that count so a heartbeat goes out only
 * when nothing else was sent in the last interval. setHeartBeatThread has to be called before
 * connect; otherwise connect hits a null thread and returns false.
 */
package com.rc.im.client.netty.client;

import com.rc.im.client.netty.client.callback.EventCallBack;
import com.rc.im.client.netty.client.callback.StateCallBack;
import com.rc.im.protobuf.CommonProto;
import com.rc.im.protobuf.EventProto.EventType;
import com.rc.im.protobuf.EventProto.MessageStateType;
import com.rc.im.protobuf.IMReqProto;

import java.util.Random;

import net.sf.json.JSONObject;

public class ClientUser {
    private long uid;
    private String URL;
    private NettyClient client;
    private HeartBeatThread heartBeatThread;

    /**
     * Sends since the last heartbeat check; only read and written inside the synchronized sendMsg
     * and checkHeartBeat.
     */
    private int heartBeatNum = 0;

    /**
     * Incremented before each private or group message, so the first one carries 1; reconnecting
     * does not reset it.
     */
    private int msgId = 0;   //发送的消息id

    public ClientUser(long uid,String URL){
        this.uid = uid;
        this.URL = URL;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean connect(StateCallBack stateCallBack, EventCallBack eventCallBack){
        // A null result (no router answered) makes getString below throw, which lands in the catch
        // and returns false.
        JSONObject res = httpRouter();	//通过http获取服务器
        System.out.println(res);

        try{
            String IP = res.getString("ip");
            int port = res.getInt("port");

            // A new NettyClient is made on every connect; reConnect closes the previous one first.
            client = new NettyClient();
            client.connect(IP,port,stateCallBack,eventCallBack);

            // Re-pointed at this user on each connect, so its checks reach the current client.
            heartBeatThread.setClientUser(this);
            // the heartbeat thread keeps running across reconnects and can only be started once
            if(heartBeatThread.getState() == Thread.State.NEW)
                heartBeatThread.start();
            return true;
        }
        catch(Exception ex){
            ex.printStackTrace();
            return false;//不能链接服务
        }
    }

    /**
     * Called once per heartbeat interval. If no sendMsg happened since the last call, a heartbeat
     * request goes straight to the client without raising the counter; then the counter is
     * cleared. Example: two messages in one interval leave heartBeatNum at 2, so no heartbeat is
     * sent, and the next interval starts from 0.
     */
    public synchronized void checkHeartBeat(){
        if(heartBeatNum == 0){
            IMReqProto.HeartBeatReq.Builder heartBeatReq = IMReqProto.HeartBeatReq.newBuilder();
            client.sendMsg(EventType.HEART_BEAT_REQ_VALUE, heartBeatReq.build().toByteArray());
        }
        heartBeatNum = 0;
    }

    /**
     * Tries a random router URL first and, if it gives no JSON, tries the rest in list order;
     * returns null if none answers. A URL string made only of semicolons splits into an empty
     * array and gives null at once.
     */
    private JSONObject httpRouter(){
        String[] urls = URL.split(";");
        if(urls.length>0){
            Random random = new Random();
            // The remainder can be negative, so abs maps it into 0..length-1: with 3 URLs and
            // nextInt of -7, -7 % 3 is -1, giving index 1.
            int idx = Math.abs(random.nextInt() % urls.length);
            JSONObject json = httpRouter_(urls[idx]);
            if(json == null){
                for(int i=0; i<urls.length; i++){
                    if(i != idx){
                        json = httpRouter_(urls[i]);
                        if(json != null)
                            return json;
                    }
                }
            }
            return json;
        }
        return null;
    }

    /**
     * Sends the uid as a GET query. Any failure, including a reply that is not JSON, is logged
     * with its URL and gives null, so the caller moves on to the next URL.
     */
    private JSONObject httpRouter_(String url){
        try {
            String s = HttpTools.sendGet(url,"uid="+uid);
            return JSONObject.fromObject(s);
        }catch (Exception ex){
            System.out.println("URL:"+url);
        }
        return null;
    }

    /**
     * Closes the old client, if any, then runs a full connect, including a fresh router lookup.
     */
    public boolean reConnect(StateCallBack connectedCallBack, EventCallBack eventCallBack) {
        if(client != null)
            client.close();
        return connect(connectedCallBack,eventCallBack);
    }

    public void setHeartBeatThread(int taktTime, int limitTime) {
        heartBeatThread = new HeartBeatThread(taktTime,limitTime);
    }

    /**
     * Synchronized with checkHeartBeat, so a count and its send cannot interleave with a heartbeat
     * check.
     */
    public synchronized void sendMsg(int eventId,byte[] byteArray){
        heartBeatNum++;
        client.sendMsg(eventId,byteArray);
    }

    public void verifyReq(){
        IMReqProto.VerifyReq.Builder verifyReq = IMReqProto.VerifyReq.newBuilder();
        verifyReq.setUserId(getUid());
        sendMsg(EventType.VERIFY_REQ_VALUE,verifyReq.build().toByteArray());
    }

    public void alonePrivateMessage(int targetUid,String msg){
        CommonProto.MessageBasePB.Builder messageBasePB = CommonProto.MessageBasePB.newBuilder();
        // Both private and group messages are marked with the send state in their base record.
        messageBasePB.setMessageState(MessageStateType.SEND_VALUE);

        CommonProto.AlonePrivateMessagePB.Builder alonePrivateMessagePB = CommonProto.AlonePrivateMessagePB.newBuilder();
        alonePrivateMessagePB.setContent(msg);
        alonePrivateMessagePB.setMessageBase(messageBasePB);
        alonePrivateMessagePB.setSendUserId(getUid());
        alonePrivateMessagePB.setReceiveUserId(targetUid);

        // Raised before the request is built, so each private or group message gets the next id.
        msgId++;
        IMReqProto.SendAlonePrivateMessageReq.Builder  sendAlonePrivateMessageReq = IMReqProto.SendAlonePrivateMessageReq.newBuilder();
        sendAlonePrivateMessageReq.setAlonePrivateMessage(alonePrivateMessagePB);
        sendAlonePrivateMessageReq.setMsgId(msgId);
        sendMsg(EventType.SEND_ALONE_PRIVATE_MESSAGE_REQ_VALUE,sendAlonePrivateMessageReq.build().toByteArray());
    }

    public void groupMessage(int groupId,String msg){
        CommonProto.MessageBasePB.Builder messageBasePB = CommonProto.MessageBasePB.newBuilder();
        messageBasePB.setMessageState(MessageStateType.SEND_VALUE);

        CommonProto.GroupMessagePB.Builder groupMessagePB = CommonProto.GroupMessagePB.newBuilder();
        groupMessagePB.setContent(msg);
        groupMessagePB.setMessageBase(messageBasePB);
        groupMessagePB.setSendUserId(getUid());
        groupMessagePB.setGroupId(groupId);

        msgId++;
        IMReqProto.SendGroupMessageReq.Builder sendGroupMessageReq = IMReqProto.SendGroupMessageReq.newBuilder();
        sendGroupMessageReq.setGroupMessagePB(groupMessagePB);
        sendGroupMessageReq.setMsgId(msgId);
        sendMsg(EventType.SEND_GROUP_MESSAGE_REQ_VALUE,sendGroupMessageReq.build().toByteArray());
    }

    public void bindGroup(int groupId){

        IMReqProto.BindGroupReq.Builder bindGroupReq = IMReqProto.BindGroupReq.newBuilder();
        bindGroupReq.setGroupId(groupId);

        sendMsg(EventType.BIND_GROUP_REQ_VALUE,bindGroupReq.build().toByteArray());
    }

    public void removeGroup(int groupId){
        IMReqProto.RemoveGroupReq.Builder removeGroupReq = IMReqProto.RemoveGroupReq.newBuilder();
        removeGroupReq.setGroupId(groupId);

        sendMsg(EventType.REMOVE_GROUP_REQ_VALUE,removeGroupReq.build().toByteArray());
    }
}
