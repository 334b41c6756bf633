/*
 * Sets up the full-screen portrait one-tap login page for a UMVerifyHelper. configAuthPage first
 * installs a click listener that reacts to the page's numeric event codes. It then replaces any
 * earlier custom views with a single switch view that hands off to LoginActivity. Finally it
 * builds a UMAuthUIConfig with agreement links, colours, animations and orientation and passes it
 * to the helper. The helper, activity and context come from BaseUIConfig as mAuthHelper, mActivity
 * and mContext, so every setting here lands on whatever page that helper shows.
 */
package com.garvador.jingling.ui.sign

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.widget.Toast

import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig
import com.garvador.jingling.R
import com.garvador.jingling.ui.sign.utils.MaskUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * 全屏 竖屏 式样
 */
class FullPortConfig(activity: Activity, authHelper: UMVerifyHelper) :
    BaseUIConfig(activity, authHelper) {
    private val TAG = "全屏竖屏样式"
    /**
     * Nothing is returned; each call pushes state into mAuthHelper. Running it again rebuilds the
     * custom view list from scratch because of the two remove calls.
     */
    override fun configAuthPage() {
//设置授权页点击事件回调 ，使用自定义toast样式时必须添加
        mAuthHelper.setUIClickListener { code, context, jsonObj ->
            var jsonObject = JSONObject()
            // The whole when block is inside this try. A malformed payload leaves the empty
            // object, so the back-button code 700000 still runs; a missing "isChecked", "name" or
            // "url" key (getBoolean and getString throw) silently skips its own branch.
            try {
                // runCatching falls back to the empty object already held, so an unparsable
                // payload never leaves jsonObject unset.
                jsonObject = runCatching { JSONObject(jsonObj) }.getOrDefault(jsonObject)
                // A null code becomes an empty string and falls into the empty else branch, as
                // does any code not listed.
                when (code ?: "") {
                    "700000" -> {
                        Log.e(TAG, "点击了授权页默认返回按钮")
                        // The helper closes its login page before the host activity finishes, so
                        // the back button leaves both screens.
                        mAuthHelper.quitLoginPage()
                        mActivity.finish()
                    }
                    "700001" -> {
                        Log.e(TAG, "点击了授权页默认切换其他登录方式")
                    }
                    "700002" -> if (!jsonObject.getBoolean("isChecked")) {
                        Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show()
                    }
                    "700003" -> Log.e(TAG, "checkbox状态变为" + jsonObject.getBoolean("isChecked"))
                    "700004" -> {
                        Log.e(
                            TAG, "点击协议，name: " + jsonObject.getString("name") + ", url: " + jsonObject.getString(
                                "url"
                            )
                        )
                    }
                    else -> {
                    }
                }
            } catch (e: JSONException) {
            }
        }
        //清空自定义控件
        mAuthHelper.removeAuthRegisterXmlConfig()
        // Clearing both XML and view registrations first means switch_msg is the only custom view
        // left after this block.
        mAuthHelper.removeAuthRegisterViewConfig()
        mAuthHelper.addAuthRegistViewConfig(
            "switch_msg", UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                .setRootViewId(0)
                .setCustomInterface {
                    // Order matters here: the mask dialog is dismissed, LoginActivity starts with
                    // request code 200 so its result returns to mActivity, and then the one-tap
                    // page is closed.
                    MaskUtil.dismissMaskDialog()
                    mActivity.startActivityForResult(Intent(mActivity, LoginActivity::class.java),
                        200)
                    mAuthHelper.quitLoginPage()
                }.build()
        )

        var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Only on API level 26 exactly does the page follow the orientation of the activity behind
        // it. Every other level keeps sensor-driven portrait.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND

        }
        // Both agreement URLs embed the app name and package name, with channel fixed to vivo. For
        // example, package com.garvador.jingling yields "...&appPackageName=com.garvador.jingling".
        val uiConfig = UMAuthUIConfig.Builder()
            .setAppPrivacyOne("《用户协议》", StringBuilder("https://agreement.example/util/yhxy.html?appName=")
                .append(mContext.getString(R.string.app_name))
                .append("&appTheme=ExampleCo&channel=vivo&appPackageName=")
                .append(mContext.getPackageName())
                .toString()
            )
            .setAppPrivacyTwo("《隐私政策》",
                StringBuilder("https://agreement.example/util/ysxy.html?appName=")
                    .append(mContext.getString(R.string.app_name))
                    .append("&appTheme=ExampleCo&channel=vivo&appPackageName=")
                    .append(mContext.getPackageName()).toString())
            .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
            .setSwitchAccHidden(true)
            .setLogBtnToastHidden(true)
            .setStatusBarColor(Color.parseColor("#026ED1"))
            .setLightColor(true)
            .setWebNavTextSizeDp(20)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPageBackgroundPath("page_background_color")
            .setLogBtnBackgroundPath("login_btn_bg")
            .setScreenOrientation(screenOrientation)
        // The launcher icon is set as the logo on the same builder after the chained calls, before
        // create() runs.
        uiConfig.setLogoImgDrawable(mContext.resources.getDrawable(R.mipmap.ic_launcher))

        // create() turns the builder into the UMAuthUIConfig that the helper applies to its login
        // page.
        mAuthHelper.setAuthUIConfig(uiConfig.create())
    }
}
