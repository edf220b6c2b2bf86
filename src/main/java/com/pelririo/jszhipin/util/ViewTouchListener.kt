/*
 * Lets a user drag a view added through WindowManager, adding each move's raw-screen delta to its
 * layout params and re-applying them.
 */
package com.pelririo.jszhipin.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

@SuppressLint("ClickableViewAccessibility")
class ViewTouchListener constructor(
    private val wl: WindowManager.LayoutParams,
    private val windowManager: WindowManager
) : View.OnTouchListener {

    private var x = 0
    private var y = 0

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Resetting the last position on touch-down makes a new drag start with zero
                // movement.
                x = motionEvent.rawX.toInt()
                y = motionEvent.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val nowX = motionEvent.rawX.toInt()
                val nowY = motionEvent.rawY.toInt()
                // Example: with last x 100 and now 130, moveX is 30, wl.x grows by 30 and x
                // becomes 130.
                val moveX = nowX - x
                val moveY = nowY - y
                x = nowX
                y = nowY
                wl.x += moveX
                wl.y += moveY
                windowManager.updateViewLayout(view, wl)
            }
        }
        // The event is left unconsumed, so the view's own handling still runs.
        return false
    }
}
