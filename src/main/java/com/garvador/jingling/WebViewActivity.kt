/*
 * Shows one of six fixed documents in a WebView, chosen by an integer "type" extra, and sets a
 * matching title in the header bar. goWebView starts the activity with that extra. initViews then
 * configures the WebView settings and branches on the type. Types 0, 1, 3, 4 and 5 load remote
 * pages whose query strings carry the app name, channel or package name. Type 2 builds its HTML
 * locally from a raw-resource template, filled with contact info fetched in the background.
 */
package com.garvador.jingling

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.garvador.jingling.base.BaseActivity
import com.garvador.jingling.bean.ContactInfo
import com.garvador.jingling.utils.ContactInfoUtils
import com.garvador.jingling.utils.OptionError
import com.garvador.jingling.utils.OptionSuccess
import com.garvador.jingling.utils.SharePreferenceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class WebViewActivity : BaseActivity() {

    /**
     * Set from the launching intent in initViews; stays 0 when the intent has no extras.
     */
    var type = 0
    /**
     * lateinit: assigned first thing in initViews, so any access before that throws.
     */
    lateinit var webView: WebView

    override fun getLayoutId() = R.layout.activity_webview

    companion object {
        @JvmStatic
        fun goWebView(context: Context, type: Int) {
            context.startActivity(
                Intent(
                    context,
                    WebViewActivity::class.java
                ).putExtra("type", type)
            )
        }
    }


    /**
     * The query string carries this app's own package name, so the response is specific to this
     * app.
     */
    private fun getContactUrl(): String {
        return "http://203.0.113.10:8087/api/appinfo/contact/selContact?packageName=$packageName"
    }

    @Throws(IOException::class)
    fun getStringFromRaw(rawRes: Int?): String {
        // rawRes!! throws NullPointerException for a null id before any stream is opened.
        val `is` = resources.openRawResource(rawRes!!)
        val reader = BufferedReader(InputStreamReader(`is`))
        val sb = StringBuilder()
        var line: String?
        while ((reader.readLine().also { line = it }) != null) {
            sb.append(line)
        }
        reader.close()
        return sb.toString()
    }

    override fun initViews() {
        webView = findViewById(R.id.webView)
        val llHead = findViewById<View>(R.id.ll_head)
        llHead.findViewById<View>(R.id.rl_titleBack)
            .setOnClickListener { finish() }
        val tv_title = llHead.findViewById<TextView>(R.id.tv_title)

        // Clears the base-class flag isLoadInnerAd when SharePreferenceUtils.getAppStart returns
        // false.
        if (!SharePreferenceUtils.getAppStart(this)) {
            isLoadInnerAd = false
        }

        val setting = webView.settings
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        setting.javaScriptEnabled = true
        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.builtInZoomControls = true
        setting.useWideViewPort = true
        setting.domStorageEnabled = true
        setting.blockNetworkImage = false
        setting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Without extras no branch runs: the title stays as laid out and the WebView stays blank.
        if (intent.extras != null) {
            // getInt returns 0 when the key is absent, so extras without "type" show case 0.
            type = intent.extras!!.getInt("type")
            when (type) {
                0 -> {
                    tv_title.text = "用户协议"
                    webView.loadUrl(
                        "https://agreement.example/util/yhxy.html?appName=${
                            getString(
                                R.string.app_name
                            )
                        }&appTheme=ExampleCorp&channel=$myChannel&appPackageName=${packageName}"
                    )
                }
                1 -> {
                    tv_title.text = "隐私政策"
                    // Channel "huawei" or "honor" sends recommended=0; every other channel sends
                    // 1.
                    val recommended = if (myChannel == "huawei" || myChannel == "honor"){
                        "0"
                    } else {
                        "1"
                    }
                    val url = "https://agreement.example/util/ysxy.html?appName=${getString(R.string.app_name)}&appTheme=ExampleCorp&channel=$myChannel&appPackageName=${packageName}&recommended=${recommended}"
                    Log.d("TAG", "initViews: $url")
                    webView.loadUrl(url)
                }
                2 -> {
                    tv_title.text = "会员协议"
                    // The template is read synchronously on the calling thread. A read failure is
                    // rethrown unchecked and ends initViews.
                    val fromRaw = try {
                        getStringFromRaw(R.raw.vip_service)
                    } catch (e: IOException) {
                        throw RuntimeException(e)
                    }
                    // The network call runs on the IO dispatcher. Because it is tied to
                    // lifecycleScope, it is cancelled when the activity is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val result = ContactInfoUtils().getContactInfo(getContactUrl())
                        // An OptionError yields an empty string, so CONTACT_INFO is still
                        // replaced, just with nothing.
                        val contactInfo = when (result) {
                            is OptionSuccess<*> -> (result.data as ContactInfo).contactInfo.toString()
                            is OptionError -> ""
                        }
                        // Fill the template placeholders with the app name and the fetched contact info
                        val finalFromRaw = fromRaw.replace("APP_NAME", getString(R.string.app_name))
                            .replace("CONTACT_INFO", TextUtils.htmlEncode(contactInfo))
                        // The WebView must be used on the main thread, hence the switch back to
                        // Main before loadData.
                        withContext(Dispatchers.Main){
                            webView.loadData(finalFromRaw, "text/html", "UTF-8")
                        }
                    }
                }
                3 -> {
                    tv_title.text = "自动续费规则"
                    // Only the app name is passed here, with no channel or package parameter,
                    // unlike the other remote pages.
                    webView.loadUrl("https://agreement.example/util/xfxy.html?&appName=" + getString(R.string.app_name))
                }
                4 -> {
                    tv_title.text = "个人信息收集清单"
                    webView.loadUrl("https://agreement.example/util/info.html?&channel=$myChannel&appPackageName=${packageName}")
                }
                5 -> {
                    tv_title.text = "SDK共享清单"
                    webView.loadUrl("https://agreement.example/util/sdk.html?&channel=$myChannel&appPackageName=${packageName}")
                }

            }
        }
    }
}
