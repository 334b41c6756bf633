/*
 * Outcome callback that HHADSDK.flushUserInfo receives here; each caller shown turns the error
 * message into a toast.
 */
package com.hhjz.adlib.adUtils.interceptors;

public interface RequestResultListener {
    void success();

    void error(String msg);
}
