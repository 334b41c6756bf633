/*
 * Pairs two string lists, advice and used, taken from JSON keys of the same names, and parcels
 * them as two string lists in that order.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConjunctionItem(
    @SerializedName("advice")
    val advice: List<String>,
    @SerializedName("used")
    val used: List<String>
) : Parcelable {
    /**
     * A list that reads back from the parcel as null becomes an empty list, so neither property is
     * null after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() ?: emptyList(),
        parcel.createStringArrayList() ?: emptyList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(advice)
        parcel.writeStringList(used)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConjunctionItem> {
        override fun createFromParcel(parcel: Parcel): ConjunctionItem {
            return ConjunctionItem(parcel)
        }

        override fun newArray(size: Int): Array<ConjunctionItem?> {
            return arrayOfNulls(size)
        }
    }
}
