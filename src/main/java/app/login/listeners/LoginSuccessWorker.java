package app.login.listeners;

import com.hhjz.adlib.login.LoginAccountActivity$4;

public final class LoginSuccessWorker implements Runnable {
    public final LoginAccountActivity$4 callback;

    public LoginSuccessWorker(LoginAccountActivity$4 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoginAccountActivity$4 listener = this.callback;
        // Same steps as LoginSuccessTask; setResult must come before finish for the code to reach
        // the caller.
        listener.this$0.setResult(2000);
        listener.this$0.finish();
    }
}
