package com.garvador.jingling.ui.sign

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.umeng.umverify.UMVerifyHelper

/** The one-click auth page's look: configAuthPage sets it up, release takes it down. */
interface AuthPageConfig {
    fun configAuthPage()
    fun release()
}

/**
 * init's when is an expression over this enum, so a new value will not compile until init handles
 * it.
 */
enum class UI_TYPE { FULL_PORT }

/** What every auth page style shares: the activity, the SDK helper, the switch view and the screen size in dp. */
abstract class BaseUIConfig(val mActivity: Activity, val mAuthHelper: UMVerifyHelper) : AuthPageConfig {
    /**
     * Used only for resources; every view is built on mActivity.
     */
    val mContext: Context = mActivity.applicationContext
    /**
     * Both stay 0 until updateScreenSize has run.
     */
    private var screenWidthDp = 0
    private var screenHeightDp = 0

    fun getScreenWidthDp(): Int = screenWidthDp

    fun getScreenHeightDp(): Int = screenHeightDp

    /** The "switch to another login" text, marginTop dp below the top of the auth page. */
    protected fun initSwitchView(marginTop: Int): View {
        val switchView = TextView(mActivity)
        // The height is 50 dp, rounded to whole pixels by dp().
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, dp(50))
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        params.setMargins(0, dp(marginTop), 0, 0)
        switchView.text = "切换到其他方式"
        switchView.setTextColor(Color.parseColor("#999999"))
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        switchView.layoutParams = params
        return switchView
    }

    /** Screen size in dp as the auth page will stand: portrait orientations put the short side across. */
    protected fun updateScreenSize(authPageScreenOrientation: Int) {
        val metrics = mContext.resources.displayMetrics
        // Truncates to whole dp; for example, 1080 px at density 2.75 gives 392 dp.
        val width = (metrics.widthPixels / metrics.density).toInt()
        val height = (metrics.heightPixels / metrics.density).toInt()
        val portrait = authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // In other orientations the sizes are kept as the display reports them.
        screenWidthDp = if (portrait) minOf(width, height) else width
        screenHeightDp = if (portrait) maxOf(width, height) else height
    }

    /**
     * Adding 0.5 rounds to the nearest pixel; for example, 50 dp at density 2.75 is 137.5 + 0.5,
     * which gives 138 px.
     */
    private fun dp(value: Int): Int = (value * mContext.resources.displayMetrics.density + 0.5f).toInt()

    override fun release() {
        // Drops the click listener and the registered views, so the next auth page starts without
        // them.
        mAuthHelper.setUIClickListener(null)
        mAuthHelper.removeAuthRegisterViewConfig()
    }

    companion object {
        /**
         * Every type yields a config, although the return type allows null.
         */
        fun init(type: UI_TYPE, activity: Activity, authHelper: UMVerifyHelper): AuthPageConfig? = when (type) {
            UI_TYPE.FULL_PORT -> FullPortConfig(activity, authHelper)
        }
    }
}
