/*
 * Calls HttpTools.sendGet against a JDK HttpServer on a free loopback port that echoes back the
 * query string, and against a port with nothing listening.
 */
package com.rc.im.client.netty.client;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;

public class HttpToolsTest {

    @Test
    public void bodyComesBack() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/r", exchange -> {
            // Echoing the raw query means a result of "uid=12" shows that sendGet joined url, "?"
            // and param.
            byte[] body = exchange.getRequestURI().getQuery().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            assertEquals("uid=12", HttpTools.sendGet("http://127.0.0.1:" + server.getAddress().getPort() + "/r", "uid=12"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreachableUrlGivesEmptyString() throws Exception {
        int port;
        // Closing the freshly bound socket leaves nothing listening, so the connection is refused
        // and sendGet takes its error path.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        assertEquals("", HttpTools.sendGet("http://127.0.0.1:" + port + "/r", "uid=1"));
    }
}
