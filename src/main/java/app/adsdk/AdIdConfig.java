package app.adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.svkj.lib_dravenex.bean.UserBean;

import dravenex.DraveNexManager;
import dravenex.callback.TrackCallback;

/**
 * The ad ids InitTask received, and the user fetch that follows: getInfo, then SaveUserTask on the
 * main thread, which stores the user and tells the listener.
 */
public final class AdIdConfig {
    /**
     * These ids are public fields; fetch neither reads nor sets them.
     */
    public String splashId;
    public String nativeId;
    public String interstitialId;
    public String rewardId;

    public void fetch(Context context, RequestResultListener listener) {
        // The callbacks may come on any thread. Both outcomes are posted to the main looper, so
        // SaveUserTask and the listener run there.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        DraveNexManager.InstanceHolder.instance.getInfo(new TrackCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean user) {
                mainHandler.post(new SaveUserTask(user, context, listener));
            }

            @Override
            public void onFailure(String message) {
                mainHandler.post(() -> {
                    // The listener may be null; the error message is then dropped.
                    if (listener != null) {
                        listener.error(message);
                    }
                });
            }
        });
    }
}
