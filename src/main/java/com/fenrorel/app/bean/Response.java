package com.fenrorel.app.bean;

/** Envelope of a shop answer: code 0 means success. */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Only code 0 counts; every other value is a failure.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
