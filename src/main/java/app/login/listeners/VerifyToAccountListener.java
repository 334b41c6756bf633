/*
 * Click handler that switches from verify-code login to account login by opening the account
 * screen for a result.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.hhjz.adlib.login.LoginAccountActivity;
import com.hhjz.adlib.login.LoginVerifyCodeActivity;

public final class VerifyToAccountListener implements View.OnClickListener {
    public final LoginVerifyCodeActivity activity;

    public VerifyToAccountListener(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Launching through resultLauncher makes the account screen's result, such as code 2000 on
        // success, reach this activity's callback; the logoId extra passes on the same logo
        // resource.
        activity.resultLauncher.launch(new Intent(activity, LoginAccountActivity.class).putExtra("logoId", activity.getLogoResourceId()));
    }
}
