package ads.csj;

import android.widget.VideoView;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * State of one self-rendered feed ad: its video reporter and the view playing it.
 */
public class FeedAdHolder {
    /**
     * Both fields are public and mutable, and either may still be null.
     */
    public TTFeedAd.CustomizeVideo customizeVideo;
    public VideoView videoView;
}
