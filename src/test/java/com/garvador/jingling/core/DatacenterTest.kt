/*
 * Tests the datacenter client, DraveNexManager and ServerApi, against the test server. The runner
 * resets the server before each test, and @Before then waits until start-up has stored a user.
 * track adapts the manager's TrackCallback into the listener that TestServer.reply waits on. Both
 * call styles therefore yield a Reply holding either data or an error.
 */
package com.garvador.jingling.core

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.garvador.jingling.TestServer
import com.garvador.jingling.TestServer.reply
import com.garvador.jingling.login.LoginTest
import com.garvador.jingling.net.ServerApi
import com.svkj.lib_dravenex.bean.BuyRequestBean
import com.svkj.lib_dravenex.bean.BuyResultBean
import com.svkj.lib_dravenex.bean.MemberBean
import com.svkj.lib_dravenex.bean.UserBean
import dravenex.AdPlatform
import dravenex.AdType
import dravenex.DraveNexManager
import dravenex.callback.TrackCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.garvador.jingling.ServerTestRunner
import org.junit.runner.RunWith

/** The datacenter client (dravenex) against the replacement server. */
@RunWith(ServerTestRunner::class)
class DatacenterTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The same manager instance the app uses, so logins and deletions show up in its userUuid.
     */
    private val manager = DraveNexManager.InstanceHolder.instance

    @Before fun started() = TestServer.awaitStart(app)

    /**
     * onFailure passes an empty code together with the message, so Reply.error ends up as that
     * message.
     */
    private fun <T> track(call: (TrackCallback<T>) -> Unit): TestServer.Reply = reply { listener ->
        call(object : TrackCallback<T> {
            override fun onSuccess(t: T) = listener.onSuccess(t)
            override fun onFailure(message: String) = listener.onError("", message, null)
        })
    }

    /**
     * Reads the current user fresh from the server. The cast throws if the call failed, because
     * data is then null.
     */
    private fun user() = track<UserBean> { manager.getInfo(it) }.data as UserBean

    @Test
    fun sessionOpensAndStoresTheSwitches() {
        // Right after start-up the switch "splashStatus" is stored as "1", and the user is a
        // visitor with guestStatus "1".
        assertEquals("1", manager.getSwitchValue("splashStatus"))
        assertEquals("1", user().guestStatus)
    }

    @Test
    fun smsCodeLogsIn_andAWrongCodeIsRefused() {
        val phone = "13800000001"
        val code = LoginTest.smsCode(phone) { assertNull(reply { ServerApi.getVerifyCode(phone, it) }.error) }
        // Chooses a code that differs from the real one: "000000", or "111111" when the real code
        // happens to be "000000".
        assertTrue(reply { ServerApi.loginByPhone(phone, "000000".takeIf { it != code } ?: "111111", it) }.error!!.isNotEmpty())
        assertNull(reply { ServerApi.loginByPhone(phone, code, it) }.error)
        assertEquals(phone, user().phoneNo)
    }

    @Test
    fun weChatCodeLogsIn() {
        val visitor = manager.userUuid
        assertNull(reply { ServerApi.loginByWx(0, "wx-code-1", it) }.error)
        // The WeChat login replaces the visitor's uuid in the manager, and guestStatus then reads
        // "4".
        assertNotEquals(visitor, manager.userUuid)
        assertEquals("4", user().guestStatus)
    }

    @Test
    fun oneClickTokenLogsIn_andAForeignTokenIsRefused() {
        // A "forged" token is refused, while "um:13800000002" is accepted and logs in as that
        // phone number.
        assertTrue(reply { ServerApi.oneClickLogin("forged", it) }.error != null)
        assertNull(reply { ServerApi.oneClickLogin("um:13800000002", it) }.error)
        assertEquals("13800000002", user().phoneNo)
    }

    @Test
    fun accountLogsIn_andAWrongPasswordIsRefused() {
        // The refusal's error is the server's own message text, "密码错误".
        assertEquals("密码错误", reply { ServerApi.loginByAccount("test", "wrong", it) }.error)
        assertNull(reply { ServerApi.loginByAccount("test", "test123", it) }.error)
    }

    @Test
    fun buyCreatesAnUnpaidOrder_thatOnlyAConfirmedPaymentTurnsIntoMembership() {
        @Suppress("UNCHECKED_CAST")
        val month = (reply { ServerApi.getMemberDetail(it) }.data as List<MemberBean>).first { it.memberType == "5" }
        val request = BuyRequestBean.BuyBuilder().setMemberType(month.memberType).setMemberName(month.memberName)
            .setMemberDays("${month.memberDays}").setTodayPrice("${month.todayPrice}").setPayType("2").build()
        val order = track<BuyResultBean> { manager.buy(request, it) }.data as BuyResultBean
        // Placing the order alone leaves memberStatus at "0". Only /stub/confirmPay with the
        // order's prepayId turns it into "1".
        assertEquals("0", user().memberStatus)
        TestServer.call("/stub/confirmPay", """{"order":"${order.prepayId}"}""")
        assertEquals("1", user().memberStatus)
    }

    @Test
    fun anEmptyAnswerIsAFailure() {
        // Asks the server to answer the next request on this path with an empty reply, which the
        // client must report as "请求失败".
        TestServer.call("/stub/emptyNext", """{"path":"/api/datacenter/member/getMemberDetail"}""")
        assertEquals("请求失败", reply { ServerApi.getMemberDetail(it) }.error)
    }

    @Test
    fun signReturnsTheSigningUrl() {
        assertTrue((reply { ServerApi.userSign("", it) }.data as String).startsWith("svkj://sign"))
    }

    @Test
    fun deleteAccountHandsOverToANewVisitor() {
        // The result is not checked; logging in as the demo account first gives the deletion an
        // account to remove.
        reply { ServerApi.loginByAccount("demo", "demo2024", it) }
        val account = manager.userUuid
        assertNull(reply { ServerApi.deleteUser(it) }.error)
        assertNotEquals(account, manager.userUuid)
        assertEquals("1", user().guestStatus)
    }

    @Test
    fun adShowAndClickAreReportedApart() {
        // Show and click are separate calls. The server must record at least one of each under
        // this device's id.
        manager.showAd(null, "947000003", "", AdPlatform.CSJ, AdType.NATIVE, "100")
        manager.clickAd("947000003", "", AdPlatform.CSJ, AdType.NATIVE, "100")
        val device = manager.headConfig.deviceId
        assertTrue(TestServer.idleUntil { TestServer.adReports(device).let { it.first > 0 && it.second > 0 } })
    }
}
