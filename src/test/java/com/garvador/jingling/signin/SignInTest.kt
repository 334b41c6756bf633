/*
 * Tests the sign-in tab of MainActivity: daily sign-in, reward videos, the VIP entry, a WeChat
 * share and the feed ad. Each test first waits on TestServer.awaitStart. openTab then builds a
 * fresh MainActivity, clicks the tab and takes its SignInFragment, and free reads the stored
 * free-search count that sign-in and videos raise. Tests move to a new day by storing yesterday's
 * date, either in the sign-in list or as the last-use date.
 */
package com.garvador.jingling.signin

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.garvador.jingling.MainActivity
import com.garvador.jingling.R
import com.garvador.jingling.TestServer
import com.garvador.jingling.ui.SignInFragment
import com.garvador.jingling.utils.SharePreferenceUtils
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
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The sign-in tab: daily sign-in, reward videos (5 a day), the VIP entry, the WeChat share, the feed ad. */
@RunWith(ServerTestRunner::class)
class SignInTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private lateinit var tab: SignInFragment
    /**
     * JUnit builds a new instance for each test, so each test computes yesterday as now minus
     * 86400000 ms (24 hours), in yyyy-MM-dd form.
     */
    private val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() - 86400000))

    @Before fun started() = TestServer.awaitStart(app)

    private fun openTab() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.tab_sign_in).performClick()
        // This wait is not asserted; the first below throws if the tab never added a
        // SignInFragment.
        TestServer.idleUntil { main.supportFragmentManager.fragments.any { it is SignInFragment } }
        tab = main.supportFragmentManager.fragments.first { it is SignInFragment } as SignInFragment
    }

    private fun free() = SharePreferenceUtils.getFreeCount(app)

    @Test
    fun dailySignInAddsOneFreeSearchOnceADay_andTheFeedAdShows() {
        // A sign-in list holding only yesterday leaves today unsigned, so the first click should
        // add one search.
        SharePreferenceUtils.saveListOfSignIn(app, mutableListOf(yesterday))
        openTab()
        assertTrue(TestServer.idleUntil { tab.binding.frameLayout.childCount > 0 })
        assertFalse(tab.binding.imgSign.isSelected)
        tab.binding.rlSign.performClick()
        assertTrue(TestServer.idleUntil { free() == 1 })
        assertTrue(tab.binding.imgSign.isSelected)
        // A second click on the same day must change nothing; the short wait gives a wrong
        // increase time to appear, and the final assertEquals(1) catches it.
        tab.binding.rlSign.performClick()
        TestServer.idleUntil(1000) { free() > 1 }
        // A new MainActivity still shows today as signed, so the sign-in is read back from
        // storage.
        openTab()
        assertTrue(tab.binding.imgSign.isSelected)
        tab.binding.rlSign.performClick()
        TestServer.idleUntil(1000) { free() > 1 }
        assertEquals(1, free())
    }

    @Test
    fun fiveRewardVideosADay_theSixthIsRefused_untilTheNextDay() {
        openTab()
        // Each video must raise the count by exactly one, from 1 through 5.
        for (n in 1..5) {
            tab.binding.rlSeeVideo.performClick()
            assertTrue("video $n", TestServer.idleUntil { free() == n })
        }
        assertTrue(tab.binding.imgThree.isSelected)
        tab.binding.rlSeeVideo.performClick()
        TestServer.idleUntil(1000) { free() > 5 }
        assertEquals("获取权益次数已用完", ShadowToast.getTextOfLatestToast())
        assertEquals(5, free())
        // Making yesterday the last-use date starts a new day, so the next video is granted and
        // the count goes from 5 to 6.
        SharePreferenceUtils.saveLastUseDate(app, yesterday)
        tab.binding.rlSeeVideo.performClick()
        assertTrue(TestServer.idleUntil { free() == 6 })
    }

    @Test
    fun vipEntryOpensTheVipScreenForANonMember() {
        openTab()
        tab.binding.rlSearch.performClick()
        assertTrue(TestServer.idleUntil(5000) { shadowOf(main).peekNextStartedActivity() != null })
        val vip = shadowOf(main).nextStartedActivity.component!!.className
        assertTrue(vip, vip.contains("Vip"))
    }

    @Test
    fun shareHandsAWebpageMessageToWeChat() {
        // Reads the WeChat SDK's private static WX_APP_SIGNATURE by reflection, so the installed
        // com.tencent.mm package carries that signature.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            // PackageInfo.signatures has been deprecated since API 28, hence the suppression.
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(signature))
        })
        openTab()
        tab.binding.rlShare.performClick()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component!!.packageName)
        assertEquals(2, sent.getIntExtra("_wxapi_command_type", 0))
        assertEquals(app.getString(R.string.app_name), sent.getStringExtra("_wxobject_title"))
    }
}
