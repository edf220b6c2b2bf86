/*
 * A Scroller whose scrolls all take scrollDuration milliseconds, whatever distance or duration the
 * caller gives.
 */
package com.pelririo.jszhipin.widget.autoscroll

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * 固定时长的 Scroller：每次滚动都用 scrollDuration（毫秒），不按距离计算时长
 */
class FixedSpeedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    var scrollDuration: Int = 250

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    /**
     * The caller's duration is discarded; scrollDuration is read on each start, so a change
     * applies from the next scroll.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
