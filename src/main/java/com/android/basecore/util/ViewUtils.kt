/*
 * Small view helpers: debounced clicks, dp to px conversion, Glide image loading with
 * placeholders, clipboard copy, error logging, and mapping request exceptions to an IAPIResponse.
 * Paired functions give Java callers a static form, and JvmName keeps their JVM names apart.
 */
package com.android.basecore.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.android.basecore.R
import com.android.basecore.data.IAPIResponse
import com.bumptech.glide.Glide
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** 两次点击之间的最小间隔（毫秒） */
private const val CLICK_INTERVAL = 500L

/**
 * 防重复点击：间隔内的第二次点击被忽略
 */
fun View.onClick(action: (View) -> Unit) {
    // Each listener has its own last, so each view is debounced separately. Clicks at 1000, 1300
    // and 1600 ms run at 1000 and 1600; the ignored click does not move last.
    var last = 0L
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        if (now - last >= CLICK_INTERVAL) {
            last = now
            action(v)
        }
    }
}

@JvmName("onClickView")
fun onClick(view: View, action: (View) -> Unit) = view.onClick(action)

/** dp 转 px */
fun dp(value: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics)

/**
 * Without JvmName, this extension would clash with dp(Int) on the JVM.
 */
@JvmName("dpOf")
fun Int.dp(): Float = dp(this)

/**
 * Uses the system display metrics, not a context's. With density 3, 16.dp is 48f.
 */
val Int.dp: Float
    get() = dp(this)

/** 加载网络图片 */
fun ImageView.loadUrl(url: String?) {
    Glide.with(this).load(url).placeholder(R.drawable.basecore_img_placeholder)
        .error(R.drawable.basecore_img_placeholder).into(this)
}

/** 加载头像 */
fun ImageView.loadHeadUrl(url: String?) {
    Glide.with(this).load(url).placeholder(R.drawable.basecore_head_placeholder)
        .error(R.drawable.basecore_head_placeholder).into(this)
}

@JvmName("loadHeadUrlOf")
fun loadHeadUrl(view: ImageView, url: String?) = view.loadHeadUrl(url)

/** 复制到剪切板，成功返回 true */
fun Context.clipboardText(text: String): Boolean {
    return try {
        // Any exception, including a failed cast of the service, returns false instead of being
        // thrown.
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
        true
    } catch (e: Exception) {
        false
    }
}

@JvmName("clipboardTextOf")
fun clipboardText(context: Context, text: String): Boolean = context.clipboardText(text)

fun printErr(msg: String) {
    Log.e("basecore", msg)
}

/** 把请求过程中的异常转换为接口响应 */
fun convertToApiResponse(t: Throwable): IAPIResponse {
    // Order matters: UnknownHostException, ConnectException and SocketTimeoutException are all
    // IOExceptions, so they must come before the generic IOException case.
    val msg = when (t) {
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException -> "网络连接超时，请稍后重试"
        is retrofit2.HttpException -> "服务器异常（${t.code()}）"
        is JsonParseException, is org.json.JSONException -> "数据解析失败"
        is IOException -> "网络异常，请稍后重试"
        else -> "请求失败，请稍后重试"
    }
    // Only HTTP errors carry their status: a 404 gives code 404, and every other error gives -1.
    val code = if (t is retrofit2.HttpException) t.code().toString() else "-1"
    return ErrorResponse(code, msg, "${t.javaClass.name}: ${t.message}")
}

private class ErrorResponse(
    override val code: String,
    override val msg: String,
    override val errMsg4log: String
) : IAPIResponse
