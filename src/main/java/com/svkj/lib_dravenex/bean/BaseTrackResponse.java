/*
 * Generic reply wrapper holding a status code, a message and typed content, with getters but no
 * setters.
 */
package com.svkj.lib_dravenex.bean;

/**
 * @description 接口返回外层，code 为 100 时成功
 */
public class BaseTrackResponse<T> {
    private int code;
    private String message;
    private T content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }
}
