/*
 * Click handler that sends a tap on the in-app web view screen through that activity's back
 * handling, like the system back key.
 */
package app.vip.listeners;

import android.view.View;

import com.hhjz.adlib.vip.AdWebViewActivity;

public final class WebViewBackListener implements View.OnClickListener {
    public final AdWebViewActivity activity;

    public WebViewBackListener(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
