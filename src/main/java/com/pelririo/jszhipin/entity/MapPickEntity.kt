/*
 * Carries a picked map location as strings: coordinates, province, city, area name, snippet and
 * title. It is Parcelable so it can pass between Android components. writeToParcel and
 * createFromParcel must handle the seven fields in the same order, because a Parcel is read back
 * by position.
 */
package com.pelririo.jszhipin.entity

import android.os.Parcel
import android.os.Parcelable

data class MapPickEntity(
    var latitude: String? = null,
    var longitude: String? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var adName: String? = null,
    var snippet: String? = null,
    var title: String? = null
) : Parcelable {

    /**
     * Writes the fields in constructor order, so any added or reordered field needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(provinceName)
        parcel.writeString(cityName)
        parcel.writeString(adName)
        parcel.writeString(snippet)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, so the companion keeps that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<MapPickEntity> {
        override fun createFromParcel(parcel: Parcel): MapPickEntity {
            // Reads the seven strings in write order, and nulls come back as null.
            return MapPickEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MapPickEntity?> {
            return arrayOfNulls(size)
        }
    }

}
