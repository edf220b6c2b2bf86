package com.pelririo.jszhipin.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SignatureView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 10f
    }
    private val path = Path()
    /**
     * Previous touch sample; each move uses it as the control point of the next curve segment.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Created at the first save with the view's size at that moment, then reused by later saves.
     */
    private var signatureBitmap: Bitmap? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(x, y)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // Smooths the stroke by curving toward the midpoint of the last two samples: last
                // (0,0) and new (10,20) give a curve with control (0,0) ending at (5,10).
                path.quadTo(
                    lastX,
                    lastY,
                    (x + lastX) / 2,
                    (y + lastY) / 2
                )
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_UP -> {
                // Joins the last midpoint to the exact lift point, so the stroke reaches where the
                // finger left.
                path.lineTo(x, y)
            }
        }
        invalidate()
        // Returning true consumes ACTION_DOWN, which keeps MOVE and UP events coming to this view.
        return true
    }

    fun clear() {
        path.reset()
        invalidate()
    }

    /**
     * Needs the view to be laid out, because Bitmap.createBitmap throws when width or height is 0.
     */
    private fun getSignatureBitmap(): Bitmap {
        if (signatureBitmap == null) {
            signatureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(signatureBitmap!!)
        // Wipes the previous save's pixels so the new render starts fully transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        draw(canvas)
        return signatureBitmap!!
    }

    /**
     * 保存图片
     * @return 储存的路径
     */
    fun saveSignature(): String {
        // Returns the written path, or an empty string when an IOException occurs.
        val bitmap: Bitmap = getSignatureBitmap()
        var out: OutputStream? = null
        var savePath: String = getSavePath()
        try {
            val file = File(savePath)
            if (file.parentFile != null) {
                val parentFile = file.parentFile
                if (parentFile != null) {
                    if (!parentFile.exists()) {
                        file.parentFile?.mkdirs()
                    }
                }
            }
            if (!file.exists()) {
                file.createNewFile()
            }

            out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        } catch (e: IOException) {
            // The empty string tells the caller that nothing was saved.
            savePath = ""
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return savePath
    }

    fun release() {
        if (null != signatureBitmap) {
            signatureBitmap!!.recycle()
            signatureBitmap = null
        }
    }

    /**
     * 获取保存路径
     * @return
     */
    fun getSavePath(): String {
        // Names have one-second resolution, so two saves in the same second share a name and the
        // second overwrites the first.
        val df = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        //用日期简单的命名一下要保存的文件
        val date = df.format(Calendar.getInstance().time)
        // The !! throws NullPointerException when getExternalFilesDir returns null.
        return context.getExternalFilesDir(null)!!.absolutePath +
                File.separator + "Signature" + File.separator + "IMG_" + date + ".png"
    }
}
