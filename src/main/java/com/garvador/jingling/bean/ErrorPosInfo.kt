/*
 * Describes one flagged chunk of text: the original and corrected chunk, its start and end
 * positions, numeric error type codes, and reason and analysis text. Gson maps each field from the
 * JSON key in its SerializedName. For parceling, fields are written in declaration order and the
 * parcel constructor reads them back in that same order. A change to either sequence must be
 * mirrored in the other, or values will land in the wrong fields.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ErrorPosInfo(
    @SerializedName("reason") val reason: String,
    @SerializedName("isValidLangChunk") val isValidLangChunk: Boolean,
    @SerializedName("orgChunk") val orgChunk: String,
    @SerializedName("new_error_type") val newErrorType: Int,
    @SerializedName("error_type") val errorType: Int,
    @SerializedName("new_sub_error_type") val newSubErrorType: Int,
    @SerializedName("type") val type: String,
    @SerializedName("analysis") val analysis: String,
    @SerializedName("startPos") val startPos: Int,
    @SerializedName("correctChunk") val correctChunk: String,
    @SerializedName("endPos") val endPos: Int
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string. The read types must match the
     * writes one for one: string, byte, string, three ints, two strings, int, string, int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        // The flag is stored as byte 1 or 0, and the constructor maps any non-zero byte back to
        // true.
        parcel.writeByte(if (isValidLangChunk) 1 else 0)
        parcel.writeString(orgChunk)
        parcel.writeInt(newErrorType)
        parcel.writeInt(errorType)
        parcel.writeInt(newSubErrorType)
        parcel.writeString(type)
        parcel.writeString(analysis)
        parcel.writeInt(startPos)
        parcel.writeString(correctChunk)
        parcel.writeInt(endPos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorPosInfo> {
        override fun createFromParcel(parcel: Parcel): ErrorPosInfo {
            return ErrorPosInfo(parcel)
        }

        override fun newArray(size: Int): Array<ErrorPosInfo?> {
            return arrayOfNulls(size)
        }
    }
}
