/*
 * Carries the ad ID config, the application and both init listeners for a
 * DraveNexManager.TrackInitListener; the shown class only stores them in final fields, the same
 * four values InitTask takes.
 */
package app.adsdk;

import android.app.Application;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.adUtils.interceptors.InitDataOnResultListener;

import dravenex.DraveNexManager;

public final class InitCallback implements DraveNexManager.TrackInitListener {
    public final AdIdConfig adIds;
    public final Application application;
    public final InitDataOnResultListener initListener;
    public final ADSDKListener adsListener;

    public InitCallback(AdIdConfig adIds, Application application,
                 InitDataOnResultListener initListener,
                 ADSDKListener adsListener) {
        this.adIds = adIds;
        this.application = application;
        this.initListener = initListener;
        this.adsListener = adsListener;
    }
}
