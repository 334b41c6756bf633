package com.garvador.jingling.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the numeric function ids 0 to 4, a parameter key and a shared yyyy-MM-dd formatter.
 * usedCountsMap gives every id the same limit of 10.
 */
object FunctionUtils {
    val ORIALCALCULATECORRECT = 0
    val PARPER_RESTORE = 1
    val CHINESECORRECT = 2
    val ENGLISHCORRECT = 3
    private val CALCULATOR = 4
    private val MAXCOUNT = 10

    val PARAMSNAME: String = "function_id"

    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    val usedCountsMap: Map<Int, Int> = mapOf(
        ORIALCALCULATECORRECT to MAXCOUNT,
        PARPER_RESTORE to MAXCOUNT,
        CHINESECORRECT to MAXCOUNT,
        ENGLISHCORRECT to MAXCOUNT,
        CALCULATOR to MAXCOUNT
    )
}
