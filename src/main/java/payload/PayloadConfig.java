/*
 * Process-wide mutable static values plus an ANDROID_ID lookup, used when the payload is built.
 */
package payload;

import android.content.Context;
import android.provider.Settings;

/**
 * Constants of the encrypted payload (AdSdkHelper.buildEncryptedPayload).
 */
public class PayloadConfig {
    public static byte[] iv = new byte[16];
    public static String sdkVersion = "1.5.60";
    public static String clientCode = "";

    public static String getDeviceId(Context context) {
        // Settings.Secure.getString can return null for this key.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
