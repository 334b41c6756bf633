/*
 * Turns the Retrofit result of an ad-click report into a call on the optional OnTrackCallback. A
 * body with code 100 means onSuccess, and any other outcome means onFailure with a code and
 * message.
 */
package dravenex;

import android.util.Log;

import com.svkj.lib_dravenex.bean.BaseTrackResponse;

import dravenex.log.TrackLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 客户端广告点击行为上报
 */
public class ClickAdCallback implements Callback<BaseTrackResponse<String>> {
    public final DraveNexManager.OnTrackCallback listener;

    public ClickAdCallback(DraveNexManager manager, DraveNexManager.OnTrackCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
        TrackLog.log("DraveNex-Manager::","clickAd - onResponse: " + response.body());
        BaseTrackResponse<String> body = response.body();
        // A null body and any code other than 100 both fall into the failure branch.
        if (body != null && body.getCode() == 100) {
            //请求成功
            if (this.listener != null) {
                this.listener.onSuccess();
            }
        } else {
            //请求异常
            if (this.listener != null) {
                if (body != null) {
                    this.listener.onFailure(body.getCode(), body.getMessage());
                } else {
                    // With no body there is no server code, so 500 is passed along with a generic
                    // message.
                    this.listener.onFailure(500, "请求失败！");
                }
            }
        }
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
        TrackLog.log("DraveNex-Manager::","clickAd - onFailure: " + Log.getStackTraceString(t));
        if (this.listener != null) {
            // Transport errors also report 500 with the throwable's message, which may be null.
            this.listener.onFailure(500, t.getMessage());
        }
    }
}
