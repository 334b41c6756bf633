// Stand-in for ByteDance GroMore IMediationManager (not served): preloading does nothing.
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;

import java.util.List;

public final class IMediationManager {
    /**
     * Does nothing; no ad is preloaded.
     */
    public void preload(Activity activity, List<IMediationPreloadRequestInfo> requestInfos, int parallelNum, int requestIntervalS) {
    }
}
