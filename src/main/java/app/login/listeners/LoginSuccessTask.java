/*
 * Runnable that closes the login-account screen with result code 2000, setting the result before
 * finishing so that the code travels back to whoever launched it.
 */
package app.login.listeners;

import com.hhjz.adlib.login.LoginAccountActivity;

public final class LoginSuccessTask implements Runnable {
    public final LoginAccountActivity activity;

    public LoginSuccessTask(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setResult(2000);
        activity.finish();
    }
}
