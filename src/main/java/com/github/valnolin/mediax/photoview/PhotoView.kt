package com.github.valnolin.mediax.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * 可双指缩放、拖动、双击放大/还原的图片控件
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val mSuppMatrix = Matrix()
    private val mDrawMatrix = Matrix()
    private var mScale = 1f

    private val mScaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = (mScale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = target / mScale
            mScale = target
            mSuppMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (mScale <= 1f) return false
            mSuppMatrix.postTranslate(-dx, -dy)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (mScale > 1f) {
                mSuppMatrix.reset()
                mScale = 1f
            } else {
                mSuppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.x, e.y)
                mScale = DOUBLE_TAP_SCALE
            }
            applyMatrix()
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    private fun baseMatrix(): Matrix {
        val d = drawable ?: return Matrix()
        val m = Matrix()
        m.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        return m
    }

    private fun applyMatrix() {
        if (drawable == null) return
        if (mScale <= 1f) {
            mSuppMatrix.reset()
            scaleType = ScaleType.FIT_CENTER
            return
        }
        scaleType = ScaleType.MATRIX
        mDrawMatrix.set(baseMatrix())
        mDrawMatrix.postConcat(mSuppMatrix)
        imageMatrix = mDrawMatrix
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mScaleDetector.onTouchEvent(event)
        mGestureDetector.onTouchEvent(event)
        // 放大时拦截父控件的左右滑动
        parent?.requestDisallowInterceptTouchEvent(mScale > 1f)
        return true
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
        const val DOUBLE_TAP_SCALE = 2.5f
    }
}
