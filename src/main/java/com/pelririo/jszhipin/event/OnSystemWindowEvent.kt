/*
 * Immutable event whose only field, isOpen, tells whether the window is open.
 */
package com.pelririo.jszhipin.event

data class OnSystemWindowEvent(
    val isOpen:Boolean
)
