package com.garvador.jingling.bean

/** Posted by WXEntryActivity with the code of a WeChat authorisation. */
class EB_WxLoginCode(val code: String)
