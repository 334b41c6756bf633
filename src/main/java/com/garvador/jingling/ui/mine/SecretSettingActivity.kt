/*
 * Builds the privacy screen in code as a vertical LinearLayout. It holds the shared title bar
 * first, then one tappable text row per privacy page. Each row opens WebViewActivity with its own
 * page type number.
 */
package com.garvador.jingling.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvador.jingling.R
import com.garvador.jingling.WebViewActivity
import com.garvador.jingling.utils.Utils

/**
 * 隐私中心 (MineFragment's rlSecretCenter): the privacy pages of WebViewActivity under a title bar.
 */
class SecretSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Passing root as the parent attaches the title bar as its first child, so the
        // findViewById calls below can reach its back button and title.
        layoutInflater.inflate(R.layout.layout_title_bar, root)
        root.findViewById<View>(R.id.rl_titleBack).setOnClickListener { finish() }
        root.findViewById<TextView>(R.id.tv_title).text = "隐私中心"
        // Each pair holds a row title and the type passed to goWebView; rows appear in list order,
        // so the second row passes 4.
        for ((title, type) in listOf("隐私政策" to 1, "个人信息收集清单" to 4, "SDK共享清单" to 5)) {
            root.addView(TextView(this).apply {
                text = title
                setPadding(48, 40, 48, 40)
                // this@SecretSettingActivity names the activity, because a plain this inside apply
                // is the TextView.
                setOnClickListener { WebViewActivity.goWebView(this@SecretSettingActivity, type) }
            })
        }
        setContentView(root)
    }
}
