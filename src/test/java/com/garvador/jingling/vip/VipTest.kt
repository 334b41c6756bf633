/*
 * Tests the VIP flows against the test server: VipLauncher's routing, VipActivity's package list
 * with WeChat pay, BecomeVipRenewalActivity with Alipay, VipPayActivity's direct pay and
 * VipSignActivity's signing. Each test starts from LoginTest.freshVisitor. open records every
 * activity controller, so tearDown can destroy them and reset the static PayTask and
 * UMVerifyHelper values. newestOrder traces orders through TestServer.log and confirm marks them
 * paid, while flushedVip reloads user info before reading membership. config waits for the app's
 * own stored config and then replaces it, and installAlipay registers a handler for alipays:
 * links.
 */
package com.garvador.jingling.vip

import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.garvador.jingling.R
import com.garvador.jingling.TestServer
import com.garvador.jingling.TestServer.reply
import com.garvador.jingling.bean.MyAppServerConfigInfo
import com.garvador.jingling.login.LoginTest
import com.garvador.jingling.login.WeChat
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.ui.mine.VipActivity
import com.garvador.jingling.ui.sign.BecomeVipRenewalActivity
import com.garvador.jingling.ui.sign.LoginActivity
import com.garvador.jingling.ui.sign.VipLauncher
import com.garvador.jingling.ui.sign.VipPayActivity
import com.garvador.jingling.ui.sign.VipSignActivity
import com.garvador.jingling.utils.SharePreferenceUtils
import com.garvador.jingling.wxapi.WXPayEntryActivity
import com.hhjz.adlib.HHADSDK
import com.hhjz.pdlib.WebViewActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import com.umeng.umverify.UMVerifyHelper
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

/** VIP (job 9): routing, packages and pay, renewal, signing, direct pay. Membership comes only from the server. */
@RunWith(ServerTestRunner::class)
class VipTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val user get() = HHADSDK.getUserInfo(app)
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before fun visitor() = LoginTest.freshVisitor()

    @After fun tearDown() {
        controllers.forEach { it.destroy() }
        // PayTask.resultStatus and UMVerifyHelper.phoneNumber are static and some tests change
        // them, so they are reset here before the next test runs.
        PayTask.resultStatus = "6001"
        UMVerifyHelper.phoneNumber = null
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get()

    private fun toast(text: String) = TestServer.idleUntil { ShadowToast.getTextOfLatestToast() == text }
    private fun flushedVip(): Boolean {
        // flushUserInfo must answer without error before isVip is read, so the flag comes from
        // user info reloaded from the server.
        assertNull(reply { ServerApi.flushUserInfo(app, it) }.error)
        return user.isVip(app)
    }

    /** The id of the newest unpaid order the server made for the current user. */
    private fun newestOrder(): String {
        // The server logs a line naming the user for each unpaid order; the id is the second
        // space-separated word of the last such line.
        val mark = "created (unpaid) for ${user.userUuid}"
        assertTrue(TestServer.idleUntil { TestServer.log.any { it.contains(mark) } })
        return TestServer.log.last { it.contains(mark) }.split(" ")[1]
    }

    /**
     * The server's answer must contain "paid": true, with a space after the colon, exactly as
     * written.
     */
    private fun confirm(order: String) = assertTrue(TestServer.call("/stub/confirmPay", """{"order":"$order"}""").contains("\"paid\": true"))

    private fun config(config: MyAppServerConfigInfo) {
        // Waiting until the app has stored its own appConfigInfo ensures the test's config is
        // written after it, not before it.
        assertTrue(TestServer.idleUntil { app.getSharedPreferences(SharePreferenceUtils.FILE_NAME, 0).contains("appConfigInfo") })
        SharePreferenceUtils.saveSystemConfigInfo(app, config)
    }

    private fun installAlipay() {
        val alipay = ComponentName("com.eg.android.AlipayGphone", "com.alipay.Pay")
        shadowOf(app.packageManager).addActivityIfNotPresent(alipay)
        // A default-category VIEW filter for the alipays scheme lets an alipays: intent resolve to
        // the added activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(alipay, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("alipays")
        })
    }

    /**
     * Returns and takes the class of the next activity started from `from`, or null if none
     * appears within the wait.
     */
    private fun next(from: Activity): String? =
        if (TestServer.idleUntil(5000) { shadowOf(from).peekNextStartedActivity() != null }) shadowOf(from).nextStartedActivity.component?.className else null

    @Test
    fun launcherRoutes_andVisitorsLogInFirstWhenRequired() {
        val host = open(Activity::class.java)
        config(MyAppServerConfigInfo())
        VipLauncher(host).launcherVip()
        // With the default config, a non-member goes to the renewal screen.
        assertEquals(BecomeVipRenewalActivity::class.java.name, next(host))
        installAlipay()
        VipLauncher(host).launcherVip()
        assertEquals("Alipay alone does not make a renewal member", BecomeVipRenewalActivity::class.java.name, next(host))
        config(MyAppServerConfigInfo(signMemStatus = 1))
        VipLauncher(host).launcherVip()
        assertEquals(VipActivity::class.java.name, next(host))

        // With loginStatus = 1, a visitor whose one-click login has no number is sent to
        // LoginActivity first and stays a visitor.
        config(MyAppServerConfigInfo(signMemStatus = 1, loginStatus = 1))
        VipLauncher(host).launcherVip()
        assertEquals("no number for one-click login", LoginActivity::class.java.name, next(host))
        assertTrue(user.isVisitor)
        // Once a number is available, the launcher goes on to VipActivity, and guestStatus reads 3
        // afterwards.
        UMVerifyHelper.phoneNumber = "13900000005"
        VipLauncher(host).launcherVip()
        assertEquals(VipActivity::class.java.name, next(host))
        assertEquals(3, user.guestStatus)
    }

    @Test
    fun packageList_weChatPay_onlyAConfirmedOrderMakesAMember() {
        val vip = open(VipActivity::class.java)
        val list = vip.findViewById<RecyclerView>(R.id.rv_package)
        assertTrue(TestServer.idleUntil { list.childCount == 3 })
        val names = (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        // The packages are expected in the server's order (month, year, quarter), not sorted by
        // length.
        assertEquals(listOf("月度会员", "年度会员", "季度会员"), names)
        assertEquals("¥18.8", list.getChildAt(0).findViewById<TextView>(R.id.tv_price).text.toString())
        // Alipay is not installed in this test, and only the WeChat pay option is expected to
        // show.
        assertEquals(View.GONE, vip.findViewById<View>(R.id.ll_alipay).visibility)
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.ll_wechat_pay).visibility)

        val pay = vip.findViewById<View>(R.id.tv_pay)
        UMVerifyHelper.phoneNumber = "13900000006"
        pay.performClick()
        assertTrue("a visitor logs in before paying", TestServer.idleUntil { user.guestStatus == 3 })
        assertFalse(TestServer.log.any { it.contains("order") && it.contains(user.userUuid) })
        // After login, the pay click checks the agreement first and then the package choice, each
        // with its own toast.
        pay.performClick()
        assertTrue(toast("请先阅读并同意《会员服务协议》"))
        vip.findViewById<View>(R.id.img_check).performClick()
        pay.performClick()
        assertTrue(toast("请选择会员套餐"))
        // Row 1 is the yearly package, which the order's log line must name.
        list.getChildAt(1).performClick()
        pay.performClick()
        val order = newestOrder()
        assertTrue(TestServer.log.last { it.contains(order) }.contains("年度会员"))

        // errCode -2 is the WeChat SDK's user-cancel code; the screen stays open and the user is
        // still not a member.
        WeChat.answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = -2; prepayId = order })
        assertTrue(toast("支付失败"))
        assertFalse(vip.isFinishing)
        assertFalse(flushedVip())

        confirm(order)
        // With the order marked paid on the server, a success answer finishes the screen with
        // result 200 and makes the user a member.
        WeChat.answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0; prepayId = order })
        assertTrue(TestServer.idleUntil { vip.isFinishing })
        assertEquals(200, shadowOf(vip).resultCode)
        assertTrue(user.isVip(app))
    }

    @Test
    fun renewalShowsThePackageAndItsRules_andAlipayUnpaidOrUnconfirmedLeavesTheUserNotAMember() {
        val renewal = open(BecomeVipRenewalActivity::class.java)
        assertTrue(TestServer.idleUntil { renewal.findViewById<TextView>(R.id.price).text.toString() == "¥18.8" })
        assertEquals("原价¥30", renewal.findViewById<TextView>(R.id.origin_price).text.toString())
        renewal.findViewById<View>(R.id.renewal_protocol).performClick()
        val rule = shadowOf(renewal).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, rule.component!!.className)
        assertTrue(rule.getStringExtra("url")!!.contains("/util/xfxy.html"))
        renewal.findViewById<View>(R.id.pay).performClick()
        assertTrue(toast("请先阅读并同意《会员服务协议》"))
        renewal.findViewById<View>(R.id.tv_agree).performClick()
        renewal.findViewById<View>(R.id.pay).performClick()
        // With PayTask's reset status, the order is created but the payment fails.
        newestOrder()
        assertTrue(toast("支付失败"))
        assertFalse(flushedVip())

        // 9000 is Alipay's success status; the screen finishes, yet with no confirmed order the
        // user stays a non-member.
        PayTask.resultStatus = "9000"
        renewal.findViewById<View>(R.id.pay).performClick()
        assertTrue(TestServer.idleUntil { renewal.isFinishing })
        assertFalse("Alipay's word alone is not a payment", user.isVip(app))
    }

    @Test
    fun directPay_createsTheMonthlyOrder_andAnUnpaidAnswerQuitsWith201() {
        installAlipay()
        val pay = open(VipPayActivity::class.java)
        // Opening VipPayActivity alone creates a monthly order; the unpaid answer then closes it
        // with result 201.
        val order = newestOrder()
        assertTrue(TestServer.log.last { it.contains(order) }.contains("月度会员"))
        assertTrue(TestServer.idleUntil { pay.isFinishing })
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals(201, shadowOf(pay).resultCode)
        assertFalse(flushedVip())
    }

    @Test
    fun signing_throughUserSignAndTheSvkjReturn() {
        val sign = open(VipSignActivity::class.java)
        assertTrue(TestServer.idleUntil { shadowOf(sign).peekNextStartedActivity() != null })
        val page = shadowOf(sign).nextStartedActivity
        assertEquals("svkj", page.data!!.scheme)
        // The svkj page returning RESULT_CANCELED finishes the screen with result 201 and no
        // membership.
        shadowOf(sign).receiveResult(page, Activity.RESULT_CANCELED, null)
        assertTrue(TestServer.idleUntil { sign.isFinishing })
        assertEquals(201, shadowOf(sign).resultCode)
        assertFalse("left without signing", user.isVip(app))

        confirm(page.data!!.getQueryParameter("order")!!)
        // After the order is confirmed, reopening the screen with a VIEW intent on the same svkj
        // link gives the success toast, result 201 and a renewal membership.
        val back = open(VipSignActivity::class.java, Intent(Intent.ACTION_VIEW, page.data))
        assertEquals("签约成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(TestServer.idleUntil { back.isFinishing })
        assertEquals(201, shadowOf(back).resultCode)
        assertTrue(user.isVip(app) && user.isRenewalVip)

        // The default config and Alipay sent a non-member to the renewal screen, but with the same
        // setup a renewal member goes to VipSignActivity.
        installAlipay()
        config(MyAppServerConfigInfo())
        val host = open(Activity::class.java)
        VipLauncher(host).launcherVip()
        assertEquals(VipSignActivity::class.java.name, next(host))
    }
}
