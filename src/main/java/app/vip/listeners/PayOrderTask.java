/*
 * Runnable that turns a server order into a payment, choosing the channel from the VIP activity's
 * payType. A WeChat order goes straight to the WeChat API as a PayReq. An Alipay order is handed
 * to AlipayPayTask on a new thread, and its result later returns through the activity's handler.
 */
package app.vip.listeners;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.vip.VipPackageActivity;
import com.hhjz.adlib.vip.utils.ToastUtil;
import com.svkj.lib_dravenex.bean.BuyResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

public final class PayOrderTask implements Runnable {
    public final VipPackageActivity callback;
    public final BuyResultBean result;

    public PayOrderTask(VipPackageActivity callback, BuyResultBean result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        VipPackageActivity callback = this.callback;
        BuyResultBean result = this.result;
        // A null result means no order was created, so the user sees a toast and no payment
        // starts.
        if (result == null)
            ToastUtil.showToast(callback, "生成订单失败");
        else {
            int payType = callback.payType;
            // payType 0 selects WeChat and 1 selects Alipay; any other value leaves both branches
            // untaken, so nothing happens.
            if (payType == 0) {
                PayReq request = new PayReq();
                request.appId = result.appId;
                request.partnerId = result.partnerId;
                request.prepayId = result.prepayId;
                request.nonceStr = result.nonceStr;
                request.timeStamp = result.timestamp;
                request.packageValue = result.packageStr;
                request.sign = result.sign;
                // The fields above are copied one for one from the order; extData is a fixed
                // label, not order data.
                request.extData = "app data";
                HHADSDK.getWxApi(callback).sendReq(request);
            } else if (payType == 1) {
                // The Alipay call blocks, so it runs on a separate thread rather than on this one.
                AlipayPayTask payTask  = new AlipayPayTask(callback, result);
                Thread payThread = new Thread(payTask);
                payThread.start();
            }
        }
    }
}
