package com.garvador.jingling.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvador.jingling.net.utils.AppUtils

/**
 * Screens with a plain layout: the subclass names it and sets up its views.
 */
abstract class BaseActivity : AppCompatActivity() {
    var isLoadInnerAd = true
    val myChannel: String = AppUtils.getChannelId("vivo")

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initViews, so subclasses can find their views there.
        setContentView(getLayoutId())
        initViews()
    }
}
