package com.rc.im.client.netty;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

/**
 * The inverse of IMEncoder: reads the 16-byte header (four big-endian ints), then content length
 * bytes, and hands one IMMessage on. A frame that has not fully arrived waits for its rest;
 * ByteToMessageDecoder calls decode again while whole frames remain.
 */
public class IMDecoder extends ByteToMessageDecoder {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        // The content length is the header's fourth int, at offset 12.
        if (in.readableBytes() < IMHeader.IMHeadLength
                || in.readableBytes() < IMHeader.IMHeadLength + in.getInt(in.readerIndex() + 12)) {
            return;
        }
        // The ints are read in header field order, so the fourth one gives the same length that
        // was peeked above.
        IMHeader header = new IMHeader(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        byte[] content = new byte[header.getContentLength()];
        in.readBytes(content);
        out.add(new IMMessage(header, content));
    }
}
