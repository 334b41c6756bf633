/*
 * Hosts one SearchFragment, adding it to the frameLayout container in a committed transaction.
 */
package com.garvador.jingling.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvador.jingling.R
import com.garvador.jingling.databinding.ActivitySearchBinding
import com.garvador.jingling.utils.Utils

class SearchActivity : AppCompatActivity() {

    lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivityBarStyle(this)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fragment is added on the first onCreate only; after recreation it is restored.
        if (savedInstanceState != null) return
        val searchFragment = SearchFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // The tag is the fragment's simple class name, so the fragment can be looked up by that
        // name.
        transaction.add(R.id.frameLayout, searchFragment, SearchFragment::class.java.simpleName)
        transaction.commit()
    }
}
