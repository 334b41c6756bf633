/*
 * Tests the start-up path and the ad calls that follow it. @Before waits until start-up has stored
 * a user, so the session, switches and ad ids are in place. Some tests drive single steps
 * directly: InitTask run with a non-numeric switch, the channel meta-data read, and HHADSDK's
 * reward and feed loads. For the ad loads, Outcome records which listener callbacks fire.
 */
package com.garvador.jingling.core

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import com.garvador.jingling.MainActivity
import com.garvador.jingling.SplashActivity
import com.garvador.jingling.TestServer
import com.garvador.jingling.TestServer.reply
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.utils.SharePreferenceUtils
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import ads.helper.AdSdkHelper
import app.adsdk.AdIdConfig
import app.adsdk.InitTask
import com.svkj.lib_dravenex.bean.SwitchBean
import dravenex.DraveNexManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.garvador.jingling.ServerTestRunner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start (session, switches, ad ids, user, config, splash) and its ads. */
@RunWith(ServerTestRunner::class)
class StartTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before fun started() = TestServer.awaitStart(app)

    @Test
    fun startStoresSessionAndOpensMainThroughTheSplash() {
        val user = HHADSDK.getUserInfo(app)
        // A fresh install starts as a visitor without VIP.
        assertTrue(user.isVisitor && !user.isVip(app))
        // The reward slot id from the server's ad config is saved under "rewardAdId".
        assertEquals("947000004", AdSdkHelper.getPref(app, "rewardAdId", ""))
        assertEquals("2", HHADSDK.getServerValueByKey(app, "existsPayType"))
        // The app config is stored later than the user, so the test polls for its key.
        assertTrue(TestServer.idleUntil { app.getSharedPreferences(SharePreferenceUtils.FILE_NAME, 0).contains("appConfigInfo") })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash must end by starting MainActivity.
        assertTrue(TestServer.idleUntil { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun aNonNumericSwitchStillLetsTheStartStoreTheAdIdsAndReport() {
        // Replaces the manager's switch list with a single switch whose value, "on", is not a
        // number.
        DraveNexManager.InstanceHolder.instance.switchList = listOf(SwitchBean().apply { fieldKey = "signMemStatus"; fieldValue = "on" })
        // Clears the stored id, so the check below proves that this InitTask run wrote it again.
        AdSdkHelper.savePref(app, "rewardAdId", "")
        var reported = false
        // run() executes synchronously on the test thread, and the lambda flags that the report
        // callback fired with any four arguments.
        InitTask(AdIdConfig(), app, { _, _, _, _ -> reported = true }, null).run()
        assertTrue(reported)
        assertEquals("947000004", AdSdkHelper.getPref(app, "rewardAdId", ""))
    }

    @Test
    fun aNumericChannelInTheManifestIsReadAsText() {
        // Stores the channel in the manifest meta-data as the Int 7; it must be read back as the
        // text "7".
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putInt("UMENG_CHANNEL", 7) }
        assertEquals("7", AdSdkHelper.getChannelInfo(app).getString("umeng"))
    }

    private class Outcome : ADSDKListener {
        /**
         * Callback names are appended in order, so a reward that shows and then pays out gives
         * "show;success".
         */
        var result = ""
        override fun success() { result += "success" }
        override fun show() { result += "show;" }
        override fun skip() { result += "skip" }
        override fun error(code: Int, message: String?) { result += "error" }
    }

    @Test
    fun rewardVideoReachesSuccess() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val outcome = Outcome()
        HHADSDK.loadReward(activity, "sp2", "reward", outcome)
        // endsWith is used so that a preceding "show;" still passes.
        assertTrue(TestServer.idleUntil { outcome.result.endsWith("success") })
    }

    @Test
    fun feedAdShowAndClickReachTheServer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        HHADSDK.loadFeed(activity, container, "xxl1", "feed", Outcome())
        // Waits until the feed view has been added to the container, then clicks that first child.
        assertTrue(TestServer.idleUntil { container.childCount > 0 })
        container.getChildAt(0).performClick()
        val device = DraveNexManager.InstanceHolder.instance.headConfig.deviceId
        assertTrue(TestServer.idleUntil { TestServer.adReports(device).let { it.first > 0 && it.second > 0 } })
    }

    @Test
    fun flushUserInfoReadsBackTheServersUser() {
        reply { ServerApi.loginByAccount("test", "test123", it) }
        // Logging in alone leaves the stored user a visitor until flushUserInfo reads the server's
        // user back.
        assertTrue(HHADSDK.getUserInfo(app).isVisitor)
        assertTrue(reply { ServerApi.flushUserInfo(app, it) }.error == null)
        assertFalse(HHADSDK.getUserInfo(app).isVisitor)
    }
}
