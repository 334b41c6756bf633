/*
 * Shows the account, VIP, cache and settings page of the "mine" tab and wires its rows to login,
 * VIP, web-page and settings screens. The displayed state is redrawn by updateVipUI from the SDK
 * user record, and that redraw is triggered on every resume after a server refresh and after the
 * settings screen returns. Visitors tapping the profile header go through LoginHelper, and if it
 * fails or is cancelled they fall back to LoginActivity. When LoginActivity finishes,
 * onActivityResult sends logged-in users without VIP to the VIP page.
 */
package com.garvador.jingling.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.ClipboardManager
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.hhjz.adlib.HHADSDK
import com.garvador.jingling.R
import com.garvador.jingling.WebViewActivity
import com.garvador.jingling.bean.MyAppServerConfigInfo
import com.garvador.jingling.databinding.FragmentMineBinding
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.ui.sign.LoginActivity
import com.garvador.jingling.ui.sign.LoginHelper
import com.garvador.jingling.ui.sign.UI_TYPE
import com.garvador.jingling.ui.sign.VipLauncher
import com.garvador.jingling.utils.ImageLoadUtils
import com.garvador.jingling.utils.JsonParser
import com.garvador.jingling.utils.SharePreferenceUtils
import com.garvador.jingling.utils.ToastUtil

class MineFragment : Fragment() {

    private lateinit var binding: FragmentMineBinding

    /**
     * Redraws the VIP area only when the started screen returns result code 2000; any other code
     * leaves the UI as it is.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 2000) {
                updateVipUI()
            }
        }

    /**
     * Refreshes the user record on the server and redraws after success. Errors are ignored, so
     * the page keeps whatever was drawn before.
     */
    private fun getUserInfo() {
        ServerApi.flushUserInfo(context, object : OnResponseListener {
            override fun onSuccess(o: Any) {
                updateVipUI()
            }

            override fun onError(code: String, message: String, data: String) {}
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit, so it must be set here before onViewCreated or any listener touches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this tab, so login or VIP changes made elsewhere show up without
        // a manual reload.
        getUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rlPush.visibility = View.GONE
        // The push toggle's selected state mirrors the stored preference, and its click listener
        // writes each change back.
        binding.imgPush.isSelected = SharePreferenceUtils.getPushStatus(requireContext())
        initListener()
    }

    private fun initListener() {
        binding.rlCache.setOnClickListener {
            // Shows a size of 0 right away and then stores the cache size, which updateVipUI later
            // reads back for this label.
            binding.tvCacheSize.setText(Formatter.formatFileSize(activity, 0))
            SharePreferenceUtils.saveCacheSize(activity)
        }
        binding.rlUpdate.setOnClickListener {
            ToastUtil.showToast(activity, "当前已是最新版本！")
        }
        binding.imgPush.setOnClickListener {
            binding.imgPush.isSelected = !binding.imgPush.isSelected
            SharePreferenceUtils.savePushStatus(requireContext(), binding.imgPush.isSelected)
        }
        binding.rlSecretCenter.setOnClickListener {
            startActivity(Intent(requireContext(), SecretSettingActivity::class.java))
        }
        binding.clLogin.setOnClickListener {
            val userInfo = HHADSDK.getUserInfo(requireContext())
            // Visitors start the login flow, and signed-in users open settings through
            // launcherSettingActivity, which redraws the page when settings closes.
            if (userInfo.isVisitor){
                val loginHelper = LoginHelper(requireActivity()).apply {
                    // If one-tap login is cancelled or fails, LoginActivity opens with request
                    // code 200, and its result reaches onActivityResult below.
                    loginCancelCallback = {
                        this@MineFragment.startActivityForResult(
                            Intent(
                                activity,
                                LoginActivity::class.java
                            ), 200
                        )
                    }
                    loginFailedCallback = {
                        this@MineFragment.startActivityForResult(
                            Intent(
                                activity,
                                LoginActivity::class.java
                            ), 200
                        )
                    }
                    loginSuccessCallback = {
                    }
                }
                loginHelper.startLogin(UI_TYPE.FULL_PORT)
            }else{
                launcherSettingActivity.launch(Intent(this@MineFragment.context, SettingActivity::class.java))
            }
        }
        binding.clVip.setOnClickListener {
            VipLauncher(requireActivity()).launcherVip()
        }
        binding.rlContact.setOnClickListener {
        }
        binding.rlUserService.setOnClickListener {
            WebViewActivity.goWebView(requireContext(), 0)
        }
        binding.rlSecret.setOnClickListener {
            WebViewActivity.goWebView(requireContext(), 1)
        }
        binding.rlAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. It redraws for any result code.
     */
    private val launcherSettingActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        updateVipUI()
    }

    /**
     * Chooses the header text and avatar by account type. A test account comes first, then
     * guestStatus 2 or 3 shows the phone number (or a fallback label if it is empty), and any
     * other status loads the remote icon and nickname.
     */
    private fun updateVipUI() {
        val userInfo = HHADSDK.getUserInfo(requireContext())
        Log.d("TAG", "updateUI: ${JsonParser.toJson(userInfo)}")
        if (userInfo.isVisitor) {
            binding.tvLogin.text = "点击登录"
            binding.imgAvatar.setImageResource(R.drawable.ic_avatar_default)
        } else {
            if (userInfo.isTestUser) {
                binding.tvLogin.text = "测试账号"
                binding.imgAvatar.setImageResource(R.drawable.ic_avatar_default)
            } else if (userInfo.guestStatus == 2 || userInfo.guestStatus == 3) {//手机登录方式
                if (userInfo.phoneNo?.isNotEmpty() == true){
                    binding.tvLogin.text = userInfo.phoneNo
                }else{
                    binding.tvLogin.text = "手机用户"
                }
                binding.imgAvatar.setImageResource(R.drawable.ic_avatar_default)
            } else {//其他登录方式
                ImageLoadUtils.loadRoundImage(
                    requireContext(),
                    userInfo.iconPath,
                    binding.imgAvatar
                )
                binding.tvLogin.text = userInfo.nikeName
            }
        }
        val systemConfigInfo: MyAppServerConfigInfo =
            SharePreferenceUtils.getSystemConfigInfo(activity)
        // Login counts as required when the stored config value is 1 or needLogin() returns true.
        var isLogin = false;

        if (systemConfigInfo.value == 1) {
            isLogin = true
        } else if (systemConfigInfo.needLogin()) {
            isLogin = true
        }

        if (userInfo.isVip(requireContext())) {
            binding.imgVip.visibility = View.GONE
            binding.tvLoginTips.text = "尊贵VIP会员"
        } else {
            binding.imgVip.visibility = View.VISIBLE
            binding.tvLoginTips.text = "暂未享有会员特权"
        }
        // Overrides the VIP result for visitors when login is required. For example, a visitor
        // whose isVip returns true with config value 1 still sees the non-member badge and text.
        if (isLogin && userInfo.isVisitor) {
            binding.imgVip.visibility = View.VISIBLE
            binding.tvLoginTips.text = "暂未享有会员特权"
        }

        // The label shows the stored byte count in readable form, so after a cache click it reads
        // whatever saveCacheSize stored.
        binding.tvCacheSize.setText(
            Formatter.formatFileSize(
                activity,
                SharePreferenceUtils.getCacheSize(
                    activity
                )
            )
        )
    }


    fun beforeToVipPage() {
        // Runs the same fallback to LoginActivity as the header click, but no success callback is
        // set here.
        val loginHelper = LoginHelper(requireActivity()).apply {
            loginCancelCallback = {
                activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 200)
            }
            loginFailedCallback = {
                activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 200)
            }
        }
        loginHelper.startLogin(UI_TYPE.FULL_PORT)
    }

    fun copyToClipboard(content: String) {
        // Uses the android.text ClipboardManager, where assigning text replaces the current
        // clipboard content.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 设置剪贴板内容
        clipboard.text = content
        ToastUtil.showToast(context, "已复制到剪切板")
    }

    /**
     * Ignores both requestCode and resultCode, so any screen started for a result from this
     * fragment triggers this check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val userInfo = HHADSDK.getUserInfo(requireContext())

        // Sends only logged-in users without VIP to the VIP page. Visitors, for example after a
        // cancelled login, stay on this page.
        if (!userInfo.isVisitor && !userInfo.isVip(requireContext())) {
            //如果登录成功并且没有VIP权限则跳转VIP页面
            VipLauncher(requireActivity()).launcherVip()
        }
    }
}
