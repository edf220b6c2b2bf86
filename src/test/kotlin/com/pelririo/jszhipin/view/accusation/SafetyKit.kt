/*
 * Shared helpers for Robolectric tests of the safety screens. They run the main looper, lay out an
 * activity at a fixed 1080×1920 so RecyclerView rows exist, and collect texts. They also confirm
 * the bottom dialog and answer an album pick with a generated PNG. Two helpers seed the stub
 * server with a seeker intention or a posted job. layout must run before any row or form view is
 * looked up.
 */
package com.pelririo.jszhipin.view.accusation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.valnolin.mediax.entity.LocalMedia
import com.github.valnolin.mediax.ui.MediaXActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.widget.form.SimpleImageFormView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Test support for the safety, settings and message screens: layout, rows, dialogs, an album pick. */
object SafetyKit {
    /**
     * Runs main-looper tasks due within ms of virtual time; with the default 0 only tasks already
     * due run.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Clicks a view again: the app's onClick ignores a second click within 500 ms. */
    fun clickAgain(v: View) { Thread.sleep(510); v.performClick() }

    /**
     * An exact 1080 by 1920 pass makes RecyclerViews bind their view holders; without it
     * findViewHolderForAdapterPosition returns null.
     */
    fun layout(activity: Activity) {
        val root = activity.window.decorView as ViewGroup
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** The view [id] in row [pos] of [rv] (after a layout pass). */
    fun row(activity: Activity, rv: RecyclerView, pos: Int, id: Int): View {
        layout(activity)
        // Throws if pos is not among the rows bound in that area.
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    /**
     * Gathers texts depth-first in child order; EditText and Button count as TextView, and other
     * leaf views add nothing.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Throws if no dialog has shown or the latest one lacks the positive button.
     */
    fun confirmBottomDialog() = ShadowDialog.getLatestDialog().findViewById<View>(com.android.basecore.R.id.sbd_tv_positive).performClick()

    /** Adds one picture to an image form through its album item and the MediaX picker's answer. */
    fun pickImage(stub: StubServerRule, activity: Activity, form: SimpleImageFormView) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        layout(activity)
        form.findViewById<View>(R.id.fii_iv_icon).performClick()
        // Child 1 of the dialog's item list is expected to start the MediaX picker for a result,
        // which the check below enforces.
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(com.android.basecore.R.id.bid_ll_items).getChildAt(1).performClick()
        stub.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        check(pick.component!!.className == MediaXActivity::class.java.name)
        // A real 32×32 PNG is written to a temp file, so code that reads realPath finds a valid
        // image.
        val png = File.createTempFile("proof", ".png").also { ImageIO.write(BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", it) }
        val media = LocalMedia().apply { realPath = png.absolutePath; mimeType = "image/png" }
        // Answers as the picker does: RESULT_OK with a list of LocalMedia under EXTRA_RESULT.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra(MediaXActivity.EXTRA_RESULT, arrayListOf(media)))
        // Returns once the form holds exactly one picture.
        stub.waitFor { form.getFormValue().size == 1 }
    }

    /** A seeker CV with one intention on the server; returns the intention id. */
    @Suppress("UNCHECKED_CAST")
    fun intentionOf(stub: StubServerRule, phone: String, approve: Boolean = false): String {
        // Logs in on the server directly, so the app's signed-in account is left as it was.
        val t = stub.server.loginAs(phone)
        stub.server.request("/jobSeekers/member/addJobSeekers", t, mapOf("seekersName" to "赵六", "seekersGender" to "1",
            "currentCity" to "杭州市", "isAuth" to "0",
            "intentionsList" to listOf(mapOf("jobTitle" to "服务员", "seekersLocationCity" to "杭州市", "desiredSalaryMin" to "5000"))))
        // With approve off, the CV keeps the review state that addJobSeekers gives it.
        if (approve) stub.server.approveSeeker(stub.server.userByPhone(phone)!!["userId"] as String)
        val list = stub.server.request("/jobSeekers/member/getJobIntentionsList", t, emptyMap())["data"] as List<Map<String, Any?>>
        // Only the first intention is returned; the CV is created with exactly one.
        return list[0]["intentionsId"] as String
    }

    /** A job posted by a boss with an approved company, real name and a paid month plan; returns the positionsId. */
    @Suppress("UNCHECKED_CAST")
    fun jobOf(stub: StubServerRule, phone: String, title: String): String {
        // Each step needs the one before it: the company is approved after it is registered, and
        // ordersOf(uid).last() pays the plan order just placed. The job is then found by title,
        // which throws if none matches and takes the first match if several do.
        val s = stub.server
        val t = s.loginAs(phone)
        s.request("/jobPositions/member/companyRegister", t, mapOf("companyName" to "望江餐饮", "companyAbbreviation" to "望江",
            "businessLicense" to "lic.png", "isConfirm" to "1", "nickName" to "陈经理"))
        val uid = s.userByPhone(phone)!!["userId"] as String
        s.approveCompany(uid)
        s.approveRealName(uid, "陈七", "110101199001011234")
        s.request("/mobile/VipCenter/purchasePlaceOrder", t, mapOf("plansId" to "1"))
        s.payOrder(s.ordersOf(uid).last()["orderSn"] as String)
        s.request("/jobPositions/manage/addJobPositions", t, mapOf("jobTitle" to title, "locationCity" to "杭州市",
            "locationProvince" to "浙江省", "locationDistrict" to "西湖区", "salaryMin" to "6000", "salaryMax" to "9000",
            "latitude" to "30.27", "longitude" to "120.15", "addressName" to "文三路", "jobResponsibilities" to "点餐"))
        val page = s.request("/jobPositions/manage/getJobPositionsList", t, emptyMap())["data"] as Map<String, Any?>
        return (page["records"] as List<Map<String, Any?>>).first { it["jobTitle"] == title }["positionsId"] as String
    }
}
