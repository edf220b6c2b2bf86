package com.pelririo.jszhipin.view.job

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelririo.jszhipin.stubserver.StubServer
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.view.map.PickAddressAtAmapActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test setup for the hiring tests: the other side of a job prepared through the stub server's own endpoints. */
internal object HiringSetup {

    /** A boss with an approved company; real name and a month's VIP when asked. Signs the app in as that boss. */
    fun boss(stub: StubServerRule, phone: String, realName: Boolean = true, vip: Boolean = true): String {
        val s = stub.server
        val token = s.loginAs(phone)
        s.request("/jobPositions/member/companyRegister", token, mapOf("companyName" to "测试招聘公司", "companyAbbreviation" to "测试公司",
            "businessLicense" to "lic.png", "nickName" to "王经理", "isConfirm" to "1"))
        val userId = s.userByPhone(phone)!!["userId"].toString()
        s.approveCompany(userId)
        if (realName) s.approveRealName(userId, "王五", "110101199001011234")
        if (vip) {
            s.grantBeans(userId, 100_000)
            s.request("/wallet/purchasePackage", token, mapOf("plansId" to "1", "payType" to "3"))
        }
        return stub.signIn(phone, 2)
    }

    fun postJob(s: StubServer, token: String, title: String): String {
        s.request("/jobPositions/manage/addJobPositions", token, mapOf("jobTitle" to title, "salaryMin" to "5", "salaryMax" to "8",
            "durationMin" to "1", "durationMax" to "3", "locationCity" to "深圳市", "addressName" to "科技园", "latitude" to "22.54",
            "longitude" to "113.95", "jobResponsibilities" to "门店工作"))
        return jobs(s, token).first { it["jobTitle"] == title }["positionsId"].toString()
    }

    @Suppress("UNCHECKED_CAST")
    fun jobs(s: StubServer, token: String): List<Map<String, Any?>> =
        ((s.request("/jobPositions/manage/getJobPositionsList", token)["data"] as Map<String, Any?>)["records"] as List<Map<String, Any?>>)

    /** A seeker with an approved CV and one intention; returns (token, seekersId). */
    fun seeker(s: StubServer, phone: String): Pair<String, String> {
        val token = s.loginAs(phone)
        s.request("/jobSeekers/member/addJobSeekers", token, mapOf("seekersName" to "李四", "seekersGender" to "0", "isAuth" to "0",
            "intentionsList" to listOf(mapOf("jobTitle" to "店员", "seekersLocationCity" to "深圳市"))))
        val userId = s.userByPhone(phone)!!["userId"].toString()
        s.approveSeeker(userId)
        @Suppress("UNCHECKED_CAST")
        val cv = s.request("/loginManager/getJobSeekersInfo", token)["data"] as Map<String, Any?>
        return token to cv["seekersId"].toString()
    }

    /** Titles of the jobs a seeker's feed shows. */
    @Suppress("UNCHECKED_CAST")
    fun feedTitles(s: StubServer, seekerToken: String, term: String = ""): List<Any?> =
        ((s.request("/jobSeekers/index/searchBySeekers", seekerToken, mapOf("jobTitle" to term, "type" to "1"))["data"]
            as Map<String, Any?>)["records"] as List<Map<String, Any?>>).map { it["jobTitle"] }

    /** Clicks a view of the latest dialog (picker "done", bottom dialog "positive"). */
    fun clickInLatestDialog(id: Int) {
        val d: Dialog = ShadowDialog.getLatestDialog()
        d.findViewById<View>(id).performClick()
    }

    /** Lays a list out so that its rows exist, and returns row [pos]. */
    fun row(rv: RecyclerView, pos: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The device's location (as the app stores it) and the map permissions granted. */
    fun located() {
        BasicDataProxy.saveUserLocationLatLng("113.95,22.54,深圳市")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionUtil.getAMapPermission().toTypedArray())
    }

    /** Fills the address screen [caller] just started and hands its answer back to [caller]. */
    fun pickAddress(stub: StubServerRule, caller: Activity) {
        stub.waitFor { true }
        val req = shadowOf(caller).nextStartedActivity
        val pick = Robolectric.buildActivity(PickAddressAtAmapActivity::class.java, req).setup().get()
        pick.mBinding.etProvince.setText("广东省")
        pick.mBinding.etDistrict.setText("南山区")
        pick.mBinding.etAddress.setText("科技园1号")
        pick.mBinding.etTitle.setText("科技园")
        pick.mBinding.tvAction.performClick()
        shadowOf(caller).receiveResult(req, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        stub.waitFor { true }
    }

    fun viewsWithId(root: View, id: Int): List<View> =
        if (root is android.view.ViewGroup) (if (root.id == id) listOf(root) else emptyList<View>()) +
            (0 until root.childCount).flatMap { viewsWithId(root.getChildAt(it), id) }
        else if (root.id == id) listOf(root) else emptyList()
}
