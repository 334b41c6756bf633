/*
 * Click handler on the WeChat login screen that opens the user agreement URL in the in-app web
 * view. When no URL is configured, it shows a toast asking for the link instead.
 */
package app.login.listeners;

import android.text.TextUtils;
import android.view.View;

import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.adlib.login.LoginWxActivity;
import com.hhjz.adlib.vip.AdWebViewActivity;
import com.hhjz.adlib.vip.utils.ToastUtil;

import java.util.Objects;

public final class WxAgreementClickListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public WxAgreementClickListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null activity fails here, before the app-wide URL is read.
        Objects.requireNonNull(activity);
        String userServiceUrl = BaseAdApp.app.getUserServiceUrl();
        // TextUtils.isEmpty treats both null and "" as missing, so either case shows the toast and
        // no web view is launched.
        if (TextUtils.isEmpty(userServiceUrl))
            ToastUtil.showToast(activity, "请添加用户协议链接");
        else AdWebViewActivity.launcher(activity, userServiceUrl);
    }
}
