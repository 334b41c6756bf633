package app.login.listeners;

import com.hhjz.adlib.login.LoginAccountActivity;

public final class LoginSuccessTask implements Runnable {
    public final LoginAccountActivity callback;

    public LoginSuccessTask(LoginAccountActivity callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoginAccountActivity listener = this.callback;
        // Result code 2000 is set before finish so the caller receives it.
        listener.setResult(2000);
        listener.finish();
    }
}
