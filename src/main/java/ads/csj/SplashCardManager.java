/*
 * Shows a splash card ad over an activity's window. A lazily created singleton holds the shared
 * state: the splash ad and card view, which the caller must set before readiness fires, plus the
 * ready-callback reference and the close-listener holder. When the SDK reports the card ready, the
 * listener wraps the stored view in a FrameLayout that fills the decor view. It then asks the
 * stored ad to show its card there and hands the wrapper to the close holder. On close it hides
 * and detaches that wrapper, notifies the callback, and clears the stored ad and view.
 */
package ads.csj;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

import ads.helper.AdSdkHelper;

/**
 * 类描述：Splash ad card 管理类
 *
 */
public class SplashCardManager {
    /**
     * volatile makes the instance built inside the lock fully visible to threads that read it
     * without locking.
     */
    public static volatile SplashCardManager instance;
    public SplashCardListenerImpl closeCallbackHolder;
    public SoftReference<CSJSplashAd> splashAdRef;
    public boolean ready = false;
    public View splashView;
    public SoftReference<SplashCardCallback> readyCallbackRef;

    /**
     * The outer check avoids locking once the instance exists; the inner check stops two racing
     * threads from creating two instances.
     */
    public static SplashCardManager getInstance() {
        if (instance == null) {
            synchronized (SplashCardManager.class) {
                if (instance == null) {
                    instance = new SplashCardManager();
                }
            }
        }
        return instance;
    }


    /**
     * 类描述：card 监听 callback
     *
     */
    public static class SplashCardListenerImpl implements CSJSplashAd.SplashCardListener {

        /**
         * Soft references let the activity and callback be collected, so each get() may return
         * null.
         */
        public final SoftReference<Activity> activityRef;
        public final SoftReference<SplashCardCallback> callbackRef;
        /**
         * Filled in by onSplashCardReadyToShow through the manager's closeCallbackHolder, which
         * may not be this instance.
         */
        public SoftReference<View> splashCardView;

        public SplashCardListenerImpl(Activity activity, CSJSplashAd splashAd, SplashCardCallback callback) {
            activityRef = new SoftReference<>(activity);
            new SoftReference<>(splashAd);
            callbackRef = new SoftReference<>(callback);
        }

        @Override
        public void onSplashCardClick() {

        }

        @Override
        public void onSplashCardClose() {
            SplashCardManager sm = SplashCardManager.getInstance();

            // Null until ready-to-show has handed a wrapper to this holder; then there is nothing
            // to remove.
            if (splashCardView != null && splashCardView.get() != null) {
                splashCardView.get().setVisibility(View.GONE);
                AdSdkHelper.removeFromParent(splashCardView.get());
            }

            if (callbackRef.get() != null) callbackRef.get().onClose();

            // Clearing these makes a later ready event fail the guard and return without showing.
            sm.splashAdRef = null;
            sm.splashView = null;
        }

        @Override
        public void onSplashCardReadyToShow(CSJSplashAd ad) {
            SplashCardManager sm = SplashCardManager.getInstance();
            sm.ready = true;
            if (!sm.ready) return;
            Activity activity = activityRef.get();
            // Returns without showing anything if the activity was collected or the ad or view was
            // never stored.
            if (!sm.ready
                    || activity == null
                    || sm.splashAdRef == null || sm.splashAdRef.get() == null
                    || sm.splashView == null) return;
            View splashCardView = sm.splashView;

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // The manager's readyCallbackRef is used here, not this listener's own callbackRef,
            // which only onClose uses.
            SoftReference<SplashCardCallback> callbackRef = sm.readyCallbackRef;
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onReady();
            }

            // A view that already has a parent cannot be added elsewhere; addView would throw
            // IllegalStateException.
            AdSdkHelper.removeFromParent(splashCardView);
            FrameLayout parentLayout = new FrameLayout(splashCardView.getContext());
            // The wrapper and the card fill the decor view.
            parentLayout.addView(splashCardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Added last, so the wrapper draws above the activity's existing content.
            decorView.addView(parentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            SoftReference<CSJSplashAd> adRef = SplashCardManager.getInstance().splashAdRef;
            // The ad passed in is replaced by the manager's stored one, checked above.
            ad = adRef != null ? adRef.get() : null;
            if (ad != null) {
                ad.showSplashCardView(decorView, activity);
            }
            // Without a close holder, nothing later removes the wrapper from the decor view.
            if (sm.closeCallbackHolder != null) {
                sm.closeCallbackHolder.splashCardView = new SoftReference<>(parentLayout);
            }

        }
    }

    /**
     * 类描述：card 状态回调
     *
     */
    public interface SplashCardCallback {
        /**
         * ready
         */
        void onReady();

        /**
         * close
         */
        void onClose();
    }
}
