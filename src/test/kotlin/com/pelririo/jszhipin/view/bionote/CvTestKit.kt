package com.pelririo.jszhipin.view.bionote

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.valnolin.mediax.ui.MediaXActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.testing.StubServerRule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Test support for the seeker's CV screens: picker dialogs, the region dialog and the album pick. */
object CvTestKit {

    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets answers already on their way arrive (about 0.4 s). */
    fun settle() = repeat(20) { Thread.sleep(20); idle() }

    /** Clicks a view again: the app's onClick ignores a second click within 500 ms. */
    fun clickAgain(v: View) { Thread.sleep(510); v.performClick() }

    /** Confirms the wheel picker that is showing (its first entry). */
    fun pickFirst() {
        val d = ShadowDialog.getLatestDialog()
        (d.findViewById<View>(com.github.valnolin.picker.R.id.tpd_tv_done)
            ?: d.findViewById(com.github.valnolin.picker.R.id.dsd_tv_done)).performClick()
        idle()
    }

    /** In the showing region dialog: the first province (one city, so it is taken), then 确定. */
    fun pickFirstRegion(stub: StubServerRule, activity: Activity) {
        val rv = activity.window.decorView.findViewById<RecyclerView>(R.id.cpd_rv_city)
        fun row() = rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.ll_content)
        stub.waitFor { layout(activity); row() != null }
        row()!!.performClick()
        idle(300)
        stub.waitFor { idle(300); activity.window.decorView.findViewById<RecyclerView>(R.id.cpd_rv_select).adapter!!.itemCount > 0 }
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        idle()
    }

    fun layout(activity: Activity) {
        val root = activity.window.decorView as ViewGroup
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Answers the album pick the screen opened through MediaX with a fresh JPEG, as the picker does. */
    fun answerAlbumPick(stub: StubServerRule, activity: Activity) {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "cv_photo.jpg")
        val bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 80, 40)) }
        photo.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MediaXActivity::class.java, pick.intent).setup().get()
        val system = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        stub.waitFor { picker.isFinishing }
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** A seeker whose CV (with one intention) is saved on the server; signed in as seeker. Returns the token. */
    fun seekerWithCv(stub: StubServerRule, phone: String, approved: Boolean = false): String {
        val t = stub.server.loginAs(phone)
        stub.server.request("/jobSeekers/member/addJobSeekers", t, mapOf(
            "seekersName" to "王芳", "seekersGender" to "1", "seekersBirthday" to "1995-05-01", "seekersHeight" to "165",
            "seekersWeight" to "50", "firstJobDate" to "2018-03-01", "seekersStatus" to "1", "currentCity" to "杭州市",
            "currentPosition" to "收银员", "currentSalaryMin" to "4", "currentSalaryMax" to "6", "seekersExperience" to "超市收银",
            "intentionsList" to listOf(mapOf("jobTitle" to "店长", "jobType" to "0", "seekersLocationCity" to "杭州市",
                "desiredSalaryMin" to "6", "desiredSalaryMax" to "9"))))
        if (approved) stub.server.approveSeeker(stub.server.userByPhone(phone)!!["userId"].toString())
        return stub.signIn(phone, 1)
    }
}
