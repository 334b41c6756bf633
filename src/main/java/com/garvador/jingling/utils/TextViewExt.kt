/*
 * Recolors and resizes one range of a TextView's current text by replacing the text with a
 * SpannableString.
 */
package com.garvador.jingling.utils

import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.M)
fun TextView.changeTextAppearance(
    start: Int,
    end: Int,
    colorStr: String,
    size: Float
) {

    // Color.parseColor throws on a malformed colorStr, and start and end must lie within the text.
    val spannableString = SpannableString(text)
    // 设置字体颜色
    spannableString.setSpan(
        ForegroundColorSpan(
            Color.parseColor(
               colorStr
            )
        ),
        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // The one-argument AbsoluteSizeSpan takes pixels, and toInt drops any fraction.
    spannableString.setSpan(
        AbsoluteSizeSpan(size.toInt()),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannableString

}
