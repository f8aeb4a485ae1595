/*
 * Turns an outgoing IMMessage into one frame: the four header fields as 4-byte big-endian ints,
 * then the raw content bytes.
 */
package com.rc.im.client.netty;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class IMEncoder extends MessageToByteEncoder<IMMessage> {

    @Override
    protected void encode(ChannelHandlerContext ctx, IMMessage msg, ByteBuf out) throws Exception {
        IMHeader header = msg.getImHeader();
        out.writeInt(header.getVersions());
        out.writeInt(header.getEventId());
        out.writeInt(header.getEncoderType());
        // The length written comes from the header, not from the content array; the handler's
        // sendMsg sets them equal, so a 5-byte payload gives a 21-byte frame.
        out.writeInt(header.getContentLength());

        out.writeBytes(msg.getContent());
    }
}
