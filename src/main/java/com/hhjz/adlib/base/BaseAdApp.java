package com.hhjz.adlib.base;

import android.app.Application;

import apputil.AppInfoUtils;

/**
 * Base of the host application. The host overrides the getters whose defaults do not fit.
 */
public class BaseAdApp extends Application {
    /**
     * Set in onCreate, so it stays null until the Application has been created.
     */
    public static BaseAdApp app;
    /** Set while an interstitial is on screen, null otherwise. */
    public String currentInsertActivityName;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    /**
     * These defaults return empty values; a host that uses these services overrides the getters.
     */
    public String getUserServiceUrl() {
        return "";
    }

    public String getSecretServiceUrl() {
        return "";
    }

    public String getVipServiceUrl() {
        return "";
    }

    /** The automatic-renewal rules page. */
    public String getVipRuleUrl() {
        return "";
    }

    public String getFlavor() {
        return "";
    }

    public String getAdFlavor() {
        return "";
    }

    public String getAppPackageName() {
        return getPackageName();
    }

    public int getVersionCode() {
        // The cast keeps only the low 32 bits of the version code.
        return (int) AppInfoUtils.getVersionCode(this);
    }
}
