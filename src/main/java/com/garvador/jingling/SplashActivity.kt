package com.garvador.jingling

import android.content.Intent
import com.hhjz.adlib.base.BaseSplashCustomActivity

/**
 * The launcher: the splash ad when its switch is on, then the home screen.
 */
class SplashActivity : BaseSplashCustomActivity() {
    override fun jumpToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finished so that Back on the home screen does not return to the splash.
        finish()
    }
}
