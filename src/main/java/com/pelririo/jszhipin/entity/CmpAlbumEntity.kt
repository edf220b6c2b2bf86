package com.pelririo.jszhipin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CmpAlbumEntity(
    var photoUrl: String? = null,
    var albumName: String? = null,//相册名称
    var isSelect: Boolean = false,//是否选中
    var albumId: String? = null,//相册ID
    var height: Int = 0,
    var photosNum: String? = null,//相册图片总数
    var photoType: String? = null,//相册类型
    var relatedId: String? = null,
    var isSelected: String? = null,
    var photoUrlList : List<String>?=null
): Parcelable {
    /** Written as select by some screens, read as isSelect by the adapters: one flag. */
    var select: Boolean
        @JvmName("selectValue") get() = isSelect
        @JvmName("assignSelect") set(value) {
            isSelect = value
        }
}
