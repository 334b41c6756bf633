package com.garvador.jingling.net.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import apputil.AppInfoUtils;

/**
 * Channel, version and device identity for the request bodies.
 */
public class AppUtils {
    /**
     * Returns its argument unchanged.
     */
    public static String getChannelId(String defaultChannel) {
        return defaultChannel;
    }

    public static long getVersionCode(Context context) {
        return AppInfoUtils.getVersionCode(context);
    }

    /** The IMEI where the system still hands it out (before Android 10, with permission), else "". */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getImei(Context context) {
        // The SDK test runs first, so from Android 10 on the permission is never checked and "" is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // getDeviceId can still throw, for example a SecurityException; that gives "".
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            // A null id becomes "", as every other failure does.
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
