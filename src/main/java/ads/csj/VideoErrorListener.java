package ads.csj;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final FeedAdHolder owner;

    public VideoErrorListener(FeedAdHolder feedAdHolder) {
        this.owner = feedAdHolder;
    }

    /**
     * Reports the playback position with the error codes, so videoView must be set whenever
     * customizeVideo is. Returning false lets MediaPlayer go on to call its completion listener as
     * well.
     */
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        FeedAdHolder feedAdHolder = this.owner;
        TTFeedAd.CustomizeVideo customizeVideo = feedAdHolder.customizeVideo;
        if (customizeVideo != null) {
            VideoView videoView = feedAdHolder.videoView;
            customizeVideo.reportVideoError(videoView.getCurrentPosition(), what, extra);
        }
        return false;
    }
}
