/*
 * Holds the feedback for one sentence, filled from JSON through the Gson field names and passed
 * between Android components as a Parcelable. writeToParcel writes the twelve fields in
 * constructor order, and the Parcel constructor reads them back in that same order, so the two
 * must always change together. Booleans travel as single bytes.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 句子反馈数据类
 */
data class SentFeedback(
        @SerializedName("rawSent")
        val rawSent: String,
        
        @SerializedName("paraId")
        val paraId: Int,
        
        @SerializedName("sentId")
        val sentId: Int,
        
        @SerializedName("errorPosInfos")
        val errorPosInfos: List<ErrorPosInfo>,
        
        @SerializedName("sentFeedback")
        val sentFeedback: String,
        
        @SerializedName("sentStartPos")
        val sentStartPos: Int,
        
        @SerializedName("correctedSent")
        val correctedSent: String,
        
        @SerializedName("rawSegSent")
        val rawSegSent: String,
        
        @SerializedName("isContainGrammarError")
        val isContainGrammarError: Boolean,
        
        @SerializedName("isContainTypoError")
        val isContainTypoError: Boolean,
        
        @SerializedName("sentScore")
        val sentScore: Int,
        
        @SerializedName("isValidLangSent")
        val isValidLangSent: Boolean
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, and a null error list becomes an
     * empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(ErrorPosInfo.CREATOR) ?: emptyList(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawSent)
        parcel.writeInt(paraId)
        parcel.writeInt(sentId)
        // Pairs with createTypedArrayList(ErrorPosInfo.CREATOR) on the read side, and each element
        // writes itself through its own writeToParcel.
        parcel.writeTypedList(errorPosInfos)
        parcel.writeString(sentFeedback)
        parcel.writeInt(sentStartPos)
        parcel.writeString(correctedSent)
        parcel.writeString(rawSegSent)
        // Written as 1 or 0 and read back as true for any nonzero byte.
        parcel.writeByte(if (isContainGrammarError) 1 else 0)
        parcel.writeByte(if (isContainTypoError) 1 else 0)
        parcel.writeInt(sentScore)
        parcel.writeByte(if (isValidLangSent) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR, which the Android Parcelable machinery looks up as a static
     * field; newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<SentFeedback> {
        override fun createFromParcel(parcel: Parcel): SentFeedback {
            return SentFeedback(parcel)
        }

        override fun newArray(size: Int): Array<SentFeedback?> {
            return arrayOfNulls(size)
        }
    }
}
