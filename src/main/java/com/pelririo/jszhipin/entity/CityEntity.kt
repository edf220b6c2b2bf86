/*
 * One city as a Room table row, keyed by id.
 */
package com.pelririo.jszhipin.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Defaults on every column let Kotlin emit a no-argument constructor.
 */
@Entity
data class CityEntity(
    @PrimaryKey var id: String = "",
    var code: String = "",
    var name: String = "",
    var parentId: String = "",
    var levelId: String = "",
    var latter: String = "",
    var tempVal: String = ""
)
