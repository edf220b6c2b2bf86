/*
 * Draws a picture center-cropped to the view, darkens a square gap at a random spot, and draws a
 * piece copied from that gap at the slider position. newPuzzle picks the gap and resets progress;
 * it runs on construction and on each setBitmap. The cropped bitmap is cached until the size or
 * the source changes. setProgress moves the piece, showSuccessAnim sweeps a highlight, and
 * curRandomX lets callers compare the gap with the piece.
 */
package com.pelririo.jszhipin.widget.puzzle

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Random

/**
 * 拼图：整张图片上挖出一个缺口（位置随机），一块同样内容的拼块随 setProgress 水平移动。
 * 拼块宽度是控件宽度的 PIECE_RATIO，拼块左边缘 = progress × (1 − PIECE_RATIO) × 宽度；
 * curRandomX 是缺口左边缘占宽度的比例，二者相差足够小即拼合成功（判定在 SwipeCaptchaDialog）。
 */
class Puzzle : View {

    /** 缺口左边缘的横向位置（占控件宽度的比例） */
    var curRandomX = 0f
        private set
    private var mRandomY = 0f
    private var mProgress = 0f

    private var mSource: Bitmap? = null
    private var mScaled: Bitmap? = null
    private val mRandom = Random()

    private val mBitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val mHolePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mShinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mHoleRect = Rect()
    private val mPieceRect = RectF()

    private var mShineFraction = -1f
    private var mShineAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        mHolePaint.color = 0x99000000.toInt()
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.color = 0xCCFFFFFF.toInt()
        mBorderPaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        newPuzzle()
    }

    /** 换一张图，并重新随机缺口位置、拼块回到最左 */
    fun setBitmap(bitmap: Bitmap) {
        mSource = bitmap
        // Dropping the cache makes the next draw rebuild it from the new picture.
        mScaled = null
        newPuzzle()
        invalidate()
    }

    /** 用图片资源（位图或任意 Drawable）作拼图 */
    fun setBitmap(res: Int) {
        val drawable = ContextCompat.getDrawable(context, res) ?: return
        // Drawables without an intrinsic size are drawn at 600 by 300.
        val w = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else DEFAULT_WIDTH
        val h = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else DEFAULT_HEIGHT
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        setBitmap(bitmap)
    }

    /** 拼块位置，0（最左）到 1（最右） */
    fun setProgress(progress: Float) {
        mProgress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    /** 拼合成功：一道高光从左扫到右 */
    fun showSuccessAnim() {
        mShineAnimator?.cancel()
        mShineAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            addUpdateListener {
                mShineFraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun newPuzzle() {
        mProgress = 0f
        mShineFraction = -1f
        // The gap never starts at the left end, so an untouched slider never fits by chance.
        curRandomX = MIN_X + mRandom.nextFloat() * (1f - PIECE_RATIO - MIN_X - MARGIN)
        // A value from 0 to 1 that onDraw maps into the middle 70% of the free height.
        mRandomY = mRandom.nextFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (heightMode == MeasureSpec.EXACTLY || w == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Keeps the picture's aspect ratio (2:1 without a picture).
            val src = mSource
            // Integer maths: a 600-wide view showing an 800 by 400 picture asks for a height of
            // 300.
            val h = if (src != null && src.width > 0) w * src.height / src.width else w / 2
            setMeasuredDimension(w, resolveSize(h, heightMeasureSpec))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The cache depends on the size, so it is dropped here and rebuilt on the next draw.
        mScaled = null
    }

    /** The picture center-cropped to the view size. */
    private fun scaled(w: Int, h: Int): Bitmap? {
        // The cache is returned without checking w and h, which relies on onSizeChanged and
        // setBitmap clearing it.
        mScaled?.let { return it }
        val src = mSource ?: return null
        // The larger ratio makes the picture cover the view; a 1000 square source in a 600 by 300
        // view gives scale 0.6, a centred 1000 by 500 crop, then a 600 by 300 bitmap.
        val scale = maxOf(w.toFloat() / src.width, h.toFloat() / src.height)
        val sw = (w / scale).toInt().coerceIn(1, src.width)
        val sh = (h / scale).toInt().coerceIn(1, src.height)
        val cropped = Bitmap.createBitmap(src, (src.width - sw) / 2, (src.height - sh) / 2, sw, sh)
        return Bitmap.createScaledBitmap(cropped, w, h, true).also { mScaled = it }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width
        val h = height
        if (w <= 0 || h <= 0) return
        val bitmap = scaled(w, h) ?: return
        canvas.drawBitmap(bitmap, 0f, 0f, mBitmapPaint)

        // Square, and capped by the height on very wide, short views.
        val pieceSize = (w * PIECE_RATIO).toInt().coerceAtMost(h)
        val holeLeft = (curRandomX * w).toInt()
        // The top lands between 15% and 85% of the height left below the piece.
        val holeTop = ((h - pieceSize) * (0.15f + 0.7f * mRandomY)).toInt()
        mHoleRect.set(holeLeft, holeTop, holeLeft + pieceSize, holeTop + pieceSize)
        canvas.drawRect(mHoleRect, mHolePaint)

        // The piece's left edge runs from 0 to 0.9 of the width, so it meets the gap at progress =
        // curRandomX / 0.9; a gap at 0.45 needs progress 0.5.
        val pieceLeft = mProgress * (1f - PIECE_RATIO) * w
        mPieceRect.set(pieceLeft, holeTop.toFloat(), pieceLeft + pieceSize, (holeTop + pieceSize).toFloat())
        // The piece copies the gap's pixels from the bitmap, not from the canvas, so it shows them
        // undarkened.
        canvas.drawBitmap(bitmap, mHoleRect, mPieceRect, mBitmapPaint)
        canvas.drawRect(mPieceRect, mBorderPaint)

        // −1 means no shine, and newPuzzle resets it to that; after the animation the band rests
        // at x = w, just outside the view.
        if (mShineFraction in 0f..1f) {
            val band = w / 4f
            // The band, a quarter of the width, travels from fully off the left edge to the right
            // edge.
            val x = -band + (w + band) * mShineFraction
            mShinePaint.shader = LinearGradient(
                x, 0f, x + band, 0f,
                intArrayOf(0x00FFFFFF, 0x88FFFFFF.toInt(), 0x00FFFFFF), null, Shader.TileMode.CLAMP
            )
            canvas.drawRect(x, 0f, x + band, h.toFloat(), mShinePaint)
        }
    }

    private companion object {
        const val PIECE_RATIO = 0.1f
        const val MIN_X = 0.3f
        const val MARGIN = 0.02f
        const val DEFAULT_WIDTH = 600
        const val DEFAULT_HEIGHT = 300
    }
}
