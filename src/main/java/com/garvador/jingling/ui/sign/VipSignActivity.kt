/*
 * Starts a membership signing flow in an external handler and closes once the user info is
 * refreshed. A normal launch asks the server for a signing URL and opens it with request code
 * signCode. When the activity is entered through the "svkj" scheme, it shows success and refreshes
 * at once. Every path ends in quitVipActivity, which opens RecordedActivity for the guide flow and
 * otherwise returns 201.
 */
package com.garvador.jingling.ui.sign

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.ui.camera.RecordedActivity
import com.garvador.jingling.utils.ToastUtil

class VipSignActivity : AppCompatActivity() {
    companion object {
        const val signCode = 10001
        const val TAG = "VipSignActivity"
    }

    /**
     * Read only on a normal launch, so on a scheme entry it stays false and quitting returns 201.
     */
    private var isFromGuide = false

    private fun getUserInfo() {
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

    private fun onBack() {
        quitVipActivity()
    }

    private fun quitVipActivity() {

        if (isFromGuide) {
            startActivity(Intent(this@VipSignActivity, RecordedActivity::class.java))
            finish()
        } else {

            setResult(201)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d("TAG", "onActivityResult: ")
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code triggers the refresh, including a cancelled signing.
        if (requestCode == 10001) {
            getUserInfo()
        }
    }

    override fun onBackPressed() {
        onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.scheme == "svkj") {
            ToastUtil.showToast(this, "签约成功！")
            getUserInfo()
        } else {
            isFromGuide = intent.getBooleanExtra("isGuide", false)
            sign()
        }

    }

    fun sign() {
        // Sends this app's package name and receives the signing page URL as a String.
        ServerApi.userSign(packageName, object : OnResponseListener {
            override fun onError(code: String?, msg: String?, data: String?) {
                ToastUtil.showToastOnUi(this@VipSignActivity, "创建订单失败！")
                quitVipActivity()
            }

            override fun onSuccess(data: Any?) {
                // A null or non-String payload is no signing page: handled as an error.
                if (data !is String) return onError(null, null, null)
                val uri = Uri.parse(data)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // signCode is the 10001 that onActivityResult checks for.
                startActivityForResult(intent, signCode)

            }
        })
    }
}
