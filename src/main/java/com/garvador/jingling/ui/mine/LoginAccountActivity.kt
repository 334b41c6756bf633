package com.garvador.jingling.ui.mine

/** Account and password login (LoginActivity's "账号登录"), on the library's screen. */
class LoginAccountActivity : com.hhjz.adlib.login.LoginAccountActivity()
