package com.garvador.jingling.bean

/** Posted by WXPayEntryActivity with WeChat's pay result code (0 = paid). */
class EB_PayResult(val code: Int)
