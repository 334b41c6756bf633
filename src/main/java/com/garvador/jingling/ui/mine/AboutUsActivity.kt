/*
 * Shows the about screen. It sets the bar style, inflates activity_about_us through data binding
 * and gives the layout its view model. It then wires the shared title bar inside llHead and fills
 * in the version line.
 */
package com.garvador.jingling.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garvador.jingling.R
import com.garvador.jingling.databinding.ActivityAboutUsBinding
import com.garvador.jingling.ui.viewmodel.AboutUsViewModel
import com.garvador.jingling.utils.Utils

/**
 * 关于我们: the app's name, icon and version (MineFragment's rlAbout).
 */
class AboutUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        binding.aboutUsViewModel = ViewModelProvider(this).get(AboutUsViewModel::class.java)
        binding.llHead.findViewById<View>(R.id.rl_titleBack).setOnClickListener { finish() }
        binding.llHead.findViewById<TextView>(R.id.tv_title).text = "关于我们"
        // The text comes from the installed package's versionName, so it follows the build that is
        // actually running.
        binding.tvVersionCode.text = "版本号：" + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
