/*
 * Carries a tag string and an optional list position over EventBus; BkAdapter sends "share2" with
 * the tapped row.
 */
package com.fenrorel.app.bean;

/** An EventBus message, with the list position it concerns. */
public class MessageEvent {
    private String message;
    private int position;

    /**
     * position stays 0 here, so receivers cannot tell it apart from row 0.
     */
    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, int position) {
        this.message = message;
        this.position = position;
    }

    public String getMessage() {
        return message;
    }

    public int getPosition() {
        return position;
    }
}
