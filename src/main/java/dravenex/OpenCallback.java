/*
 * Handles the startup open-report response, the step before the switch-config request. On code 100
 * it records the returned user uuid and parses the JSON ad allocation strings into the manager's
 * adBean and adMapBean. It then builds a JSON body of channel, codeVersion and packageName and
 * enqueues getSwitchConfig with a ConfigCallback, which continues the chain. On a null body, a
 * non-100 code or a transport error, it calls finishTrack with false and makes no config request.
 */
package dravenex;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.svkj.lib_dravenex.bean.AdBean;
import com.svkj.lib_dravenex.bean.AdMapBean;
import com.svkj.lib_dravenex.bean.AdMapDetailBean;
import com.svkj.lib_dravenex.bean.BaseTrackResponse;
import com.svkj.lib_dravenex.bean.OpenBean;

import java.util.HashMap;

import apputil.AppInfoUtils;
import dravenex.log.TrackLog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 启动回调
 */
public class OpenCallback implements Callback<BaseTrackResponse<OpenBean>> {


    public final DraveNexManager manager;
    public final Context context;

    public OpenCallback(DraveNexManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<OpenBean>> call, Response<BaseTrackResponse<OpenBean>> response) {
        BaseTrackResponse<OpenBean> body = response.body();
        TrackLog.log("DraveNex-Manager::","uploadOpen - onResponse: " + body);
        if (body != null && body.getCode() == 100) {
            //请求成功
            Log.w("DraveNex-Manager::","onResponse: 启动上报成功");
            // The uuid is stored before any parsing, tagged with the source "open", so it is kept
            // even if the allocation JSON below is malformed.
            DraveNexManager.setUserUuid(this.manager, body.getContent().userUuid, "open");
            if (!TextUtils.isEmpty(body.getContent().advAllocation)) {
                try {
                    OpenBean openBean = body.getContent();
                    // If parsing throws, or the allocation string is empty, adBean keeps its
                    // previous value.
                    this.manager.adBean = new Gson().fromJson(openBean.advAllocation, AdBean.class);
                } catch (Exception e) {
                    Log.e("DraveNex-Manager::","onResponse: ", e);
                }
                TrackLog.log("DraveNex-Manager::","ad bean: " + this.manager.adBean);
            }
            // ylh and ks stay null when their string is empty or fails to parse, so adMapBean is
            // replaced on every successful response, possibly with two null parts.
            AdMapDetailBean ylh = null;
            if (!TextUtils.isEmpty(body.getContent().ykhAdvAllocation)) {
                //解析ylh
                try {
                    ylh = new Gson().fromJson(body.getContent().ykhAdvAllocation, AdMapDetailBean.class);
                } catch (Exception e) {
                    Log.e("DraveNex-Manager::","parse ylh onResponse: ", e);
                }
            }
            AdMapDetailBean ks = null;
            if (!TextUtils.isEmpty(body.getContent().ksAdvAllocation)) {
                //解析ks
                try {
                    ks = new Gson().fromJson(body.getContent().ksAdvAllocation, AdMapDetailBean.class);
                } catch (Exception e) {
                    Log.e("DraveNex-Manager::","parse ks onResponse: ", e);
                }
            }
            this.manager.adMapBean = new AdMapBean(ylh, ks);
            TrackLog.log("DraveNex-Manager::","ad map bean: " + this.manager.adMapBean);

            //获取开关配置
            Channel channel = manager.channel;
            Log.w("DraveNex-Manager::", "step3: getConfig: 获取 config 数据");
            // The version code goes into the body as a string, e.g. 42 becomes "42". The channel
            // uses its numeric code, e.g. HUAWEI becomes "1", not the constant name.
            long versionCode = AppInfoUtils.getVersionCode(manager.context);
            String packageName = this.context.getPackageName();
            HashMap<String, String> map = new HashMap<>();
            map.put("channel", channel.value);
            map.put("codeVersion", "" + versionCode);
            map.put("packageName", packageName);
            String json = new Gson().toJson(map);
            TrackLog.log("DraveNex-Manager::", "showAd: map: " + json);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; Accept: application/json"), json);
            // finishTrack is not called here; ConfigCallback calls it once the config response or
            // its failure arrives.
            manager.trackApi.getSwitchConfig(requestBody).enqueue(new ConfigCallback(manager));
        } else {
            Log.e("DraveNex-Manager::","onResponse: 启动上报失败");
            DraveNexManager.finishTrack(this.manager, false);
        }
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<OpenBean>> call, Throwable t) {
        TrackLog.log("DraveNex-Manager::","onFailure: " + Log.getStackTraceString(t));
        Log.e("DraveNex-Manager::","onResponse: 启动上报失败");
        DraveNexManager.finishTrack(this.manager, false);
    }
}
