package com.garvador.jingling.net.utils;

import android.os.Handler;
import android.os.Looper;

import com.garvador.jingling.MyApplication;
import com.garvador.jingling.utils.StringUtils;

import java.lang.reflect.ParameterizedType;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * One Retrofit service of type T on the subclass's base URL. Every request carries the deviceId
 * header, which is how the backends keep each device's progress.
 */
public abstract class BaseNet<T> {
    private T api;

    /**
     * Must end in "/", or Retrofit's baseUrl throws IllegalArgumentException.
     */
    public abstract String getDefaultBaseUrl();

    public void addHttpConfig(OkHttpClient.Builder builder) {
        // Both timeouts are 30 s. The header value is computed on each request. An override that
        // skips super loses both the timeouts and the header.
        builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("deviceId", StringUtils.getRandomId(MyApplication.getmInstance())).build()));
    }

    @SuppressWarnings("unchecked")
    public synchronized T getApi() {
        // Built once on the first call; synchronized so two threads cannot build two services.
        if (api == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            addHttpConfig(builder);
            // Reads T from the direct superclass, so a subclass must extend BaseNet<SomeInterface>
            // directly. A raw or generic intermediate superclass throws ClassCastException here.
            Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Handler main = new Handler(Looper.getMainLooper());
            // Answers come back on the main thread, as Retrofit does on Android.
            api = new Retrofit.Builder().baseUrl(getDefaultBaseUrl()).client(builder.build())
                    .callbackExecutor(main::post).build().create(type);
        }
        return api;
    }
}
