package com.rc.im.client.netty.client;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * Plain HTTP GET for the router lookup.
 */
public class HttpTools {
    private static Logger logger = Logger.getLogger(HttpTools.class);

    /**
     * Gets url + "?" + param and returns the body. An error gives "" rather than null, since
     * JSONObject.fromObject(null) is a JSON null object that callers would take as an answer.
     */
    public static String sendGet(String url, String param) {
        // The stream is closed by try-with-resources on both the success path and the error path.
        try (InputStream in = new URL(url + "?" + param).openStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Reads until end of stream (-1), since the body may arrive in several chunks.
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return body.toString("UTF-8");
        } catch (Exception ex) {
            logger.error("GET " + url + " failed: " + ex);
            return "";
        }
    }
}
