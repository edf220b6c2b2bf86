/*
 * A click handler that ignores every click, kept as a single shared object.
 */
package com.pelririo.jszhipin.view.zp

import android.view.View

internal object MinePageEmptyClickHandler : (View) -> Unit {
    override fun invoke(p1: View) {
    }

}
