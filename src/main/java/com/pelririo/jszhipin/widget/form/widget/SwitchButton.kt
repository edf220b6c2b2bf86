/*
 * Draws a switch from one value, mFraction, running from 0 (off) to 1 (on): track fill, border
 * inset, indicator fades and knob position are all interpolated from it. toggle() flips isChecked,
 * then animates or snaps the fraction and calls the listener; performClick calls toggle(true) when
 * enabled. Sizes and colours are read once from XML in initView, with dp defaults set first so
 * attributes override them.
 */
package com.pelririo.jszhipin.widget.form.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.pelririo.jszhipin.R

/**
 * 开关按钮：圆角底条上的圆形按钮，点击或 toggle() 在开、关之间切换，切换后回调 onCheckedChangeListener（属性 sb_*）。
 * 回调既可用 setOnCheckedChangeListener { view, isChecked -> } 设置，也可直接给属性 onCheckedChangeListener 赋值。
 */
class SwitchButton : View {

    /** 当前是否打开 */
    var isChecked = false
        /**
         * The state changes only through the sb_checked attribute and toggle(), so each change
         * after construction reaches the listener.
         */
        private set

    /** 开关状态改变时的回调 */
    var onCheckedChangeListener: ((view: SwitchButton, isChecked: Boolean) -> Unit)? = null
        /**
         * Renamed because the generated setter would clash on the JVM with
         * setOnCheckedChangeListener, which takes the same function type.
         */
        @JvmName("assignOnCheckedChangeListener")
        set

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRect = RectF()

    private var mBackgroundColor = Color.WHITE
    private var mBorderWidth = 0f
    private var mUncheckColor = 0xFFDDDDDD.toInt()
    private var mCheckedColor = 0xFF51D367.toInt()
    private var mButtonColor = Color.WHITE
    private var mCheckedButtonColor = Color.WHITE
    private var mUncheckButtonColor = Color.WHITE
    private var mCheckLineColor = Color.WHITE
    private var mCheckLineWidth = 0f
    private var mUncheckCircleColor = 0xFFAAAAAA.toInt()
    private var mUncheckCircleRadius = 0f
    private var mUncheckCircleWidth = 0f
    private var mShowIndicator = true
    private var mShadowEffect = true
    private var mShadowColor = 0x33000000
    private var mShadowRadius = 0f
    private var mShadowOffset = 0f
    private var mEnableEffect = true
    private var mEffectDuration = 300

    /** 0 = 关, 1 = 开；动画时在两者之间 */
    private var mFraction = 0f
    /**
     * Kept so a new toggle can cancel the running animation; the next one starts from the current
     * fraction, so a quick second tap at 0.4 runs back from 0.4 to 0 over the full duration.
     */
    private var mAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        mBorderWidth = dp(1f)
        mCheckLineWidth = dp(1f)
        mUncheckCircleRadius = dp(4f)
        mUncheckCircleWidth = dp(1.5f)
        mShadowRadius = dp(2.5f)
        mShadowOffset = dp(1.5f)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
            mBackgroundColor = a.getColor(R.styleable.SwitchButton_sb_background, mBackgroundColor)
            mBorderWidth = a.getDimension(R.styleable.SwitchButton_sb_border_width, mBorderWidth)
            mButtonColor = a.getColor(R.styleable.SwitchButton_sb_button_color, mButtonColor)
            isChecked = a.getBoolean(R.styleable.SwitchButton_sb_checked, false)
            mCheckedColor = a.getColor(R.styleable.SwitchButton_sb_checked_color, mCheckedColor)
            // When unset, the checked and unchecked knob colours fall back to sb_button_color, so
            // that attribute must be read first, as it is above.
            mCheckedButtonColor = a.getColor(R.styleable.SwitchButton_sb_checkedbutton_color, mButtonColor)
            mCheckLineColor = a.getColor(R.styleable.SwitchButton_sb_checkline_color, mCheckLineColor)
            mCheckLineWidth = a.getDimension(R.styleable.SwitchButton_sb_checkline_width, mCheckLineWidth)
            mEffectDuration = a.getInt(R.styleable.SwitchButton_sb_effect_duration, mEffectDuration)
            mEnableEffect = a.getBoolean(R.styleable.SwitchButton_sb_enable_effect, mEnableEffect)
            mShadowColor = a.getColor(R.styleable.SwitchButton_sb_shadow_color, mShadowColor)
            mShadowEffect = a.getBoolean(R.styleable.SwitchButton_sb_shadow_effect, mShadowEffect)
            mShadowOffset = a.getDimension(R.styleable.SwitchButton_sb_shadow_offset, mShadowOffset)
            mShadowRadius = a.getDimension(R.styleable.SwitchButton_sb_shadow_radius, mShadowRadius)
            mShowIndicator = a.getBoolean(R.styleable.SwitchButton_sb_show_indicator, mShowIndicator)
            mUncheckColor = a.getColor(R.styleable.SwitchButton_sb_uncheck_color, mUncheckColor)
            mUncheckButtonColor = a.getColor(R.styleable.SwitchButton_sb_uncheckbutton_color, mButtonColor)
            mUncheckCircleColor = a.getColor(R.styleable.SwitchButton_sb_uncheckcircle_color, mUncheckCircleColor)
            mUncheckCircleRadius = a.getDimension(R.styleable.SwitchButton_sb_uncheckcircle_radius, mUncheckCircleRadius)
            mUncheckCircleWidth = a.getDimension(R.styleable.SwitchButton_sb_uncheckcircle_width, mUncheckCircleWidth)
            a.recycle()
        } else {
            // Code-built switches use the one button colour for both states.
            mCheckedButtonColor = mButtonColor
            mUncheckButtonColor = mButtonColor
        }
        // Starts at rest in the initial state, with no animation.
        mFraction = if (isChecked) 1f else 0f
        // Clickable so that taps reach performClick.
        isClickable = true
        // The knob shadow uses setShadowLayer on a shape, which needs software rendering under
        // hardware acceleration on older platform versions.
        if (mShadowEffect) setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * 切换开关状态并回调监听；animate 为 true 且允许动画效果（sb_enable_effect）时按 sb_effect_duration 动画过渡
     */
    fun toggle(animate: Boolean) {
        // The state flips before any drawing, so the listener sees the new value even while the
        // animation is still running.
        isChecked = !isChecked
        val target = if (isChecked) 1f else 0f
        mAnimator?.cancel()
        // With effects off, a duration of zero or less, or animate false, the fraction jumps
        // straight to the target.
        if (animate && mEnableEffect && mEffectDuration > 0) {
            mAnimator = ValueAnimator.ofFloat(mFraction, target).apply {
                duration = mEffectDuration.toLong()
                addUpdateListener {
                    mFraction = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            mFraction = target
            invalidate()
        }
        // The listener fires on every toggle, including calls from code, not only on taps.
        onCheckedChangeListener?.invoke(this, isChecked)
    }

    fun setOnCheckedChangeListener(l: (view: SwitchButton, isChecked: Boolean) -> Unit) {
        onCheckedChangeListener = l
    }

    override fun performClick(): Boolean {
        // A disabled switch skips the toggle, but super.performClick still runs any click
        // listener.
        if (isEnabled) toggle(true)
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 52 by 30 dp; resolveSize lets an exact spec override it and an at-most spec cap
        // it.
        val w = resolveSize(dp(52f).toInt(), widthMeasureSpec)
        val h = resolveSize(dp(30f).toInt(), heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The blur plus the offset is reserved on every side so the knob shadow is not clipped.
        val shadowSpace = if (mShadowEffect) mShadowRadius + mShadowOffset else 0f
        val left = paddingLeft + shadowSpace
        val top = paddingTop + shadowSpace
        val right = width - paddingRight - shadowSpace
        val bottom = height - paddingBottom - shadowSpace
        if (right <= left || bottom <= top) return
        val h = bottom - top
        val radius = h / 2f

        // Track: the unchecked colour (border) around the background, filled by the checked
        // colour as the switch turns on.
        mPaint.style = Paint.Style.FILL
        mPaint.clearShadowLayer()
        mRect.set(left, top, right, bottom)
        mPaint.color = mUncheckColor
        canvas.drawRoundRect(mRect, radius, radius, mPaint)
        // Example: a 3 px border gives inset 3 when off, showing the unchecked ring; 1.5 halfway;
        // and 0 when on, where the checked colour covers it.
        val inset = mBorderWidth * (1f - mFraction)
        mRect.set(left + inset, top + inset, right - inset, bottom - inset)
        mPaint.color = blend(mBackgroundColor, mCheckedColor, mFraction)
        val innerRadius = (radius - inset).coerceAtLeast(0f)
        canvas.drawRoundRect(mRect, innerRadius, innerRadius, mPaint)

        // The knob sits inside the border width.
        val buttonRadius = radius - mBorderWidth
        if (mShowIndicator) {
            // Checked: a short line on the left; unchecked: a small ring on the right.
            mPaint.style = Paint.Style.STROKE
            mPaint.color = mCheckLineColor
            // Alpha is set after the colour, because setting a colour also replaces alpha.
            mPaint.alpha = (255 * mFraction).toInt()
            mPaint.strokeWidth = mCheckLineWidth
            val lineX = left + radius
            canvas.drawLine(lineX, top + h * 0.35f, lineX, bottom - h * 0.35f, mPaint)
            mPaint.color = mUncheckCircleColor
            mPaint.alpha = (255 * (1f - mFraction)).toInt()
            mPaint.strokeWidth = mUncheckCircleWidth
            canvas.drawCircle(right - radius, top + radius, mUncheckCircleRadius, mPaint)
            mPaint.alpha = 255
        }

        // The knob centre runs from left + radius to right − radius; with left 0, right 100 and
        // radius 15 it is 15 off, 85 on and 50 halfway.
        val cx = left + radius + (right - left - 2 * radius) * mFraction
        mPaint.style = Paint.Style.FILL
        mPaint.color = blend(mUncheckButtonColor, mCheckedButtonColor, mFraction)
        if (mShadowEffect) mPaint.setShadowLayer(mShadowRadius, 0f, mShadowOffset, mShadowColor)
        canvas.drawCircle(cx, top + radius, buttonRadius, mPaint)
        // Cleared so the next frame's track is drawn without a shadow.
        mPaint.clearShadowLayer()
    }

    private fun blend(from: Int, to: Int, fraction: Float): Int {
        // Each channel moves linearly and truncates toward zero; red 0 to 255 at fraction 0.5
        // gives 127.
        val a = Color.alpha(from) + ((Color.alpha(to) - Color.alpha(from)) * fraction).toInt()
        val r = Color.red(from) + ((Color.red(to) - Color.red(from)) * fraction).toInt()
        val g = Color.green(from) + ((Color.green(to) - Color.green(from)) * fraction).toInt()
        val b = Color.blue(from) + ((Color.blue(to) - Color.blue(from)) * fraction).toInt()
        return Color.argb(a, r, g, b)
    }

    /**
     * Converts density-independent pixels to pixels for this display.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
