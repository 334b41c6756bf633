package com.hhjz.adlib.adUtils.interceptors;

/**
 * Outcome of one ad: loaded and done (success), on screen (show), closed early (skip) or failed.
 */
public interface ADSDKListener {
    void success();

    void show();

    void skip();

    /**
     * Failure carries a numeric code as well as a readable message.
     */
    void error(int code, String msg);
}
