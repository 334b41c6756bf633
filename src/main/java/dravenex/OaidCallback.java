/*
 * Forwards the result of the oaid lookup to DraveNexManager.onOAIDFinish, along with the manager
 * and context it was built with. Success and error both continue startup through that same method.
 */
package dravenex;

import android.content.Context;
import android.util.Log;

import oaid.callback.OaidListener;

/**
 * @description oaid 回调接口
 */
public class OaidCallback implements OaidListener {
    public final DraveNexManager manager;
    public final Context context;

    public OaidCallback(DraveNexManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }


    @Override
    public void onOAIDGetComplete(String oaid) {
        Log.d("DraveNex-Manager::", "step1: onOAIDGetComplete: " + oaid);
        // The oaid is forwarded as received, with no emptiness check.
        DraveNexManager.onOAIDFinish(manager, context, oaid);
    }

    @Override
    public void onOAIDGetError(Exception e) {
        Log.d("DraveNex-Manager::", "step1: onOAIDGetError: " + e);
        //获取失败时以空 oaid 继续
        DraveNexManager.onOAIDFinish(manager, context, "");
    }

}
