/*
 * Reports MediaPlayer errors to the feed ad's custom video tracker when one is set, along with the
 * playback position of the holder's videoView.
 */
package ads.csj;

import android.media.MediaPlayer;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final FeedAdHolder owner;

    public VideoErrorListener(FeedAdHolder feedAdHolder) {
        this.owner = feedAdHolder;
    }

    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        TTFeedAd.CustomizeVideo customizeVideo = owner.customizeVideo;
        if (customizeVideo != null) {
            customizeVideo.reportVideoError(owner.videoView.getCurrentPosition(), what, extra);
        }
        // Returning false marks the error as unhandled, so MediaPlayer goes on to call its
        // completion listener.
        return false;
    }
}
