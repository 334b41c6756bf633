/*
 * Handles the account-deletion response. Success needs code 100 and a content object with a
 * non-empty userUuid. That uuid is written back to the manager through setUserUuid before the
 * optional TrackCallback gets onSuccess(null). Other responses and transport errors only notify
 * the listener with a message and leave the stored uuid unchanged.
 */
package dravenex;

import android.text.TextUtils;
import android.util.Log;

import com.svkj.lib_dravenex.bean.BaseTrackResponse;
import com.svkj.lib_dravenex.bean.DeleteResultBean;

import dravenex.callback.TrackCallback;
import dravenex.log.TrackLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 删除用户回调
 */
public class DeleteInfoCallback implements Callback<BaseTrackResponse<DeleteResultBean>> {

    public final DraveNexManager manager;
    public final TrackCallback<Void> listener;

    public DeleteInfoCallback(DraveNexManager manager, TrackCallback<Void> listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<BaseTrackResponse<DeleteResultBean>> call, Response<BaseTrackResponse<DeleteResultBean>> response) {
        BaseTrackResponse<DeleteResultBean> body = response.body();
        TrackLog.log("DraveNex-Manager::","delInfo-onResponse: " + body);
        // A code-100 reply without a userUuid still counts as failure, and the server's message is
        // then passed on.
        if (body != null && body.getCode() == 100 && body.getContent() != null && !TextUtils.isEmpty(body.getContent().userUuid)) {
            //请求成功
            DraveNexManager.setUserUuid(this.manager, body.getContent().userUuid, "delInfo");
            if (this.listener != null) {
                this.listener.onSuccess(null);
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
    public void onFailure(Call<BaseTrackResponse<DeleteResultBean>> call, Throwable t) {
        TrackLog.log("DraveNex-Manager::","delInfo-onFailure: " + Log.getStackTraceString(t));
        if (this.listener != null) {
            // The throwable's message may be null.
            this.listener.onFailure(t.getMessage());
        }
    }
}
