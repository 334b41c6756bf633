/*
 * An eagerly created singleton over BaseNet<Api>. INSTANCE is built when the class initializes,
 * and api() calls getApi() on it. getDefaultBaseUrl is overridden with this service's root URL.
 */
package com.garvador.jingling.net;

import com.garvador.jingling.net.utils.BaseNet;

import okhttp3.OkHttpClient;

public class ConfigNet extends BaseNet<Api> {
    private static ConfigNet INSTANCE = new ConfigNet();

    /**
     * 获取配置Api
     */
    public static Api api() {
        return get().getApi();
    }

    private ConfigNet() {

    }

    public static ConfigNet get() {
        return INSTANCE;
    }

    @Override
    public String getDefaultBaseUrl() {
        // The URL ends with a slash, which Retrofit requires of a base URL for relative paths to
        // resolve.
        return "http://203.0.113.1:8090/api/platform/";
    }

    @Override
    public void addHttpConfig(OkHttpClient.Builder builder) {
        // Only calls super, so this client gets exactly the base class configuration.
        super.addHttpConfig(builder);
    }
}
