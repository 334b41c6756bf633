/*
 * Three sources of a device identifier, each returning text instead of throwing. They are the
 * build serial, the older static serial field, and a random UUID kept in SharedPreferences.
 */
package device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

/**
 * @description android_id 不可用时的备用设备标识
 */
public class DeviceIdSource {

    /**
     * 设备序列号，无权限或不可读时为 ""
     */
    @SuppressLint("MissingPermission")
    public static String primaryFallbackId() {
        try {
            String serial = Build.getSerial();
            // A null serial and Build.UNKNOWN both become "", so callers only need to test for an
            // empty string.
            return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (Exception e) {
            // Build.getSerial throws when the permission is missing; the exception is caught here
            // and "" is returned.
            return "";
        }
    }

    /**
     * 旧版序列号字段，不可读时为 ""
     */
    public static String secondaryFallbackId() {
        String serial = Build.SERIAL;
        return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
    }

    /**
     * 本次安装生成并保存的随机标识
     */
    public static String contextFallbackId(Context context) {
        // Without a context, each call returns a fresh UUID that is never stored.
        if (context == null) {
            return UUID.randomUUID().toString();
        }
        SharedPreferences prefs = context.getSharedPreferences("device_id_pref", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background and the id is returned at once; later calls read this
            // same value back from "device_id_pref".
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
