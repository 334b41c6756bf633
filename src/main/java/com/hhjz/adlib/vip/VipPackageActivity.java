/*
 * Base for VIP purchase screens. onCreate inflates the host layout, finds the consent and
 * pay-method views by host ids, registers on EventBus and loads the package list into initList.
 * clickPay orders the selected package; PayOrderTask then pays for it. Either payment path ends in
 * onPayResult: Alipay through mHandler, WeChat through onWxPayResult. A paid result refreshes the
 * user before the screen closes.
 */
package com.hhjz.adlib.vip;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garvador.jingling.bean.EB_PayResult;
import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.hhjz.adlib.vip.utils.ToastUtil;
import com.svkj.lib_dravenex.bean.BuyRequestBean;
import com.svkj.lib_dravenex.bean.BuyResultBean;
import com.svkj.lib_dravenex.bean.MemberBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

import app.vip.listeners.PayOrderTask;
import app.vip.listeners.VipServiceClickListener;
import dravenex.DraveNexManager;
import dravenex.callback.TrackCallback;

/**
 * Package list and pay. The host supplies the layout and view ids, shows the packages (initList)
 * and names the chosen one (getSelectedMember); the layout calls clickPay and clickBack through
 * android:onClick.
 */
public abstract class VipPackageActivity extends AppCompatActivity {
    /** 0 WeChat, 1 Alipay. */
    public int payType = 0;
    /**
     * Each may be null when its id is not found in the layout; the code below null-checks before
     * use where it allows that.
     */
    private View agreeView;
    private View aliPayView;
    private View wxPayView;

    /** Receives the Alipay result (what = 1) from AlipayPayTask; WeChat's comes as EB_PayResult. */
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Unchecked cast: obj must be a Map<String, String>. Only resultStatus "9000"
                // counts as paid; anything else, including a missing key, is a failure.
                Map<String, String> result = (Map<String, String>) msg.obj;
                onPayResult("9000".equals(result.get("resultStatus")));
            }
        }
    };

    public abstract int getContentView();

    public abstract int getImageAgreeChooseViewId();

    public abstract int getImageAliPayChooseViewId();

    public abstract int getImageWxPayChooseViewId();

    public abstract int getVipServiceViewId();

    public abstract MemberBean getSelectedMember();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        agreeView = findViewById(getImageAgreeChooseViewId());
        aliPayView = findViewById(getImageAliPayChooseViewId());
        wxPayView = findViewById(getImageWxPayChooseViewId());
        // Only the consent view gets a listener in code; the pay-method views get none here.
        if (agreeView != null) agreeView.setOnClickListener(this::clickAgree);
        View vipService = findViewById(getVipServiceViewId());
        if (vipService != null) vipService.setOnClickListener(new VipServiceClickListener(this));
        // Paired with unregister in onDestroy; while registered, onWxPayResult receives
        // EB_PayResult on the main thread.
        EventBus.getDefault().register(this);
        // Both outcomes are posted to the main thread before touching views or showing a toast.
        DraveNexManager.InstanceHolder.instance.getMemberList(new TrackCallback<List<MemberBean>>() {
            @Override
            public void onSuccess(List<MemberBean> result) {
                runOnUiThread(() -> initList(result));
            }

            @Override
            public void onFailure(String errorMessage) {
                runOnUiThread(() -> ToastUtil.showToast(VipPackageActivity.this, errorMessage));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** WeChat's pay answer, which WXPayEntryActivity passes on: 0 is paid. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResult(EB_PayResult result) {
        onPayResult(result.getCode() == 0);
    }

    /** A price as the package list shows it: ¥18.8, and ¥30 for a whole amount. */
    public static String priceText(double price) {
        // price % 1 == 0 tests for a whole number. 25.0 % 1 is 0, so the long cast prints ¥25
        // rather than ¥25.0. 9.9 % 1 is not 0, so String.valueOf prints ¥9.9.
        return "¥" + (price % 1 == 0 ? String.valueOf((long) price) : String.valueOf(price));
    }

    /** The server's packages; the host shows them. */
    public void initList(List<MemberBean> beanList) {
    }

    public void clickBack(View v) {
        onBack();
    }

    /**
     * Hook for subclasses; clickBack goes through it, so overriding changes what the back control
     * does.
     */
    public void onBack() {
        finish();
    }

    public void clickAgree(View v) {
        // Toggling the selection is the consent state that clickPay checks.
        agreeView.setSelected(!agreeView.isSelected());
    }

    public void clickChooseAliPay(View v) {
        // The choice is exclusive: the other method's view is cleared when present. The chosen
        // view itself must exist for this handler.
        payType = 1;
        aliPayView.setSelected(true);
        if (wxPayView != null) wxPayView.setSelected(false);
    }

    public void clickChooseWxPay(View v) {
        payType = 0;
        wxPayView.setSelected(true);
        if (aliPayView != null) aliPayView.setSelected(false);
    }

    /** Orders the selected package, then PayOrderTask pays it with payType. */
    public void clickPay(View v) {
        // Without a consent view the check is skipped entirely; with one, it must be selected.
        if (agreeView != null && !agreeView.isSelected()) {
            ToastUtil.showToast(this, "请先阅读并同意《会员服务协议》");
            return;
        }
        MemberBean member = getSelectedMember();
        if (member == null) {
            ToastUtil.showToast(this, "请选择会员套餐");
            return;
        }
        // payType 1 maps to "2" in the request, anything else to "0". firstInterest comes from the
        // stored user. Days and today's price are sent as strings, e.g. memberDays 30 becomes
        // "30".
        BuyRequestBean request = new BuyRequestBean.BuyBuilder()
                .setCheapStatus("0")
                .setFirstSignPay(HHADSDK.getUserInfo(this).firstInterest)
                .setMemberDays(String.valueOf(member.memberDays))
                .setMemberName(member.memberName)
                .setMemberType(member.memberType)
                .setPayType(payType == 1 ? "2" : "0")
                .setSignMemStatus("0")
                .setTodayPrice(String.valueOf(member.todayPrice))
                .build();
        DraveNexManager.InstanceHolder.instance.buy(request, new TrackCallback<BuyResultBean>() {
            @Override
            public void onSuccess(BuyResultBean result) {
                // The order result goes to PayOrderTask on the main thread; on failure it gets
                // null in its place.
                runOnUiThread(new PayOrderTask(VipPackageActivity.this, result));
            }

            @Override
            public void onFailure(String errorMessage) {
                runOnUiThread(new PayOrderTask(VipPackageActivity.this, null));
            }
        });
    }

    /** A paid order refreshes the user, then closes with result 200. */
    public void onPayResult(boolean paid) {
        if (!paid) {
            ToastUtil.showToast(this, "支付失败");
            return;
        }
        ToastUtil.showToast(this, "支付成功");
        // Result 200 is set only after the user refresh succeeds. A refresh error leaves the
        // screen open, showing its message after the success toast.
        HHADSDK.flushUserInfo(this, new RequestResultListener() {
            @Override
            public void success() {
                setResult(200);
                finish();
            }

            @Override
            public void error(String msg) {
                ToastUtil.showToast(VipPackageActivity.this, msg);
            }
        });
    }
}
