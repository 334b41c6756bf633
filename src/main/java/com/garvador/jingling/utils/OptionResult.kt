/*
 * A sealed success-or-error result. Because T is declared out, an OptionError fits any
 * OptionResult<T>.
 */
package com.garvador.jingling.utils

sealed class OptionResult<out T>

val OPTION_SUCCESS = OptionSuccess<Nothing>()

val OPTION_ERROR = OptionError()
