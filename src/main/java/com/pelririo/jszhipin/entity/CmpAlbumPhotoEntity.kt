/*
 * Parcelable photo record linking a photo URL to its album, with a selection flag.
 */
package com.pelririo.jszhipin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CmpAlbumPhotoEntity(
    var id:String?=null,
    var albumId:String?=null,
    var photoUrl:String?=null,
    var height: Int = 0,
    var isSelect: Boolean = false,
    ):Parcelable
