/*
 * Click handler that routes a tap through the login-account activity's own back handling, so the
 * button behaves like the system back key.
 */
package app.login.listeners;

import android.view.View;

import com.hhjz.adlib.login.LoginAccountActivity;

public final class LoginAccountBackListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginAccountBackListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
