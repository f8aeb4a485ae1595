/*
 * Integration tests against one IMServerStub on free ports shared by the class; a test builds its
 * own stub where the server has to go away. The User helper connects, waits for the state callback
 * and completes verification, so each test starts from a verified client. Callbacks run on client
 * threads and put data on queues that the test thread polls with timeouts.
 */
package com.rc.im.client.netty.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rc.im.client.netty.IMMessage;
import com.rc.im.client.netty.client.callback.EventCallBack;
import com.rc.im.client.netty.client.callback.StateCallBack;
import com.rc.im.protobuf.CommonProto;
import com.rc.im.protobuf.IMReqProto;

import imstub.IMServerStub;

import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ClientUser and NettyClientThread against the stand-in server, as a caller joins them.
 */
public class ClientUserTest {
    /**
     * Each test uses its own uids (101, 201 and so on) because the stub keys verified connections
     * by uid, and a reused uid would replace another test's entry.
     */
    private static IMServerStub stub;
    private static String deadUrl;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = new IMServerStub(0, 0);
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so a
        // GET to deadUrl fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            deadUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/im/router";
        }
    }

    /**
     * A connected and verified user whose received messages go to its queue.
     */
    private static class User {
        final BlockingQueue<IMMessage> received = new LinkedBlockingQueue<IMMessage>();
        final BlockingQueue<Object> states = new LinkedBlockingQueue<Object>();
        final ClientUser user;
        final StateCallBack stateCallBack = new StateCallBack() {
            public void callBack(Object data) {
                states.add(data);
            }
        };
        final EventCallBack eventCallBack = new EventCallBack() {
            public void callBack(Object data) {
                received.add((IMMessage) data);
            }
        };

        /**
         * Construction fails unless connect returns true, the state callback reports true within 5
         * s, and a message with event id 8 arrives within 5 s after verifyReq.
         */
        User(long uid, String url, int taktTime) throws Exception {
            user = new ClientUser(uid, url);
            user.setHeartBeatThread(taktTime, 0);
            assertTrue(user.connect(stateCallBack, eventCallBack));
            // The state is compared as a boxed Object. A poll that times out gives null, which
            // fails here instead of throwing.
            assertEquals(true, states.poll(5, TimeUnit.SECONDS));
            user.verifyReq();
            assertNotNull(await(8));
        }

        /**
         * The next message with this event id, or null when none comes within the wait.
         */
        IMMessage await(int eventId, long millis) throws InterruptedException {
            long end = System.currentTimeMillis() + millis;
            // The wait for each poll is recomputed from one fixed deadline, so skipping messages
            // with other event ids never extends it. For example, with 5000 ms and a skip at 1200
            // ms, the next poll waits at most 3800 ms. Skipped messages are dropped from the
            // queue.
            for (IMMessage msg; (msg = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
                if (msg.getImHeader().getEventId() == eventId) {
                    return msg;
                }
            }
            return null;
        }

        IMMessage await(int eventId) throws InterruptedException {
            return await(eventId, 5000);
        }
    }

    @Test
    public void privateMessageReachesReceiverAfterRouterFailover() throws Exception {
        // The two dead entries come first, so the users verify only if ClientUser moves past the
        // failed lookups to the stub's router.
        String urls = deadUrl + ";" + deadUrl + ";" + stub.getRouterUrl();
        User a = new User(101, urls, 60000);
        User b = new User(102, urls, 60000);
        a.user.alonePrivateMessage(102, "hello b");
        // Event 10002 reaches b; its content parses as AlonePrivateMessagePB carrying both user
        // ids.
        IMMessage push = b.await(10002);
        assertNotNull(push);
        CommonProto.AlonePrivateMessagePB pb = CommonProto.AlonePrivateMessagePB.parseFrom(push.getContent());
        assertEquals("hello b", pb.getContent());
        assertEquals(101, pb.getSendUserId());
        assertEquals(102, pb.getReceiveUserId());
    }

    @Test
    public void connectWithNoRouterAnsweringReturnsFalse() {
        // With every listed router refusing connections, connect must return false. The callbacks
        // are null because only the return value is checked.
        ClientUser user = new ClientUser(103, deadUrl + ";" + deadUrl);
        user.setHeartBeatThread(60000, 0);
        assertFalse(user.connect(null, null));
    }

    @Test
    public void groupMessageReachesBoundMembersOnly() throws Exception {
        User a = new User(201, stub.getRouterUrl(), 60000);
        User b = new User(202, stub.getRouterUrl(), 60000);
        a.user.bindGroup(7);
        b.user.bindGroup(7);
        // Both binds must be acknowledged (event 16) before sending. Otherwise the stub might not
        // yet have b in group 7 and b would miss the push.
        assertNotNull(a.await(16));
        assertNotNull(b.await(16));
        a.user.groupMessage(7, "hi group");
        IMMessage push = b.await(10004);
        assertNotNull(push);
        assertEquals("hi group", CommonProto.GroupMessagePB.parseFrom(push.getContent()).getContent());

        // Once b's removal is acknowledged (18) and a's send response (12) has come, the stub has
        // handled the message. b then waits 500 ms for a push that must not arrive.
        b.user.removeGroup(7);
        assertNotNull(b.await(18));
        a.user.groupMessage(7, "after remove");
        assertNotNull(a.await(12));
        assertNull(b.await(10004, 500));
    }

    @Test
    public void heartBeatIsSentOnlyWhenIdle() throws Exception {
        // With a 200 ms takt and no other traffic, an event 6 is expected within 5 s.
        User idle = new User(301, stub.getRouterUrl(), 200);
        assertNotNull(idle.await(6));

        User busy = new User(302, stub.getRouterUrl(), 400);
        // await also scans everything queued during the loop. So this checks that no event 6 came
        // during the roughly 2 s of binds every 50 ms, which keep the link busier than the 400 ms
        // takt, nor in the 300 ms after.
        busy.received.clear();
        for (int i = 0; i < 40; i++) {
            busy.user.bindGroup(9);
            Thread.sleep(50);
        }
        assertNull(busy.await(6, 300));
    }

    @Test
    public void messagesFlowAfterReConnect() throws Exception {
        User a = new User(401, stub.getRouterUrl(), 60000);
        User b = new User(402, stub.getRouterUrl(), 60000);
        assertTrue(a.user.reConnect(a.stateCallBack, a.eventCallBack));
        // the old link reports false as it closes and the new one true, in either order
        Object first = a.states.poll(5, TimeUnit.SECONDS);
        // If no first state arrived, unboxing null throws, and the test fails. Otherwise the
        // second state must be its opposite.
        assertEquals(!(Boolean) first, a.states.poll(5, TimeUnit.SECONDS));
        a.user.alonePrivateMessage(402, "again");
        // A reply (event 4) on the new link and b's push show that the reconnected link is
        // verified and routes messages.
        assertNotNull(a.await(4));
        assertNotNull(b.await(10002));
    }

    @Test
    public void serverGoingAwayIsReportedAndReConnectThenFails() throws Exception {
        // A separate stub, so closing it leaves the shared one serving the other tests. Its router
        // still answers with the closed IM port, so reConnect must fail.
        IMServerStub own = new IMServerStub(0, 0);
        User a = new User(601, own.getRouterUrl(), 60000);
        own.closeIMServer();
        assertEquals(false, a.states.poll(5, TimeUnit.SECONDS));
        assertFalse(a.user.reConnect(a.stateCallBack, a.eventCallBack));
    }

    @Test
    public void nettyClientThreadConnectsAndSends() throws Exception {
        // join(5000) returns after at most 5 s whether or not the thread has finished, and the
        // sleep adds a margin before m_EchoClient is used.
        NettyClientThread thread = new NettyClientThread("client", "127.0.0.1", stub.getImPort());
        thread.start();
        thread.join(5000);
        Thread.sleep(200);
        // The stub logs the content length as 3: a one-byte field tag plus 501 as a two-byte
        // varint.
        thread.m_EchoClient.sendMsg(7, IMReqProto.VerifyReq.newBuilder().setUserId(501).build().toByteArray());
        long end = System.currentTimeMillis() + 5000;
        // The line is added on the stub's connection thread, so it is polled every 20 ms for up to
        // 5 s.
        while (!stub.lines.contains("uid=501 VERIFY_REQ 3") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(stub.lines.contains("uid=501 VERIFY_REQ 3"));
    }
}
