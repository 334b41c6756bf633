/*
 * Reads the app's own version code from the package manager and returns 0 when that throws any
 * exception.
 */
package apputil;

import android.content.Context;

/**
 * @description 应用信息
 */
public class AppInfoUtils {

    /**
     * 应用版本号，读取失败时为 0
     */
    public static long getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }
}
