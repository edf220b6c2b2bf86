/*
 * Wraps a single string field, body, in a data class.
 */
package com.pelririo.jszhipin.entity

data class AliPayEntity(
    val body: String
)
