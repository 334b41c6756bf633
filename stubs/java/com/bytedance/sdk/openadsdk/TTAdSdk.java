// Stand-in for ByteDance CSJ/GroMore TTAdSdk (com.bytedance.sdk.openadsdk, not served): init and start answer at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /**
     * Succeeds at once whenever init was called, with no network setup.
     */
    public static void start(Callback callback) {
        ready = config != null;
        if (ready) callback.success();
        else callback.fail(4000, "init not called");
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static IMediationManager getMediationManager() {
        return new IMediationManager();
    }
}
