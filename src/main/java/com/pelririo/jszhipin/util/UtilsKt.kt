/*
 * Top-level extension helpers used across the app, each standing alone with no shared state. They
 * fall into groups: string hashing and signing, null-safe string formatting for amounts, salaries
 * and dates, adapters that turn IAPIResponse or Throwable values into this app's ApiResponse
 * types, and file, keyboard, media and animation helpers for Android views and contexts. Many
 * Kotlin extensions have a @JvmName plain-function twin that only forwards to the extension, so
 * Java callers can use them. Most formatters return a fixed fallback such as "", "0", "0.00" or
 * "--" instead of throwing.
 */
package com.pelririo.jszhipin.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import com.android.basecore.data.IAPIResponse
import com.android.basecore.util.convertToApiResponse
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.data.remote.response.PagingList
import com.pelririo.jszhipin.data.remote.response.SimpleApiResponse
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Hashes the receiver's default-charset bytes and returns the digest as uppercase hex via hex();
 * sha256 and md5 below follow the same path.
 */
fun String.sha1(): String {
    val sha1 = MessageDigest.getInstance("SHA-1")
    val digest = sha1.digest(toByteArray())
    return digest.hex()
}

fun String.sha256(): String {
    val sha256 = MessageDigest.getInstance("SHA-256")
    val digest = sha256.digest(toByteArray())
    return digest.hex()
}

fun String.md5(): String {
    val md5 = MessageDigest.getInstance("MD5").digest(toByteArray())
    return md5.hex()
}

/**
 * Encrypts with a key built from the raw bytes of aesKey, so the key must be 16, 24 or 32 bytes
 * long or init throws; the output is Base64 on a single line.
 */
fun String.aesEncryption(aesKey: String): String {
    val secretKeySpec = SecretKeySpec(aesKey.toByteArray(), "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
    return Base64.encodeToString(cipher.doFinal(toByteArray()), Base64.NO_WRAP)
}

/**
 * Gives the MD5 hex lowercased, since hex() produces uppercase digits.
 */
fun String.pwd(): String {
    return md5().lowercase(Locale.ROOT)
}

/**
 * Writes every byte as two uppercase hex digits with no separator, so a 16-byte MD5 digest becomes
 * 32 characters.
 */
fun ByteArray.hex(): String = joinToString("") { "%02X".format(it) }

/**
 * TextUtils.isEmpty is true for null or a zero-length string; a string of spaces counts as not
 * empty.
 */
fun String?.isEmptyy(): Boolean {
    return TextUtils.isEmpty(this)
}

@JvmName("isEmptyyOf")
fun isEmptyy(s: String?): Boolean = s.isEmptyy()

val String?.isEmptyy: Boolean @JvmName("isEmptyyValue") get() = isEmptyy()

fun String?.isNotEmptyy(): Boolean {
    return !TextUtils.isEmpty(this)
}

@JvmName("isNotEmptyyOf")
fun isNotEmptyy(s: String?): Boolean = s.isNotEmptyy()

val String?.isNotEmptyy: Boolean @JvmName("isNotEmptyyValue") get() = isNotEmptyy()

/**
 * Copies only code, msg and errMsg4log; data is always left null, so callers must read the status
 * and not the payload.
 */
fun <T> IAPIResponse.toApiResponse(): ApiResponse<T> {
    val resp: ApiResponse<T> = ApiResponse(null)
    resp.code = code
    resp.msg = msg
    resp.errMsg4log = errMsg4log
    return resp
}

fun IAPIResponse.toSimpleApiResponse(): SimpleApiResponse {
    val resp = SimpleApiResponse()
    resp.code = code
    resp.msg = msg
    resp.errMsg4log = errMsg4log
    return resp
}

/**
 * convertToApiResponse maps the throwable to a code and message, and those three fields are copied
 * into a data-less ApiResponse.
 */
fun <T> Throwable.toApiResponse(): ApiResponse<T> {
    val d = convertToApiResponse(this)
    val resp: ApiResponse<T> = ApiResponse(null)
    resp.code = d.code
    resp.msg = d.msg
    resp.errMsg4log = d.errMsg4log
    return resp
}

@JvmName("toApiResponseOf")
fun <T> toApiResponse(t: Throwable): ApiResponse<T> = t.toApiResponse()

fun Throwable.toSimpleApiResponse(): SimpleApiResponse {
    val d = convertToApiResponse(this)
    val resp = SimpleApiResponse()
    resp.code = d.code
    resp.msg = d.msg
    resp.errMsg4log = d.errMsg4log
    return resp
}

@JvmName("toSimpleApiResponseOf")
fun toSimpleApiResponse(t: Throwable): SimpleApiResponse = t.toSimpleApiResponse()

/**
 * 复制Uri指向的文件到Android/package_name/files/temp/目录中
 *
 * @param context 上下文
 * @return 成功返回新的文件全文件名，失败返回空字符串
 */
fun Uri.copyToExternalFilesDir(context: Context): String {
    // Looks up the display name of the content so the copy keeps the original file name; a null or
    // empty cursor gives "" without copying.
    val contentResolver = context.contentResolver
    val cursor = contentResolver.query(this, null, null, null, null)
    return if (cursor != null && cursor.moveToFirst()) {
        val col = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
        val fileName = cursor.getString(col)
        cursor.close()

        copyToExternalFilesDir(context, fileName)
    } else {
        cursor?.close()
        ""
    }
}

/**
 * 复制Uri指向的文件到Android/package_name/files/temp/目录中
 *
 * @param context 上下文
 * @param fileName 文件名
 * @return 成功返回新的文件全文件名，失败返回空字符串
 */
fun Uri.copyToExternalFilesDir(context: Context, fileName: String): String {
    // The random UUID prefix keeps repeated copies of the same name from overwriting each other,
    // and File(fileName).name keeps only the last path segment.
    val newFileName = "${UUID.randomUUID()}-${File(fileName).name}"
    try {
        val contentResolver = context.contentResolver
        val sourceInputStream = contentResolver.openInputStream(this)
        val destDir = context.getExternalFilesDir("temp")
        if (sourceInputStream != null && destDir != null) {
            if (!destDir.exists()) {
                destDir.mkdirs()
            }
            val destFile = File(destDir, newFileName)
            // Comparing canonical paths makes sure the resolved file sits directly in the temp
            // dir, so a name resolving elsewhere returns "" and nothing is written.
            if (destFile.canonicalFile.parentFile != destDir.canonicalFile) {
                sourceInputStream.close()
                return ""
            }
            sourceInputStream.use {
                FileOutputStream(destFile).use { outputStream ->
                    val inputStream = BufferedInputStream(sourceInputStream)
                    val bufferedOutputStream = BufferedOutputStream(outputStream)
                    val buffer = ByteArray(1024)
                    var len = inputStream.read(buffer)
                    // Copies in 1 KB chunks until read returns -1; returning from inside use still
                    // closes both streams.
                    while (len > 0) {
                        bufferedOutputStream.write(buffer, 0, len)
                        bufferedOutputStream.flush()
                        len = inputStream.read(buffer)
                    }
                    bufferedOutputStream.close()
                    outputStream.close()
                    return destFile.absolutePath
                }
            }
        }
    } catch (_: Exception) {
    }
    return ""
}

/**
 * 隐藏键盘
 */
fun Activity.hideKeyboard() {
    // When no view has focus, the window token passed is null.
    val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    if (inputMethodManager != null && inputMethodManager.isActive) {
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/**
 * 显示键盘
 */
fun Activity.showKeyboard() {
    // Does nothing when no view has focus, because showSoftInput needs a target view.
    val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    if (inputMethodManager != null && inputMethodManager.isActive) {
        currentFocus?.let { inputMethodManager.showSoftInput(it, 0) }
    }
}

@JvmName("showKeyboardOf")
fun showKeyboard(activity: Activity) = activity.showKeyboard()

/**
 * 保存Bitmap到相册
 *
 * @param bitmap 要保存的图片
 */
fun Context.saveBitmapToAlbum(bitmap: Bitmap) {
    // A random 32-hex-character name avoids collisions in the gallery.
    val values = ContentValues()
    val fileName = UUID.randomUUID().toString().replace("-", "") + ".png"
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")

    // From Android Q the file is placed by RELATIVE_PATH under DCIM; older versions need an
    // absolute path in the DATA column.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
    } else {
        values.put(
            MediaStore.MediaColumns.DATA,
            Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + fileName,
        )
    }
    // If the MediaStore insert returns null, no file is written and no error is raised; PNG is
    // lossless, so the quality value of 100 has no effect.
    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let {
        val outputStream = contentResolver.openOutputStream(it)
        outputStream?.let { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
        }
    }
}

/**
 * 将View解析为BitMap
 *
 * @param imgWidth 创建图片的宽度
 * @param imgHeight 创建图片的高度
 */
fun View.parseToBitmap(imgWidth: Int, imgHeight: Int): Bitmap {
    // AT_MOST lets the view take its own size up to the given bounds; layout then fixes that size
    // so width and height are set before the bitmap is created.
    measure(
        View.MeasureSpec.makeMeasureSpec(imgWidth, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(imgHeight, View.MeasureSpec.AT_MOST),
    )
    layout(0, 0, measuredWidth, measuredHeight)
    // If the view measures to zero width or height, createBitmap throws IllegalArgumentException.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

/**
 * View抖抖抖
 */
fun View.shakeShake() {
    // Default chain: no end callback, haptic on, then offsets -5, 5, 0 px.
    shakeShake(null)
}

/**
 * View抖抖抖
 * @param animEndListener 动画结束的回调
 */
fun View.shakeShake(animEndListener: (() -> Unit)?) {
    shakeShake(animEndListener, true)
}

/**
 * View抖抖抖
 * @param animEndListener 动画结束的回调
 * @param hapticFeedback 是否Haptic反馈
 */
fun View.shakeShake(animEndListener: (() -> Unit)?, hapticFeedback: Boolean) {
    shakeShake(animEndListener, hapticFeedback, -5f, 5f, 0f)
}

/**
 * View抖抖抖
 * @param animEndListener 动画结束的回调
 * @param hapticFeedback 是否Haptic反馈
 * @param values 抖动路径节点组
 */
@SuppressLint("ObjectAnimatorBinding")
fun View.shakeShake(animEndListener: (() -> Unit)?, hapticFeedback: Boolean, vararg values: Float) {
    // CycleInterpolator(5f) repeats the keyframe path five times within 300 ms, giving a quick
    // left-right shake that settles at 0.
    val controlAnim = ObjectAnimator
        .ofFloat(this, "translationX", *values)
        .apply {
            interpolator = CycleInterpolator(5f)
            duration = 300L
        }
    controlAnim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {}
        // Android also calls onAnimationEnd after a cancel, so the callback runs in both cases.
        override fun onAnimationEnd(p0: Animator) {
            animEndListener?.invoke()
        }

        override fun onAnimationCancel(p0: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
    })
    controlAnim.start()
    if (hapticFeedback) {
        hapticFeedbackError()
    }
}

/**
 * Haptic反馈，Error震动
 */
fun View.hapticFeedbackError() {
    // Two pulses 150 ms apart mark an error, while hapticFeedbackSuccess gives one;
    // FLAG_IGNORE_GLOBAL_SETTING asks for feedback even when the user has it turned off.
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    postDelayed(
        {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        },
        150L,
    )
}

@JvmName("hapticFeedbackErrorOf")
fun hapticFeedbackError(view: View) = view.hapticFeedbackError()

/**
 * Haptic反馈，Success震动
 */
fun View.hapticFeedbackSuccess() {
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
}

/**
 * Signs "payload&secret" through md5, then sha256, then md5, lowercasing after each step; an empty
 * or null payload is replaced by "{}", so "" and "{}" give the same signature.
 */
fun String.createApiSign(secret: String): String {
    return if (isNotEmptyy())
        "$this&$secret".md5().lowercase(Locale.ROOT).sha256().lowercase(Locale.ROOT).md5()
            .lowercase(Locale.ROOT)
    else
        "{}&$secret".md5().lowercase(Locale.ROOT).sha256().lowercase(Locale.ROOT).md5()
            .lowercase(Locale.ROOT)
}

/**
 * Formats with grouping and two decimals, for example "1234.5" gives "1,234.50" (separators follow
 * the default locale); text that isn't numeric comes back unchanged, and null or "" gives "0.00".
 */
fun String?.toSimpleAmount(): String {
    return if (this.isEmptyy()) "0.00"
    else {
        try {
            DecimalFormat("##,##0.00").format(this!!.toDouble())
        } catch (_: Exception) {
            this!!
        }
    }
}

@JvmName("toSimpleAmountOf")
fun toSimpleAmount(s: String?): String = s.toSimpleAmount()

/**
 * Drops a trailing ".0", ".00" or ".000" by going through Double, so "5.00" gives "5", while
 * "5.50" is returned unchanged; a null receiver gives "0".
 */
fun String?.toSimple(): String {
    return if (this != null) {
        if (this.endsWith(".000"))
            this.toDouble().toInt().toString()
        else if (this.endsWith(".00"))
            this.toDouble().toInt().toString()
        else if (this.endsWith(".0"))
            this.toDouble().toInt().toString()
        else this.toString()
    } else {
        "0"
    }
}

/**
 * Multiplies by 1000 and trims a trailing zero fraction, so "8" gives 8000.0 and then "8000", and
 * "12.5" gives "12500"; input that isn't numeric gives "0".
 */
fun String?.toSimpleSalary(): String {
    val value = this?.toDoubleOrNull()
    return if (value != null) (value * 1000).toString().toSimple() else "0"
}

@JvmName("toSimpleSalaryOf")
fun toSimpleSalary(s: String?): String = s.toSimpleSalary()

/**
 * Only an exact ".000" ending is cut, so "3.000" gives "3" and "3.500" stays as it is; empty or
 * null gives "".
 */
fun String?.toSimpleWeight(): String = if (this.isNotEmptyy()) {
    if (this!!.endsWith(".000"))
        this.split(".")[0]
    else
        this
} else {
    ""
}

/**
 * Uses the same two-decimal grouping as the String overload; a null receiver gives "0.00".
 */
fun Double?.toSimpleAmount(): String {
    return if (this != null) {
        try {
            DecimalFormat("##,##0.00").format(this)
        } catch (_: Exception) {
            toString()
        }
    } else {
        "0.00"
    }
}

/**
 * Posts the page records only when the code is the string "200" and records are present; any other
 * case, including a null response, posts an empty list, so observers never receive null.
 */
fun <T> MutableLiveData<List<T>>.postValue(resp: ApiResponse<PagingList<T>>?) {
    if (resp != null && resp.code == "200") {
        if (resp.data?.records != null) {
            postValue(resp.data!!.records ?: arrayListOf())
        } else {
            postValue(arrayListOf())
        }
    } else {
        postValue(arrayListOf())
    }
}

/**
 * Same rule as postValue: a failed code or missing records give an empty list instead of null.
 */
fun <T> ApiResponse<PagingList<T>?>.getPagingList(): List<T> {
    return if (code == "200" && data?.records != null)
        data!!.records ?: arrayListOf()
    else
        arrayListOf()
}

@JvmName("getPagingListOf")
fun <T> getPagingList(resp: ApiResponse<PagingList<T>?>): List<T> = resp.getPagingList()

/**
 * Returns data only for code "200"; otherwise an empty list.
 */
fun <T> ApiResponse<List<T>?>.getListData(): List<T> {
    return if (code == "200" && data != null)
        data!!
    else
        arrayListOf()
}

@JvmName("getListDataOf")
fun <T> getListData(resp: ApiResponse<List<T>?>): List<T> = resp.getListData()

val <T> ApiResponse<List<T>?>.listData: List<T> @JvmName("listDataOf") get() = getListData()

/**
 * "--" stands in for null or empty text in displays.
 */
fun String?.nullOrDefValue(): String = if (isNotEmptyy()) this.toString() else "--"

@JvmName("nullOrDefValueOf")
fun nullOrDefValue(s: String?): String = s.nullOrDefValue()

/**
 * Adds a leading space so the value can be appended after other text; empty input or the literal
 * "无" gives "".
 */
fun String?.optTrailerWithLeftBlank(): String = if (isNotEmptyy() && !this.equals("无")) " $this" else ""

/**
 * Turns compact "yyyyMMdd" text into dashed form, for example "20240115" gives "2024-01-15"; text
 * that already has a dash, or is too short for substring, comes back unchanged, and null gives the
 * string "null".
 */
fun String?.toVehicleDateFormat(): String {
    if (this.isNotEmptyy() && !this!!.contains("-")) {
        return try {
            "${this.substring(0, 4)}-${this.substring(4, 6)}-${this.substring(6, 8)}"
        } catch (_: Exception) {
            this.toString()
        }
    }
    return this.toString()
}

@SuppressLint("DiscouragedPrivateApi")
fun Context.getProcessName(pid: Int): String? {
    // Scans the running app processes for a matching pid; returns null when the list is
    // unavailable or no process matches.
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val processes = am.runningAppProcesses ?: return null
    for (process in processes) {
        if (process.pid == pid) return process.processName
    }
    return null
}

/**
 * The upload name is a random 32-hex-character string plus the path's text from its last ".", so
 * "/x/pic.jpg" is sent as "<hex>.jpg"; the form field is always "file".
 */
fun String.convertApiMultipartBody(): MultipartBody.Part {
    val file = File(this)
    val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    val suffix = if (lastIndexOf(".") >= 0) substring(lastIndexOf("."), length) else ""
    return MultipartBody.Part.createFormData(
        name = "file",
        filename = "${UUID.randomUUID().toString().replace("-", "")}$suffix",
        body = requestBody,
    )
}

/**
 * A null path throws NullPointerException from the !! operator.
 */
@JvmName("convertApiMultipartBodyOf")
fun convertApiMultipartBody(path: String?): MultipartBody.Part = path!!.convertApiMultipartBody()

fun String.convertApiMultipartBody(fileName: String): MultipartBody.Part {
    val file = File(this)
    val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    return MultipartBody.Part.createFormData(
        name = "file",
        filename = fileName,
        body = requestBody,
    )
}

/**
 * Takes the first pinyin reading of the character, without tones, and returns its first letter in
 * uppercase; a character with no pinyin, or any exception, gives "".
 */
fun Char.parseToFirstLatter(): String {
    var pinyinString = ""
    val format = HanyuPinyinOutputFormat()
    format.toneType = HanyuPinyinToneType.WITHOUT_TONE
    try {
        val pinyinStringArray: Array<out String> = PinyinHelper.toHanyuPinyinStringArray(this, format)
        val firstLatter: String = pinyinStringArray.firstOrNull() ?: ""
        if (firstLatter.isNotEmpty()) {
            pinyinString = firstLatter[0].toString().uppercase(Locale.ROOT)
        }
    } catch (_: Exception) {
    }
    return pinyinString
}

@JvmName("parseToFirstLatterOf")
fun parseToFirstLatter(c: Char): String = c.parseToFirstLatter()

/**
 * ACTION_DIAL only opens the dialer with the number filled in and does not place the call; an
 * empty number does nothing.
 */
fun Context.makeCall(tel: String) {
    if (tel.isNotEmptyy()) {
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$tel")
        startActivity(dialIntent)
    }
}

@JvmName("makeCallOf")
fun makeCall(context: Context, tel: String) = context.makeCall(tel)

/**
 * getPackageInfo throws when the package isn't installed; the catch leaves packageInfo null, so
 * the result is false.
 */
fun Context.checkPackageInfo(packName: String): Boolean {
    var packageInfo: PackageInfo? = null
    try {
        packageInfo = packageManager.getPackageInfo(packName, 0)
    } catch (_: Exception) {
    }
    return if (packageInfo == null) {
        false
    } else {
        true
    }
}

/**
 * Matches the fully qualified class name against every running service that getRunningServices
 * reports.
 */
fun Context.isServiceRunning(clazz: Class<*>): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) ?: return false
    return (activityManager as ActivityManager).getRunningServices(Integer.MAX_VALUE).any {
        clazz.name == it.service.className
    }
}

/**
 * Reads key.words from an OCR result object; a missing object gives "", and a missing words field
 * gives optString's default "".
 */
fun JSONObject.optOcrWords(key: String): String {
    val wordsObj = optJSONObject(key)
    return if (wordsObj != null) {
        wordsObj.optString("words")
    } else {
        ""
    }
}

/**
 * Normalizes the text through parseToDateString into "yyyy-MM-dd HH:mm:ss", so a "T"-separated
 * timestamp also works, then parses it; empty input or a parse failure gives the current time.
 */
fun String?.parseToDate(): Date {
    if (isNotEmptyy()) {
        try {
            //注意format的格式要与日期String的格式相匹配
            val sDateTime = parseToDateString("yyyy-MM-dd HH:mm:ss")
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            return sdf.parse(sDateTime)!!
        } catch (e: Exception) {
            return Date()
        }
    } else {
        return Date()
    }
}

fun String?.parseToMdHsDateString(): String {
    return parseToDateString("MM-dd HH:mm")
}

fun String?.parseToYMdHsDateString(): String {
    return parseToDateString("yyyy-MM-dd HH:mm")
}

fun String?.parseToHmDateString(): String {
    return parseToDateString("HH:mm")
}

fun String?.parseToYHMDateString(): String {
    return parseToDateString("yyyy-MM-dd")
}

@JvmName("parseToYHMDateStringOf")
fun parseToYHMDateString(s: String?): String = s.parseToYHMDateString()

fun String?.parseToMdDateString(): String {
    return parseToDateString("MM-dd")
}

fun String?.parseToNYRDateString(): String {
    return parseToDateString("yyyy年MM月dd日")
}

/**
 * The input must start with "yyyy-MM-dd HH:mm:ss", optionally with "T" as the separator, and is
 * reformatted to pattern; for example "2024-03-05 14:30:00" with "MM-dd HH:mm" gives "03-05
 * 14:30".
 */
fun String?.parseToDateString(pattern: String): String {
    var returnDate = ""
    if (isNotEmptyy()) {
        returnDate = this!!
        try {
            if (this.contains("T")) {
                // SimpleDateFormat.parse reads only a matching prefix, so trailing text such as
                // fractional seconds is ignored.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .parse(this.replace("T", " "))
                if (date != null) {
                    returnDate = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
                }
            } else {
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this)
                if (date != null) {
                    returnDate = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
                }
            }
        } catch (_: Exception) {
            returnDate = this
        }
    }
    return returnDate
}

/**
 * Null gives ""; otherwise every occurrence of str is removed.
 */
fun String?.removeStr(str: String): String {
    return if (isNotEmptyy() && this!!.contains(str)) {
        this.replace(str, "")
    } else {
        this ?: ""
    }
}

fun ActivityResult?.isResultOK(): Boolean = this != null && resultCode == Activity.RESULT_OK

@JvmName("isResultOKOf")
fun isResultOK(result: ActivityResult?): Boolean = result.isResultOK()

val ActivityResult?.isResultOK: Boolean @JvmName("isResultOKValue") get() = isResultOK()

/**
 * Builds its value from a new Calendar set to now, not from the receiver, and returns 00:00:01 of
 * today in the default time zone.
 */
fun Calendar.getTodayMidnightOneSecond(): Date {
    val todayMidnight = Calendar.getInstance()
    todayMidnight[Calendar.HOUR_OF_DAY] = 0 // 时
    todayMidnight[Calendar.MINUTE] = 0//分
    todayMidnight[Calendar.SECOND] = 0 //秒
    todayMidnight[Calendar.MILLISECOND] = 0
    // Sets the second to 1 after clearing it, so the result is one second past midnight.
    todayMidnight[Calendar.SECOND] = 1
    return todayMidnight.time
}

/**
 * Computes the number of whole years since a "yyyy-MM-dd" date; when the date doesn't parse,
 * dobCalendar stays at now and the result is 0.
 */
fun String?.calculateYearsManually(): Int {
    return if (this.isEmptyy()) {
        0
    } else {
        val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dob: Date? = try {
            formatter.parse(this!!)
        } catch (_: Exception) {
            null
        }
        val currentDate = Date()
        val dobCalendar = Calendar.getInstance()
        dob?.let {
            dobCalendar.time = it
        }
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = currentDate
        var age = currentCalendar[Calendar.YEAR] - dobCalendar[Calendar.YEAR]

        // Subtracts one year when this year's anniversary hasn't come yet; for example, born in
        // month 6 on day 15 and today is month 6 day 14, so the plain year difference is reduced
        // by 1.
        if ((currentCalendar[Calendar.MONTH] < dobCalendar[Calendar.MONTH]) ||
            (currentCalendar[Calendar.MONTH] == dobCalendar[Calendar.MONTH] && currentCalendar[Calendar.DAY_OF_MONTH] < dobCalendar[Calendar.DAY_OF_MONTH])
        ) {
            age--
        }
        age
    }
}

@JvmName("calculateYearsManuallyOf")
fun calculateYearsManually(s: String?): Int = s.calculateYearsManually()

/**
 * Builds names such as "prefix_yyyyMMdd_HHmmss.ext"; mimeType is used directly as the extension.
 */
fun Context.getSimpleTempFilePathName(prefix: String, mimeType: String): String {
    val fileName = "${prefix}_${getCurrentTime()}.${mimeType}"
    return getTempFilePathName(fileName)
}

fun getCurrentTime(): String {
    // Locale.CHINA fixes the digits and format regardless of the device locale.
    val formatter = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
    return formatter.format(Calendar.getInstance().time)
}

/**
 * 获取临时文件路径 /包名/files/temp/fileName
 */
fun Context.getTempFilePathName(fileName: String): String {
    // Only builds the path string and doesn't create the temp folder; throws if external files
    // storage is unavailable.
    return "${getExternalFilesDir(null)!!.absolutePath}${File.separator}temp${File.separator}$fileName"
}

/**
 * 获取临时文件夹路径 /包名/files/temp/
 */
fun Context.getTempFilePathFolder(): String {
    return "${getExternalFilesDir(null)!!.absolutePath}${File.separator}temp"
}

/**
 * 保存文件
 * @param filePath String
 * @return Boolean
 */
fun ResponseBody.saveFile(filePath: String): Boolean {
    // The outer try also returns false when the path has no parent, since parentFile is then null.
    try {
        //1、根据文件路径 创建空的文件
        val file = File(filePath)
        if (!file.parentFile.exists()) file.parentFile.mkdirs()
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            //文件字节流,缓存
            val fileReader = ByteArray(4096)
            //总长读
            contentLength()
            //读内容
            inputStream = byteStream()
            //缺文件 输出流
            outputStream = FileOutputStream(file)
            // Copies in 4 KB chunks until end of stream; the finally block closes both streams
            // whether the copy succeeds or fails.
            while (true) {
                //读取流
                val read = inputStream.read(fileReader)
                if (read == -1) break

                //写
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
            return true
        } catch (e: Exception) {
            return false
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    } catch (_: Exception) {
        return false
    }
}

/**
 * Uses Calendar's DAY_OF_WEEK numbering, where 1 is Sunday and 7 is Saturday; any other value
 * gives "".
 */
fun Int.dayOfWeek(): String = when (this) {
    1 -> "周日"
    2 -> "周一"
    3 -> "周二"
    4 -> "周三"
    5 -> "周四"
    6 -> "周五"
    7 -> "周六"
    else -> ""
}

/**
 * Covers only 1 to 20 as Chinese numerals; other values give "".
 */
fun Int.parseHanYuNum(): String = when (this) {
    1 -> "一"
    2 -> "二"
    3 -> "三"
    4 -> "四"
    5 -> "五"
    6 -> "六"
    7 -> "七"
    8 -> "八"
    9 -> "九"
    10 -> "十"
    11 -> "十一"
    12 -> "十二"
    13 -> "十三"
    14 -> "十四"
    15 -> "十五"
    16 -> "十六"
    17 -> "十七"
    18 -> "十八"
    19 -> "十九"
    20 -> "二十"
    else -> ""
}
