/*
 * An eagerly created singleton over BaseNet<Api>. api() calls getApi() on the one INSTANCE, and
 * getDefaultBaseUrl gives the root that Api paths resolve against.
 */
package com.garvador.jingling.net;

import com.garvador.jingling.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class DriveNet extends BaseNet<Api> {
    private static DriveNet INSTANCE = new DriveNet();

    /**
     * 获取配置Api
     */
    public static Api api() {
        return get().getApi();
    }

    private DriveNet() {

    }

    public static DriveNet get() {
        return INSTANCE;
    }

    @Override
    public String getDefaultBaseUrl() {
        // This root is the same one LoginNet returns. The trailing slash is required for Retrofit
        // base URLs.
        return "http://203.0.113.2:3002/api/jiakao/";
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        // Only calls super, so no settings are added beyond BaseNet's configuration.
        super.addHttpConfig(builder);
    }
}
