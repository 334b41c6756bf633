/*
 * WeChat login screen. onCreate registers resultLauncher, shows the logo from getLogoResourceId
 * when it is not 0, and wires the consent toggle, the back, agreement, privacy and to-account
 * links, and the WeChat button. With consent given, the button only sends an auth request through
 * HHADSDK.getWxApi; this class does nothing further with WeChat's reply.
 */
package com.hhjz.adlib.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.R;
import com.hhjz.adlib.vip.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.login.listeners.WxAgreementClickListener;
import app.login.listeners.WxBackListener;
import app.login.listeners.WxPrivacyClickListener;
import app.login.listeners.WxToAccountListener;

/**
 * WeChat login: asks WeChat for an auth code; "to account" opens LoginAccountActivity, whose
 * result 2000 closes this screen with 2000 too.
 */
public class LoginWxActivity extends AppCompatActivity {
    /**
     * Registered before the activity starts; a 2000 result from the launched screen closes this
     * one with 2000 as well.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    private ImageView imgCheck;

    /**
     * Subclasses override this to set their logo; 0 keeps the layout's image.
     */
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
        setContentView(R.layout.activity_login_wx);
        if (getLogoResourceId() != 0) ((ImageView) findViewById(R.id.img_logo)).setImageResource(getLogoResourceId());
        imgCheck = findViewById(R.id.img_check);
        imgCheck.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        findViewById(R.id.img_back).setOnClickListener(new WxBackListener(this));
        findViewById(R.id.tv_agreement).setOnClickListener(new WxAgreementClickListener(this));
        findViewById(R.id.tv_privacy).setOnClickListener(new WxPrivacyClickListener(this));
        findViewById(R.id.tv_to_account).setOnClickListener(new WxToAccountListener(this));
        findViewById(R.id.tv_login_wx).setOnClickListener(v -> {
            if (!imgCheck.isSelected()) {
                ToastUtil.showToast(this, "请先勾选并同意协议");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo is the WeChat scope for the user's profile. WeChat sends the state
            // value "login" back with its reply.
            req.scope = "snsapi_userinfo";
            req.state = "login";
            HHADSDK.getWxApi(this).sendReq(req);
        });
    }
}
