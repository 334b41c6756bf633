/*
 * Click handler that sends a tap on the verify-code screen through that activity's back handling,
 * so the button acts like the system back key.
 */
package app.login.listeners;

import android.view.View;

import com.hhjz.adlib.login.LoginVerifyCodeActivity;

public final class VerifyBackListener implements View.OnClickListener {
    public final LoginVerifyCodeActivity activity;

    public VerifyBackListener(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
