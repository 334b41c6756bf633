/*
 * Handles the switch-config response that ends the startup chain. On code 100 with a non-null
 * list, it stores the switches on the manager and derives the ad media id and the report flags
 * from them. It then sets up the ad SDK when an id is present and calls finishTrack with true.
 * Every other path calls finishTrack with false instead: a null body, a non-100 code, a null list
 * or a transport error. So each response leads to exactly one finishTrack call.
 */
package dravenex;

import android.text.TextUtils;
import android.util.Log;

import com.sntech.ads.SNAdConfig;
import com.sntech.ads.SNAdSdk;
import com.svkj.lib_dravenex.bean.BaseTrackResponse;
import com.svkj.lib_dravenex.bean.SwitchBean;

import java.util.List;

import dravenex.log.TrackLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 请求开关配置的回调接口
 */
public class ConfigCallback implements Callback<BaseTrackResponse<List<SwitchBean>>> {
    public final DraveNexManager manager;

    public ConfigCallback(DraveNexManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<List<SwitchBean>>> call, Response<BaseTrackResponse<List<SwitchBean>>> response) {
        TrackLog.log("DraveNex-Manager::","onResponse: " + response.body() + ", mForceFetchOaid: " + false);
        BaseTrackResponse<List<SwitchBean>> body = response.body();
        if (body != null && body.getCode() == 100) {
            // The list is stored even when it is null, which replaces any earlier list before the
            // null check below.
            this.manager.switchList = body.getContent();
            if (this.manager.switchList != null) {
                Log.w("DraveNex-Manager::","onResponse: 请求 config 成功 size: " + this.manager.switchList.size());
                this.manager.adMediaId = this.manager.getSwitchValue("reportIdStatus");
                String reportStatus = this.manager.getSwitchValue("reportStatus");
                // Ad show reporting is on only when reportStatus equals "1"; a null or any other
                // value leaves it off.
                this.manager.adShowEnabled = TextUtils.equals(reportStatus, "1");
                Channel channel = manager.channel;
                String adMediaId = manager.adMediaId;//如果为空，就不初始化广告SDK了，广告SDK禁用
                Log.d("DraveNex-Manager::","initAd: id: " + adMediaId + ", oaid: " + manager.headConfig.getOaid());
                // An empty or null media id turns ad reporting off and skips SDK setup entirely.
                if (TextUtils.isEmpty(adMediaId)) {
                    manager.reportAdEnable = false;
                } else {
                    manager.reportAdEnable = true;
                    // Privacy consent is set before the attach and create calls, which follow the
                    // Application lifecycle order. Errors are caught as well as Exceptions, so a
                    // failing SDK cannot stop the callback from reaching finishTrack.
                    try {
                        SNAdConfig.Builder configBuilder = SNAdConfig.Builder.newBuilder()
                                .withAppId(adMediaId)
                                .withUserId(manager.headConfig.getOaid())
                                //广告SDK调试模式
                                .withDebug(manager.sdkEnabled)
                                .withChannel(channel.value);
                        SNAdSdk.updatePrivacyAgreed(manager.application, true);
                        SNAdSdk.onApplicationAttachBaseContext(manager.application, configBuilder.build());
                        SNAdSdk.onApplicationCreate(manager.application);
                    } catch (Exception | Error e) {
                        if (manager.sdkEnabled) {
                            Log.e("DraveNex-Manager::","initAd: ", e);
                        }
                    }
                }
                Log.d("DraveNex-Manager::","initAd: channel: " + channel + ", mReportAdEnable: " + manager.reportAdEnable);
                DraveNexManager.finishTrack(this.manager, true);
            } else {
                Log.w("DraveNex-Manager::","onResponse: 请求 config 失败");
                DraveNexManager.finishTrack(this.manager, false);
            }
        } else {
            Log.w("DraveNex-Manager::","onResponse: 请求 config 失败");
            DraveNexManager.finishTrack(this.manager, false);
        }
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<List<SwitchBean>>> call, Throwable t) {
        TrackLog.log("DraveNex-Manager::","onFailure: " + Log.getStackTraceString(t));
        DraveNexManager.finishTrack(this.manager, false);
    }
}
