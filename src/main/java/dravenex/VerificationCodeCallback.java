/*
 * Handles the verification-code response. Success requires code 100 and non-empty string content,
 * which goes to the optional TrackCallback's onSuccess. Everything else calls onFailure with the
 * server message, a generic text when there is no body, or the throwable's message.
 */
package dravenex;

import android.text.TextUtils;
import android.util.Log;

import com.svkj.lib_dravenex.bean.BaseTrackResponse;

import dravenex.callback.TrackCallback;
import dravenex.log.TrackLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 请求验证码
 */
public class VerificationCodeCallback implements Callback<BaseTrackResponse<String>> {

    public final TrackCallback<String> listener;

    public VerificationCodeCallback(DraveNexManager manager, TrackCallback<String> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
        BaseTrackResponse<String> body = response.body();
        TrackLog.log("DraveNex-Manager::","getVerificationCode-onResponse: " + body);
        // A code-100 reply with empty or null content is reported as a failure with the server's
        // message.
        if (body != null && body.getCode() == 100 && !TextUtils.isEmpty(body.getContent())) {
            //请求成功
            if (this.listener != null) {
                this.listener.onSuccess(body.getContent());
            }
        } else {
            //请求异常
            if (body != null) {
                if (this.listener != null) {
                    this.listener.onFailure(body.getMessage());
                }
            } else if (this.listener != null) {
                this.listener.onFailure("请求失败");
            }
        }
    }

    @Override
    public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
        TrackLog.log("DraveNex-Manager::","delInfo-onFailure: " + Log.getStackTraceString(t));
        if (this.listener != null) {
            // Transport errors pass only the throwable's message, which may be null, with no code.
            this.listener.onFailure(t.getMessage());
        }
    }
}
