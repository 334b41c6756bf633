package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The result part of an English correction; no screen reads its fields.
 */
class Result() : Parcelable {
    /**
     * Nothing is written or read, so a Result read from a parcel is always empty.
     */
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result = Result(parcel)
        override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
    }
}
