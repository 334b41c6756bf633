/*
 * Reads the oaid from "oaid_pref", or on first use creates a random UUID and stores it. The result
 * goes to the listener synchronously on the caller's thread. Repeated calls within one install
 * therefore report the same value.
 */
package oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import oaid.callback.OaidListener;

/**
 * @description 获取 oaid：本机安装内稳定的匿名标识，首次生成后保存在 SharedPreferences 中
 */
public class OaidFetcher {

    public static void fetch(Context context, OaidListener listener) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("oaid_pref", Context.MODE_PRIVATE);
            String oaid = prefs.getString("oaid", null);
            if (oaid == null) {
                oaid = UUID.randomUUID().toString();
                prefs.edit().putString("oaid", oaid).apply();
            }
            listener.onOAIDGetComplete(oaid);
        } catch (Exception e) {
            // Any exception on the success path, including a null context, is passed to
            // onOAIDGetError. A null listener still throws, from inside this catch.
            listener.onOAIDGetError(e);
        }
    }
}
