package ads.csj;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdHolder implements SplashAdCore.Listener {
    public final CSJSplashAd splashAd;
    public final AdSlot2 slot;

    /**
     * Pairs a loaded splash ad with the slot it was requested for.
     */
    public SplashAdHolder(AdSlot2 slot, CSJSplashAd splashAd) {
        this.slot = slot;
        this.splashAd = splashAd;
    }
}
