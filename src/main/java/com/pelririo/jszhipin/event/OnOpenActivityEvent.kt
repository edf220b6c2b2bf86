/*
 * Immutable event that carries a single integer action value and nothing else.
 */
package com.pelririo.jszhipin.event

data class OnOpenActivityEvent(
    val action: Int
)
