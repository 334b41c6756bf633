/*
 * Tells the feed ad's custom video tracker that playback finished. customizeVideo is read from the
 * holder at each completion, so a null tracker just skips the report.
 */
package ads.csj;

import android.media.MediaPlayer;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FeedAdHolder owner;

    public VideoCompletionListener(FeedAdHolder feedAdHolder) {
        this.owner = feedAdHolder;
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        TTFeedAd.CustomizeVideo customizeVideo = owner.customizeVideo;
        if (customizeVideo != null) {
            customizeVideo.reportVideoFinish();
        }
    }
}
