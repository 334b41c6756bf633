/*
 * Small text helpers: counts shortened with a w suffix, money and byte-size labels, mm:ss timers,
 * asset text, whitespace stripping, and a device id kept through SharePreferenceUtils. The helpers
 * hold no state of their own.
 */
package com.garvador.jingling.utils

import android.content.Context
import android.text.TextUtils
import java.io.IOException
import java.math.RoundingMode
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.util.Random
import java.util.regex.Pattern

object StringUtils {
    @JvmStatic
    fun getCountByInteger(count: Int): String? {
        val df = DecimalFormat("0.0")
        df.roundingMode = RoundingMode.HALF_UP
        var viewCount = ""
        // From 10000 up, the count is divided by 10000 and rounded HALF_UP to one decimal: 12345
        // gives 1.2w and 12500 gives 1.3w, while 9999 stays 9999.
        if (count >= 10000) {
            viewCount = df.format(count.toDouble() / 10000) + "w"
        } else {
            viewCount = count.toString()
        }
        return viewCount
    }

    @JvmStatic
    val flavorType: Int
        get() = if ("huawei" == "vivo") {
            1
        } else if ("xiaomi" == "vivo") {
            // Only this branch compares two equal literals, so the getter always returns 3.
            2
        } else if ("vivo" == "vivo") {
            3
        } else if ("oppo" == "vivo") {
            4
        } else if ("honor" == "vivo") {
            7
        } else {
            5
        }

    /**
     * 获取或生成一个随机id
     */
    @JvmStatic
    fun getRandomId(context: Context): String {
        // A non-empty stored id wins. Next comes a non-empty value from AppUtils.getImei, which is
        // also stored. Only then is a fresh id made.
        if (!TextUtils.isEmpty(SharePreferenceUtils.getRandomId(context))) {
            return SharePreferenceUtils.getRandomId(context)
        }
        val sb = StringBuffer()
        if (!TextUtils.isEmpty(com.garvador.jingling.net.utils.AppUtils.getImei(context))) {
            SharePreferenceUtils.saveRandomId(context, com.garvador.jingling.net.utils.AppUtils.getImei(context))
            return com.garvador.jingling.net.utils.AppUtils.getImei(context)
        }
        val data =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = Random()
        // Draws 16 characters from the 62 letters and digits above and saves them, so later calls
        // return the same id.
        for (i in 0 until 16) {
            sb.append(data[random.nextInt(data.length)])
        }
        SharePreferenceUtils.saveRandomId(context, sb.toString())
        return sb.toString()
    }

    /**
     * 获取钞票的金额
     * @param fee    00.00元
     * @return 金额 ,若为00.00，返回00。
     */
    fun getAmountText(fee: Double): String {
        val amount: String
        // A remainder from DataUtils.mul(fee, 100.0) modulo 100 selects two decimals; otherwise
        // toInt truncates the fee.
        amount = if (DataUtils.mul(fee, 100.0) % 100 != 0.0) {


            val df = DecimalFormat("0.00")
            //设置保留位数
            df.roundingMode = RoundingMode.HALF_UP
            // In this branch 12.5 formats as 12.50, using the default locale's decimal separator.
            df.format(fee * 100 / 100.0)
        } else {
            fee.toInt().toString()
        }
        return amount
    }

    /**
     * Byte单位smartBytes
     */
    fun getFormatSize(size: Long): String {

        var formatSize = ""
        // Integer division truncates at each step, so 1500 gives 1kB and 1023 gives 1023B.
        val kb = size / 1024
        if (kb == 0L) {
            formatSize = size.toString() + "B"
        } else {
            val mb = kb / 1024
                if (mb == 0L) {
                formatSize = kb.toString() + "kB"
            } else {
                val gb = mb / 1024
                if (gb == 0L) {
                    formatSize = mb.toString() + "MB"
                } else {
                    // 1024*1024*1024 still fits in an Int before the conversion to Double.
                    formatSize = DataUtils.div(size.toDouble(), (1024 * 1024 * 1024).toDouble()).toString() + "GB"
                }
            }
        }
        return formatSize
    }




    /***
     * 获取录音时间
     *
     * @param second  s
     * @return mm:ss
     */
    fun getRecordTimeText(second: Long): String? {
        val ss: Long = second % 60
        val mm: Long = second / 60
        // Each part is zero-padded to two digits: 125 gives 02:05, and 6000 gives 100:00, since
        // minutes have no cap.
        return (if (mm > 9) mm.toString() else "0$mm") + ":" +
                (if (ss > 9) ss.toString() else "0$ss")
    }

    fun readAssetsTxt(context: Context, fileName: String): String {
        return try {
            //Return an AssetManager instance for your application's package
            val isStr = context.assets.open("$fileName.txt")
            val size = isStr!!.available()
            // Read the entire asset into a local byte buffer.
            val buffer = ByteArray(size)
            isStr.read(buffer)
            isStr.close()
            // Decoded with the platform default charset. An IOException returns the fixed error
            // message instead of throwing.
            String(buffer, Charset.defaultCharset())
        } catch (e: IOException) {
            e.printStackTrace()
            "读取错误，请检查文件名"
        }
    }

    /**
     * 去除中字符串中的空格、回车、换行符、制表符
     * @param str
     * @return
     */
    fun replaceBlank(str: String?): String {
        var dest: String = ""
        if (str != null) {
            // \s covers spaces, tabs and line breaks, so every whitespace character goes: a b\tc
            // becomes abc. A null input gives an empty string.
            val p = Pattern.compile("\\s*|\t|\r|\n")
            val m = p.matcher(str)
            dest = m.replaceAll("")
        }
        return dest
    }
}
