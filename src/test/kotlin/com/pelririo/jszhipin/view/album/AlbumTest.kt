/*
 * Exercises the company album screens against the stub server. A boss with an approved company is
 * signed in. Albums are then created, renamed and deleted in AlbumListActivity, and photos are
 * uploaded and deleted in AlbumImgListActivity. The waterfall and full-screen previews are also
 * browsed, including a fast switch between albums. Private helpers read albums and photos straight
 * from the server with the boss token, so each step in the screens is checked against the stored
 * state. approvedBoss must run first in each test, because it sets token.
 */
package com.pelririo.jszhipin.view.album

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.github.valnolin.mediax.entity.LocalMedia
import com.github.valnolin.mediax.ui.MediaXActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.cmp.CmpInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Company album — create/rename/delete albums, upload and delete photos, waterfall and full-screen preview. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AlbumTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Set only by approvedBoss; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    /**
     * The company is registered and approved on the server before signIn, so the app loads an
     * account whose company is already approved.
     */
    private fun approvedBoss(phone: String) {
        token = stub.server.loginAs(phone)
        stub.server.request("/jobPositions/member/companyRegister", token, mapOf("companyName" to "星河餐饮",
            "businessLicense" to "${stub.server.baseUrl}/static/letter-sample.png", "isConfirm" to "1", "isAuth" to "0"))
        stub.server.approveCompany(stub.server.userByPhone(phone)!!["userId"].toString())
        stub.signIn(phone, 2)
    }

    /**
     * Reads the first page of up to 20 albums; these tests create at most two.
     */
    private fun albums() = ((stub.server.request("/jobCompanyPhotos/getCompanyAlbumList", token, mapOf("pageNum" to 1, "pageSize" to 20))
        ["data"] as Map<*, *>)["records"] as List<*>).map { it as Map<*, *> }

    private fun photos(albumId: String) = stub.server.request("/jobCompanyPhotos/getCompanyAlbumPhotos", token, mapOf("albumId" to albumId))["data"] as List<*>

    private fun dialog() = ShadowDialog.getLatestDialog()
    /**
     * Measuring with 0 specs (unspecified) and laying out at 1080×1920 binds the row at pos; the
     * call throws if that row is still unbound.
     */
    private fun item(rv: RecyclerView, pos: Int): View = rv.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(pos)!!.itemView
    /**
     * Create and rename share this input dialog: the text is set, then confirmed.
     */
    private fun input(text: String) {
        dialog().findViewById<EditText>(R.id.dipd_et_input).setText(text)
        dialog().findViewById<View>(R.id.dipd_tv_confirm).performClick()
    }

    private fun openPhotos(albumId: String) = Robolectric.buildActivity(AlbumImgListActivity::class.java,
        Intent().putExtra("albumId", albumId).putExtra("albumName", "门店环境")).setup().get()

    /**
     * The 600 ms sleep outlasts the 500 ms guard against a second click, so the save click is not
     * dropped after earlier clicks. Saving asks for confirmation, then finishes the screen with
     * the 上传成功 toast.
     */
    private fun save(a: AlbumImgListActivity) {
        Thread.sleep(600)
        a.mBinding.tvAction.performClick()
        dialog().findViewById<View>(com.android.basecore.R.id.sbd_tv_positive).performClick()
        stub.waitFor { a.isFinishing }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun albumsAndPhotos() {
        approvedBoss("13811000031")
        val info = Robolectric.buildActivity(CmpInfoActivity::class.java).setup().get()
        assertEquals("星河餐饮", info.mBinding.tvCmpName.text.toString())
        info.mBinding.flAlbum.performClick()
        // Only the start is checked; the list screen is then built fresh rather than from that
        // intent.
        assertEquals(AlbumListActivity::class.java.name, shadowOf(info).nextStartedActivityForResult.intent.component!!.className)

        val list = Robolectric.buildActivity(AlbumListActivity::class.java).setup().get()
        list.mBinding.tvAction.performClick()
        input("门店")
        stub.waitFor { list.mBinding.rvContent.adapter!!.itemCount == 1 }
        item(list.mBinding.rvContent, 0).findViewById<View>(R.id.ll_content).performLongClick()
        // A long press opens an item dialog; here child 1 leads to the rename input and, further
        // down, child 2 to the delete confirmation.
        dialog().findViewById<ViewGroup>(com.android.basecore.R.id.bid_ll_items).getChildAt(1).performClick()
        input("门店环境")
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // The album id is taken from the server, because the photo screen needs it as an extra.
        val albumId = albums().single().also { assertEquals("门店环境", it["albumName"]) }["albumId"].toString()

        // upload one photo picked from the album
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val up = openPhotos(albumId)
        // The image form's own RecyclerView is laid out to reach the add icon in its first cell.
        item(up.mBinding.sifImage.findViewById(R.id.sifv_rv_content), 0).findViewById<View>(R.id.fii_iv_icon).performClick()
        dialog().findViewById<ViewGroup>(com.android.basecore.R.id.bid_ll_items).getChildAt(1).performClick()
        stub.waitFor { shadowOf(up).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(up).nextStartedActivityForResult.intent
        val png = File.createTempFile("shop", ".png").also { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(up).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra(MediaXActivity.EXTRA_RESULT,
            arrayListOf(LocalMedia().apply { realPath = png.absolutePath; mimeType = "image/png" })))
        // The picked file must be in the form before saving, or the save would upload nothing.
        stub.waitFor { up.mBinding.sifImage.getFormValue().size == 1 }
        save(up)
        assertEquals(1, photos(albumId).size)

        // delete it again
        val del = openPhotos(albumId)
        // Reopening the album loads its stored photo into the form asynchronously, so the test
        // waits for it before deleting.
        stub.waitFor { del.mBinding.sifImage.getFormValue().size == 1 }
        item(del.mBinding.sifImage.findViewById(R.id.sifv_rv_content), 0).findViewById<View>(R.id.fii_iv_del).performClick()
        dialog().findViewById<View>(com.android.basecore.R.id.sbd_tv_positive).performClick()
        stub.waitFor { del.mBinding.sifImage.getFormValue().isEmpty() }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // a photo already in the album is deleted on the server at once, not only from the form
        assertEquals(0, photos(albumId).size)
        // Saving after the delete must not bring the photo back.
        save(del)
        assertEquals(0, photos(albumId).size)

        // delete the album
        list.onRefreshRequested()
        stub.waitFor { list.mBinding.rvContent.adapter!!.itemCount == 1 }
        item(list.mBinding.rvContent, 0).findViewById<View>(R.id.ll_content).performLongClick()
        dialog().findViewById<ViewGroup>(com.android.basecore.R.id.bid_ll_items).getChildAt(2).performClick()
        // Looper time is advanced 600 ms after choosing delete, before the latest dialog is looked
        // up for its confirm button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        dialog().findViewById<View>(com.android.basecore.R.id.sbd_tv_positive).performClick()
        stub.waitFor { list.mBinding.rvContent.adapter!!.itemCount == 0 }
        assertEquals(0, albums().size)
    }

    @Test
    fun waterfallThenFullScreen() {
        approvedBoss("13811000032")
        // Both albums use the same static image, so only the photo counts tell them apart.
        val photo = "${stub.server.baseUrl}/static/share.png"
        // Adding photos with a new albumName creates that album. 后厨 gets two photos and 门店 gets
        // one, and the waterfall opens on the two-photo album.
        stub.server.request("/jobCompanyPhotos/addCompanyPhotos", token, mapOf("albumName" to "后厨", "photoUrlList" to listOf(photo, photo)))
        // The waterfall is opened by company, so comId is read from the boss's user info.
        val comId = stub.server.request("/loginManager/getUserInfo", token, mapOf("type" to "2"))
            .let { ((it["data"] as Map<*, *>)["companyInfo"] as Map<*, *>)["comId"].toString() }
        stub.server.request("/jobCompanyPhotos/addCompanyPhotos", token, mapOf("albumName" to "门店", "photoUrlList" to listOf(photo)))
        val w = Robolectric.buildActivity(AlbumPrevWaterfallActivity::class.java, Intent().putExtra("comId", comId)).setup().get()
        stub.waitFor { w.mBinding.rvContent.adapter!!.itemCount == 2 }
        item(w.mBinding.rvContent, 1).findViewById<View>(R.id.fl_content).performClick()
        val full = shadowOf(w).nextStartedActivity
        assertEquals(AlbumPrevFullScreenActivity::class.java.name, full.component!!.className)
        val f = Robolectric.buildActivity(AlbumPrevFullScreenActivity::class.java, full).setup().get()
        // The pager opens at the tapped photo, index 1 of the same two.
        assertEquals(1, f.mBinding.vpPager2.currentItem)
        assertEquals(2, f.mBinding.vpPager2.adapter!!.itemCount)
        // full screen: the first album is chosen again before the second album's photos arrive
        val tabs = f.findViewById<RecyclerView>(R.id.rv_type)
        item(tabs, 1).findViewById<View>(R.id.tv_type).performClick()
        // The 300 ms gap keeps the two taps apart. The first album is chosen again before the
        // looper delivers the second album's answer, so a late answer must not replace the two
        // photos on screen.
        Thread.sleep(300)
        item(tabs, 0).findViewById<View>(R.id.tv_type).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, f.mBinding.vpPager2.adapter!!.itemCount)

        // the same in the waterfall: the second album's photos stay with their own album
        item(w.mBinding.rvMenu, 1).findViewById<View>(R.id.fl_content).performClick()
        Thread.sleep(300)
        item(w.mBinding.rvMenu, 0).findViewById<View>(R.id.fl_content).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, w.mBinding.rvContent.adapter!!.itemCount)
        item(w.mBinding.rvMenu, 1).findViewById<View>(R.id.fl_content).performClick()
        // Choosing the second album and letting its answer arrive shows its single photo.
        stub.waitFor { w.mBinding.rvContent.adapter!!.itemCount == 1 }
    }
}
