/*
 * Runs a login screen that offers three routes: a phone number with an SMS code, WeChat
 * authorization, or a separate account screen. A protocol checkbox must be ticked before the phone
 * or WeChat route will start. Both the phone and WeChat routes end in getUserInfo, which refreshes
 * the user and then opens the VIP launcher, starts MainActivity (for the guide flow) or returns
 * result 200. WeChat login is split in two: loginByWx only sends the auth request, and the code
 * comes back later as an EventBus event. That is why the activity registers with EventBus in
 * onCreate and unregisters in onDestroy. The countdown timer drives verifyTime, whose setter keeps
 * the resend label in step with the seconds left.
 */
package com.garvador.jingling.ui.sign

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.vip.bean.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.garvador.jingling.MainActivity
import com.garvador.jingling.MyApplication
import com.garvador.jingling.WebViewActivity
import com.garvador.jingling.bean.EB_WxLoginCode
import com.garvador.jingling.databinding.ActivityLoginBinding
import com.garvador.jingling.net.ServerApi
import com.garvador.jingling.net.interceptors.OnResponseListener
import com.garvador.jingling.ui.mine.LoginAccountActivity
import com.garvador.jingling.utils.JsonParser
import com.garvador.jingling.utils.ToastUtil
import com.garvador.jingling.utils.Utils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginBinding
    private var isGuide = false
    /**
     * The setter copies the flag into the checkbox's selected state and rechecks the phone button,
     * so toggles must go through this property and not through the view.
     */
    private var agreeProtocol = false
        set(value) {
            field = value
            binding.protocolCheck.isSelected = value
            refreshLoginBtn()
        }
    val TAG="LoginActivity"
    /**
     * Both callbacks leave the screen the same way: the guide flow opens MainActivity, and
     * otherwise the result is 200. A failed refresh exits just like a success.
     */
    private fun getUserInfo(){
        ServerApi.flushUserInfo(this,object :OnResponseListener{
            override fun onError(code: String, message: String, data: String) {
                Log.d("zyz", "onError: ")
               if (isGuide){
                   startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                   finish()
               }else{
                   setResult(200)
                   finish()
               }
            }

            override fun onSuccess(response: Any) {
                var userInfo=response as UserInfo;
                Log.d("zyz", "onSuccess: "+JsonParser.toJson(userInfo))
                // Only a non-visitor in the guide flow whose memberStatus is not "1" gets the VIP
                // launcher, and in that branch this activity is not finished.
                if (!userInfo.isVisitor&&isGuide&&!userInfo.memberStatus.equals("1")){
                    VipLauncher(this@LoginActivity).launcherVip(true, null, null, null)
                }else{
                    if (isGuide){
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        finish()
                    }else{
                        setResult(200)
                        finish()
                    }

                }

            }
        })
    }
    private var verifyCode:String?=null;          //验证码
    @SuppressLint("SetTextI18n")
    var verifyTime: Int=-1
        set(value) {
            field=value
            val verifyTip = binding.verifyTip
            if (field<0){
                verifyTip.text="获取验证码"
                verifyTip.setTextColor(Color.parseColor("#E09D0C"))
                verifyTip.setEnabled(true)
            }else{
                verifyTip.text=value.toString()
                verifyTip.setTextColor(Color.parseColor("#BEBEBE"))
                verifyTip.setEnabled(false)
            }
            if (field<0){
                verifyCode=null
            }
        }
    // 定义倒计时长度和间隔
    val totalTimeInMillis: Long = 1 * 60 * 1000L // 1分钟
    val intervalInMillis: Long = 1000L // 1秒

    // 定义倒计时器
     val countDownTimer: CountDownTimer = object : CountDownTimer(totalTimeInMillis, intervalInMillis) {
        override fun onTick(millisUntilFinished: Long) {
            // 倒计时器更新时执行的操作
            val seconds = millisUntilFinished / 1000
            verifyTime=seconds.toInt()
            System.out.println("Seconds remaining: " + seconds)
        }

        override fun onFinish() {
            // 倒计时完成时执行的操作
            verifyTime=-1
            System.out.println("Countdown finished!")
        }
    }

    /**
     * The timer starts before the request, so the label locks at once. On error the timer is
     * cancelled and verifyTime is reset to -1, which unlocks the label for another try.
     */
    private fun getVerifyCode(){
        countDownTimer.start()
        ServerApi.getVerifyCode(binding.phoneValue.text.toString(), object : OnResponseListener {
            override fun onError(code: String?, msg: String?, data: String?) {
                Toast.makeText(
                    MyApplication.getmInstance(),
                    "发送过于频繁，请稍等重试~",
                    Toast.LENGTH_SHORT
                ).show()
                countDownTimer.cancel()
                verifyTime=-1
                Log.d(TAG, "onError: $code = $msg = $data")

            }
            override fun onSuccess(response: Any) {
                // The safe cast leaves verifyCode null when the response is not a String.
                verifyCode=response as? String;
            }
        })
    }
    private fun initView() {
        binding.protocolCheck.isSelected = agreeProtocol
        binding.protocolCheck.setOnClickListener {
            agreeProtocol = !agreeProtocol
        }
        binding.verifyTip.setOnClickListener {
            // Only emptiness is checked here; the number is sent to the server exactly as typed.
            if (binding.phoneValue.text.isNotEmpty()){
                getVerifyCode()
            }else{
                ToastUtil.showToast(this, "请先输入手机号")
            }

        }
        binding.phoneValue.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshLoginBtn()
            }

        })
        // When this screen returns, the result is handled by launcherAccountActivity.
        binding.tvAccount.setOnClickListener {
            launcherAccountActivity.launch(Intent(this, LoginAccountActivity::class.java))
        }
        binding.verifyValue.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshLoginBtn()            }

        })
        // refreshLoginBtn only dims this button and never disables it, so a click is still
        // handled. Only the protocol flag is checked here.
        binding.loginPhone.setOnClickListener {
            if (agreeProtocol){
                loginByPhone()
            } else {
                ToastUtil.showToast(this, "请先勾选并同意协议")
            }
        }
        binding.loginWx.setOnClickListener {
            if (agreeProtocol){
                loginByWx()
            } else {
                ToastUtil.showToast(this, "请先勾选同意《用户协议》和《隐私政策》")
            }
        }
        binding.userProtocol.setOnClickListener {
            WebViewActivity.goWebView(this,0)
        }
        binding.privacyProtocol.setOnClickListener {
            WebViewActivity.goWebView(this,1)
        }
    }

    private fun loginByPhone() {
        ServerApi.loginByPhone(binding.phoneValue.text.toString(), binding.verifyValue.text.toString(), object : OnResponseListener {
            override fun onError(code: String?, msg: String?, data: String?) {
                ToastUtil.showToast(this@LoginActivity, "" + msg)
            }
            override fun onSuccess(response: Any?) {
                ToastUtil.showToast(this@LoginActivity, "登录成功！")
                getUserInfo()
            }
        })
    }
    /**
     * This is registered as a field initializer, which satisfies the rule that result launchers
     * are registered before the activity starts. The screen closes only if the user is no longer a
     * visitor afterwards; a visitor stays here.
     */
    private val launcherAccountActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!HHADSDK.getUserInfo(this).isVisitor) {
                if (isGuide){
                    startActivity(Intent(this,MainActivity::class.java))
                    finish()
                }else{
                    finish()
                }
            }
        }
    private fun loginByWx() {
        // The state is the current time in milliseconds as text. The authorization code does not
        // come back to this method; it arrives as an EB_WxLoginCode event in onEventMainThread.
        val timestamp = System.currentTimeMillis()
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "" + timestamp
        HHADSDK.getWxApi(this).sendReq(req)
    }

    /**
     * type is passed straight to ServerApi.loginByWx; the WeChat event path always passes 0.
     */
    private fun loginServer(type: Int, code: String) {
        ServerApi.loginByWx(type, code, object : OnResponseListener {
            override fun onError(code: String?, message: String?, data: String?) {
                ToastUtil.showToast(this@LoginActivity, "" + message)
            }
            override fun onSuccess(response: Any) {
                ToastUtil.showToast(this@LoginActivity, "登录成功！")
                getUserInfo()
            }
        })
    }

    /**
     * Alpha is 1 only when the protocol is agreed and both fields are non-empty. For example, with
     * the protocol agreed and a phone number typed but no code, it stays at 0.53.
     */
    private fun refreshLoginBtn() {
        val visible = agreeProtocol && binding.phoneValue.text.isNotEmpty() && binding.verifyValue.text.isNotEmpty()
        if (visible){
            binding.loginPhone.setAlpha(1f)
        }else{
            binding.loginPhone.setAlpha(0.53f)
        }

    }

    /**
     * Back uses the same exit as the login paths: the guide flow lands on MainActivity, and
     * otherwise the screen just closes.
     */
    override fun onBackPressed() {
        if (isGuide){
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        }else{
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        initView()
        // isGuide is read after initView, which works because the listeners only read it when they
        // fire.
        isGuide=getIntent().getBooleanExtra("isGuide", false);
    }

    /**
     * A visitor leaving sets result 202 and calls upVipGrantAmount. This runs as the screen
     * finishes, so 202 replaces any earlier setResult(200) and reaches the caller.
     */
    override fun finish() {
        if (HHADSDK.getUserInfo(this).isVisitor){
            setResult(202)
            VipLauncher.upVipGrantAmount()
        }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops ticks from writing to binding after destruction. The
        // unregister call matches the register call in onCreate.
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
    }


    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so loginServer and its toasts run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        System.out.println("得到微信授权code" + loginCode.code)
        loginServer(0, loginCode.code)
    }
}
