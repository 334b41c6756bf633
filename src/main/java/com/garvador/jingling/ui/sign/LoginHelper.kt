/*
 * Drives a one-tap phone-number login through the UMVerify SDK and reports the outcome through
 * optional callback properties. startLogin shows a loading mask, builds the token listener and SDK
 * helper, configures the auth page for the chosen UI type, then requests a token with a timeout of
 * 5000. A token arriving in the listener goes to ServerApi.oneClickLogin. Server success leads to
 * getUserInfo refreshing the user before loginSuccessCallback fires. Each failure path closes the
 * auth page, releases the UI config and invokes loginFailedCallback, while the cancel code goes to
 * loginCancelCallback instead. Callbacks are read only when results arrive, so they should be set
 * before startLogin.
 */
package com.garvador.jingling.ui.sign

import android.app.Activity
import android.util.Log
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.garvador.jingling.MyApplication
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.ui.sign.utils.MaskUtil

class LoginHelper(val activity: Activity) {


    /**
     * Built in startLogin from the UI type and released on each terminal result, including token
     * success, so it is not reused after the flow ends.
     */
    private var mUIConfig: AuthPageConfig? = null

    private var mUIType: UI_TYPE? = null

    private var mTokenResultListener: UMTokenResultListener? = null

    /**
     * Created in sdkInit with the activity, then replaced in oneKeyLogin by an instance obtained
     * with the application context; both are given the same listener.
     */
    private var mPhoneNumberAuthHelper: UMVerifyHelper? = null
    /**
     * Does nothing if the helper has not been created yet.
     */
    private fun getLoginToken(timeout: Int) {
        mPhoneNumberAuthHelper?.getLoginToken(activity, timeout)
    }

    private fun getResultWithToken(token: String) {
        activity.runOnUiThread {
            // Exchanges the SDK token for a server login; only success continues to getUserInfo,
            // and the data passed to onSuccess is not used.
            ServerApi.oneClickLogin(token, object : OnResponseListener {
                override fun onError(code: String?, message: String?, data: String?) {
                    Log.d(TAG, "onSuccess: 获取登录信息失败：$message")
                    mPhoneNumberAuthHelper?.quitLoginPage()
                    mUIConfig?.release()
                    loginFailedCallback?.invoke(message ?: "")

                }

                override fun onSuccess(data: Any?) {
                    Log.d(TAG, "onSuccess: 获取登录信息成功")
                    getUserInfo()
                }
            })
        }

    }

    /**
     * On success it sets result 200 on the activity and fires loginSuccessCallback before closing
     * the auth page; on error it tears down like the other failure paths.
     */
    fun getUserInfo() {
        ServerApi.flushUserInfo(MyApplication.getmInstance(), object : OnResponseListener {
            override fun onError(code: String, message: String, data: String) {
                mPhoneNumberAuthHelper?.quitLoginPage()
                mUIConfig?.release()
                loginFailedCallback?.invoke(message)
            }

            override fun onSuccess(result: Any) {
                activity.setResult(200)
                loginSuccessCallback?.invoke()
                mPhoneNumberAuthHelper?.quitLoginPage()
            }
        })
    }


    /**
     * A null callback simply skips that notification; the String callbacks receive the raw SDK
     * JSON, or the server message on server failures.
     */
    var getTokenSuccessCallback: ((String) -> Unit)? = null
    var startAuthPageSuccessCallback: ((String) -> Unit)? = null
    var loginCancelCallback: ((String) -> Unit)? = null
    var loginFailedCallback: ((String) -> Unit)? = null
    var loginSuccessCallback: (() -> Unit)? = null

    /**
     * sdkInit must run first so that the listener passed here is already set.
     */
    private fun oneKeyLogin() {
        mPhoneNumberAuthHelper =
            UMVerifyHelper.getInstance(MyApplication.getmInstance(), mTokenResultListener)
        mUIConfig?.configAuthPage() //配置授权页面
        getLoginToken(5000)
    }

    private fun sdkInit() {
        mTokenResultListener = object : UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                MaskUtil.dismissMaskDialog()
                try {
                    val ret: UMTokenRet = UMTokenRet.fromJson(s)
                    // Only reports that the auth page is shown; the flow continues when a later
                    // token code arrives.
                    if ("600001" == ret.code) { //PageCreateSuccessCallBack页面创建成功回调的点此后可获用户的点击事件
                        Log.i("TAG", "唤起授权页成功：$s")
                        startAuthPageSuccessCallback?.invoke(s)
                    }
                    // Token ready: the token is sent to the server and the UI config is released
                    // straight away.
                    if ("600000" == ret.code) {
                        Log.i("TAG", "获取token成功")

                        getTokenSuccessCallback?.invoke(s)
                        val token = ret.token
                        getResultWithToken(token)
                        mUIConfig?.release()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    mPhoneNumberAuthHelper?.quitLoginPage()
                    mUIConfig?.release()
                    loginFailedCallback?.invoke(s)
                }
            }

            override fun onTokenFailed(s: String) {
                Log.e(TAG, "获取token失败：$s")
                MaskUtil.dismissMaskDialog()
                mPhoneNumberAuthHelper?.quitLoginPage()
                try {
                    val rst = UMTokenRet.fromJson(s)
                    // 用户取消登录
                    if ("700000" == rst.code) {
                        // Any other code, or JSON that fails to parse, counts as a failure.
                        loginCancelCallback?.invoke(s)
                    } else {
                        loginFailedCallback?.invoke(s)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    loginFailedCallback?.invoke(s)
                }
                // Runs after either branch, including the parse-failure path.
                mUIConfig?.release()
            }
        }
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(activity, mTokenResultListener)
    }

    fun startLogin(uiType: UI_TYPE = UI_TYPE.FULL_PORT) {
        MaskUtil.showMaskDialog("正在加载中", activity)
        mUIType = uiType
        sdkInit()
        // The !! operators rely on sdkInit and the line above having just set both values.
        mUIConfig = BaseUIConfig.init(mUIType!!, activity, mPhoneNumberAuthHelper!!)
        oneKeyLogin()
    }


    companion object {
        const val TAG = "LoginHelper"
    }
}
