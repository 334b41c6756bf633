/*
 * Click handler that moves from WeChat login to account login by opening the account screen for a
 * result.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.hhjz.adlib.login.LoginAccountActivity;
import com.hhjz.adlib.login.LoginWxActivity;

public final class WxToAccountListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public WxToAccountListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The result comes back through this activity's resultLauncher callback, and the logoId
        // extra carries over the same logo resource.
        activity.resultLauncher.launch(new Intent(activity, LoginAccountActivity.class).putExtra("logoId", activity.getLogoResourceId()));
    }
}
