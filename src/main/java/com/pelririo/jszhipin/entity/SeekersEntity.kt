/*
 * Holds a job seeker's profile, along with view, intention, position, interview and ban details,
 * as nullable strings. It flattens the object into an Android Parcel so it can be passed between
 * components. writeToParcel writes each field in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order. A Parcel stores no field names, so the two must stay in step: one
 * missing or extra read shifts every later value into the wrong field. The nested intentions list
 * relies on SeekerIntentionEntity's own parceling.
 */
package com.pelririo.jszhipin.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * createFromParcel builds the result by passing the constructor's parameters by position, so
 * reordering, adding or removing parameters here must be matched in that call.
 */
data class SeekersEntity(
    var seekersId: String? = null,
    var nativePlaceProvince: String? = null,
    var userId: String? = null,
    var seekersName: String? = null,
    var isAuth: String? = null,
    var seekersBirthday: String? = null,
    var seekersHeight: String? = null,
    var seekersWeight: String? = null,
    var seekersGender: String? = null,
    var seekersStatus: String? = null,
    var currentCity: String? = null,
    var currentSalaryMax: String? = null,
    var currentSalaryMin: String? = null,
    var currentPosition: String? = null,
    var firstJobDate: String? = null,
    var seekersExperience: String? = null,
    var seekersSkills: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var avatar: String? = null,
    var resumeUrl: String? = null,
    var viewsStatus: String? = null,
    var viewsId: String? = null,
    var intentionsId: String? = null,
    var positionsId: String? = null,
    var positionsName: String? = null,
    var jobTitle: String? = null,
    var seekersLocationCity: String? = null,
    var desiredSalaryMin: String? = null,
    var desiredSalaryMax: String? = null,
    var isDeliver: String? = null,
    var interviewId: String? = null,
    var interviewStatus: String? = null,
    var reviewComments: String? = null,
    var photoUrlList: List<String>? = null ,
    var intentionsList: java.util.ArrayList<SeekerIntentionEntity>? = null,
    val banStatus: String? = null,
    val banTime: String? = null,
    val banReason: String? = null,
    val shieldId: String? = null
) : Parcelable {
    // Callers read isAuth as isAuth() and write it as auth.
    @JvmName("isAuthValue")
    fun isAuth(): String? = isAuth

    // The property isAuth already compiles to a JVM getter isAuth() and setter setAuth(), so both
    // the isAuth() function and this auth property's accessors need renamed JVM names to avoid
    // clashing signatures; all three reach the same isAuth value.
    var auth: String?
        @JvmName("getAuthValue") get() = isAuth
        @JvmName("setAuthValue") set(value) { isAuth = value }


    // writeString records null as well as text, so a null field reads back as null. A new field
    // needs a write here and a read at the same position in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seekersId)
        parcel.writeString(nativePlaceProvince)
        parcel.writeString(userId)
        parcel.writeString(seekersName)
        parcel.writeString(isAuth)
        parcel.writeString(seekersBirthday)
        parcel.writeString(seekersHeight)
        parcel.writeString(seekersWeight)
        parcel.writeString(seekersGender)
        parcel.writeString(seekersStatus)
        parcel.writeString(currentCity)
        parcel.writeString(currentSalaryMax)
        parcel.writeString(currentSalaryMin)
        parcel.writeString(currentPosition)
        parcel.writeString(firstJobDate)
        parcel.writeString(seekersExperience)
        parcel.writeString(seekersSkills)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(avatar)
        parcel.writeString(resumeUrl)
        parcel.writeString(viewsStatus)
        parcel.writeString(viewsId)
        parcel.writeString(intentionsId)
        parcel.writeString(positionsId)
        parcel.writeString(positionsName)
        parcel.writeString(jobTitle)
        parcel.writeString(seekersLocationCity)
        parcel.writeString(desiredSalaryMin)
        parcel.writeString(desiredSalaryMax)
        parcel.writeString(isDeliver)
        parcel.writeString(interviewId)
        parcel.writeString(interviewStatus)
        parcel.writeString(reviewComments)
        // A null list is written as length -1, which createStringArrayList turns back into null; a
        // non-null list reads back as an ArrayList of the same strings.
        parcel.writeStringList(photoUrlList)
        // Presence flag, then size and items
        if (intentionsList != null) {
            parcel.writeInt(1)
            intentionsList?.let { list ->
                parcel.writeInt(list.size)
                for (item in list) {
                    // Items carry no per-item flag, so each item's fields follow one another
                    // directly. For example, two intentions write 1, then 2, then the first item's
                    // fields, then the second's. An empty list writes 1, then 0, and reads back as
                    // an empty list rather than null.
                    item.writeToParcel(parcel, flags)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // The ban fields sit after the variable-length intentions list, so they can only be read
        // once that list has been fully consumed.
        parcel.writeString(banStatus)
        parcel.writeString(banTime)
        parcel.writeString(banReason)
        parcel.writeString(shieldId)
    }

    // Returning 0 declares that the flattened form contains no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android's
    // Parcelable contract looks up when rebuilding this type from a Parcel.
    companion object CREATOR : Parcelable.Creator<SeekersEntity> {
        override fun createFromParcel(parcel: Parcel): SeekersEntity {
            val seekersId = parcel.readString()
            val nativePlaceProvince = parcel.readString()
            val userId = parcel.readString()
            val seekersName = parcel.readString()
            val isAuth = parcel.readString()
            val seekersBirthday = parcel.readString()
            val seekersHeight = parcel.readString()
            val seekersWeight = parcel.readString()
            val seekersGender = parcel.readString()
            val seekersStatus = parcel.readString()
            val currentCity = parcel.readString()
            val currentSalaryMax = parcel.readString()
            val currentSalaryMin = parcel.readString()
            val currentPosition = parcel.readString()
            val firstJobDate = parcel.readString()
            val seekersExperience = parcel.readString()
            val seekersSkills = parcel.readString()
            val createTime = parcel.readString()
            val updateTime = parcel.readString()
            val avatar = parcel.readString()
            val resumeUrl = parcel.readString()
            val viewsStatus = parcel.readString()
            val viewsId = parcel.readString()
            val intentionsId = parcel.readString()
            val positionsId = parcel.readString()
            val positionsName = parcel.readString()
            val jobTitle = parcel.readString()
            val seekersLocationCity = parcel.readString()
            val desiredSalaryMin = parcel.readString()
            val desiredSalaryMax = parcel.readString()
            val isDeliver = parcel.readString()
            val interviewId = parcel.readString()
            val interviewStatus = parcel.readString()
            val reviewComments = parcel.readString()
            val photoUrlList = parcel.createStringArrayList()
            // A flag of 0 means the list was null. Any other flag value means a size follows and
            // then that many items, mirroring the 1/size/items layout that writeToParcel produces.
            val intentionsList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<SeekerIntentionEntity>(size).apply {
                    repeat(size) {
                        // This read only lines up if SeekerIntentionEntity's creator reads exactly
                        // the bytes its writeToParcel wrote. If it reads fewer or more, every
                        // field after the list, starting with banStatus, is misread.
                        add(parcelableCreator<SeekerIntentionEntity>().createFromParcel(parcel))
                    }
                }
            }
            val banStatus = parcel.readString()
            val banTime = parcel.readString()
            val banReason = parcel.readString()
            val shieldId = parcel.readString()
            // The arguments are positional, so their order must match the constructor's parameter
            // order exactly. Two adjacent String fields that are swapped would still compile but
            // would silently exchange their values.
            return SeekersEntity(
                seekersId,
                nativePlaceProvince,
                userId,
                seekersName,
                isAuth,
                seekersBirthday,
                seekersHeight,
                seekersWeight,
                seekersGender,
                seekersStatus,
                currentCity,
                currentSalaryMax,
                currentSalaryMin,
                currentPosition,
                firstJobDate,
                seekersExperience,
                seekersSkills,
                createTime,
                updateTime,
                avatar,
                resumeUrl,
                viewsStatus,
                viewsId,
                intentionsId,
                positionsId,
                positionsName,
                jobTitle,
                seekersLocationCity,
                desiredSalaryMin,
                desiredSalaryMax,
                isDeliver,
                interviewId,
                interviewStatus,
                reviewComments,
                photoUrlList,
                intentionsList,
                banStatus,
                banTime,
                banReason,
                shieldId
            )
        }

        /**
         * Returns an all-null array of the requested size, which the Parcel machinery fills when
         * it unparcels an array of SeekersEntity.
         */
        override fun newArray(size: Int): Array<SeekersEntity?> {
            return arrayOfNulls(size)
        }
    }
}
