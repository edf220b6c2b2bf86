/*
 * Holds seven nullable strings about an invite, with data-class equality, copy and toString.
 */
package com.pelririo.jszhipin.entity

data class InviteEntity(
    val userName: String?,
    val id: String?,
    val companyName: String?,
    val createTime: String?,
    val seekersId: String?,
    val seekersName: String?,
    val number: String?
)
