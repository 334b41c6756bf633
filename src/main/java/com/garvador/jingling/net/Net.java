/*
 * An eagerly created singleton over BaseNet<Api>. api() calls getApi() on the one INSTANCE, and
 * getDefaultBaseUrl gives the root that Api paths resolve against.
 */
package com.garvador.jingling.net;

import com.garvador.jingling.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class Net extends BaseNet<Api> {
    private static Net INSTANCE = new Net();

    /**
     * 获取配置Api
     */
    public static Api api() {
        return get().getApi();
    }

    private Net() {

    }

    public static Net get() {
        return INSTANCE;
    }

    @Override
    public String getDefaultBaseUrl() {
        // The trailing slash is needed so Retrofit appends relative paths under this root.
        return "http://203.0.113.3:2008/api/pigaibao/";
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        // Only calls super, so no extra client settings are applied.
        super.addHttpConfig(builder);
    }
}
