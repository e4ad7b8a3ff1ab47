package com.app.model.protocol.bean;

/**
 * One line of the comet (long poll) stream: its type, sequence number and content.
 */
public class ICometB {
    /**
     * The type starts empty, so all four checks are false until it is set; seq starts at 0.
     */
    public String type = "";
    public int seq;
    public String content;

    public boolean isData() {
        return "data".equals(type);
    }

    public boolean isNoop() {
        return "noop".equals(type);
    }

    /**
     * The server resets the sequence (next_seq), so a reconnect goes on from seq.
     */
    public boolean isReset() {
        return "next_seq".equals(type);
    }

    public boolean isClose() {
        return "close".equals(type);
    }
}
