/*
 * The failure case of OptionResult; both code and message may be null.
 */
package com.garvador.jingling.utils

class OptionError(val code: Int? = null, val message: String? = null) : OptionResult<Nothing>()
