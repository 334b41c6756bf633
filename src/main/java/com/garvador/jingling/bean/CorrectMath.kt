/*
 * Holds a math-correction result that Gson maps from JSON keys such as TaskId and Items, and makes
 * it Parcelable so it can be passed between Android components. The parcel constructor reads
 * fields in the same order that writeToParcel writes them: taskId, requestId, items, then
 * sessionId.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CorrectMath(
    @SerializedName("TaskId") val taskId: String,
    @SerializedName("RequestId") val requestId: String,
    @SerializedName("Items") val items: List<Item>,
    @SerializedName("SessionId") val sessionId: String
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, so null values do not survive a
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        ArrayList<Item>().apply { parcel.readTypedList(this, Item.CREATOR) },
        parcel.readString() ?: ""
    )

    /**
     * Counts items whose isCorrect is true. getErrorCount subtracts this from the total, so 5
     * items with 3 correct give 2 errors.
     */
    fun getCorrectCount() = items.filter { it.isCorrect }.size

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(requestId)
        parcel.writeTypedList(items)
        parcel.writeString(sessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorrectMath> {
        override fun createFromParcel(parcel: Parcel): CorrectMath {
            return CorrectMath(parcel)
        }

        override fun newArray(size: Int): Array<CorrectMath?> {
            return arrayOfNulls(size)
        }
    }

    fun getErrorCount() = items.size - getCorrectCount()
}
