/*
 * Pairs a name with its cargo weight, both non-null strings.
 */
package com.pelririo.jszhipin.entity.api.rsp

data class IntoVos(
    val name: String,
    val cargoWeight: String,
)
