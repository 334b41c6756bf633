/*
 * Sets up the full-screen portrait one-tap login page together with a secondary agreement alert
 * for a UMVerifyHelper. configAuthPage parses each click payload and dispatches on the event code,
 * including the alert events 700006 to 700009. It replaces the custom views with a switch view
 * that opens LoginActivity. It then sizes the alert from the stored screen dimensions and hands
 * the built UMAuthUIConfig to mAuthHelper. The helper, activity and context come from
 * BaseUIConfig.
 */
package com.garvador.jingling.ui.sign

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig
import com.garvador.jingling.R

import org.json.JSONException
import org.json.JSONObject

/**
 * 全屏竖屏弹窗 式样
 */
class FullPortPrivacyConfig(activity: Activity, authHelper: UMVerifyHelper) : BaseUIConfig(activity, authHelper) {
    private val TAG = "全屏竖屏弹窗样式"

    override fun configAuthPage() {
        //设置授权页点击事件回调 ，使用自定义toast样式时必须添加
        mAuthHelper.setUIClickListener { code, context, jsonObj ->
            var jsonObject: JSONObject? = null
            // An empty or null payload leaves jsonObject null. A non-empty but malformed payload
            // is replaced by an empty object instead.
            try {
                if (!TextUtils.isEmpty(jsonObj)) {
                    jsonObject = JSONObject(jsonObj)
                }
            } catch (e: JSONException) {
                jsonObject = JSONObject()
            }

            // A null code maps to an empty string and lands in the empty else branch, along with
            // any code not listed.
            when (code ?: "") {
                "700000" -> {
                    Log.e(TAG, "点击了授权页默认返回按钮")
                    // The helper closes its page before the host activity finishes, so back leaves
                    // both screens.
                    mAuthHelper.quitLoginPage()
                    mActivity.finish()
                }
                "700001" -> {
                    Log.e(TAG, "点击了授权页默认切换其他登录方式")
                }
                "700002" -> if (!jsonObject!!.optBoolean("isChecked")) {
                    Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show()
                }
                "700003" -> Log.e(TAG, "checkbox状态变为" + jsonObject!!.optBoolean("isChecked"))
                "700004" -> {
                    Log.e(TAG, "点击协议，name: " + jsonObject!!.optString("name") + ", url: " + jsonObject.optString("url"))
                }
                //协议二次弹窗才会回调
                "700009" -> Log.e(TAG, "点击授权页协议二次弹窗协议")
                "700008" -> Log.e(TAG, "授权页协议二次弹窗点击同意并继续")
                "700007" -> Log.e(TAG, "授权页协议二次弹窗已关闭")
                "700006" -> Log.e(TAG, "点击授权页一键登录按钮拉起了授权页协议二次弹窗")
                else -> {
                }
            }
        }

        //清空自定义控件
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()
        mAuthHelper.addAuthRegistViewConfig(
            "switch_msg", UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                .setRootViewId(0)
                .setCustomInterface {
                    // Switching shows a short toast, starts LoginActivity with request code 1002
                    // so its result returns to mActivity, and then closes the one-tap page.
                    Toast.makeText(mContext, "切换到短信登录方式", Toast.LENGTH_SHORT).show()
                    val intentLogin = Intent(mActivity, LoginActivity::class.java)
                    mActivity.startActivityForResult(intentLogin, 1002)
                    mAuthHelper.quitLoginPage()
                }.build()
        )

        var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Only on API level 26 exactly does the page follow the orientation of the activity behind
        // it. Elsewhere it stays sensor-driven portrait.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND

        }
        // This must run before the builder, because the alert width and height read
        // getScreenWidthDp and getScreenHeightDp.
        updateScreenSize(screenOrientation)
        // 1 unless the channel is huawei or honor
        val channel = "vivo"
        // With channel fixed to "vivo", recommended is always 1, giving
        // "...vivo/ysxy.html?recommended=1".
        val recommended = if (channel != "huawei" && channel != "honor") 1 else 0
        // Unlike the links in FullPortConfig, these agreement URLs carry the package name in the
        // path and add no app name query.
        val uiConfig = UMAuthUIConfig.Builder()
            .setAppPrivacyOne(
                "《用户协议》", "https://agreement.example/com.garvador.jingling/vivo/yhxy.html"
            )
            .setAppPrivacyTwo(
                "《隐私政策》", "https://agreement.example/com.garvador.jingling/vivo/ysxy.html?recommended=" + recommended
            )
            .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
            .setSwitchAccHidden(true)
            .setLogBtnToastHidden(true)
            .setNavColor(Color.parseColor("#026ED2"))
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setWebViewStatusBarColor(Color.parseColor("#026ED2"))
            .setLightColor(false)
            .setBottomNavColor(Color.TRANSPARENT)
            .setWebNavTextSizeDp(20)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setProtocolShakePath("protocol_shake")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPageBackgroundPath("page_background_color")
            .setLogoImgPath("mytel_app_launcher")
            .setLogBtnBackgroundPath("login_btn_bg")
            .setScreenOrientation(screenOrientation)
            .setPrivacyAlertIsNeedShow(true)
            .setPrivacyAlertIsNeedAutoLogin(true)
            .setPrivacyAlertAlignment(Gravity.CENTER)
            .setPrivacyAlertBackgroundColor(Color.WHITE)
            .setPrivacyAlertMaskAlpha(0.1f)
            .setPrivacyAlertWidth((0.75f * getScreenWidthDp()).toInt())
            .setPrivacyAlertHeight((0.5f * getScreenHeightDp()).toInt())
            .setPrivacyAlertCornerRadiusArray(intArrayOf(10, 10, 10, 10))
            .setPrivacyAlertTitleTextSize(15)
            .setPrivacyAlertTitleColor(Color.BLACK)
            .setPrivacyAlertContentTextSize(12)
            .setPrivacyAlertContentColor(Color.BLUE)
            .setPrivacyAlertContentBaseColor(Color.RED)
            .setPrivacyAlertContentHorizontalMargin(40)
            .setPrivacyAlertContentVerticalMargin(30)
            .setPrivacyAlertBtnTextColor(Color.WHITE)
            .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
            .setPrivacyAlertEntryAnimation("in_activity")
            .setPrivacyAlertExitAnimation("out_activity")
        // create() turns the builder into the config that the helper applies to its login page and
        // agreement alert.
        mAuthHelper.setAuthUIConfig(uiConfig.create())
    }
}
