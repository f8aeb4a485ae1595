/*
 * Stand-in for the IM server and its HTTP router, which this project does not hold. It is not
 * the real server: it runs both on 127.0.0.1 so that ClientUser, NettyClient and IMTest can be
 * started and tested here. Its frame reading is its own, not the client's IMDecoder.
 */
package imstub;

import com.rc.im.protobuf.EventProto.EventType;
import com.rc.im.protobuf.IMReqProto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Router: GET /im/router?uid=N answers {"ip":"127.0.0.1","port":imPort}. IM server: one thread a
 * connection; it answers each request and pushes private and group messages to their receivers.
 */
public class IMServerStub {
    /**
     * Every line printed: one for each frame read, one for each push sent.
     */
    public final List<String> lines = new CopyOnWriteArrayList<String>();
    private final Map<Long, Connection> verified = new ConcurrentHashMap<Long, Connection>();
    private final Map<Integer, Set<Connection>> groups = new ConcurrentHashMap<Integer, Set<Connection>>();
    private final ServerSocket imServer;
    private final HttpServer router;

    /**
     * Port 0 takes a free port.
     */
    public IMServerStub(int routerPort, int imPort) throws IOException {
        imServer = new ServerSocket(imPort, 50, InetAddress.getByName("127.0.0.1"));
        router = HttpServer.create(new InetSocketAddress("127.0.0.1", routerPort), 0);
        router.createContext("/im/router", this::route);
        router.start();
        new Thread(this::accept, "stub-accept").start();
        System.out.println("[stub] router " + getRouterUrl() + ", IM server 127.0.0.1:" + getImPort());
    }

    public static void main(String[] args) throws IOException {
        new IMServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 8999,
                args.length > 1 ? Integer.parseInt(args[1]) : 9000);
    }

    public String getRouterUrl() {
        return "http://127.0.0.1:" + router.getAddress().getPort() + "/im/router";
    }

    public int getImPort() {
        return imServer.getLocalPort();
    }

    /**
     * Closes the IM server and every verified connection; the router keeps answering.
     */
    public void closeIMServer() throws IOException {
        imServer.close();
        for (Connection connection : verified.values()) {
            connection.socket.close();
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        byte[] body = ("{\"ip\":\"127.0.0.1\",\"port\":" + getImPort() + "}").getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void accept() {
        try {
            while (true) {
                final Connection connection = new Connection(imServer.accept());
                new Thread(connection::serve, "stub-connection").start();
            }
        } catch (IOException ex) {
            System.out.println("[stub] accept ended: " + ex);
        }
    }

    private void log(String line) {
        lines.add(line);
        System.out.println("[stub] " + line);
    }

    private class Connection {
        private final Socket socket;
        private final DataOutputStream out;
        private Long uid;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void serve() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    in.readInt();
                    int eventId = in.readInt();
                    in.readInt();
                    byte[] content = new byte[in.readInt()];
                    in.readFully(content);
                    handle(eventId, content);
                }
            } catch (IOException ex) {
                // the client closed the connection
            } finally {
                if (uid != null) {
                    verified.remove(uid, this);
                }
                for (Set<Connection> members : groups.values()) {
                    members.remove(this);
                }
            }
        }

        private void handle(int eventId, byte[] content) throws IOException {
            if (eventId == EventType.VERIFY_REQ_VALUE) {
                uid = IMReqProto.VerifyReq.parseFrom(content).getUserId();
                verified.put(uid, this);
            }
            log("uid=" + uid + " " + EventType.valueOf(eventId) + " " + content.length);
            switch (eventId) {
                case EventType.VERIFY_REQ_VALUE:
                    send(EventType.VERIFY_RESP_VALUE, new byte[0]);
                    break;
                case EventType.HEART_BEAT_REQ_VALUE:
                    send(EventType.HEART_BEAT_RESP_VALUE, new byte[0]);
                    break;
                case EventType.SEND_ALONE_PRIVATE_MESSAGE_REQ_VALUE: {
                    IMReqProto.SendAlonePrivateMessageReq req = IMReqProto.SendAlonePrivateMessageReq.parseFrom(content);
                    send(EventType.SEND_ALONE_PRIVATE_MESSAGE_RESP_VALUE, new byte[0]);
                    Connection receiver = verified.get(req.getAlonePrivateMessage().getReceiveUserId());
                    if (receiver != null) {
                        receiver.push(EventType.PUSH_ALONE_PRIVATE_MESSAGE_RESP, req.getAlonePrivateMessage().toByteArray());
                    }
                    break;
                }
                case EventType.BIND_GROUP_REQ_VALUE:
                    groups.computeIfAbsent(IMReqProto.BindGroupReq.parseFrom(content).getGroupId(),
                            id -> ConcurrentHashMap.<Connection>newKeySet()).add(this);
                    send(EventType.BIND_GROUP_RESP_VALUE, new byte[0]);
                    break;
                case EventType.REMOVE_GROUP_REQ_VALUE: {
                    Set<Connection> members = groups.get(IMReqProto.RemoveGroupReq.parseFrom(content).getGroupId());
                    if (members != null) {
                        members.remove(this);
                    }
                    send(EventType.REMOVE_GROUP_RESP_VALUE, new byte[0]);
                    break;
                }
                case EventType.SEND_GROUP_MESSAGE_REQ_VALUE: {
                    IMReqProto.SendGroupMessageReq req = IMReqProto.SendGroupMessageReq.parseFrom(content);
                    send(EventType.SEND_GROUP_MESSAGE_RESP_VALUE, new byte[0]);
                    Set<Connection> members = groups.get(req.getGroupMessagePB().getGroupId());
                    if (members != null) {
                        for (Connection member : members) {
                            if (member != this) {
                                member.push(EventType.PUSH_GROUP_MESSAGE_RESP, req.getGroupMessagePB().toByteArray());
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        private void push(EventType event, byte[] content) {
            log("push " + event + " to uid=" + uid);
            try {
                send(event.getNumber(), content);
            } catch (IOException ex) {
                log("push to uid=" + uid + " failed: " + ex);
            }
        }

        /**
         * Writes one frame: version 1, the event id, encoder type 0, the content length, the content.
         */
        private synchronized void send(int eventId, byte[] content) throws IOException {
            out.writeInt(1);
            out.writeInt(eventId);
            out.writeInt(0);
            out.writeInt(content.length);
            out.write(content);
            out.flush();
        }
    }
}
