/*
 * Carries an id, name and image and implements Parcelable, so it can be written to a Parcel and
 * rebuilt from one, for example when passed in an Intent.
 */
package com.zenlarix.countrysidehouseandriod

import android.os.Parcel
import android.os.Parcelable

class MakePriceStyleSubModel(val id: String?,
                             val name: String?,
                             val image: String?): Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them. Changing either order
     * silently swaps fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR because Android looks it up by that name to unparcel
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<MakePriceStyleSubModel> {
        override fun createFromParcel(parcel: Parcel): MakePriceStyleSubModel {
            return MakePriceStyleSubModel(parcel)
        }

        override fun newArray(size: Int): Array<MakePriceStyleSubModel?> {
            return arrayOfNulls(size)
        }
    }
}
