/*
 * Forwards the SDK's start callback to an ADSDKListener: success goes to success, and a failure
 * passes its code and message to error. When the listener is null, both callbacks do nothing. The
 * context is only stored.
 */
package ads.csj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

/**
 * Passes the ad SDK's start result on to the listener.
 */
public class AdStartListener implements TTAdSdk.Callback {
    public final Context context;
    public final ADSDKListener listener;

    public AdStartListener(Context context, ADSDKListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void success() {
        if (listener != null) {
            listener.success();
        }
    }

    @Override
    public void fail(int code, String msg) {
        if (listener != null) {
            listener.error(code, msg);
        }
    }
}
