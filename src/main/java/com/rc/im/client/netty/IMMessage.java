/*
 * Pairs a header with its payload bytes. The array is stored and returned by reference, so changes
 * made to it after construction show up in what is encoded.
 */
package com.rc.im.client.netty;

public class IMMessage {
    private IMHeader imHeader = null;
    private byte[] content;

    public IMMessage(IMHeader imHeader, byte[] content){
        this.imHeader = imHeader;
        this.content = content;
    }

    public IMHeader getImHeader() {
        return imHeader;
    }

    public void setImHeader(IMHeader imHeader) {
        this.imHeader = imHeader;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
