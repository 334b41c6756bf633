/*
 * Click handler on the VIP package screen that opens the membership service agreement in a web
 * view, or shows a toast when that URL is not set.
 */
package app.vip.listeners;

import android.text.TextUtils;
import android.view.View;

import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.adlib.vip.VipPackageActivity;
import com.hhjz.adlib.vip.utils.ToastUtil;
import com.hhjz.pdlib.WebViewActivity;

import java.util.Objects;

public final class VipServiceClickListener implements View.OnClickListener {
    public final VipPackageActivity activity;

    public VipServiceClickListener(VipPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        Objects.requireNonNull(activity);
        // Null and "" both count as unset; the URL is read again for the launch rather than reused
        // from this check.
        if (TextUtils.isEmpty(BaseAdApp.app.getVipServiceUrl()))
            ToastUtil.showToast(activity, "未初始化《会员服务协议》连接");
        else WebViewActivity.launcher(activity, BaseAdApp.app.getVipServiceUrl());
    }
}
