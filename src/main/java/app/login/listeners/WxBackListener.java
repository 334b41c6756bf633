/*
 * Click handler that sends a tap on the WeChat login screen through that activity's back handling,
 * matching the system back key.
 */
package app.login.listeners;

import android.view.View;

import com.hhjz.adlib.login.LoginWxActivity;

public final class WxBackListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public WxBackListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
