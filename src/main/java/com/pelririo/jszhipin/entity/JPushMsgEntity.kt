/*
 * Room table row keyed by id, holding mutable non-null strings, including read state.
 */
package com.pelririo.jszhipin.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class JPushMsgEntity(
    @PrimaryKey var id: String,
    var stype: String,
    var userId: String,
    var isRead: String
)
