/*
 * Runnable that forwards to the listener's success callback when run, and does nothing if the
 * listener is null.
 */
package ads.csj;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

public final class AdSuccessRunnable implements Runnable {
    public final ADSDKListener listener;

    public AdSuccessRunnable(ADSDKListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.success();
        }
    }
}
