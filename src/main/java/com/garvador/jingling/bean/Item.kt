/*
 * Parcelable holder of one correction item's correctness flag, read from the IsCorrect JSON key.
 * The flag travels as a single byte, 1 for true and 0 for false, and any nonzero byte reads back
 * as true.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One corrected item of a math correction.
 */
data class Item(@SerializedName("IsCorrect") val isCorrect: Boolean) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isCorrect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item = Item(parcel)
        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }
}
