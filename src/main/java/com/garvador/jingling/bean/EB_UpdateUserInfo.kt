package com.garvador.jingling.bean

/** Posted after a payment so that screens showing the user refresh it. */
class EB_UpdateUserInfo(val update: Boolean)
