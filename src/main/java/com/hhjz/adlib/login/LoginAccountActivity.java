/*
 * Account-and-password login screen. onCreate sets an optional logo and wires the consent toggle,
 * the back, agreement and privacy links, and the login button. login validates the inputs and
 * calls testLogin. On success it refreshes the stored user and only then hands over to
 * LoginSuccessTask. A failure of the login or of the refresh becomes a toast and leaves the screen
 * open.
 */
package com.hhjz.adlib.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.R;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.hhjz.adlib.vip.utils.ToastUtil;

import app.login.listeners.LoginAccountBackListener;
import app.login.listeners.LoginAgreementClickListener;
import app.login.listeners.LoginPrivacyClickListener;
import app.login.listeners.LoginSuccessTask;
import dravenex.DraveNexManager;
import dravenex.callback.TrackCallback;

/**
 * Account and password login; success refreshes the stored user, then ends with result 2000. Extra "logoId": the logo to show.
 */
public class LoginAccountActivity extends AppCompatActivity {
    /**
     * The agreement box; its selected state is the consent flag checked before any request.
     */
    private ImageView imgCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_account);
        // 0 is the default when the extra is absent and keeps the layout's own logo.
        int logoId = getIntent().getIntExtra("logoId", 0);
        if (logoId != 0) ((ImageView) findViewById(R.id.img_logo)).setImageResource(logoId);
        imgCheck = findViewById(R.id.img_check);
        // Only this tap toggles the selection, so consent starts off on every launch.
        imgCheck.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        findViewById(R.id.img_back).setOnClickListener(new LoginAccountBackListener(this));
        findViewById(R.id.tv_agreement).setOnClickListener(new LoginAgreementClickListener(this));
        findViewById(R.id.tv_privacy).setOnClickListener(new LoginPrivacyClickListener(this));
        findViewById(R.id.tv_login).setOnClickListener(v -> login());
    }

    private void login() {
        String account = ((EditText) findViewById(R.id.et_account)).getText().toString().trim();
        String password = ((EditText) findViewById(R.id.et_password)).getText().toString().trim();
        // Both fields are trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, "请输入账号和密码");
            return;
        }
        // Consent is checked after the fields, so empty fields are reported first.
        if (!imgCheck.isSelected()) {
            ToastUtil.showToast(this, "请先勾选并同意协议");
            return;
        }
        DraveNexManager.InstanceHolder.instance.testLogin(account, password, new TrackCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // A successful login alone does not close the screen: the user must be refreshed
                // first, and a refresh error leaves the screen open with its message.
                HHADSDK.flushUserInfo(LoginAccountActivity.this, new RequestResultListener() {
                    @Override
                    public void success() {
                        // LoginSuccessTask is given this activity and runs on the main thread.
                        runOnUiThread(new LoginSuccessTask(LoginAccountActivity.this));
                    }

                    @Override
                    public void error(String msg) {
                        ToastUtil.showToast(LoginAccountActivity.this, msg);
                    }
                });
            }

            @Override
            public void onFailure(String errorMessage) {
                // The server's failure text is shown unchanged, posted to the main thread.
                runOnUiThread(() -> ToastUtil.showToast(LoginAccountActivity.this, errorMessage));
            }
        });
    }
}
