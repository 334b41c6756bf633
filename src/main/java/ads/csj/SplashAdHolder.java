/*
 * Pairs a loaded CSJSplashAd with the AdSlot it was requested with; both are fixed at
 * construction.
 */
package ads.csj;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdHolder implements SplashAdCore.Listener {
    public final CSJSplashAd splashAd;
    public final AdSlot slot;

    public SplashAdHolder(AdSlot slot, CSJSplashAd splashAd) {
        this.slot = slot;
        this.splashAd = splashAd;
    }
}
