/*
 * Relays full-screen video ad events to the RewardAdController's listener and to the reporting
 * helpers. On show it records the app package in BaseAdApp, reports the show eCPM, preloads more
 * ads and calls listener.show. A bar click reports the eCPM again, and closing clears the recorded
 * name and calls listener.success. Skip and completion events are ignored.
 */
package ads.csj;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.hhjz.adlib.base.BaseAdApp;

import ads.helper.AdSdkHelper;

/**
 * 全屏视频广告交互监听器
 * 用于处理全屏广告的展示回调
 */
public class FullScreenAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final RewardAdController controller;

    public FullScreenAdListener(RewardAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdShow() {
        BaseAdApp.app.currentInsertActivityName = controller.context.getPackageName();
        if (controller.fullScreenAd.getMediationManager() != null) {
            // 上报展示ecpm
            AdSdkHelper.reportEcpm(null,controller.fullScreenAd.getMediationManager().getShowEcpm(), 1,0);
        }

        // controller.context must be an Activity here, or the cast throws ClassCastException.
        AdSdkHelper.preloadAds((Activity) controller.context,1);

        if (controller.listener != null) {
            controller.listener.show();
        }
    }

    @Override
    public void onAdVideoBarClick() {
        // 上报点击ecpm
        if (controller.fullScreenAd.getMediationManager() != null) {
            // This is the same call as in onAdShow except for the last argument, which is 1 here
            // and 0 there.
            AdSdkHelper.reportEcpm(null,controller.fullScreenAd.getMediationManager().getShowEcpm(), 1,1);
        }
    }

    @Override
    public void onAdClose() {
        BaseAdApp.app.currentInsertActivityName = null;

        if (controller.listener != null) {
            controller.listener.success();
        }
    }

    @Override
    public void onVideoComplete() {
    }

}
