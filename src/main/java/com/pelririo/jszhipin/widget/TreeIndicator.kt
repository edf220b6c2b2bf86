/*
 * Draws a rounded track and a thumb that follow a bound RecyclerView's horizontal scroll position.
 * Binding attaches a scroll listener that only invalidates; onDraw then reads range, extent and
 * offset from the list on every draw, so no scroll position is stored here. Colours come from XML
 * attributes or the defaults.
 */
package com.pelririo.jszhipin.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelririo.jszhipin.R

/**
 * 横向列表的滚动指示器：底色条（bg_color）上的滑块（indicator_color）随绑定的 RecyclerView 横向滚动而移动，
 * 滑块宽度按可见部分占全部内容的比例
 */
class TreeIndicator : View {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRect = RectF()
    private var mBgColor = 0xFFE5E5E5.toInt()
    private var mIndicatorColor = 0xFF1188FF.toInt()
    private var mRecyclerView: RecyclerView? = null

    private val mScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            invalidate()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TreeIndicator)
        mBgColor = a.getColor(R.styleable.TreeIndicator_bg_color, mBgColor)
        mIndicatorColor = a.getColor(R.styleable.TreeIndicator_indicator_color, mIndicatorColor)
        a.recycle()
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        // Detaches from the previously bound list so only one list triggers redraws.
        mRecyclerView?.removeOnScrollListener(mScrollListener)
        mRecyclerView = recyclerView
        recyclerView.addOnScrollListener(mScrollListener)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // Nothing is drawn when padding leaves no width or height.
        if (w <= 0 || h <= 0) return
        val radius = h / 2f
        mPaint.color = mBgColor
        mRect.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + w, paddingTop + h)
        canvas.drawRoundRect(mRect, radius, radius, mPaint)

        // With no list bound, only the track is shown.
        val rv = mRecyclerView ?: return
        val range = rv.computeHorizontalScrollRange()
        val extent = rv.computeHorizontalScrollExtent()
        val offset = rv.computeHorizontalScrollOffset()
        val thumbWidth: Float
        val thumbLeft: Float
        // An empty or fully visible list gives a thumb that fills the whole track.
        if (range <= 0 || extent >= range) {
            thumbWidth = w
            thumbLeft = 0f
        } else {
            // Example: w 100, range 1000, extent 250 and offset 375 give thumb width 25, ratio
            // 375/750 = 0.5 and thumb left 37.5.
            thumbWidth = w * extent / range
            // Clamping keeps the thumb inside the track when the offset strays past the scrollable
            // span.
            val ratio = (offset.toFloat() / (range - extent)).coerceIn(0f, 1f)
            thumbLeft = (w - thumbWidth) * ratio
        }
        mPaint.color = mIndicatorColor
        mRect.set(paddingLeft + thumbLeft, paddingTop.toFloat(), paddingLeft + thumbLeft + thumbWidth, paddingTop + h)
        canvas.drawRoundRect(mRect, radius, radius, mPaint)
    }
}
