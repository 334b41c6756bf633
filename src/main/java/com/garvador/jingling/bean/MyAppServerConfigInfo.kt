package com.garvador.jingling.bean

/**
 * The app's server switches: value 0 counts free searches, 1 needs login; signMemStatus 1 opens the
 * package page; loginStatus 1 asks visitors to log in.
 */
class MyAppServerConfigInfo(
    var value: Int = 0,
    var signMemStatus: Int = 0,
    var loginStatus: Int = 0
) {
    /**
     * Only exactly 1 asks for login; any other value means no prompt.
     */
    fun needLogin(): Boolean = loginStatus == 1
}
