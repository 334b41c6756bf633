/*
 * Handles the result of a DraveNexManager track call. A failure logs the message and reports a
 * fixed user-deletion error to the listener; success re-runs adIds.fetch, so the listener hears
 * the fetch's outcome instead.
 */
package app.adsdk;

import android.content.Context;
import android.util.Log;

import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;

import dravenex.callback.TrackCallback;

public class LogoutCallback implements TrackCallback<Void> {
    public final AdIdConfig adIds;
    public final Context context;
    public final RequestResultListener listener;

    public LogoutCallback(AdIdConfig adIds, Context context, RequestResultListener listener) {
        this.adIds = adIds;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onFailure(String errorMessage) {
        Log.d("ADSDK", "onFailure: " + errorMessage);
        if (listener != null) {
            listener.error("删除用户失败");
        }
    }

    @Override
    public void onSuccess(Void result) {
        Log.d("ADSDK", "onSuccess: ");
        adIds.fetch(context, listener);
    }
}
