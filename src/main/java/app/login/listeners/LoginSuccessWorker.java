package app.login.listeners;

import com.hhjz.adlib.login.LoginAccountActivity;

public final class LoginSuccessWorker implements Runnable {
    public final LoginAccountActivity callback;

    public LoginSuccessWorker(LoginAccountActivity callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoginAccountActivity listener = this.callback;
        // Same steps as LoginSuccessTask; setResult must come before finish for the code to reach
        // the caller.
        listener.setResult(2000);
        listener.finish();
    }
}
