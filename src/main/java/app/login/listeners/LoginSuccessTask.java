package app.login.listeners;

import com.hhjz.adlib.login.LoginAccountActivity$4;

public final class LoginSuccessTask implements Runnable {
    public final LoginAccountActivity$4 callback;

    public LoginSuccessTask(LoginAccountActivity$4 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoginAccountActivity$4 listener = this.callback;
        // Result code 2000 is set before finish so the caller receives it.
        listener.this$0.setResult(2000);
        listener.this$0.finish();
    }
}
