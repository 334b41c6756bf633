package com.garvador.jingling.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.garvador.jingling.bean.EB_PayResult;
import com.hhjz.adlib.HHADSDK;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this with its answer to a PayReq; the answer's code (0 paid, -1 failed, -2
 * cancelled) goes to the paying screen as EB_PayResult. Membership still comes from the server.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HHADSDK.getWxApi(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay answers count; all others are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode is passed on as is; it alone does not prove payment.
            EventBus.getDefault().post(new EB_PayResult(resp.errCode));
        }
    }
}
