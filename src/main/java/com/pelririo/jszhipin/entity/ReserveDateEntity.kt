/*
 * Date entry with fixed text fields and a mutable isSelect flag; toggling it changes equals and
 * hashCode, since the data class includes it.
 */
package com.pelririo.jszhipin.entity

data class ReserveDateEntity(
    val dateTime: String,
    val dateName: String,
    val selectDateNum: String,
    val unselectDateNum: String,
    var isSelect: Boolean
)
