/*
 * OkHttp interceptor that copies each outgoing request and adds device headers read from the
 * singleton manager's HeadConfig. Channel, deviceId, packageName and the version fields are added
 * whenever the config exists. Oaid, imei and the network fields are added only when non-empty. Any
 * exception while reading the config is swallowed, so the request still proceeds.
 */
package dravenex;

import android.text.TextUtils;
import android.util.Log;

import com.svkj.lib_dravenex.bean.HeadConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description 为请求添加设备信息请求头
 */
public class HeaderInterceptor implements Interceptor {

    public HeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        // Re-applies the original method and body to the copy before headers are added.
        builder.method(originalRequest.method(), originalRequest.body());

        try {
            // The config is read on every request, so later changes to the manager's headConfig
            // show up in subsequent requests.
            HeadConfig headConfig = DraveNexManager.InstanceHolder.instance.headConfig;
            // While headConfig is null, requests go out with no extra headers.
            if (headConfig != null) {
                // addHeader appends rather than replaces, so a header already present on the
                // request would appear twice.
                builder.addHeader("channel", headConfig.getChannel());
                builder.addHeader("deviceId", headConfig.getDeviceId());
                builder.addHeader("packageName", headConfig.getPackageName());
                if (!TextUtils.isEmpty(headConfig.getOaid())) {
                    builder.addHeader("oaid", headConfig.getOaid());
                }
                if (!TextUtils.isEmpty(headConfig.getImei())) {
                    builder.addHeader("imei", headConfig.getImei());
                }
                builder.addHeader("deviceType", headConfig.getDeviceType());
                builder.addHeader("osVersion", headConfig.getOsVersion());
                builder.addHeader("androidVersionCode", headConfig.getAndroidVersionCode());
                builder.addHeader("androidSysVersion", headConfig.getAndroidSysVersion());
                if (!TextUtils.isEmpty(headConfig.getNetworkType())) {
                    builder.addHeader("networkType", headConfig.getNetworkType());
                }
                if (!TextUtils.isEmpty(headConfig.getAccessType())) {
                    builder.addHeader("accessType", headConfig.getAccessType());
                }
                if (!TextUtils.isEmpty(headConfig.getIsSimCard())) {
                    builder.addHeader("isSimCard", headConfig.getIsSimCard());
                }
                if (!TextUtils.isEmpty(headConfig.getIpDetails())) {
                    builder.addHeader("ipDetails", headConfig.getIpDetails());
                }
                if (!TextUtils.isEmpty(headConfig.getVpn())) {
                    builder.addHeader("vpn", headConfig.getVpn());
                }
                Log.d("DraveNex-HeaderIntercept","intercept: " + headConfig.getOaid());
            }
        } catch (Exception e) {
        }

        // If an exception hit midway, the headers added before it are kept on the built request.
        return chain.proceed(builder.build());
    }

}
