/*
 * Runnable that sets result code 2000 on the login-account activity and then finishes it,
 * returning that code to the launching screen's result callback.
 */
package app.login.listeners;

import com.hhjz.adlib.login.LoginAccountActivity;

public final class LoginSuccessWorker implements Runnable {
    public final LoginAccountActivity activity;

    public LoginSuccessWorker(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setResult(2000);
        activity.finish();
    }
}
