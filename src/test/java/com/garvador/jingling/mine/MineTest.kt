/*
 * Checks the Mine tab of MainActivity against the test server: the header for visitors, logged-in
 * users and VIP members, the log-out and log-off flows, and the about and web pages. Tests that
 * need a user log in first through phoneLogin, which calls ServerApi directly instead of using the
 * login screens. openMine then opens the tab and leaves its root view in mine for the helpers that
 * read it. Screens started from the tab are followed through TestServer.next, and the header is
 * made to refresh with pause().resume().
 */
package com.garvador.jingling.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garvador.jingling.MainActivity
import com.garvador.jingling.R
import com.garvador.jingling.TestServer
import com.garvador.jingling.TestServer.reply
import com.garvador.jingling.login.LoginTest
import com.garvador.jingling.WebViewActivity
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.ui.mine.AboutUsActivity
import com.garvador.jingling.ui.mine.HomeFragment
import com.garvador.jingling.ui.mine.LogOffActivity
import com.garvador.jingling.ui.mine.MineFragment
import com.garvador.jingling.ui.mine.SecretSettingActivity
import com.garvador.jingling.ui.mine.SettingActivity
import com.hhjz.adlib.HHADSDK
import com.svkj.lib_dravenex.bean.BuyRequestBean
import com.svkj.lib_dravenex.bean.BuyResultBean
import com.umeng.umverify.UMVerifyHelper
import dravenex.DraveNexManager
import dravenex.callback.TrackCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.garvador.jingling.ServerTestRunner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The Mine tab: header and VIP state, settings (log out, log off), about us and the web pages. */
@RunWith(ServerTestRunner::class)
class MineTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Root view of the MineFragment, set by openMine; every helper reading the header needs
     * openMine to have run first.
     */
    private lateinit var mine: View

    @Before fun started() = TestServer.awaitStart(app)

    /**
     * phoneNumber is static on UMVerifyHelper, so the one-click number a test sets is cleared
     * before the next test.
     */
    @After fun noNumber() { UMVerifyHelper.phoneNumber = null }

    private fun openMine() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.tab_mine).performClick()
        // The fragment shows up after the click rather than during it; without this wait, first{}
        // below would throw when none is found.
        TestServer.idleUntil { controller.get().supportFragmentManager.fragments.any { it is MineFragment } }
        mine = controller.get().supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    /**
     * Waits for the header text to equal name and reports whether it did, for callers to assert.
     */
    private fun headerShows(name: String) = TestServer.idleUntil { text(mine, R.id.tv_login) == name }

    private inline fun <reified A : Activity> next(from: Activity): A = TestServer.next<A>(from, 5000).get()

    private fun phoneLogin(phone: String) {
        // Three calls in order, each required to come back without error: request a code, log in
        // with the code read back from the server log, then flushUserInfo.
        val code = LoginTest.smsCode(phone) { assertNull(reply { ServerApi.getVerifyCode(phone, it) }.error) }
        assertNull(reply { ServerApi.loginByPhone(phone, code, it) }.error)
        assertNull(reply { ServerApi.flushUserInfo(app, it) }.error)
    }

    private fun settings(): SettingActivity {
        // Only used after a login: for a visitor the same row starts a one-click login instead, as
        // the first test shows.
        mine.findViewById<View>(R.id.cl_login).performClick()
        return next(controller.get())
    }

    @Test
    fun visitorHeaderOffersLogin_andOneClickLoginShowsThePhone() {
        openMine()
        assertTrue(headerShows("点击登录"))
        assertEquals("暂未享有会员特权", text(mine, R.id.tv_login_tips))
        UMVerifyHelper.phoneNumber = "13900000101"
        mine.findViewById<View>(R.id.cl_login).performClick()
        // The one-click flow takes the number set above; the null nextStartedActivity shows no
        // login screen was opened for it.
        assertTrue(TestServer.idleUntil { HHADSDK.getUserInfo(app).phoneNo == "13900000101" })
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // A pause/resume cycle is what this test relies on to get the header redrawn with the new
        // phone.
        controller.pause().resume()
        assertTrue(headerShows("13900000101"))
    }

    @Test
    fun homeTappedRightAfterComingBackToMine_keepsBothTabs() {
        openMine()
        assertTrue(headerShows("点击登录"))
        // Fetch count before the resume, so the wait below notices the fetch that the resume
        // triggers.
        val fetches = TestServer.log.count { "appReport/getInfo" in it }
        controller.pause().resume()
        // Home is tapped at once, before that fetch answers; the checks below make sure its late
        // arrival neither shows Mine again nor hides Home.
        controller.get().findViewById<View>(R.id.tab_home).performClick()
        assertTrue(TestServer.idleUntil { TestServer.log.count { "appReport/getInfo" in it } > fetches })
        TestServer.idleUntil(500) { false }
        val tabs = controller.get().supportFragmentManager.fragments
        assertTrue(tabs.first { it is MineFragment }.isHidden)
        assertFalse(tabs.first { it is HomeFragment }.isHidden)
        controller.get().findViewById<View>(R.id.tab_mine).performClick()
        // Getting back the same root view shows that returning to Mine reuses the fragment instead
        // of building a new one.
        assertEquals(mine, controller.get().supportFragmentManager.fragments.first { it is MineFragment && !it.isHidden }.view)
    }

    @Test
    fun loggedInHeaderShowsThePhone_andVipAfterAPaidOrder() {
        phoneLogin("13900000102")
        openMine()
        assertTrue(headerShows("13900000102"))
        assertEquals("暂未享有会员特权", text(mine, R.id.tv_login_tips))
        // img_vip is visible while the user has no membership and is gone once the order below is
        // paid.
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.img_vip).visibility)
        val order = reply { done ->
            DraveNexManager.InstanceHolder.instance.buy(BuyRequestBean.BuyBuilder().setMemberType("5").setPayType("2").build(),
                object : TrackCallback<BuyResultBean> {
                    override fun onSuccess(t: BuyResultBean) = done.onSuccess(t)
                    override fun onFailure(message: String) = done.onError("", message, null)
                })
        }.data as BuyResultBean
        // The stub marks the order with this prepayId as paid; the pause/resume that follows is
        // what lets the tips line change.
        TestServer.call("/stub/confirmPay", """{"order":"${order.prepayId}"}""")
        controller.pause().resume()
        assertTrue(TestServer.idleUntil { text(mine, R.id.tv_login_tips) == "尊贵VIP会员" })
        assertEquals(View.GONE, mine.findViewById<View>(R.id.img_vip).visibility)
    }

    @Test
    fun logOutFromSettingsLeavesAVisitor() {
        phoneLogin("13900000103")
        openMine()
        assertTrue(headerShows("13900000103"))
        val setting = settings()
        setting.findViewById<View>(R.id.rl_logout).performClick()
        assertTrue(TestServer.idleUntil { setting.isFinishing })
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(HHADSDK.getUserInfo(app).isVisitor)
    }

    @Test
    fun logOffDeletesTheAccountOnTheServer_onlyAfterConfirming() {
        phoneLogin("13900000104")
        val account = HHADSDK.getUserInfo(app).userUuid
        openMine()
        assertTrue(headerShows("13900000104"))
        val setting = settings()
        setting.findViewById<View>(R.id.rl_logoff).performClick()
        val logOff = next<LogOffActivity>(setting)
        // Looks the dialog up by tag each time it is called, so it finds whichever one the latest
        // confirm click added.
        fun dialog() = logOff.supportFragmentManager.findFragmentByTag("AiLogOffDialog") as DialogFragment
        logOff.findViewById<View>(R.id.tv_confirm).performClick()
        TestServer.idleUntil { logOff.supportFragmentManager.findFragmentByTag("AiLogOffDialog") != null }
        // Cancelling must change nothing: after the idle wait the screen is still open and the
        // account uuid is unchanged.
        dialog().dialog!!.findViewById<View>(R.id.tv_cancel).performClick()
        TestServer.idleUntil(500) { false }
        assertFalse(logOff.isFinishing)
        assertEquals(account, HHADSDK.getUserInfo(app).userUuid)

        logOff.findViewById<View>(R.id.tv_confirm).performClick()
        TestServer.idleUntil { logOff.supportFragmentManager.findFragmentByTag("AiLogOffDialog") != null }
        // Only the dialog's own confirm deletes the account; the screen then finishes with 200 and
        // the local user is a visitor again.
        dialog().dialog!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(TestServer.idleUntil { logOff.isFinishing })
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertEquals(200, shadowOf(logOff).resultCode)
        assertTrue(HHADSDK.getUserInfo(app).isVisitor)
        // Asks the server directly about the old uuid; its answer must carry the error text
        // checked here, showing the deletion reached the server.
        assertTrue(TestServer.call("/api/datacenter/appReport/getInfo?userUuid=$account", "{}").contains("用户不存在"))
    }

    @Test
    fun aboutUsShowsTheVersion() {
        openMine()
        mine.findViewById<View>(R.id.rl_about).performClick()
        val about = next<AboutUsActivity>(controller.get())
        assertEquals("关于我们", text(about.window.decorView, R.id.tv_title))
        assertEquals("版本号：1.0", text(about.window.decorView, R.id.tv_versionCode))
        about.findViewById<View>(R.id.rl_titleBack).performClick()
        assertTrue(about.isFinishing)
    }

    /**
     * URL last handed to the activity's WebView, read from its Robolectric shadow.
     */
    private fun page(web: WebViewActivity) = shadowOf(web.webView).lastLoadedUrl

    @Test
    fun agreementPrivacyAndPrivacyCentrePagesOpen() {
        openMine()
        val appName = app.getString(R.string.app_name)
        mine.findViewById<View>(R.id.rl_user_service).performClick()
        val terms = next<WebViewActivity>(controller.get())
        assertEquals("用户协议", text(terms.window.decorView, R.id.tv_title))
        assertTrue(page(terms), page(terms).startsWith("https://agreement.example/util/yhxy.html?appName=$appName"))
        mine.findViewById<View>(R.id.rl_secret).performClick()
        assertTrue(page(next(controller.get())).contains("/util/ysxy.html?appName=$appName"))

        mine.findViewById<View>(R.id.rl_secret_center).performClick()
        val centre = next<SecretSettingActivity>(controller.get())
        // The centre's rows are found as touchable TextViews and chosen by their text, not by view
        // id.
        val rows = centre.window.decorView.touchables.filterIsInstance<TextView>()
        rows.first { it.text == "SDK共享清单" }.performClick()
        val sdk = next<WebViewActivity>(centre)
        assertEquals("SDK共享清单", text(sdk.window.decorView, R.id.tv_title))
        assertTrue(page(sdk).contains("/util/sdk.html"))
    }

    @Test
    fun vipServicePageCarriesTheServedContactInfo() {
        // type 2 opens the member agreement, whose page arrives as HTML through loadData, built
        // with the contact number the test server serves, so the test waits for it.
        val intent = Intent(app, WebViewActivity::class.java).putExtra("type", 2)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("会员协议", text(web.window.decorView, R.id.tv_title))
        assertTrue(TestServer.idleUntil { shadowOf(web.webView).lastLoadData != null })
        val html = shadowOf(web.webView).lastLoadData.data
        assertTrue(html, html.contains("请联系客服：800012345"))
        assertTrue(html.contains(app.getString(R.string.app_name) + " 会员服务协议"))
    }
}
