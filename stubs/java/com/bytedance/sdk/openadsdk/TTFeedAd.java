// Stand-in for ByteDance CSJ TTFeedAd (not served): a plain text view; registering it reports show, a tap reports click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

public final class TTFeedAd implements TTNativeAd {
    private final AdSlot slot;
    private final TextView adView;

    TTFeedAd(Context context, AdSlot slot) {
        this.slot = slot;
        adView = new TextView(context);
        adView.setText("广告 " + slot.getCodeId());
    }

    public interface CustomizeVideo {
        void reportVideoFinish();

        void reportVideoError(long position, int what, int extra);
    }

    public View getAdView() {
        return adView;
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager(slot);
    }

    /**
     * Reports show at once, visible or not; container and creativeViews are ignored, and
     * onAdCreativeClick is never called.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        listener.onAdShow(this);
    }
}
