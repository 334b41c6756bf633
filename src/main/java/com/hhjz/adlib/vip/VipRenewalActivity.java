/*
 * Renewal screen built on VipPackageActivity. It maps the host's id getters onto the parent's and
 * passes 0 for both pay-method views. It sets payType to 1 before the parent's onCreate. The first
 * package from initList becomes the selected member, with its today and original prices shown.
 * Back, buy and rule views are wired after the parent has inflated the layout.
 */
package com.hhjz.adlib.vip;

import android.os.Bundle;
import android.widget.TextView;

import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.pdlib.WebViewActivity;
import com.svkj.lib_dravenex.bean.MemberBean;

import java.util.List;

/**
 * Renewal screen: the first server package, paid through Alipay. The host gives the layout and
 * its view ids.
 */
public abstract class VipRenewalActivity extends VipPackageActivity {
    private MemberBean member;

    public abstract int getLayoutId();

    public abstract int getImgBack();

    public abstract int getImgBuy();

    public abstract int getTvVipService();

    public abstract int getTvVipRule();

    public abstract int getTvOriginal();

    public abstract int getTvPrice();

    public abstract int getTvAgreeId();

    public abstract int getTvTipContent();

    public abstract int getTvMiddleTip();

    @Override
    public int getContentView() {
        return getLayoutId();
    }

    @Override
    public int getImageAgreeChooseViewId() {
        return getTvAgreeId();
    }

    @Override
    public int getImageAliPayChooseViewId() {
        return 0;
    }

    @Override
    public int getImageWxPayChooseViewId() {
        return 0;
    }

    @Override
    public int getVipServiceViewId() {
        return getTvVipService();
    }

    @Override
    public MemberBean getSelectedMember() {
        return member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is in place before the parent's setup and
        // package request run.
        payType = 1;
        super.onCreate(savedInstanceState);
        // These lookups must follow super.onCreate, which sets the content view; each id must be
        // present or findViewById returns null.
        findViewById(getImgBack()).setOnClickListener(this::clickBack);
        findViewById(getImgBuy()).setOnClickListener(this::clickPay);
        findViewById(getTvVipRule()).setOnClickListener(v -> WebViewActivity.launcher(this, BaseAdApp.app.getVipRuleUrl()));
    }

    @Override
    public void initList(List<MemberBean> beanList) {
        // A null or empty list leaves member null, so clickPay asks the user to choose a package.
        if (beanList == null || beanList.isEmpty()) return;
        member = beanList.get(0);
        ((TextView) findViewById(getTvPrice())).setText(priceText(member.todayPrice));
        ((TextView) findViewById(getTvOriginal())).setText("原价" + priceText(member.originalPrice));
    }
}
