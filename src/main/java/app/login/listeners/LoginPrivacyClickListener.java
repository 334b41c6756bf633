/*
 * Click handler on the login-account screen that opens the app's privacy policy URL in the in-app
 * web view. When no URL is configured, it shows a toast asking for the link instead.
 */
package app.login.listeners;

import android.text.TextUtils;
import android.view.View;

import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.adlib.login.LoginAccountActivity;
import com.hhjz.adlib.vip.AdWebViewActivity;
import com.hhjz.adlib.vip.utils.ToastUtil;

import java.util.Objects;

public final class LoginPrivacyClickListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public LoginPrivacyClickListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null activity fails here, before the app-wide URL is read.
        Objects.requireNonNull(activity);
        String secretServiceUrl = BaseAdApp.app.getSecretServiceUrl();
        // TextUtils.isEmpty treats both null and "" as missing, so either case shows the toast and
        // no web view is launched.
        if (TextUtils.isEmpty(secretServiceUrl))
            ToastUtil.showToast(activity, "请添加隐私政策链接");
        else AdWebViewActivity.launcher(activity, secretServiceUrl);
    }
}
