/*
 * Plays WeChat's side of an auth round trip. The SDK's own MMessageActV2 channel builds the intent
 * WeChat would send, and the target wxapi activity is then created with it so it handles the
 * response.
 */
package com.garvador.jingling.login

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** WeChat's part: it answers the app by starting one of its wxapi activities, sent through the SDK's own channel. */
object WeChat {
    fun answer(entry: Class<out Activity>, resp: BaseResp) {
        val app = RuntimeEnvironment.getApplication()
        val bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        var sent: Intent? = null
        // A context reporting WeChat's package name; its startActivity only captures the intent,
        // which setup() below launches by hand.
        val wechat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
            override fun startActivity(intent: Intent) { sent = intent }
        }
        MMessageActV2.send(wechat, MMessageActV2.Args().also {
            it.targetPkgName = app.packageName
            it.targetClassName = entry.name
            it.content = "weixin://sendresp?appid=wx00000000000000a1"
            it.bundle = bundle
            it.launchMode = 0
        })
        Robolectric.buildActivity(entry, sent!!).setup()
    }
}
