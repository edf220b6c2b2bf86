package com.pelririo.jszhipin.view.cmp

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.WeakHashMap

private val sheetMaxHeights = WeakHashMap<BottomSheetBehavior<*>, Int>()

/**
 * BottomSheetBehavior.maxHeight comes with material 1.6; the build uses material 1.2.1, the newest whose
 * resources Debian's aapt packages. This caps the sheet's height the same way once the sheet moves.
 */
var BottomSheetBehavior<*>.maxHeight: Int
    get() = sheetMaxHeights[this] ?: -1
    set(value) {
        if (sheetMaxHeights.put(this, value) != null) return
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val max = sheetMaxHeights[this@maxHeight] ?: return
                if (max > 0 && bottomSheet.height > max) {
                    bottomSheet.layoutParams = bottomSheet.layoutParams.apply { height = max }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
