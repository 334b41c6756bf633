/*
 * Drives each login screen under Robolectric against the runner's test server. For each screen it
 * checks the outcome (toast, finishing, result code) and the user HHADSDK holds afterwards. Every
 * test starts from freshVisitor and opens screens through open, so tearDown can destroy them.
 * Server work is awaited with TestServer.idleUntil, and codes are read from the server log by
 * smsCode, never guessed. WeChat's replies come from WeChat.answer, and one-click login is steered
 * through UMVerifyHelper's static phoneNumber and userCancels.
 */
package com.garvador.jingling.login

import android.app.Activity
import com.garvador.jingling.TestServer
import com.garvador.jingling.ui.mine.LoginAccountActivity
import com.garvador.jingling.ui.mine.VipActivity
import com.garvador.jingling.ui.sign.LoginActivity
import com.garvador.jingling.ui.sign.LoginByVerifyCodeActivity
import com.garvador.jingling.wxapi.WXEntryActivity
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.umverify.UMVerifyHelper
import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import com.garvador.jingling.ServerTestRunner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Login (job 8): SMS code, WeChat, account, one-click and verify-code login, each ending with the server's user stored. */
@RunWith(ServerTestRunner::class)
class LoginTest {
    companion object {

        /**
         * Each test starts as a new visitor of this device (the runner gave it a fresh server), with the
         * fresh EventBus a new process would have: screens other tests left open stay off it.
         */
        fun freshVisitor() {
            // Clearing EventBus's private defaultInstance makes the next EventBus.getDefault()
            // build a new bus, so subscribers registered by activities of earlier tests receive
            // nothing from this one.
            EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
            val app = RuntimeEnvironment.getApplication()
            TestServer.awaitStart(app)
            assertTrue(HHADSDK.getUserInfo(app).isVisitor)
        }

        /** Asks for a code (the click) and reads the new one from the server's log. */
        fun smsCode(phone: String, ask: () -> Unit): String {
            // Only log lines written after this index count, so a code sent to the same phone
            // earlier is never picked up.
            val before = TestServer.log.size
            ask()
            assertTrue(TestServer.idleUntil { TestServer.log.drop(before).any { it.startsWith("SMS to $phone") } })
            // Takes the newest matching line and keeps what follows its last ': ', e.g. 'SMS to
            // 13800000001: 482913' gives '482913'.
            return TestServer.log.drop(before).last { it.startsWith("SMS to $phone") }.substringAfterLast(": ").trim()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a cached value: each read asks HHADSDK again, so assertions see the user
     * stored after the latest login.
     */
    private val user get() = HHADSDK.getUserInfo(app)
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before fun visitor() = freshVisitor()

    @After fun tearDown() {
        controllers.forEach { it.destroy() }
        // These UMVerifyHelper fields are static and survive between tests; clearing them keeps
        // one test's one-click setup from reaching the next.
        UMVerifyHelper.phoneNumber = null
        UMVerifyHelper.userCancels = false
    }

    /**
     * setup() drives the activity to resumed before it is returned; registering the controller
     * here is what lets tearDown destroy it.
     */
    private fun <A : Activity> open(c: ActivityController<A>): A = c.setup().also { controllers.add(c) }.get()
    private fun loginScreen() = open(Robolectric.buildActivity(LoginActivity::class.java))
    private fun lastToast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun smsCodeLogin_wrongCodeRefused_rightCodeLogsIn() {
        val phone = "13800000001"
        val login = loginScreen()
        login.binding.phoneValue.setText(phone)
        val code = smsCode(phone) { login.binding.verifyTip.performClick() }
        assertFalse("the 60 s countdown runs", login.binding.verifyTip.isEnabled)
        login.binding.protocolCheck.performClick()
        // Picks a code that surely differs from the real one: '111111' only when the real code is
        // '000000', otherwise '000000'.
        login.binding.verifyValue.setText(if (code == "000000") "111111" else "000000")
        login.binding.loginPhone.performClick()
        assertTrue(TestServer.idleUntil { lastToast() == "验证码错误" })
        assertFalse(login.isFinishing)
        assertTrue(user.isVisitor)

        // The code fetched above is reused, so the refused attempt must not have used it up.
        login.binding.verifyValue.setText(code)
        login.binding.loginPhone.performClick()
        assertTrue(TestServer.idleUntil { login.isFinishing })
        assertEquals(200, shadowOf(login).resultCode)
        assertEquals(2, user.guestStatus)
        assertEquals(phone, user.phoneNo)
    }

    @Test
    fun emptyPhoneOrNoAgreement_sendsNothing_andAVisitorLeavesWith202() {
        val login = loginScreen()
        // Baseline count of code requests in the server log; the equality below proves none of the
        // three clicks sent one.
        val sent = TestServer.log.count { it.contains("getVerificationCode") }
        login.binding.verifyTip.performClick()
        assertEquals("请先输入手机号", lastToast())
        assertTrue(login.binding.verifyTip.isEnabled)
        login.binding.loginPhone.performClick()
        assertEquals("请先勾选并同意协议", lastToast())
        login.binding.loginWx.performClick()
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", lastToast())
        // The condition never holds, so this only lets queued work run for the full wait of 500
        // before the log is counted again.
        TestServer.idleUntil(500) { false }
        assertEquals(sent, TestServer.log.count { it.contains("getVerificationCode") })

        // Leaving without logging in finishes the screen with result 202, unlike the 200 of a
        // successful login.
        login.onBackPressed()
        assertTrue(login.isFinishing)
        assertEquals(202, shadowOf(login).resultCode)
    }

    @Test
    fun weChatLogin_throughWXEntryActivity() {
        val login = loginScreen()
        login.binding.protocolCheck.performClick()
        login.binding.loginWx.performClick()
        // errCode -2 is the SDK's user-cancel code; the visitor check further down shows it logs
        // nobody in.
        WeChat.answer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = -2 })
        // Makes the server's next answer on the WeChat login path empty, so the first successful
        // auth below fails inside the app.
        TestServer.call("/stub/emptyNext", """{"path":"/api/datacenter/appReport/loginByWx"}""")
        WeChat.answer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; code = "wx-code-7" })
        assertTrue("a failed login is a toast, not a crash", TestServer.idleUntil { lastToast() == "请求失败" })
        assertTrue(user.isVisitor)
        assertFalse(login.isFinishing)

        // Same code again: the stub covered one call only, so this login goes through and the
        // screen finishes with 200.
        WeChat.answer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; code = "wx-code-7" })
        assertTrue(TestServer.idleUntil { login.isFinishing })
        assertEquals(200, shadowOf(login).resultCode)
        assertEquals(4, user.guestStatus)
    }

    @Test
    fun accountLogin() {
        val login = loginScreen()
        login.binding.tvAccount.performClick()
        // The started intent is consumed here and reused below, so LoginAccountActivity is built
        // with exactly what the login screen sent.
        val request = shadowOf(login).nextStartedActivity
        assertEquals(LoginAccountActivity::class.java.name, request.component!!.className)
        val account = open(Robolectric.buildActivity(LoginAccountActivity::class.java, request))
        account.findViewById<EditText>(R.id.et_account).setText("test")
        account.findViewById<EditText>(R.id.et_password).setText("wrong")
        account.findViewById<View>(R.id.img_check).performClick()
        account.findViewById<View>(R.id.tv_login).performClick()
        assertTrue(TestServer.idleUntil { lastToast() == "密码错误" })
        assertTrue(user.isVisitor)

        account.findViewById<EditText>(R.id.et_password).setText("test123")
        account.findViewById<View>(R.id.tv_login).performClick()
        assertTrue(TestServer.idleUntil { account.isFinishing })
        assertEquals(2000, shadowOf(account).resultCode)
        assertEquals(5, user.guestStatus)
        // Robolectric does not hand a finished activity's result to its caller, so the 2000 is
        // delivered to the login screen by hand; it must then finish too.
        shadowOf(login).receiveResult(request, 2000, null)
        assertTrue(login.isFinishing)
    }

    @Test
    fun oneClickLogin_orFallbackToLoginActivity() {
        val vip = open(Robolectric.buildActivity(VipActivity::class.java))
        // With userCancels set, the one-click flow is dismissed and the VIP screen must fall back
        // to starting LoginActivity.
        UMVerifyHelper.userCancels = true
        UMVerifyHelper.phoneNumber = "13900000002"
        vip.clickPay(null)
        assertTrue(TestServer.idleUntil { shadowOf(vip).peekNextStartedActivity() != null })
        assertEquals(LoginActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)
        assertTrue(user.isVisitor)

        UMVerifyHelper.userCancels = false
        vip.clickPay(null)
        assertTrue(TestServer.idleUntil { shadowOf(vip).resultCode == 200 })
        assertEquals(3, user.guestStatus)
        assertEquals("13900000002", user.phoneNo)
    }

    @Test
    fun verifyCodeLogin() {
        val phone = "13800000003"
        val screen = open(Robolectric.buildActivity(LoginByVerifyCodeActivity::class.java))
        screen.findViewById<EditText>(R.id.phone_value).setText(phone)
        val code = smsCode(phone) { screen.findViewById<View>(R.id.verify_tip).performClick() }
        screen.findViewById<EditText>(R.id.verify_value).setText(code)
        screen.findViewById<View>(R.id.protocol_check).performClick()
        screen.findViewById<View>(R.id.login_phone).performClick()
        assertTrue(TestServer.idleUntil { screen.isFinishing })
        assertEquals(2000, shadowOf(screen).resultCode)
        assertEquals(phone, user.phoneNo)
    }
}
