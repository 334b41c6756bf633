/*
 * Chooses and opens a VIP screen for the current user, first sending visitors through one-tap
 * login when the stored system config requires it. For such a visitor, launcherVip builds a
 * LoginHelper. Its cancel and failure callbacks open LoginActivity, and its success callback calls
 * launcherVip again, which repeats the whole check. Otherwise the entry type picks one of four
 * activities. A missing or unknown type is resolved from signMemStatus, renewal status and whether
 * the payment app is installed. The finish flag is passed as "isGuide" and also closes the calling
 * activity after launching. The companion holds a process-wide single-slot grant counter.
 */
package com.garvador.jingling.ui.sign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.hhjz.adlib.HHADSDK
import com.garvador.jingling.MyApplication
import com.garvador.jingling.utils.SharePreferenceUtils
import com.garvador.jingling.ui.mine.VipActivity

class VipLauncher(val activity: Activity) {
    private fun allowAlipay() = isAliPayInstalled(activity)
    private fun getVipIntent(): Intent {
        val signMemStatus = SharePreferenceUtils.getSystemConfigInfo(activity).signMemStatus
        Log.d("zyz", "getVipIntent: $signMemStatus")
        // signMemStatus 1 always gives VipPackage; otherwise VipSign needs both an installed
        // payment app and isRenewalVip, and anything else gives VipRenewal.
        val entryType = when {
            signMemStatus == 1 -> {
                VipPackage
            }
            else -> {
                HHADSDK.getUserInfo(MyApplication.getmInstance())
                if (allowAlipay() && HHADSDK.getUserInfo(MyApplication.getmInstance()).isRenewalVip) {
                    VipSign
                } else {
                    VipRenewal
                }
            }
        }
        // entryType here is always one of three known constants, so the overload returns directly
        // instead of calling back into this method.
        return getVipIntent(entryType)
    }

    /**
     * All parameters are optional; a null requestCode becomes 0, and finish and sourceFromType
     * become extras only when given.
     */
    fun launcherVip(
        finish: Boolean? = null,
        sourceFromType: Int? = null,
        requestCode: Int? = null,
        entryType: Int? = null
    ) {
        val systemConfigInfo = SharePreferenceUtils.getSystemConfigInfo(activity)
        // Login is required only for a visitor, and only when the config value is 1 or needLogin()
        // is true.
        if (HHADSDK.getUserInfo(MyApplication.getmInstance())
                .isVisitor && (systemConfigInfo.value == 1 || systemConfigInfo.needLogin())
        ) {
            Log.d("zzz", "launcherVip: login")
            val loginHelper = LoginHelper(activity)
            // Cancel and failure both fall back to LoginActivity with request code 200 and finish
            // the caller when finish is true.
            loginHelper.loginCancelCallback = { msg ->
                val intent = Intent(loginHelper.activity, LoginActivity::class.java)
                finish?.let { intent.putExtra("isGuide", it) }
                loginHelper.activity.startActivityForResult(intent, 200)
                if (finish == true) {
                    loginHelper.activity.finish()
                }
            }
            loginHelper.loginFailedCallback = {
                val intent = Intent(loginHelper.activity, LoginActivity::class.java)
                finish?.let { intent.putExtra("isGuide", it) }
                loginHelper.activity.startActivityForResult(intent, 200)
                if (finish == true) {
                    loginHelper.activity.finish()
                }
            }
            // Re-enters launcherVip with the same arguments after the user refresh, so the VIP
            // screen is started before the caller is finished.
            loginHelper.loginSuccessCallback = {
                launcherVip(finish, sourceFromType, requestCode, entryType)
                if (finish == true) {
                    loginHelper.activity.finish()
                }

            }
            // Uses the default FULL_PORT UI type.
            loginHelper.startLogin()
        } else {
            val intent = getVipIntent(entryType)
            finish?.let { intent.putExtra("isGuide", it) }
            sourceFromType?.let { intent.putExtra("sourceFromType", it) }
            if (requestCode == null) {
                activity.startActivityForResult(intent, 0)

            } else {
                activity.startActivityForResult(intent, requestCode)

            }
            if (finish == true) {
                activity.finish()
            }

        }
    }

    /**
     * Example: entryType 3 gives VipSignActivity, while null or 2 falls to else, which lets the
     * no-argument overload choose from the user's state.
     */
    private fun getVipIntent(entryType: Int? = null): Intent {
        return when (entryType) {
            VipPackage -> {
                Intent(activity, VipActivity::class.java)
            }
            VipRenewal -> {
                Intent(activity, BecomeVipRenewalActivity::class.java)
            }
            VipSign -> {
                Intent(activity, VipSignActivity::class.java)
            }

            VipPay -> {
                Intent(activity, VipPayActivity::class.java)
            }
            else -> {
                getVipIntent()
            }
        }
    }

    /**
     * This state lives only in memory for the process; these setters keep vipGrantAmount at 0 or
     * 1, and isUseVipGrantAmount records that the grant was consumed.
     */
    companion object {
        var isUseVipGrantAmount = false
        var vipGrantAmount = 0
        fun hasVipGrantAmount() = vipGrantAmount > 0

        fun upVipGrantAmount() {
            vipGrantAmount = 1
            isUseVipGrantAmount = false
        }
        fun useVipGrantAmount() {
            vipGrantAmount = 0
            isUseVipGrantAmount = true
        }
        /**
         * True when some installed activity resolves an ACTION_VIEW intent for this URI;
         * resolveActivity returns null when none does.
         */
        fun isAliPayInstalled(context: Context): Boolean {
            val uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val componentName = intent.resolveActivity(context.packageManager)
            return componentName != null
        }

        /**
         * Entry type codes; 2 has no case, so it falls to the automatic choice in the same way as
         * null.
         */
        const val VipRenewal = 0
        const val VipPackage = 1
        const val VipSign = 3
        const val VipPay = 4
    }
}
