package ads.csj;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Result of the dislike dialog of a feed ad; a chosen reason removes the ad's video view.
 */
public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final FeedAdHolder owner;

    public DislikeCallback(FeedAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Any chosen reason removes the view, whatever position or enforce; onShow and onCancel
        // leave it in place.
        ads.helper.AdSdkHelper.removeFromParent(owner.videoView);
    }

    @Override
    public void onCancel() {
    }
}
