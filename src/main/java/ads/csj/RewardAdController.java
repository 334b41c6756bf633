/*
 * Holds the state that the reward and full-screen listeners share: the caller's listener, the
 * close listener, the loaded ads, and the rewarded and closed flags. showRewardHint shows a
 * reward-hint layout as a long toast near the top of the screen and starts a 3.5 s countdown. When
 * the countdown ends and the ad is neither closed nor rewarded, the hint is shown again and the
 * timer is restarted. The hint therefore repeats about every 3.5 s until onAdClose sets closed or
 * onRewardArrived sets rewarded to true.
 */
package ads.csj;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.hhjz.adlib.R;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;

import ads.csj.listener.AdCloseListener;
import ads.helper.AdSdkHelper;

public class RewardAdController {
    /**
     * Set from onRewardArrived; onAdClose reads it to choose between success and skip.
     */
    public boolean rewarded = false;
    /**
     * Set by onAdClose; once true, a pending countdown finish no longer re-shows the hint.
     */
    public boolean closed = false;
    public Context context;
    public ADSDKListener listener;
    public AdCloseListener closeListener;
    public CountDownTimer countDownTimer;
    public Toast toast;
    public TTRewardVideoAd rewardAd;
    public TTFullScreenVideoAd fullScreenAd;

    public RewardAdController(Context context, ADSDKListener listener) {
        this.context = context;
        this.listener = listener;
        // Runs 3500 ms with 500 ms ticks; the ticks do nothing, so only onFinish matters.
        countDownTimer = new CountDownTimer(3500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 准备好弹框
                if (!closed && !rewarded) {
                    RewardAdController.showRewardHint(RewardAdController.this);
                }
            }
        };
    }

    public static void showRewardHint(RewardAdController adController) {
        View view = LayoutInflater.from(adController.context).inflate(R.layout.adlib_pop_reward_window, null);
        RelativeLayout rl_content = view.findViewById(R.id.rl_content);
        // Width is the screen width minus 122 dp (60 dp on each side plus 2), and height is 58 dp.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                AdSdkHelper.getScreenWidth(adController.context) - AdSdkHelper.dpToPx(adController.context, 60 * 2 + 2),
                AdSdkHelper.dpToPx(adController.context, 58));
        rl_content.setLayoutParams(contentParams);
        // The toast uses the application context, while the view is inflated with the controller's
        // context.
        adController.toast = new Toast(adController.context.getApplicationContext());
        // Anchored to the top of the screen, 90 dp down.
        adController.toast.setGravity(Gravity.TOP, 0, AdSdkHelper.dpToPx(adController.context, 90));
        adController.toast.setView(view);
        adController.toast.setDuration(Toast.LENGTH_LONG);
        adController.toast.show();
        // Restarting here closes the loop: the hint starts the timer, and the timer's finish shows
        // the hint again.
        adController.countDownTimer.start();
    }
}
