package com.garvador.jingling.net.interceptors;

/**
 * Result of a ServerApi call: the parsed content on success, or the code, message and raw content
 * of a failure.
 */
public interface OnResponseListener {
    /**
     * The type of data depends on the call that was made.
     */
    void onSuccess(Object data);

    void onError(String code, String message, String data);
}
