/*
 * Phone-number and SMS-code login. sendCode asks the server for a code through trackApi, with the
 * TrackCallback wrapped in VerificationCodeCallback. login submits the phone and code, then
 * refreshes the stored user before closing. Any screen started through the public resultLauncher
 * that returns 2000 closes this one with 2000 too, so both login paths give the caller the same
 * result.
 */
package com.hhjz.adlib.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.R;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.hhjz.adlib.vip.utils.ToastUtil;

import app.login.listeners.VerifyAgreementClickListener;
import app.login.listeners.VerifyPrivacyClickListener;
import app.login.listeners.VerifyToAccountListener;
import dravenex.DraveNexManager;
import dravenex.VerificationCodeCallback;
import dravenex.callback.TrackCallback;

/**
 * Phone and SMS-code login on the activity_login layout; success, here or on the account screen,
 * refreshes the stored user and ends with result 2000.
 */
public class LoginVerifyCodeActivity extends AppCompatActivity {
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * activity is started. Only result 2000 is passed on; any other result leaves this screen
     * open.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    private ImageView protocolCheck;

    public int getLogoResourceId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 2000) {
                setResult(2000);
                finish();
            }
        });
        setContentView(R.layout.activity_login);
        protocolCheck = findViewById(R.id.protocol_check);
        protocolCheck.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        findViewById(R.id.user_protocol).setOnClickListener(new VerifyAgreementClickListener(this));
        findViewById(R.id.privacy_protocol).setOnClickListener(new VerifyPrivacyClickListener(this));
        findViewById(R.id.tv_account).setOnClickListener(new VerifyToAccountListener(this));
        findViewById(R.id.verify_tip).setOnClickListener(v -> sendCode());
        findViewById(R.id.login_phone).setOnClickListener(v -> login());
    }

    /**
     * Trimmed text of the EditText with the given id. Each call reads the view afresh, so sendCode
     * reads the phone field twice.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void sendCode() {
        // Only emptiness is checked here; the number's format is left to the server.
        if (TextUtils.isEmpty(text(R.id.phone_value))) {
            ToastUtil.showToast(this, "请先输入手机号");
            return;
        }
        DraveNexManager manager = DraveNexManager.InstanceHolder.instance;
        // VerificationCodeCallback takes the manager and the listener. Both outcomes post to the
        // main thread before toasting.
        manager.trackApi.requestVerificationCode(text(R.id.phone_value)).enqueue(new VerificationCodeCallback(manager, new TrackCallback<String>() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> ToastUtil.showToast(LoginVerifyCodeActivity.this, "验证码已发送"));
            }

            @Override
            public void onFailure(String errorMessage) {
                runOnUiThread(() -> ToastUtil.showToast(LoginVerifyCodeActivity.this, errorMessage));
            }
        }));
    }

    private void login() {
        // Only consent is checked before submitting; phone and code go to the server trimmed,
        // whether empty or not.
        if (!protocolCheck.isSelected()) {
            ToastUtil.showToast(this, "请先勾选并同意协议");
            return;
        }
        DraveNexManager.InstanceHolder.instance.submitVerificationCode(text(R.id.phone_value), text(R.id.verify_value), new TrackCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Submit success is followed by a user refresh. Only the refresh's success sets
                // 2000 and closes; a refresh error leaves the screen open with a toast.
                HHADSDK.flushUserInfo(LoginVerifyCodeActivity.this, new RequestResultListener() {
                    @Override
                    public void success() {
                        setResult(2000);
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        ToastUtil.showToast(LoginVerifyCodeActivity.this, msg);
                    }
                });
            }

            @Override
            public void onFailure(String errorMessage) {
                // The server's failure text is shown unchanged on the main thread.
                runOnUiThread(() -> ToastUtil.showToast(LoginVerifyCodeActivity.this, errorMessage));
            }
        });
    }
}
