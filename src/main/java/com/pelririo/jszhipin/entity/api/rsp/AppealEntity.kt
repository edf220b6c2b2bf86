/*
 * Describes an appeal record with eleven nullable string properties and makes it Parcelable by
 * hand. writeToParcel writes the properties in constructor order, and CREATOR reads them back by
 * position in that same order, so the two lists must stay aligned.
 */
package com.pelririo.jszhipin.entity.api.rsp

import android.os.Parcel
import android.os.Parcelable

data class AppealEntity(
    var id: String? = null,
    var appealContent: String? = null,
    var appealImg: String? = null,
    var relatedId: String? = null,
    var disable: String? = null,
    var createTime: String? = null,
    var disableReason: String? = null,
    var disableTime: String? = null,
    var appealType: String? = null,
    var rejectReason: String? = null,
    var handleTime: String? = null
) : Parcelable {
    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * writeString accepts null, so absent values come back as null; flags are not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(appealContent)
        parcel.writeString(appealImg)
        parcel.writeString(relatedId)
        parcel.writeString(disable)
        parcel.writeString(createTime)
        parcel.writeString(disableReason)
        parcel.writeString(disableTime)
        parcel.writeString(appealType)
        parcel.writeString(rejectReason)
        parcel.writeString(handleTime)
    }

    companion object CREATOR : Parcelable.Creator<AppealEntity> {
        /**
         * Passes eleven readString results by position, so adding, removing or reordering a
         * property without changing writeToParcel to match shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): AppealEntity {
            return AppealEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Lets Android build typed arrays when it reads parcelable arrays; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<AppealEntity?> {
            return arrayOfNulls(size)
        }
    }
}
