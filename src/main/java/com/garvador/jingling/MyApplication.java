/*
 * The application object keeps a static reference to itself, which getContext and getmInstance
 * hand out, and getSavedUserId reads preferences through it. All three see null until onCreate has
 * set mInstance, so code running before that point gets no context. The four URL overrides supply
 * the agreement pages to the base ad app, and both VIP ones build the same address from the app
 * name. At launch it records the display size, starts the session with a fresh AdIdConfig, and
 * stores the server config when one arrives.
 */
package com.garvador.jingling;

import android.content.Context;

import com.garvador.jingling.bean.MyAppServerConfigInfo;
import com.garvador.jingling.net.ServerApi;
import com.garvador.jingling.net.interceptors.OnResponseListener;
import com.garvador.jingling.utils.SharePreferenceUtils;
import com.hhjz.adlib.base.BaseAdApp;

import java.util.HashMap;

import app.adsdk.AdIdConfig;
import app.adsdk.InitCallback;
import dravenex.Channel;
import dravenex.DraveNexManager;

/**
 * The app: opens the account and ad session at start and fetches the app's server config.
 */
public class MyApplication extends BaseAdApp {
    private static MyApplication mInstance;
    public static String oaId = "";
    public static boolean allowLoadSplash = true;
    public static HashMap<String, Boolean> innerADMap;

    public static MyApplication getmInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance;
    }

    public static String getSavedUserId() {
        return SharePreferenceUtils.getUserId(mInstance);
    }

    @Override
    public String getUserServiceUrl() {
        return "https://agreement.example/com.garvador.jingling/vivo/yhxy.html";
    }

    @Override
    public String getSecretServiceUrl() {
        return "https://agreement.example/com.garvador.jingling/vivo/ysxy.html";
    }

    @Override
    public String getVipServiceUrl() {
        return "https://agreement.example/util/xfxy.html?&appName=" + getString(R.string.app_name);
    }

    @Override
    public String getVipRuleUrl() {
        return "https://agreement.example/util/xfxy.html?&appName=" + getString(R.string.app_name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first in onCreate, so the session init, the config call and anything that uses
        // getContext from here on can reach the application.
        mInstance = this;
        // Read once, at launch, in pixels from the display metrics.
        Constants.screenWidth = getResources().getDisplayMetrics().widthPixels;
        Constants.screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The session: device id, open, switches and ad ids, then the user and the ad SDK.
        DraveNexManager.InstanceHolder.instance.init(this, Channel.VIVO, false,
                new InitCallback(new AdIdConfig(), this, null, null));
        // Only a MyAppServerConfigInfo result is saved. Any other success value and every error
        // are dropped, so the config saved earlier stays as it was.
        ServerApi.getSystemConfig(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof MyAppServerConfigInfo) {
                    SharePreferenceUtils.saveSystemConfigInfo(MyApplication.this, (MyAppServerConfigInfo) data);
                }
            }

            @Override
            public void onError(String code, String message, String data) {
            }
        });
    }
}
