/*
 * Buys one membership package and then closes the screen. onCreate calls initView, which registers
 * for EventBus and fetches the member list. A successful fetch selects the package whose
 * memberType is "5" and calls pay(). pay() uses Alipay when it is installed, otherwise WeChat, and
 * places the order through DraveNexManager. An Alipay result comes back through mHandler, and a
 * WeChat result comes back as an EB_PayResult event. Both paths then either log a visitor in or
 * refresh the user info, and they end in quitVipActivity, whose target depends on isFromGuide.
 */
package com.garvador.jingling.ui.sign

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.hhjz.adlib.HHADSDK
import com.svkj.lib_dravenex.bean.BuyRequestBean
import com.svkj.lib_dravenex.bean.BuyResultBean
import com.svkj.lib_dravenex.bean.MemberBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.garvador.jingling.MainActivity
import com.garvador.jingling.bean.EB_PayResult
import com.garvador.jingling.bean.EB_UpdateUserInfo
import com.garvador.jingling.bean.PayResult
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.utils.SharePreferenceUtils
import com.garvador.jingling.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dravenex.DraveNexManager
import dravenex.callback.BuyCallback

class VipPayActivity : AppCompatActivity() {


    companion object {
        const val TAG = "VipPayActivity"
    }

    /**
     * Read once in initView from the "isGuide" extra. When true, quitVipActivity opens
     * MainActivity instead of returning result 201.
     */
    private var isFromGuide = false
    /**
     * Written only by refreshPackageInfo and setCurrentVipPackageInfo. pay() reads its fields with
     * !! only after its own null check.
     */
    var currentVipPackageInfo: MemberBean? = null
        private set
    /**
     * Filled by getSignMember and searched by refreshPackageInfo.
     */
    val vipInfos = mutableListOf<MemberBean>()

    /**
     * Fetches the member list. An error shows the server message as a toast and leaves at once, so
     * no payment is attempted.
     */
    private fun getSignMember() {
        ServerApi.getMemberDetail(object : OnResponseListener {
            override fun onError(code: String?, msg: String?, data: String?) {
                Log.d("devlog", "onError: $msg")
                ToastUtil.showToast(this@VipPayActivity, msg)
                quitVipActivity()
            }

            override fun onSuccess(data: Any) {
                // Clearing first makes a repeated fetch replace the list rather than append to it.
                // The payload is cast unchecked to a list of MemberBean.
                vipInfos.clear()
                vipInfos.addAll(data as List<MemberBean>)
                // Must run before startPayMember, because pay() decides everything from
                // currentVipPackageInfo.
                refreshPackageInfo()
                startPayMember()
            }
        })
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {

                // msg.obj is the map returned by PayTask.payV2.
                val result = PayResult(msg.obj as Map<String?, String?>)
                val resultInfo: String? = result.result
                val resultStatus: String? = result.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {

                    EventBus.getDefault().post(EB_UpdateUserInfo(true))
                    ToastUtil.showToast(this@VipPayActivity, "支付成功！")
                    // Visitors go through LoginHelper first. If login succeeds, the user info is
                    // flushed and the screen quits. If login fails or is cancelled, the info is
                    // refreshed in the background and LoginActivity is opened with request code
                    // 200, which onActivityResult handles.
                    if (HHADSDK.getUserInfo(this@VipPayActivity).isVisitor) {
                        val loginHelper = LoginHelper(this@VipPayActivity)
                        loginHelper.loginSuccessCallback = {
                            getUserInfo()
                        }
                        loginHelper.loginFailedCallback = {
                            refreshUserInfo()
                            startActivityForResult(
                                Intent(
                                    this@VipPayActivity,
                                    LoginActivity::class.java
                                ), 200
                            )
                        }
                        loginHelper.loginCancelCallback = {
                            refreshUserInfo()
                            startActivityForResult(
                                Intent(
                                    this@VipPayActivity,
                                    LoginActivity::class.java
                                ), 200
                            )
                        }
                        loginHelper.startLogin()
                    } else {
                        getUserInfo()
                    }
                } else {
                    // Any other status, including null, counts as a failure.
                    ToastUtil.showToast(this@VipPayActivity, "支付失败")
                    quitVipActivity()
                }
            }
        }
    }

    /**
     * Both callbacks set result 201 and quit, so the screen closes whether or not the refresh
     * worked.
     */
    fun getUserInfo() {
        ServerApi.flushUserInfo(this, object : OnResponseListener {
            override fun onError(code: String, msg: String, data: String) {
                setResult(201)
                quitVipActivity()
            }

            override fun onSuccess(data: Any) {
                setResult(201)
                quitVipActivity()
            }

        })
    }


    private fun initView() {
        EventBus.getDefault().register(this)
        isFromGuide = intent.getBooleanExtra("isGuide", false)
        getSignMember()

    }

    /**
     * 判断支付宝是否安装
     */
    private fun isAliPayInstalled(context: Context): Boolean {
        // True only if some installed activity resolves a VIEW intent for the alipays scheme.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    private fun onBack() {
        quitVipActivity()
    }

    /**
     * The guide path starts MainActivity and sets no result. Every other path returns 201 to the
     * caller.
     */
    private fun quitVipActivity() {
        if (isFromGuide) {
            startActivity(Intent(this@VipPayActivity, MainActivity::class.java))
            finish()
        } else {
            setResult(201)
            finish()
        }

    }

    /**
     * Fire-and-forget refresh: both callbacks ignore the outcome and nothing closes.
     */
    fun refreshUserInfo() {
        ServerApi.flushUserInfo(this, object : OnResponseListener {
            override fun onError(code: String, msg: String, data: String) {}
            override fun onSuccess(data: Any) {}
        })
    }

    private fun startPayMember() {
        pay()
    }

    /**
     * pay() checks this before allowWx, so WeChat is used only when Alipay is absent.
     */
    fun allowAlipay(): Boolean {
        return isAliPayInstalled(this)
    }

    fun allowWx(): Boolean {
        return HHADSDK.getWxApi(this).isWXAppInstalled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: $requestCode == $resultCode ")
        // Only resultCode is checked, not requestCode. A login result of 200 calls
        // upVipGrantAmount and then quits.
        if (resultCode == 200) {
            VipLauncher.upVipGrantAmount()
            quitVipActivity()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back always goes through quitVipActivity and the guide flow
        // lands in MainActivity.
        onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The WeChat payment outcome arrives here on the main thread. Code 0 runs the same success
     * path as mHandler, and any other code fails and quits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payResult: EB_PayResult) {
        Log.d("devlog", "onEventMainThread: ${payResult.code}")
        if (payResult.code == 0) {
            EventBus.getDefault().post(EB_UpdateUserInfo(true))
            ToastUtil.showToast(this, "支付成功！")
            if (HHADSDK.getUserInfo(this).isVisitor) {
                val loginHelper = LoginHelper(this)
                loginHelper.loginSuccessCallback = {
                    getUserInfo()
                }
                loginHelper.loginFailedCallback = {
                    refreshUserInfo()
                    startActivityForResult(Intent(this, LoginActivity::class.java), 200)
                }
                loginHelper.loginCancelCallback = {
                    refreshUserInfo()
                    startActivityForResult(Intent(this, LoginActivity::class.java), 200)
                }
                loginHelper.startLogin()
            } else {
                getUserInfo()
            }
        } else {
            ToastUtil.showToast(this, "支付失败")
            quitVipActivity()
        }
    }

    /**
     * Picks the payment channel and places the order.
     */
    fun pay() {
        // With no member of memberType "5" (refreshPackageInfo then leaves the package null) no
        // order can be made, so the screen quits.
        if (currentVipPackageInfo == null) {
            ToastUtil.showToast(this, "创建订单失败！")
            quitVipActivity()
        } else if (allowAlipay()) {
            // The Alipay order sends payType "2" and memberType "5", with cheapStatus and
            // signMemStatus both "0". todayPrice passes through toLong before being sent as text.
            // userValue flips the config value: a value of 0 sends "1", and any other value, such
            // as 3, sends "0".
            val buyRequestBean: BuyRequestBean =
                BuyRequestBean.BuyBuilder().setCheapStatus("0").setFirstSignPay(
                    HHADSDK.getUserInfo(this).firstInterest
                ).setMemberDays(
                    currentVipPackageInfo!!.memberDays.toString()
                ).setMemberName(
                    currentVipPackageInfo!!.memberName
                ).setPayType("2").setSignMemStatus("0").setTodayPrice(currentVipPackageInfo!!.todayPrice.toLong().toString())
                    .setUserValue(
                        if (SharePreferenceUtils.getSystemConfigInfo(this).value != 0) "0" else "1"
                    ).setMemberType("5").build()

            // If the order is created but the bean is null, nothing happens and the screen stays
            // open.
            DraveNexManager.InstanceHolder.instance.buy(buyRequestBean, object : BuyCallback<BuyResultBean>() {
                override fun onSuccess(bean: BuyResultBean?) {
                    if (bean == null) {
                        return
                    } //启动线程调用支付宝

                    // payV2 runs on a new thread, and its result map reaches the UI only through
                    // mHandler.
                    val runnable = Runnable {
                        val alipay = PayTask(this@VipPayActivity)
                        val result =
                            alipay.payV2(bean.orderString, true)
                        Log.i("msp", result.toString())
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    Thread(runnable).start()

                }

                // A failed order only shows a toast, and the screen stays open.
                override fun onFailure(msg: String?) {
                    ToastUtil.showToast(this@VipPayActivity, "创建订单失败！")
                }
            })
        } else if (allowWx()) {
            // Same fields as the Alipay order except payType "0".
            val buyRequestBean: BuyRequestBean =
                BuyRequestBean.BuyBuilder().setCheapStatus("0").setFirstSignPay(
                    HHADSDK.getUserInfo(this).firstInterest
                ).setMemberDays(
                    currentVipPackageInfo!!.memberDays.toString()
                ).setMemberName(
                    currentVipPackageInfo!!.memberName
                ).setPayType("0").setSignMemStatus("0").setTodayPrice(
                    currentVipPackageInfo!!.todayPrice.toLong().toString() + ""
                ).setUserValue(
                    if (SharePreferenceUtils.getSystemConfigInfo(this).value != 0) "0" else "1"
                ).setMemberType("5").build()

            DraveNexManager.InstanceHolder.instance.buy(buyRequestBean, object : BuyCallback<BuyResultBean>() {
                override fun onSuccess(bean: BuyResultBean?) {
                    if (bean == null) {
                        return
                    }
                    // Every field comes from the server's order response. The outcome is not
                    // returned here; it arrives later as an EB_PayResult event.
                    val req = PayReq()
                    req.appId = bean.appId //应用id
                    req.partnerId = bean.partnerId //商家id
                    req.prepayId = bean.prepayId //预支付id
                    req.nonceStr = bean.nonceStr
                    req.timeStamp = bean.timestamp //时间戳
                    req.packageValue = bean.packageStr
                    req.sign = bean.sign //签名
                    req.extData = "app data"

                    HHADSDK.getWxApi(this@VipPayActivity).sendReq(req)

                }

                override fun onFailure(msg: String?) {
                    ToastUtil.showToast(this@VipPayActivity, "创建订单失败！")
                }
            })
        } else {
            // With neither app installed, only a toast is shown and the screen stays open.
            ToastUtil.showToast(this, "未安装支付宝")
        }

    }

    /**
     * A user who is already VIP quits. A visitor gets no action. Anyone else has the package
     * selected again and is charged again through pay().
     */
    fun rePay() {
        Log.d(
            TAG, "rePay: " + HHADSDK.getUserInfo(this).isVip(this)
                    + " == " + HHADSDK.getUserInfo(this).isVisitor + " "
        )
        if (HHADSDK.getUserInfo(this).isVip(this)) {
            quitVipActivity()
        } else if (HHADSDK.getUserInfo(this).isVisitor
        ) {
        } else {
            refreshPackageInfo()
            pay()
        }

    }

    /**
     * Takes the first entry whose memberType is "5", or null if there is none. For types
     * ["1","5","5"], index 1 is chosen.
     */
    fun refreshPackageInfo() {
        var vipPackageInfo: MemberBean? = null
        for (e in vipInfos) {
            if (e.memberType == "5") {
                vipPackageInfo = e
                break
            }
        }
        this.currentVipPackageInfo = vipPackageInfo

    }

    /**
     * A value set here is overwritten the next time refreshPackageInfo runs.
     */
    fun setCurrentVipPackageInfo(currentVipPackageInfo: MemberBean?) {
        this.currentVipPackageInfo = currentVipPackageInfo
    }

}
