package com.github.valnolin.mediax

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.github.valnolin.mediax.ui.MediaXActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaXResultTest {

    @Test
    fun albumPickIsCopiedIntoTheAppAndReturnedAsLocalMedia() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val intent = MediaX.Builder().onlyImage().maxSelect(1).build().newIntent4Album(app)

        val activity = Robolectric.buildActivity(MediaXActivity::class.java, intent).setup().get()
        val shadow = shadowOf(activity)
        val pick = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)

        shadow.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val deadline = System.currentTimeMillis() + 5000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val result = MediaX.obtainResult(shadow.resultCode, shadow.resultIntent)!!
        assertEquals(1, result.size)
        assertEquals(Uri.fromFile(photo).toString(), result[0].path)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), File(result[0].realPath).readBytes())
    }
}
