/*
 * Retrofit interface for the backend's POST endpoints: startup and ad reporting, login, user info
 * and deletion, switch config, membership and SMS verification. Each method returns a Call that
 * the caller enqueues with one of the callback classes, for example open with OpenCallback and
 * getSwitchConfig with ConfigCallback. Every reply is wrapped in BaseTrackResponse, whose code the
 * callbacks compare with 100. Paths start with a slash, so they resolve against the host root of
 * the base URL and drop any path the base URL carries.
 */
package dravenex;

import com.svkj.lib_dravenex.bean.BaseTrackResponse;
import com.svkj.lib_dravenex.bean.BuyResultBean;
import com.svkj.lib_dravenex.bean.DeleteResultBean;
import com.svkj.lib_dravenex.bean.MemberBean;
import com.svkj.lib_dravenex.bean.OpenBean;
import com.svkj.lib_dravenex.bean.SwitchBean;
import com.svkj.lib_dravenex.bean.UserBean;
import com.svkj.lib_dravenex.bean.WxLoginBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every endpoint declares Content-Type application/json, even those that send no body. open sends
 * nothing at all. getUserInfo, deleteInfo and requestVerificationCode send their argument as a URL
 * query parameter named userUuid or phoneOn. Body parameters are prebuilt okhttp RequestBody
 * objects, so callers serialize JSON themselves, as OpenCallback does with Gson. oneClickLogin and
 * submitVerificationCode reuse DeleteResultBean as their content type, the same type whose
 * userUuid DeleteInfoCallback reads.
 */
public interface TrackApi {


    /**
     * 启动上报
     *
     * @return 启动上报结果
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/appReport/open")
    Call<BaseTrackResponse<OpenBean>> open();

    /**
     * 广告日志上报
     *
     * @param body 请求体
     * @return 日志上报返回结果
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/appReport/ad")
    Call<BaseTrackResponse<String>> reportAd(@Body RequestBody body);

    /**
     * 广告点击上报
     *
     * @param body 请求体
     * @return 日志上报返回结果
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/appReport/clickAdRepot")
    Call<BaseTrackResponse<String>> reportAdClick(@Body RequestBody body);

    /**
     * 用户登录上报
     *
     * @param body 请求体
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/appReport/testLogin")
    Call<BaseTrackResponse<String>> reportTestLogin(@Body RequestBody body);

    /**
     * 微信用户登录
     *
     * @param body 请求体
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/appReport/loginByWx")
    Call<BaseTrackResponse<WxLoginBean>> loginByWx(@Body RequestBody body);

    /**
     * 用户信息
     *
     * @param uuid uuid
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/appReport/getInfo")
    Call<BaseTrackResponse<UserBean>> getUserInfo(@Query("userUuid") String uuid);

    /**
     * 查看开关配置
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/system/selConfig")
    Call<BaseTrackResponse<List<SwitchBean>>> getSwitchConfig(@Body RequestBody body);

    /**
     * 注销用户
     *
     * @param uuid uuid
     * @return DeleteResultBean
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/appReport/delInfo")
    Call<BaseTrackResponse<DeleteResultBean>> deleteInfo(@Query("userUuid") String uuid);

    /**
     * 一键登录
     *
     * @param body 请求体
     * @return DeleteResultBean
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/sms/oneClickLogin")
    Call<BaseTrackResponse<DeleteResultBean>> oneClickLogin(@Body RequestBody body);

    /**
     * 会员信息
     *
     * @param body 请求体
     * @return List<MemberBean>
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/member/getMemberDetail")
    Call<BaseTrackResponse<List<MemberBean>>> getMemberDetail(@Body RequestBody body);

    /**
     * 用户签到
     *
     * @param body 请求体
     * @return String
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/member/userSign")
    Call<BaseTrackResponse<String>> userSign(@Body RequestBody body);

    /**
     * 用户购买会员
     *
     * @param body 请求体
     * @return BuyResultBean
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/member/buy")
    Call<BaseTrackResponse<BuyResultBean>> buyMember(@Body RequestBody body);

    /**
     * 获取验证码
     *
     * @param phoneOn 手机号
     * @return String
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/sms/getVerificationCode")
    Call<BaseTrackResponse<String>> requestVerificationCode(@Query("phoneOn") String phoneOn);

    /**
     * 校验验证码
     *
     * @param body 请求体
     * @return DeleteResultBean
     */
    @retrofit2.http.Headers({"Content-Type: application/json"})
    @POST("/api/datacenter/sms/submitVerificationCode")
    Call<BaseTrackResponse<DeleteResultBean>> submitVerificationCode(@Body RequestBody body);

}
