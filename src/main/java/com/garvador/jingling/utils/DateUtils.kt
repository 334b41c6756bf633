/*
 * Formats a Date, by default the current moment, into fixed patterns with Locale.CHINA, building a
 * new SimpleDateFormat on each call. covertToDate instead reads milliseconds as a
 * minute-and-second duration.
 */
package com.garvador.jingling.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * 根据指定格式返回当前系统时间
     */
    fun getDateByFormat(formatString: String, date: Date = Date()): String {
        return SimpleDateFormat(formatString, Locale.CHINA).format(date)
    }

    /**
     * Day of month as two digits, so the 5th gives 05.
     */
    fun getDateOfD(date: Date = Date()): String {
        return SimpleDateFormat("dd", Locale.CHINA).format(date)
    }
    /**
     * 返回年月日时分
     */
    fun getDateOfYMDHM(date: Date = Date()): String {
        return SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(date)
    }

    /**
     * 返回当前时间的年月日时分
     */
    @JvmStatic
    val dateOfYMDHM: String
        get() = getDateOfYMDHM(Date())

    /**
     * 返回年月日
     */
    fun getDateOfYMD(date: Date = Date()): String {
        return SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(date)
    }

    /**
     * 返回当前时间的年月日
     */
    @JvmStatic
    val dateOfYMD: String
        get() = getDateOfYMD(Date())

    /**
     * 返回月日
     */
    fun getDateOfMD(date: Date = Date()): String {
        return SimpleDateFormat("MM.dd", Locale.CHINA).format(date)
    }

    /**
     * 返回时分秒
     */
    fun getDateOfHMS(date: Date = Date()): String {
        return SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(date)
    }

    /**
     * 返回时分
     */
    fun getDateOfHM(date: Date = Date()): String {
        return SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
    }

    /**
     * A call to getDateOfHour() with no argument resolves to the parameterless overload below,
     * since Kotlin prefers a candidate that needs no default values. This one is chosen only when
     * a Date is passed.
     */
    fun getDateOfHour(date: Date = Date()): String {
        return getDateByFormat("HH", date)
    }

    /**
     * The same overload rule as getDateOfHour applies: only a passed Date selects this one.
     */
    fun getDateOfMin(date: Date = Date()): String {
        return getDateByFormat("mm", date)
    }

    /**
     * Full weekday name; with Locale.CHINA a Monday prints as 星期一.
     */
    fun getWeekOfDateXQ(date: Date = Date()): String {
        return getDateByFormat("EEEE", date)
    }

    /**
     * 返回当前时间的小时
     */
    fun getDateOfHour(): String {
        return SimpleDateFormat("HH", Locale.CHINA).format(Date())
    }


    /**
     * 返回当前时间的分钟
     */
    fun getDateOfMin(): String {
        return SimpleDateFormat("mm", Locale.CHINA).format(Date())
    }

    /**
     * 毫秒转化 00:00 分秒
     */
    fun covertToDate(mills: Long): String {
        val date = Date(mills)
        // Only minutes and seconds are shown, so whole hours drop out: 65000 ms gives 01:05, and
        // 3665000 ms also gives 01:05.
        val formats = SimpleDateFormat("mm:ss")
        // A duration, not a time of day: read in UTC, so no zone offset shifts it.
        formats.timeZone = TimeZone.getTimeZone("UTC")
        return formats.format(date)
    }

}
