/*
 * Runnable that runs a blocking Alipay payV2 call for an order string and hands the resulting map
 * to the VIP activity's handler.
 */
package app.vip.listeners;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.hhjz.adlib.vip.VipPackageActivity;
import com.svkj.lib_dravenex.bean.BuyResultBean;

import java.util.Map;

public final class AlipayPayTask implements Runnable {
    public final VipPackageActivity callback;
    public final BuyResultBean result;

    public AlipayPayTask(VipPackageActivity callback, BuyResultBean result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        VipPackageActivity callback = this.callback;
        BuyResultBean result = this.result;
        // payV2 waits for the payment to finish, which is why PayOrderTask starts this task on its
        // own thread.
        Map<String, String> apy = new PayTask(callback).payV2(result.orderString, true);
        Log.i("msp", apy.toString());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = apy;
        // The result is posted with what = 1, so the handler must treat that code as an Alipay
        // result and read msg.obj as the Map.
        callback.mHandler.sendMessage(msg);
    }
}
