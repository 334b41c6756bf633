/*
 * Membership purchase screen built on VipPackageActivity, which gets its layout and clickable view
 * ids from the overridden getters. onCreate runs initView, then initListener. initView uses the
 * server value "existsPayType" to decide which payment rows appear, and sets up a horizontal
 * package list whose adapter writes each selection into memberBean. The base class reads that
 * selection back through getSelectedMember. clickPay sends visitors through login first, and
 * onActivityResult closes the screen once the user has become a VIP.
 */
package com.garvador.jingling.ui.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.vip.VipPackageActivity
import com.svkj.lib_dravenex.bean.MemberBean
import com.garvador.jingling.R
import com.garvador.jingling.adapter.VipPackageAdapter
import com.garvador.jingling.ui.sign.LoginActivity
import com.garvador.jingling.ui.sign.LoginHelper
import com.garvador.jingling.ui.sign.UI_TYPE
import com.garvador.jingling.utils.ToastUtil

/**
 * 会员界面
 */
class VipActivity : VipPackageActivity() {

    private var vipPackageAdapter: VipPackageAdapter? = null//会员套餐适配器
    /**
     * Filled only by initList; the adapter is given this same list instance.
     */
    var beans: MutableList<MemberBean> = ArrayList()
    /**
     * Stays null until the adapter reports a selection, so getSelectedMember can return null.
     */
    private var memberBean: MemberBean? = null
    private lateinit var rvPackage: RecyclerView
    private lateinit var tvVipService: View
    private lateinit var backView: View

    override fun getContentView(): Int {
        return R.layout.activity_vip
    }

    override fun getImageAgreeChooseViewId(): Int {
        return R.id.img_check
    }

    override fun getImageAliPayChooseViewId(): Int {
        return R.id.img_alipay
    }

    override fun getImageWxPayChooseViewId(): Int {
        return R.id.img_wechat_pay
    }

    override fun getVipServiceViewId(): Int {
        return R.id.tv_vipService
    }

    private fun initView() {
        // Integer.parseInt throws on a null or non-numeric value; the empty catch then leaves both
        // payment rows as the layout defines them. For example, "1" shows only Alipay, marks its
        // image selected and sets payType to 1. "2" shows only WeChat Pay but leaves payType
        // untouched. "7" hides both rows.
        val existsPayType = HHADSDK.getServerValueByKey(this, "existsPayType")
        Log.d("TAG", "initView:getServerValueByKey $existsPayType")
        val llAliPay = findViewById<View>(R.id.ll_alipay)
        val llWechatPay = findViewById<View>(R.id.ll_wechat_pay)
        try {
            val type = Integer.parseInt(existsPayType)
            when (type) {
                0 -> {
                    llAliPay.visibility = View.VISIBLE
                    llWechatPay.visibility = View.VISIBLE
                }
                1 -> {
                    llAliPay.visibility = View.VISIBLE
                    llWechatPay.visibility = View.GONE
                    findViewById<View>(R.id.img_alipay).isSelected = true
                    payType = 1
                }
                2 -> {
                    llWechatPay.visibility = View.VISIBLE
                    llAliPay.visibility = View.GONE
                }
                else -> {
                    llAliPay.visibility = View.GONE
                    llWechatPay.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
        rvPackage = findViewById(R.id.rv_package)
        tvVipService = findViewById(R.id.tv_vipService)
        backView = findViewById(R.id.view_close)
        // Guard keeps one adapter and one selection listener even if initView runs again.
        if (this.vipPackageAdapter == null) {
            vipPackageAdapter = VipPackageAdapter(this)
            vipPackageAdapter?.setOnSelectedChanged { memberBean = it }
        }
        rvPackage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvPackage.adapter = vipPackageAdapter
    }

    override fun initList(beanList: List<MemberBean>) {
        super.initList(beanList)
        // Clearing first makes each call replace the package list instead of appending to it.
        beans.clear()
        beans.addAll(beanList)
        vipPackageAdapter?.setVipPackages(beans)
    }

    override fun clickBack(v: View?) {
        super.clickBack(v)

    }

    override fun clickChooseAliPay(v: View?) {
        super.clickChooseAliPay(v)
    }

    override fun clickChooseWxPay(v: View?) {
        super.clickChooseWxPay(v)
    }

    override fun clickAgree(v: View?) {
        super.clickAgree(v)
    }

    override fun clickPay(v: View?) {
        // Only visitors are diverted to login; any other user goes straight to the base payment
        // flow.
        if (HHADSDK.getUserInfo(this).isVisitor) {
            val helper = LoginHelper(this)
            // Both cancel and failure fall back to the full LoginActivity screen with request code
            // 200.
            helper.loginCancelCallback = {
                val startIntent = Intent(
                    helper.activity,
                    LoginActivity::class.java
                )
                startActivityForResult(startIntent, 200)
            }
            helper.loginFailedCallback = {
                val startIntent = Intent(
                    helper.activity,
                    LoginActivity::class.java
                )
                startActivityForResult(startIntent, 200)
            }
            // A successful login does nothing further, so the user has to tap pay again to buy.
            helper.loginSuccessCallback = { }
            helper.startLogin(UI_TYPE.FULL_PORT)
        } else {
            super.clickPay(v)
        }
    }

    override fun getSelectedMember(): MemberBean? {
        //此方法获取套餐时的memberBean
        return memberBean
    }

    override fun onBackPressed() {
        // The back key goes to the base class onBack, not the default finish, unlike the close
        // view, which calls finish directly.
        onBack()
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must come first, because it assigns the lateinit backView that initListener
        // uses; otherwise an UninitializedPropertyAccessException is thrown.
        initView()
        initListener()
    }

    private fun initListener() {
        backView.setOnClickListener { finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 当从登录界面传递数据回来的时候
        if (resultCode == 200) {
            if (HHADSDK.getUserInfo(this).isVip(this)) {
                ToastUtil.showToast(this,"您已是尊贵的Vip用户")
                finish()
            }
        }
    }

    companion object {
        const val TYPE_OF_TRIAL: Int = 0//试用
        const val TYPE_OF_MONTH: Int = 1//月度
        const val TYPE_OF_QUARTER: Int = 2//季度
        const val TYPE_OF_YEAR :  Int = 3//一年
        const val TYPE_OF_FOREVER : Int  = 4//永久
        const val SDK_PAY_FLAG: Int = 1
    }
}
