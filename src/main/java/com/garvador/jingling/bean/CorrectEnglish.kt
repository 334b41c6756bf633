/*
 * Wraps a request id, an error code and an optional Result, decoded by Gson and parcelled in field
 * order. errorCode has no SerializedName, so Gson matches the JSON key "errorCode" exactly.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CorrectEnglish(
    @SerializedName("RequestId")
    val requestId: String,
    val errorCode: String,
    @SerializedName("Result")
    val result: Result?
) : Parcelable {
    /**
     * Result is read with its own class loader, and a null result written by writeToParcel comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readParcelable(Result::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(errorCode)
        parcel.writeParcelable(result, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorrectEnglish> {
        override fun createFromParcel(parcel: Parcel): CorrectEnglish {
            return CorrectEnglish(parcel)
        }

        override fun newArray(size: Int): Array<CorrectEnglish?> {
            return arrayOfNulls(size)
        }
    }
}
