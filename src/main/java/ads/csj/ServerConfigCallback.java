/*
 * Handles the Retrofit response to a server config request and parses the body as JSON. When code
 * is 100 and content carries a non-empty fieldValue, it builds a SwitchBean from content's
 * non-empty string fields and versionCode. It appends that bean to the stored switch list, saves
 * the list, and calls onSuccess. Any other outcome ends in onError: an HTTP error, a network
 * failure, an unreadable body, bad JSON, another code, or an empty fieldValue. The callback may be
 * null, and every use checks it.
 */
package ads.csj;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.hhjz.adlib.adUtils.interceptors.AdServerResponse;
import com.svkj.lib_dravenex.bean.SwitchBean;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ads.helper.AdSdkHelper;

public class ServerConfigCallback implements Callback<ResponseBody> {
    public final Context context;
    public final AdServerResponse callback;

    public ServerConfigCallback(Context context, AdServerResponse callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        Log.d("ADSDK", "添加系统配置失败：" + t.getMessage());
        // A network or conversion failure never reaches onResponse, so the error is reported only
        // from here.
        if (callback != null) callback.onError();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful()) {
            try {
                // The body can be read as a string only once.
                String reply = response.body().string();
                Log.d("ADSDK", "添加系统配置成功：" + reply);
                JSONObject json = new JSONObject(reply);
                // Example: {"code":100,"content":{"fieldValue":"1"}} goes on to be saved;
                // {"code":200,...} falls through to onError.
                if (json.has("code") && json.getInt("code") == 100 && json.has("content")) {
                    JSONObject content = json.getJSONObject("content");
                    if (content != null) {
                        List<SwitchBean> switchList = AdSdkHelper.getSwitchList(context);
                        final SwitchBean bean = new SwitchBean();
                        // Empty or absent strings leave the bean's field at its default.
                        if (content.has("channel") && !TextUtils.isEmpty(content.getString("channel")))
                            bean.channel = content.getString("channel");
                        if (content.has("fieldKey") && !TextUtils.isEmpty(content.getString("fieldKey")))
                            bean.fieldKey = content.getString("fieldKey");
                        if (content.has("fieldValue") && !TextUtils.isEmpty(content.getString("fieldValue")))
                            bean.fieldValue = content.getString("fieldValue");
                        if (content.has("packageName") && !TextUtils.isEmpty(content.getString("packageName")))
                            bean.packageName = content.getString("packageName");
                        // versionCode skips the empty check; a value that is not numeric throws
                        // JSONException and ends in onError.
                        if (content.has("versionCode"))
                            bean.versionCode = content.getInt("versionCode");

                        // Only fieldValue decides whether the bean is saved; a bean without a
                        // channel or key is still stored.
                        if (!TextUtils.isEmpty(bean.fieldValue)) {
                            switchList.add(bean);
                            // The list is appended without checking for an equal entry, so each
                            // successful reply adds one more bean.
                            AdSdkHelper.saveSwitchList(context, switchList);
                            if (callback != null) callback.onSuccess();
                            return;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached after a caught exception or any failed check, because the success path
            // returns early.
            if (callback != null) callback.onError();
        } else {
            if (callback != null) callback.onError();
        }
    }
}
