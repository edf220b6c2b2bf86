/*
 * Holds one tab's key, its display text and a mutable selection flag.
 */
package com.pelririo.jszhipin.widget.type

data class TabEntity(
        val key: String,
        val value: String,
        var isSelect: Boolean
)
