package com.rc.im.client.netty.test;

import static org.junit.Assert.assertTrue;

import imstub.IMServerStub;

import org.junit.Test;

/**
 * IMTest.main with ids and the router url as arguments drives RobotThread against the stand-in.
 */
public class IMTestTest {

    /**
     * Whether the stand-in printed a line starting with each prefix.
     */
    private static boolean seen(IMServerStub stub, String... prefixes) {
        for (String prefix : prefixes) {
            if (firstLine(stub, prefix) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gives the index in print order, or -1 when no line matches.
     */
    private static int firstLine(IMServerStub stub, String prefix) {
        for (int i = 0; i < stub.lines.size(); i++) {
            if (stub.lines.get(i).startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void robotVerifiesEachIdThenSendsPrivateMessages() throws Exception {
        IMServerStub stub = new IMServerStub(0, 0);
        // With "1,3", the ids 1 to 3 inclusive are expected below.
        IMTest.main(new String[]{"1,3", stub.getRouterUrl()});
        String[] expected = {"uid=1 VERIFY_REQ", "uid=2 VERIFY_REQ", "uid=3 VERIFY_REQ",
                "uid=1 SEND_ALONE_PRIVATE_MESSAGE_REQ", "push PUSH_ALONE_PRIVATE_MESSAGE_RESP to uid="};
        // the robot pauses 10 s after connecting and 5 s after verifying
        long end = System.currentTimeMillis() + 40000;
        while (!seen(stub, expected) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue(seen(stub, expected));
        // Every id has to be verified before the first private message is sent.
        int firstMessage = firstLine(stub, "uid=1 SEND_ALONE_PRIVATE_MESSAGE_REQ");
        for (int uid = 1; uid <= 3; uid++) {
            assertTrue(firstLine(stub, "uid=" + uid + " VERIFY_REQ") < firstMessage);
        }
    }
}
