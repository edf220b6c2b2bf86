/*
 * Immutable data holder for shared profile fields; every field is a nullable string and may be
 * absent.
 */
package com.pelririo.jszhipin.entity.share

data class ShareSekEntity(
    val seekersId: String?,
    val intentionsId: String?,
    val seekersName: String?,
    val avatar: String?,
    val seekersBirthday: String?,
    val seekersHeight: String?,
    val seekersWeight: String?,
    val firstJobDate: String?
)
