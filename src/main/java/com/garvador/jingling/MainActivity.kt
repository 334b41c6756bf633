package com.garvador.jingling

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garvador.jingling.ui.SignInFragment
import com.garvador.jingling.ui.mine.HomeFragment
import com.garvador.jingling.ui.mine.MineFragment

/**
 * The home screen: three tabs, home, sign-in and mine. Each tab keeps its fragment, so a late server
 * answer reaches a fragment that is still attached.
 */
class MainActivity : AppCompatActivity() {
    private val tabs = listOf(R.id.tab_home, R.id.tab_sign_in, R.id.tab_mine)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEachIndexed { index, id -> findViewById<View>(id).setOnClickListener { select(index) } }
        // After recreation the fragment manager restores the tab fragments, so only a fresh start
        // selects the first tab.
        if (savedInstanceState == null) select(0)
    }

    /** Makes a tab's fragment the first time the tab is chosen, then only shows or hides it. */
    private fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.indices.forEach { i ->
            val fragment = supportFragmentManager.findFragmentByTag("tab$i")
            // Tabs other than the chosen one are hidden. The chosen tab is shown if its fragment
            // exists, else added with tag "tab<index>".
            when {
                i != index -> fragment?.let { transaction.hide(it) }
                fragment != null -> transaction.show(fragment)
                else -> transaction.add(R.id.container, newTab(i), "tab$i")
            }
        }
        // commitNow applies the transaction at once, so the next findFragmentByTag already sees
        // the fragment just added.
        transaction.commitNow()
        tabs.forEachIndexed { i, id -> findViewById<View>(id).isSelected = i == index }
    }

    private fun newTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment()
        1 -> SignInFragment()
        else -> MineFragment()
    }
}
