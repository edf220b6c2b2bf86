/*
 * Boots the whole app under Robolectric against an in-process stub server and reports the first
 * screen. It prints the visible texts, any dialog showing on top and any screen the launcher
 * started next. draw then paints the activity and that dialog onto one 720x1280 canvas before it
 * is saved as PNG.
 */
package com.pelririo.jszhipin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start (README): Robolectric is the host. It starts the stub server, points the app's own API host
 * setting at it, launches the manifest's launcher activity, prints what the screen shows and writes
 * target/start-screen.png. Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = StubServer()
        server.start()
        // Must run before the activity is built, so that requests made during launch already go to
        // the stub.
        BasicDataProxy.saveDynamicIPHost(server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is read from the manifest's launch intent, so the run follows
        // whichever activity the app declares.
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Advances the main looper by one second, so work posted with a delay up to then runs
        // before the screen is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        println("== ${activity.javaClass.simpleName} (API host ${server.baseUrl})")
        printTexts(activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog")
            printTexts(it.window!!.decorView)
        }
        shadowOf(activity).nextStartedActivity?.let { println("== next screen: ${it.component?.className}") }

        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(activity.window.decorView, canvas, View.MeasureSpec.EXACTLY)
        // The dialog is measured AT_MOST so it keeps its wrapped size and is centred over the
        // activity. The activity is measured EXACTLY so it fills the whole bitmap.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { draw(it.window!!.decorView, canvas, View.MeasureSpec.AT_MOST) }
        val png = File("target/start-screen.png").apply { parentFile?.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to ${png.absolutePath}")
        server.stop()
    }

    /** Lays [view] out within the 720x1280 screen, centred, and draws it on [canvas]. */
    private fun draw(view: View, canvas: Canvas, mode: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, mode), View.MeasureSpec.makeMeasureSpec(1280, mode))
        val left = (720 - view.measuredWidth) / 2
        val top = (1280 - view.measuredHeight) / 2
        // Layout stays at the origin and the translate below does the centring. For example, a
        // 600x400 dialog lands at (60, 440).
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        canvas.save()
        canvas.translate(left.toFloat(), top.toFloat())
        view.draw(canvas)
        canvas.restore()
    }

    private fun printTexts(view: View) {
        // Anything not VISIBLE is skipped together with all its children, so only texts a user
        // could see get printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
