/*
 * Carries the eight string fields of an essay correction result. Gson fills them from JSON keys
 * matching the SerializedName strings, and the class passes them between components as a
 * Parcelable. Every field is a String, the score included, so callers must parse any numbers
 * themselves. Writing and reading the parcel walk the fields in the same declaration order, and
 * changing one side without the other shifts every value.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CorrectChineseResult(
    @SerializedName("themeExplicit")
    val themeExplicit: String,
    @SerializedName("satisfyRequirement")
    val satisfyRequirement: String,
    @SerializedName("sentimentSincerity")
    val sentimentSincerity: String,
    @SerializedName("structureStrict")
    val structureStrict: String,
    @SerializedName("essayFluence")
    val essayFluence: String,
    @SerializedName("goodSent")
    val goodSent: String,
    @SerializedName("score")
    val score: String,
    @SerializedName("content")
    val content: String
) : Parcelable {
    /**
     * Any string that reads back as null becomes an empty string. A null that Gson left in a field
     * is written as null but comes back as "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    ) {
    }

    /**
     * Puts each value in single quotes, so an empty string prints as '' instead of vanishing.
     */
    override fun toString(): String {
        return "CorrectChineseResult(themeExplicit='$themeExplicit', satisfyRequirement='$satisfyRequirement', sentimentSincerity='$sentimentSincerity', structureStrict='$structureStrict', essayFluence='$essayFluence', goodSent='$goodSent', score='$score', content='$content')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(themeExplicit)
        parcel.writeString(satisfyRequirement)
        parcel.writeString(sentimentSincerity)
        parcel.writeString(structureStrict)
        parcel.writeString(essayFluence)
        parcel.writeString(goodSent)
        parcel.writeString(score)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorrectChineseResult> {
        override fun createFromParcel(parcel: Parcel): CorrectChineseResult {
            return CorrectChineseResult(parcel)
        }

        override fun newArray(size: Int): Array<CorrectChineseResult?> {
            return arrayOfNulls(size)
        }
    }
}
