/*
 * Click handler for a feed ad's dislike view: it opens the ad's dislike dialog and attaches a
 * DislikeCallback tied to the same FeedAdHolder.
 */
package ads.csj;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeClickListener implements View.OnClickListener {
    public final FeedAdHolder owner;
    public final TTAdDislike dislike;
    public DislikeClickListener(TTAdDislike ttAdDislike, FeedAdHolder feedAdHolder) {
        this.dislike=ttAdDislike;
        this.owner = feedAdHolder;
    }

    public final void onClick(View dislikeView) {
        dislike.showDislikeDialog();
        dislike.setDislikeInteractionCallback(new DislikeCallback(owner));
    }
}
