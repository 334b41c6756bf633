/*
 * Mutable generic holder for a numeric code, a message and a typed payload; the errorCode and
 * errorMsg accessors read and write the code and msg fields.
 */
package com.garvador.jingling.net;

public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }

    /**
     * Only a code of exactly 0 counts as success, and an unset code is also 0, so a fresh instance
     * reports success.
     */
    public boolean isSuccess() {
        return this.code == 0;
    }


    public void setData(T data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.code = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.msg = errorMsg;
    }

    @Override
    public String toString() {
        return "Response{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
