/*
 * Holds the four int fields of a frame header in the order IMEncoder writes them. The setters let
 * a header be changed after it is built.
 */
package com.rc.im.client.netty;

public class IMHeader {
    /**
     * Four ints of 4 bytes each make 16, the fixed size written before the content.
     */
    public static final int IMHeadLength = 16;
    private int versions;
    private int eventId;
    private int encoderType;
    private int contentLength;

    public IMHeader(int versions, int eventId, int encoderType, int contentLength) {
        this.versions = versions;
        this.eventId = eventId;
        this.encoderType = encoderType;
        this.contentLength = contentLength;
    }

    public int getVersions() {
        return versions;
    }

    public void setVersions(int versions) {
        this.versions = versions;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEncoderType() {
        return encoderType;
    }

    public void setEncoderType(int encoderType) {
        this.encoderType = encoderType;
    }

    public int getContentLength() {
        return contentLength;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }
}
