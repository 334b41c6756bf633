/*
 * Launcher base that either shows a splash ad in a full-screen FrameLayout or goes straight on.
 * onCreate picks the path, and loadSplash requests the ad and shows it once it has rendered. Every
 * way out ends in goOn: load failure, render failure, the ad closing, or no ad at all. Through the
 * jumped flag, goOn lets jumpToMain run at most once. Shows and clicks are reported with the ad's
 * show eCPM.
 */
package com.hhjz.adlib.base;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ads.helper.AdSdkHelper;

/**
 * Launcher base: shows the splash ad when the stored splash switch is on and the ad SDK has
 * started, then calls jumpToMain() once, which the host implements to go on.
 */
public abstract class BaseSplashCustomActivity extends AppCompatActivity {
    private FrameLayout container;
    /**
     * Guards goOn, so a late SDK callback after an earlier exit cannot call jumpToMain a second
     * time.
     */
    private boolean jumped;

    public abstract void jumpToMain();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        // Both the stored switch and a started SDK are needed; otherwise no ad request is made and
        // the screen moves on at once.
        if (AdSdkHelper.isSplashAdEnabled(this) && TTAdSdk.isSdkReady()) {
            loadSplash();
        } else {
            goOn();
        }
    }

    private void loadSplash() {
        // The ad id comes from the stored pref "splashAdId", or an empty string when unset. The
        // requested image size is the whole screen in pixels.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId((String) AdSdkHelper.getPref(this, "splashAdId", ""))
                .setImageAcceptedSize(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels)
                .build();
        // The 3500 is the timeout argument of loadSplashAd. onSplashLoadSuccess does nothing,
        // because the ad is only put on screen from onSplashRenderSuccess.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                goOn();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd splashAd) {
                        AdSdkHelper.reportEcpm(container, splashAd.getMediationManager().getShowEcpm(), 0, 0);
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd splashAd) {
                        // Same report as for a show except the last flag: 0 marks a show, 1 a
                        // click.
                        AdSdkHelper.reportEcpm(container, splashAd.getMediationManager().getShowEcpm(), 0, 1);
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
                        goOn();
                    }
                });
                ad.showSplashView(container);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                goOn();
            }
        }, 3500);
    }

    private void goOn() {
        if (!jumped) {
            jumped = true;
            jumpToMain();
        }
    }
}
