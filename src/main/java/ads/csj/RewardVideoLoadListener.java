/*
 * Receives the result of loading a reward video. On success with a ready mediation manager, it
 * attaches a RewardInteractionListener bound to the same controller and shows the ad on
 * controller.context, cast to Activity. On a load failure or an unready ad, it reports the error
 * to the caller's listener. It also calls closeListener.onComplete in that case, so the close side
 * finishes even though no ad appeared.
 */
package ads.csj;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    public final RewardAdController controller;

    public RewardVideoLoadListener(RewardAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("ADSDK", "load reward error:" + "code=" + code + ",msg=" + msg);
        if (controller.listener != null) {
            controller.listener.error(code, msg);
        }
        // Completing here matches the unready-ad branch below, so every failure path ends the
        // close side.
        if (controller.closeListener != null) {
            controller.closeListener.onComplete();
        }
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {

    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        controller.rewardAd = ad;
        // A loaded ad without a ready mediation manager is reported as error -3 and is never
        // shown.
        if (controller.rewardAd.getMediationManager() == null
                || !controller.rewardAd.getMediationManager().isReady()) {
            if (controller.listener != null) {
                controller.listener.error(-3, "ad object is null");
            }
            if (controller.closeListener != null) {
                controller.closeListener.onComplete();
            }
            return;
        }
        // Attached before the show call so that onAdShow and later events reach the controller.
        controller.rewardAd.setRewardAdInteractionListener(new RewardInteractionListener(controller));

        controller.rewardAd.showRewardVideoAd((Activity) controller.context);
    }
}
