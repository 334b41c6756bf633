/*
 * Turns the Retrofit result of an ad report into a call on the optional OnTrackCallback. Code 100
 * means onSuccess, and anything else means onFailure with a code and message.
 */
package dravenex;

import android.util.Log;

import com.svkj.lib_dravenex.bean.BaseTrackResponse;

import dravenex.log.TrackLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 广告上报
 */
public class ReportCallback implements Callback<BaseTrackResponse<String>> {
    public final DraveNexManager.OnTrackCallback listener;

    public ReportCallback(DraveNexManager manager, DraveNexManager.OnTrackCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
        TrackLog.log("DraveNex-Manager::","onResponse: " + response.body());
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
                    // Without a body there is no server code, so 500 is reported with a generic
                    // message.
                    this.listener.onFailure(500, "请求失败！");
                }
            }
        }
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
        TrackLog.log("DraveNex-Manager::","onFailure: " + Log.getStackTraceString(t));
        if (this.listener != null) {
            // Network and conversion errors also map to 500, and the message may be null.
            this.listener.onFailure(500, t.getMessage());
        }
    }
}
