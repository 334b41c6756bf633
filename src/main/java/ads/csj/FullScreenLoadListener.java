/*
 * Receives the result of loading a full-screen video ad and, on success, attaches an interaction
 * listener and shows the ad on the controller's context. That context is cast to Activity. Load
 * failures are forwarded to the controller's listener as errors. A loaded ad whose mediation
 * manager is missing or not ready is also reported, and nothing is shown. The ad is stored on the
 * shared RewardAdController before the readiness check.
 */
package ads.csj;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {

    public final RewardAdController controller;

    public FullScreenLoadListener(RewardAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int code, String msg) {
        // Unlike RewardVideoLoadListener.onError, the controller's closeListener is not notified
        // here.
        Log.e("ADSDK", "load inner error:" + "code=" + code + ",msg=" + msg);
        if (controller.listener != null) {
            controller.listener.error(code, msg);
        }
    }

    @Override
    public void onFullScreenVideoCached() {

    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // Stored before the check, so a rejected ad still stays on the controller.
        controller.fullScreenAd = ad;
        // An ad without a ready mediation manager is reported as error -3 and is never shown.
        if (controller.fullScreenAd.getMediationManager() == null
                || !controller.fullScreenAd.getMediationManager().isReady()) {
            if (controller.listener != null) {
                controller.listener.error(-3, "ad object is null");
            }
            return;
        }
        controller.fullScreenAd.setFullScreenVideoAdInteractionListener(new FullScreenAdListener(controller));
        // Requires the controller to hold an Activity context; otherwise the cast throws
        // ClassCastException.
        controller.fullScreenAd.showFullScreenVideoAd((Activity) controller.context);
    }
}
