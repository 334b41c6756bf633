package com.garvador.jingling

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garvador.jingling.ui.SignInFragment
import com.garvador.jingling.ui.mine.HomeFragment
import com.garvador.jingling.ui.mine.MineFragment

/**
 * The home screen: three tabs, home, sign-in and mine.
 */
class MainActivity : AppCompatActivity() {
    private val tabs = listOf(R.id.tab_home, R.id.tab_sign_in, R.id.tab_mine)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEachIndexed { index, id -> findViewById<View>(id).setOnClickListener { select(index) } }
        if (savedInstanceState == null) select(0)
    }

    private fun select(index: Int) {
        val fragment: Fragment = when (index) {
            0 -> HomeFragment()
            1 -> SignInFragment()
            else -> MineFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        tabs.forEachIndexed { i, id -> findViewById<View>(id).isSelected = i == index }
    }
}
