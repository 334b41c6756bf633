/*
 * Holds twelve fields that Gson parses from the JSON keys named by each SerializedName. They mix
 * strings, string lists, and lists of AdvanceVocabItem and ConjunctionItem. The Parcel constructor
 * and writeToParcel must keep the same field order, because a Parcel stores values without names.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Keys are matched exactly as written, so lexicalSubs is read from a lower-case key while every
 * other key starts with a capital.
 */
data class AllFeatureAdvice(
    @SerializedName("WordNum") val wordNum: String,
    @SerializedName("Spelling") val spelling: String,
    @SerializedName("AdvanceVocab") val advanceVocab: List<AdvanceVocabItem>,
    @SerializedName("SentComplex") val sentComplex: String,
    @SerializedName("Conjunction") val conjunction: List<ConjunctionItem>,
    @SerializedName("GoodExpression") val goodExpression: List<String>,
    @SerializedName("Grammar") val grammar: String,
    @SerializedName("lexicalSubs") val lexicalSubs: List<String>,
    @SerializedName("Topic") val topic: String,
    @SerializedName("WordDiversity") val wordDiversity: String,
    @SerializedName("Structure") val structure: String,
    @SerializedName("AdvanceVocabLevel") val advanceVocabLevel: List<String>
) : Parcelable {
    /**
     * A missing string becomes an empty string and a missing list becomes an empty list, so no
     * field is null after unparcelling. The typed lists are rebuilt with each element class's
     * companion acting as its Creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(AdvanceVocabItem) ?: emptyList(),
        parcel.readString() ?: "",
        parcel.createTypedArrayList(ConjunctionItem) ?: emptyList(),
        parcel.createStringArrayList() ?: emptyList(),
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: emptyList(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wordNum)
        parcel.writeString(spelling)
        // writeTypedList pairs with createTypedArrayList in the constructor and writes each
        // element through its own writeToParcel.
        parcel.writeTypedList(advanceVocab)
        parcel.writeString(sentComplex)
        parcel.writeTypedList(conjunction)
        parcel.writeStringList(goodExpression)
        parcel.writeString(grammar)
        parcel.writeStringList(lexicalSubs)
        parcel.writeString(topic)
        parcel.writeString(wordDiversity)
        parcel.writeString(structure)
        parcel.writeStringList(advanceVocabLevel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AllFeatureAdvice> {
        override fun createFromParcel(parcel: Parcel): AllFeatureAdvice = AllFeatureAdvice(parcel)
        override fun newArray(size: Int): Array<AllFeatureAdvice?> = arrayOfNulls(size)
    }
}
