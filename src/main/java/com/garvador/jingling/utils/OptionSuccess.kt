package com.garvador.jingling.utils

/**
 * The success case; data defaults to null, as in OPTION_SUCCESS.
 */
class OptionSuccess<out T>(val data: T? = null) : OptionResult<T>()
