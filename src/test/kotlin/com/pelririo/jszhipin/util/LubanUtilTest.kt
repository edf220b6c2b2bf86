/*
 * Draws 3000 randomly coloured 40-pixel squares on a 2400×1800 bitmap with a fixed seed, saves it
 * at JPEG quality 100 and tags it with EXIF rotate-90. LubanUtil.compressIMG reports through a
 * callback. The test waits up to 20 s for it while idling the main looper, then compares the files
 * and the decoded size.
 */
package com.pelririo.jszhipin.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.ExifInterface
import android.os.Looper
import com.pelririo.jszhipin.app.App
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Random

/** An upload photo goes through LubanUtil: the compressed file is a new, smaller JPEG, turned upright by the EXIF orientation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LubanUtilTest {

    @Test
    fun compressedImageIsSmaller() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.jpg")
        // The source is landscape (wider than tall), so an upright result must come out taller
        // than wide.
        val bitmap = Bitmap.createBitmap(2400, 1800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        // Seed 1 draws the same squares on every run, so the source file is the same each time.
        val random = Random(1)
        for (i in 0 until 3000) {
            paint.color = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256))
            val x = random.nextInt(2400).toFloat()
            val y = random.nextInt(1800).toFloat()
            canvas.drawRect(x, y, x + 40, y + 40, paint)
        }
        // Quality 100 gives a large source file, so a smaller output shows that compression took
        // place.
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // stored landscape and tagged to be shown turned 90°, as cameras keep portrait photos
        ExifInterface(photo.absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }

        var result: File? = null
        var done = false
        // result and done are set only in the callback; the loop idles the main looper so a
        // callback posted there can run.
        LubanUtil.compressIMG(app, photo.absolutePath) {
            result = it
            done = true
        }
        val deadline = System.currentTimeMillis() + 20_000
        while (!done && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertNotNull(result)
        // A different File shows that the source was not handed back as the result.
        assertNotEquals(photo, result)
        assertTrue(result!!.length() < photo.length())
        // the compressed copy, which keeps no EXIF, is upright
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(result!!.absolutePath, bounds)
        // 2400×1800 turned by 90° is taller than wide at any scale, for example 1800×2400.
        assertTrue(bounds.outHeight > bounds.outWidth)
    }
}
