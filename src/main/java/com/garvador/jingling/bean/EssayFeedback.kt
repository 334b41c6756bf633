/*
 * Wraps an essay's per-sentence feedback list, which Gson maps from the sentsFeedback key, and
 * parcels it by writing the list as typed entries.
 */
package com.garvador.jingling.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EssayFeedback(
    @SerializedName("sentsFeedback") val sentsFeedback: List<SentFeedback>,
) : Parcelable {
    /**
     * SentFeedback's companion object serves as its Parcelable.Creator here. If the parcel yields
     * a null list, an empty list is used instead.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(SentFeedback) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(sentsFeedback)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EssayFeedback> {
        override fun createFromParcel(parcel: Parcel): EssayFeedback {
            return EssayFeedback(parcel)
        }

        override fun newArray(size: Int): Array<EssayFeedback?> {
            return arrayOfNulls(size)
        }
    }
}
