/*
 * Bundles three pattern strings for the date, weekday and time, and formats a timestamp with each
 * one through SimpleDateFormat in the default locale. It parcels the patterns in the order date,
 * week, time, and CREATOR reads them back in that order, substituting the matching default pattern
 * for any null.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 时间格式
 */
data class TimeFormat(
    @JvmField val date: String,   // yyyy-MM-dd
    @JvmField val week: String,   // EEEE
    @JvmField val time: String,   // HH:mm
) : Parcelable {

    companion object {
        @JvmStatic
        fun defaultFormat() = TimeFormat("yyyy-MM-dd", "EEEE", "HH:mm")
        
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeFormat> {
            override fun createFromParcel(parcel: Parcel) = TimeFormat(
                parcel.readString() ?: "yyyy-MM-dd",
                parcel.readString() ?: "EEEE",
                parcel.readString() ?: "HH:mm"
            )
            override fun newArray(size: Int) = arrayOfNulls<TimeFormat>(size)
        }
    }

    /**
     * Joins the patterns themselves rather than a formatted time, so defaultFormat gives
     * "yyyy-MM-dd EEEE HH:mm".
     */
    fun format(): String = "$date $week $time"

    /**
     * Builds a new formatter on each call and takes the timestamp in epoch milliseconds; an
     * invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
     */
    fun formatDate(timestamp: Long): String = SimpleDateFormat(date, Locale.getDefault()).format(timestamp)

    fun formatWeek(timestamp: Long): String = SimpleDateFormat(week, Locale.getDefault()).format(timestamp)

    fun formatTime(timestamp: Long): String = SimpleDateFormat(time, Locale.getDefault()).format(timestamp)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(week)
        parcel.writeString(time)
    }

    override fun describeContents() = 0
}
