/*
 * Each case encodes with IMEncoder on one EmbeddedChannel and feeds the bytes it wrote to a fresh
 * IMDecoder channel, then checks what readInbound hands back, ending with null once no frame is
 * left.
 */
package com.rc.im.client.netty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.netty.buffer.ByteBuf;
import io.netty.channel.embedded.EmbeddedChannel;

import org.junit.Test;

/**
 * IMEncoder's frames read back through IMDecoder, whole, split and several in one buffer.
 */
public class IMCodecTest {

    /**
     * The header is version 1, encoder type 0 and a content length taken from the array, so
     * assertFrame can check those values after decoding. readOutbound returns the one buffer the
     * encoder wrote.
     */
    private ByteBuf encode(int eventId, byte[] content) {
        EmbeddedChannel encoder = new EmbeddedChannel(new IMEncoder());
        encoder.writeOutbound(new IMMessage(new IMHeader(1, eventId, 0, content.length), content));
        return encoder.readOutbound();
    }

    private void assertFrame(IMMessage msg, int eventId, byte[] content) {
        assertEquals(1, msg.getImHeader().getVersions());
        assertEquals(eventId, msg.getImHeader().getEventId());
        assertEquals(content.length, msg.getImHeader().getContentLength());
        assertArrayEquals(content, msg.getContent());
    }

    @Test
    public void frameComesBackWhole() {
        ByteBuf frame = encode(7, new byte[]{8, 42});
        // The frame is the header plus two content bytes, with nothing added around it: 16 + 2 =
        // 18 readable bytes.
        assertEquals(IMHeader.IMHeadLength + 2, frame.readableBytes());
        EmbeddedChannel decoder = new EmbeddedChannel(new IMDecoder());
        decoder.writeInbound(frame);
        assertFrame((IMMessage) decoder.readInbound(), 7, new byte[]{8, 42});
        assertNull(decoder.readInbound());
    }

    @Test
    public void splitFrameWaitsForItsRest() {
        ByteBuf frame = encode(3, "hello".getBytes());
        EmbeddedChannel decoder = new EmbeddedChannel(new IMDecoder());
        // readRetainedSlice takes the header and two of the five content bytes (18 bytes) and
        // moves frame's reader index past them. The decoder sees 18 < 16 + 5 and emits nothing.
        // The later write of frame then carries only the last 3 bytes.
        decoder.writeInbound(frame.readRetainedSlice(IMHeader.IMHeadLength + 2));
        assertNull(decoder.readInbound());
        decoder.writeInbound(frame);
        assertFrame((IMMessage) decoder.readInbound(), 3, "hello".getBytes());
    }

    @Test
    public void twoFramesInOneBufferGiveTwoMessages() {
        // An empty content gives a bare 16-byte frame. Appending the second frame's 19 bytes puts
        // both in one buffer, so a zero-length frame must not stop the next one from being
        // decoded.
        ByteBuf frames = encode(5, new byte[0]);
        frames.writeBytes(encode(11, new byte[]{1, 2, 3}));
        EmbeddedChannel decoder = new EmbeddedChannel(new IMDecoder());
        decoder.writeInbound(frames);
        assertFrame((IMMessage) decoder.readInbound(), 5, new byte[0]);
        assertFrame((IMMessage) decoder.readInbound(), 11, new byte[]{1, 2, 3});
        assertNull(decoder.readInbound());
    }
}
