/*
 * Account deletion screen. The confirm button opens LogOffDialog, whose confirm action asks the
 * server to delete the user. On success it refreshes user info and closes with result code 200. A
 * failed refresh finishes without that code, and a failed deletion shows the server message and
 * finishes.
 */
package com.garvador.jingling.ui.mine

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.garvador.jingling.R
import com.garvador.jingling.databinding.ActivityLogOffBinding
import com.garvador.jingling.dialog.LogOffDialog
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.utils.Utils
import com.garvador.jingling.utils.ToastUtil

class LogOffActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLogOffBinding
    /**
     * Keeps the activity so code inside the anonymous listeners, where this means the listener,
     * can still reach it.
     */
    private val activity = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(activity)
        binding = ActivityLogOffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.llHead.findViewById<View>(R.id.rl_titleBack).setOnClickListener {
            finish()
        }
        binding.llHead.findViewById<TextView>(R.id.tv_title).text ="注销账号"

        binding.tvConfirm.setOnClickListener{
            val dialog = LogOffDialog()

            // The deletion request is made only from this action, so opening the dialog alone
            // deletes nothing.
            dialog.onConfirmAction = {
                ServerApi.deleteUser(
                    object : OnResponseListener {
                        override fun onSuccess(data: Any?) {
                            Log.d("lzy","onSuccess: ")
                            // The toast uses this activity: the dialog has dismissed itself by now.
                            ToastUtil.showToast(activity, "注销成功")
                            // getUserInfo closes the screen whatever the refresh returns.
                            getUserInfo()
                        }

                        override fun onError(code: String?, msg: String?, data: String?) {
                            Log.d("lzy","onError: ${msg}")
                            ToastUtil.showToast(activity, msg)
                            finish()
                        }
                    })
            }

            dialog.show(supportFragmentManager, "AiLogOffDialog")
        }
    }


    internal fun getUserInfo(){
        ServerApi.flushUserInfo(
            this,
            object : OnResponseListener {
                override fun onSuccess(data: Any) {
                    // Code 200 tells the launching activity that deletion and refresh both
                    // succeeded. The error branch finishes without it, so the caller sees the
                    // default canceled result.
                    setResult(200)

                    finish()
                }

                override fun onError(code: String?, msg: String?, data: String?) {
                    finish()
                }

            })
    }
}
