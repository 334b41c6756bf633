/*
 * Process-wide holder of splash ad settings, created lazily by getInstance with double-checked
 * locking on the volatile instance field.
 */
package ads.csj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

import ads.helper.AdSdkHelper;

public class SplashAdManager {
    public static volatile SplashAdManager instance;
    public Context context;
    public int width;
    public int height;
    public SoftReference<CSJSplashAd> splashAdRef;
    public int state;
    public int clickCount;
    public int[] touchPos;
    public int timeoutMs;
    public int cornerRadiusPx;
    public int maxHeightPx;
    public int mode;
    public boolean loaded;

    public SplashAdManager(Context context) {
        this.touchPos = new int[2];
        this.loaded = false;
        this.context = context;
        // Pixel sizes are computed once, from the first context's density: a 16 dp corner radius
        // and a 100 dp maximum height.
        this.cornerRadiusPx = AdSdkHelper.dpToPx(context, 16.0F);
        this.maxHeightPx = AdSdkHelper.dpToPx(context, 100.0F);
        this.mode = 1;
        this.timeoutMs = 300;
    }

    public static SplashAdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    // The first caller's context is kept; later calls return the same instance and
                    // ignore their argument.
                    instance = new SplashAdManager(context);
                }
            }
        }
        return instance;
    }

    public interface Callback {

    }
}
