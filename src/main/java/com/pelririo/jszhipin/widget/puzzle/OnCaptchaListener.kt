/*
 * Splits a captcha attempt's outcome into success, failure and cancel callbacks.
 */
package com.pelririo.jszhipin.widget.puzzle

/**
 * 滑块拼图验证的结果回调（SwipeCaptchaDialog）
 */
interface OnCaptchaListener {
    fun onCaptchaSuccess()
    fun onCaptchaFailure()
    fun onCaptchaCancel()
}
