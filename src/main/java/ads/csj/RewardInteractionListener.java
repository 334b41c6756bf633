/*
 * Handles the reward video's events after it appears, working through the shared controller. On
 * show it reports the eCPM, preloads ads, notifies both listeners and starts the repeating reward
 * hint. onRewardArrived records whether the reward is valid. onAdClose reads that flag to report
 * success or skip, marks the controller closed so the countdown stops re-showing the hint, and
 * cancels the current toast. A playback error is reported as error -4.
 */
package ads.csj;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.helper.AdSdkHelper;

public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardAdController controller;

    public RewardInteractionListener(RewardAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdShow() {
        // controller.rewardAd was set by RewardVideoLoadListener before this listener was
        // attached.
        if (controller.rewardAd.getMediationManager() != null) {
            //上报显示广告的价格
            AdSdkHelper.reportEcpm(null, controller.rewardAd.getMediationManager().getShowEcpm(), 2, 0);
        }
        AdSdkHelper.preloadAds((Activity) controller.context, 2);
        if (controller.listener != null) {
            controller.listener.show();
        }
        if (controller.closeListener != null) {
            // The close listener is completed when the ad appears, not when it closes.
            controller.closeListener.onComplete();
        }
        // Starts the hint and countdown cycle described in RewardAdController.
        RewardAdController.showRewardHint(controller);
    }

    @Override
    public void onAdVideoBarClick() {
        if (controller.rewardAd.getMediationManager() != null) {
            //上报点击广告的价格
            AdSdkHelper.reportEcpm(null, controller.rewardAd.getMediationManager().getShowEcpm(), 2, 1);
        }
    }

    @Override
    public void onAdClose() {
        // If the close event comes before onRewardArrived, rewarded is still false and the caller
        // gets skip.
        if (controller.rewarded) {
            if (controller.listener != null) {
                controller.listener.success();
            }
        } else {
            if (controller.listener != null) {
                controller.listener.skip();
            }
        }
        // The timer is not cancelled here; its pending onFinish sees this flag and does nothing.
        controller.closed = true;
        if (controller.toast != null) {
            controller.toast.cancel();
        }
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {
        if (controller.listener != null) {
            // -4 tells playback failures apart from the -3 that the load listeners use.
            controller.listener.error(-4, "ad video play error");
        }
        if (controller.closeListener != null) {
            controller.closeListener.onComplete();
        }
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        Log.e("Wallpaper", "reward onRewardArrived:" + isRewardValid);
        // Each arrival overwrites the flag, so a later invalid arrival clears an earlier valid
        // one.
        controller.rewarded = isRewardValid;
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

    }
}
