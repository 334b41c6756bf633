// Stand-in for ByteDance CSJ CSJSplashAd (not served): showing adds a plain text view, reports show, then close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    private final AdSlot slot;
    private final TextView splashView;
    private SplashAdListener listener;

    CSJSplashAd(Context context, AdSlot slot) {
        this.slot = slot;
        splashView = new TextView(context);
        splashView.setText("开屏广告 " + slot.getCodeId());
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashCardListener {
        void onSplashCardReadyToShow(CSJSplashAd ad);

        void onSplashCardClick();

        void onSplashCardClose();
    }

    public View getSplashView() {
        return splashView;
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager(slot);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports show and then close with type 2 at once, where the real ad closes on skip or
     * countdown; nothing here calls onSplashAdClick.
     */
    public void showSplashView(ViewGroup container) {
        container.addView(splashView);
        if (listener != null) {
            listener.onSplashAdShow(this);
            listener.onSplashAdClose(this, 2);
        }
    }

    public void showSplashCardView(ViewGroup container, Activity activity) {
    }
}
