/*
 * Receives WeChat's callback intent, hands it to the WeChat API object, which dispatches to onReq
 * or onResp, and closes at once. Only a successful auth response produces an event.
 */
package com.garvador.jingling.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.garvador.jingling.bean.EB_WxLoginCode;
import com.hhjz.adlib.HHADSDK;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this with its answer to a SendAuth request; an authorised answer's code goes to
 * LoginActivity as EB_WxLoginCode.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish follows right away; the activity shows nothing of its own.
        HHADSDK.getWxApi(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed, cancelled and non-auth responses post nothing, so subscribers only ever receive
        // a code from a successful login.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EB_WxLoginCode(((SendAuth.Resp) resp).code));
        }
    }
}
