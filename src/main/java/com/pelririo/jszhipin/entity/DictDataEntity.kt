/*
 * Parcelable dict record: fixed nullable fields plus a mutable isSelect flag defaulting to false.
 */
package com.pelririo.jszhipin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DictDataEntity(
    val dictCode: String?,
    val dictLabel: String?,
    val dictValue: String?,
    val dictType: String?,
    val remark: String?,
    var isSelect: Boolean = false
): Parcelable
