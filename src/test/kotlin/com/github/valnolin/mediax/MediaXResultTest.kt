/*
 * Drives MediaXActivity from an album intent built by MediaX.Builder, answers the system pick it
 * launches with a file URI, and reads the outcome back through MediaX.obtainResult. One test
 * checks the copied bytes and the kept URI. The other checks that a crop honours the EXIF
 * orientation tag. receivePick does the answering and waiting both tests share.
 */
package com.github.valnolin.mediax

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.os.Looper
import com.github.valnolin.mediax.entity.LocalMedia
import com.github.valnolin.mediax.ui.MediaXActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaXResultTest {

    @Test
    fun albumPickIsCopiedIntoTheAppAndReturnedAsLocalMedia() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // onlyImage with maxSelect(1) is expected to open the system content picker filtered to
        // images, as the next two assertions check.
        val intent = MediaX.Builder().onlyImage().maxSelect(1).build().newIntent4Album(app)

        val activity = Robolectric.buildActivity(MediaXActivity::class.java, intent).setup().get()
        val shadow = shadowOf(activity)
        val pick = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)

        val result = receivePick(activity, pick.intent, photo)
        assertEquals(1, result.size)
        // path keeps the picked URI, while realPath must name a file holding the same four bytes
        // written above.
        assertEquals(Uri.fromFile(photo).toString(), result[0].path)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), File(result[0].realPath).readBytes())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cropTurnsAPhotoUprightByItsOrientationTag() {
        val app = RuntimeEnvironment.getApplication()
        // stored landscape, left half red and right half blue, tagged to be shown turned 90° clockwise
        val photo = File(app.filesDir, "portrait.jpg")
        val stored = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        Canvas(stored).apply { drawColor(Color.BLUE); clipRect(0, 0, 100, 100); drawColor(Color.RED) }
        photo.outputStream().use { stored.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        ExifInterface(photo.absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        val intent = MediaX.Builder().singleCropIMG().build().newIntent4Album(app)
        val activity = Robolectric.buildActivity(MediaXActivity::class.java, intent).setup().get()

        val result = receivePick(activity, shadowOf(activity).nextStartedActivityForResult.intent, photo)
        val crop = BitmapFactory.decodeFile(result.single().cutPath)
        // upright, the red half is on top: the top right quarter is red
        val pixel = crop.getPixel(crop.width * 3 / 4, crop.height / 4)
        // The loose thresholds absorb the colour drift of JPEG compression at quality 95.
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 60)
    }

    private fun receivePick(activity: MediaXActivity, pick: Intent, photo: File): List<LocalMedia> {
        val shadow = shadowOf(activity)
        shadow.receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Sleeping between idles lets work finished on other threads post back to the main looper.
        // The loop stops once the activity is finishing, or after 5 s.
        val deadline = System.currentTimeMillis() + 5000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // !! turns a null result into a failure here rather than in the caller's assertions.
        return MediaX.obtainResult(shadow.resultCode, shadow.resultIntent)!!
    }
}
