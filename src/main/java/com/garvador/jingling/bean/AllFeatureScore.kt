/*
 * Holds eleven numeric scores that Gson decodes from JSON keys named by the SerializedName
 * strings, and passes them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor both handle the fields strictly in declaration order, so the parcel layout
 * depends on position alone. Adding, removing or reordering a field means changing both places in
 * step.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AllFeatureScore(
    @SerializedName("WordNum")
    val wordNum: Double,
    @SerializedName("Spelling")
    val spelling: Double,
    @SerializedName("AdvanceVocab")
    val advanceVocab: Double,
    @SerializedName("SentComplex")
    val sentComplex: Double,
    @SerializedName("Conjunction")
    val conjunction: Double,
    @SerializedName("Grammar")
    val grammar: Double,
    @SerializedName("lexicalSubs")
    val lexicalSubs: Double,
    @SerializedName("Topic")
    val topic: Double,
    @SerializedName("WordDiversity")
    val wordDiversity: Double,
    @SerializedName("Structure")
    val structure: Double,
    @SerializedName("NeuralScore")
    val neuralScore: Double
) : Parcelable {
    /**
     * Reads eleven doubles in the same order writeToParcel wrote them. Doubles carry no names in
     * the parcel, so any mismatch silently assigns values to the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(wordNum)
        parcel.writeDouble(spelling)
        parcel.writeDouble(advanceVocab)
        parcel.writeDouble(sentComplex)
        parcel.writeDouble(conjunction)
        parcel.writeDouble(grammar)
        parcel.writeDouble(lexicalSubs)
        parcel.writeDouble(topic)
        parcel.writeDouble(wordDiversity)
        parcel.writeDouble(structure)
        parcel.writeDouble(neuralScore)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this static CREATOR, and createFromParcel simply hands off to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<AllFeatureScore> {
        override fun createFromParcel(parcel: Parcel): AllFeatureScore {
            return AllFeatureScore(parcel)
        }

        override fun newArray(size: Int): Array<AllFeatureScore?> {
            return arrayOfNulls(size)
        }
    }
}
