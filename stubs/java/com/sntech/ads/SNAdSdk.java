// Stand-in for the SN ad-event SDK's entry class (com.sntech.ads.SNAdSdk); it only logs and records.
package com.sntech.ads;

import android.app.Application;
import android.util.Log;

public class SNAdSdk {
    public static boolean privacyAgreed;
    public static SNAdConfig config;
    public static boolean created;
    private static final SNEventManager eventManager = new SNEventManager();

    public static void updatePrivacyAgreed(Application application, boolean agreed) {
        privacyAgreed = agreed;
    }

    public static void onApplicationAttachBaseContext(Application application, SNAdConfig adConfig) {
        config = adConfig;
        Log.d("SNAdSdk", "attach: appId=" + adConfig.getAppId() + ", channel=" + adConfig.getChannel());
    }

    public static void onApplicationCreate(Application application) {
        created = true;
    }

    public static SNEventManager getEventManager() {
        return eventManager;
    }
}
