// Stand-in for Walle's channel reader (com.meituan.android.walle, not served): no channel is written into this APK.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    public static String getChannel(Context context, String defaultChannel) {
        // Always the default; no channel is read.
        return defaultChannel;
    }
}
