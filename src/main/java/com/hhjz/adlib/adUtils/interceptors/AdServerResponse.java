/*
 * Two-way outcome callback with no payload: one method for success, one for error.
 */
package com.hhjz.adlib.adUtils.interceptors;

public interface AdServerResponse {
    void onSuccess();

    void onError();
}
