/*
 * Holds one word and its score. Gson fills it from JSON through the word and score keys, and
 * Android passes it between components as a Parcelable.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdvanceVocabItem(
    @SerializedName("word") val word: String,
    @SerializedName("score") val score: Double
) : Parcelable {
    /**
     * Fields are read back in the order writeToParcel writes them. A null word comes back as an
     * empty string, and the score is always read as a double.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        parcel.writeDouble(score)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdvanceVocabItem> {
        override fun createFromParcel(parcel: Parcel): AdvanceVocabItem = AdvanceVocabItem(parcel)
        override fun newArray(size: Int): Array<AdvanceVocabItem?> = arrayOfNulls(size)
    }
}
