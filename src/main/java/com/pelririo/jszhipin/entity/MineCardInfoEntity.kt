/*
 * Immutable card entry that pairs a title and info text with an Int color.
 */
package com.pelririo.jszhipin.entity

data class MineCardInfoEntity (val title:String,val info:String, val color: Int)
