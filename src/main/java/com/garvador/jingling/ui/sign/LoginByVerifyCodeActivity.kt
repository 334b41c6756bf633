/*
 * Reuses the library's verify-code login screen and supplies only the app launcher icon as its
 * logo.
 */
package com.garvador.jingling.ui.sign

import com.hhjz.adlib.login.LoginVerifyCodeActivity
import com.garvador.jingling.R

class LoginByVerifyCodeActivity:LoginVerifyCodeActivity() {
    override fun getLogoResourceId(): Int {
        return R.mipmap.ic_launcher
    }


}
