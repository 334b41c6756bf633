/*
 * Settings screen with three actions. The back icon behaves like the system back key. The log-off
 * row opens LogOffActivity for a result and closes this screen once it returns. The logout row
 * calls ServerApi.loginByWx, then refreshes user info through ServerApi.flushUserInfo, and closes
 * the screen only after that refresh succeeds; errors from either call leave the screen open.
 */
package com.garvador.jingling.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.garvador.jingling.databinding.ActivitySettingBinding
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.utils.ToastUtil
import com.garvador.jingling.utils.Utils

/**
 * 设置页面
 */
class SettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingBinding
    private val activity: SettingActivity = this

    /**
     * 注销
     */
    private val launcherLogOffActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs for any result code, including a cancelled LogOffActivity, so returning from
        // log-off always closes settings.
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(activity)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListener()
    }

    private fun initListener() {
        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.rlLogoff.setOnClickListener {
            launcherLogOffActivity.launch(Intent(this,LogOffActivity::class.java))
        }
        binding.rlLogout.setOnClickListener { logout() }
    }

    /**
     * Only reached after a successful logout; onError is empty, so a failed refresh keeps the
     * screen open with no message.
     */
    private fun getUserInfo() {
        ServerApi.flushUserInfo(this, object : OnResponseListener {
            override fun onSuccess(data: Any) {
                finish()
            }

            override fun onError(code: String, msg: String, originalData: String) {

            }

        })
    }

    private fun logout(){
        // On success the toast is shown before the refresh starts, so the user sees it even if the
        // later refresh fails.
        ServerApi.loginByWx(1, "", object: OnResponseListener {
            override fun onSuccess(data: Any?) {
                ToastUtil.showToast(this@SettingActivity, "退出登录成功")
                getUserInfo()
            }

            override fun onError(code: String?, msg: String?, originalData: String?) {
            }
        })
    }
}
