/*
 * Shows a dialog holding a sliding puzzle. One of six drawables is picked at random for the
 * Puzzle, and each drag event from the SlideBar moves the puzzle piece to the same progress. When
 * the finger lifts, the progress scaled by 0.9 is compared with the puzzle's curRandomX. verify
 * then updates the hint and either plays the success animation and dismisses after a delay, or
 * resets the slider. Callers chain setOnCaptchaListener and setOnVerifyListener before show();
 * both listeners hear each verify result, while the close icon reports only onCaptchaCancel.
 */
package com.pelririo.jszhipin.widget.puzzle

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.util.hapticFeedbackError
import java.util.Random
import kotlin.math.abs

/**
 * 滑块拼图对话框
 */
class SwipeCaptchaDialog constructor(context: Context) {
    private val alertDialog: AlertDialog
    private val mScdPuzzle: Puzzle //拼图
    private val mScdSlide: SlideBar //滑动条
    private val mScdTvHint: TextView //提示
    private val mScdIvClose: ImageView//关闭
    private var onVerify: ((Boolean) -> Unit)? = null
    private var mOnCaptchaListener: OnCaptchaListener? = null

    init {
        val builder = AlertDialog.Builder(context, 2131886381)
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_swipe_captcha, null)
        mScdPuzzle = layout.findViewById(R.id.scd_puzzle)
        mScdSlide = layout.findViewById(R.id.scd_slide)
        mScdTvHint = layout.findViewById(R.id.scd_tv_hint)
        mScdIvClose = layout.findViewById(R.id.scd_iv_close)

        mScdIvClose.onClick {
            mOnCaptchaListener?.onCaptchaCancel()
            cancel()
        }
        builder.setView(layout)
        alertDialog = builder.create()
        // Back press and outside touches cannot dismiss the dialog, so within this class only the
        // close icon and a successful verify call cancel().
        alertDialog.setCancelable(false)
        val res = mutableListOf(
            R.drawable.ic_captcha_res_1,
            R.drawable.ic_captcha_res_2,
            R.drawable.ic_captcha_res_3,
            R.drawable.ic_captcha_res_4,
            R.drawable.ic_captcha_res_5,
            R.drawable.ic_captcha_res_6
        )
        setBitmap(res[Random().nextInt(res.size)])
        mScdSlide.setOnDragListener { progress, usedTime, isTouchUp ->
            //同步拼图位置
            mScdPuzzle.setProgress(progress)
            if (isTouchUp) {
                // Example: progress 0.5 scales to 0.45; with curRandomX 0.46 the gap of 0.01 is
                // under 0.018, so the drag passes, while curRandomX 0.48 (gap 0.03) fails.
                verify(abs(progress * 0.9f - mScdPuzzle.curRandomX) < 0.018f, usedTime)
            }
        }
    }

    fun setBitmap(bitmap: Bitmap) {
        mScdPuzzle.setBitmap(bitmap)
    }

    fun setBitmap(res: Int) {
        mScdPuzzle.setBitmap(res)
    }

    private fun verify(isSuccess: Boolean, useTime: Float?) {
        mScdTvHint.text = if (isSuccess) {
            if (useTime == null) "请重新拖动" else {
                var defeatPercentage = 99
                if (useTime > 1) {
                    // Each tenth of a second beyond one second costs one point, floored at 0: 2.5
                    // s gives 99 - 15 = 84, 12 s gives 0, and 1 s or less keeps 99.
                    defeatPercentage = (99 - (useTime - 1) / 0.1f).toInt().coerceAtLeast(0)
                }
                String.format("耗时%.1f秒,打败了%d%%的用户!", useTime, defeatPercentage)
            }
        } else {
            "请重新拖动"
        }
        mScdTvHint.setTextColor(0xccFFFFFF.toInt())
        mScdTvHint.setBackgroundColor(0x33ffffff)
        if (!isSuccess) {
            // Only a failure hint is cleared, 1500 ms later; a success hint stays until the dialog
            // closes.
            mScdTvHint.postDelayed({
                mScdTvHint.text = ""
                mScdTvHint.setBackgroundColor(0)
            }, 1500)
        }
        if (isSuccess) {
            mScdPuzzle.showSuccessAnim()
            // The 800 ms delay lets the success animation play before listeners fire and the
            // dialog is dismissed.
            mScdPuzzle.postDelayed({
                onVerify?.let { listener -> listener(true) }
                mOnCaptchaListener?.onCaptchaSuccess()
                cancel()
            }, 800)
        } else {
            mScdSlide.reset()
            hapticFeedbackError(mScdSlide)
            // On failure the captcha listener is notified before onVerify(false), the reverse of
            // the success order.
            mOnCaptchaListener?.onCaptchaFailure()
            onVerify?.let { listener -> listener(false) }
        }
    }

    fun setOnCaptchaListener(listener: OnCaptchaListener?): SwipeCaptchaDialog {
        mOnCaptchaListener = listener
        return this
    }

    fun setOnVerifyListener(listener: (isSuccess: Boolean) -> Unit) = this.also {
        onVerify = listener
    }

    fun show() {
        alertDialog.show()
    }

    fun cancel() {
        alertDialog.dismiss()
        alertDialog.cancel()
    }
}
