/*
 * Immutable record of a position's tag id, name, tag and status, all nullable.
 */
package com.pelririo.jszhipin.entity

data class JobTitleEntity(
    val tagId: String?,
    val positionsName: String?,
    val positionsTag: String?,
    val status: String?
)
