/*
 * Shows the current company's albums in a two-column grid and lets the user create, rename, delete
 * or toggle the featured state of an album. Each action sends a request through AlbumVM, and the
 * matching LiveData response is observed in initObserve; on success it sets RESULT_OK and reloads
 * the list through onRefreshRequested. A long press stores the pressed album in mCurrentOptAlbum,
 * and the later dialog callbacks read their albumId from it. Tapping an album opens
 * AlbumImgListActivity, and an OK result from that screen also reloads the list and passes
 * RESULT_OK on to this activity's caller.
 */
package com.pelririo.jszhipin.view.album

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.entity.CmpAlbumEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.viewadapter.album.AlbumListAdapter
import com.pelririo.jszhipin.viewmodel.album.AlbumVM
import com.pelririo.jszhipin.widget.SimpleInputDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlbumListActivity : Hilt_AlbumListActivity() {

    /**
     * Set on each long press and read by the featured, rename and delete callbacks. It is never
     * cleared, so it always holds the last long-pressed album.
     */
    private var mCurrentOptAlbum: CmpAlbumEntity? = null

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("公司相册")
    }

    override fun setupBottomAction(tvAction: TextView) {
        tvAction.text = "创建新相册"
        tvAction.onClick {
            mCreateAlbumDialog.show()
        }
    }

    override fun loadLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 2)
    }

    /**
     * Backs the adapter. Click positions index straight into it, and list responses refill it.
     */
    private val mDataSource = mutableListOf<CmpAlbumEntity>()

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return AlbumListAdapter(R.layout.item_zp_cmp_album_list, mDataSource).apply {
            setOnContentClickListener {
                mLauncher.launch(Intent(this@AlbumListActivity, AlbumImgListActivity::class.java).apply {
                    putExtra("albumId", mDataSource[it].albumId)
                    putExtra("albumName", mDataSource[it].albumName)
                })
            }
            setOnContentLongClickListener {
                mCurrentOptAlbum = mDataSource[it]

                // 设为精选、修改相册名、删除此相册
                onAlbumLongClickAction()
            }
        }
    }

    private val mViewModel: AlbumVM by lazy {
        ViewModelProvider(this)[AlbumVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRefreshRequested()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // With no current company the id falls back to an empty string, and the request is still
        // sent.
        mViewModel.reqGetAlbumList(BasicDataProxy.getCurrentCompanyInfo()?.id ?: "")
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)
        mViewModel.loadingLD.observe(this) { setRefreshing(it) }

        mViewModel.rspGetAlbumListLD.observe(this) {
            // The paged list from the response is applied to mDataSource together with the current
            // page index.
            quickSetNewData(mCurrentPageIndex, it.getPagingList(), mDataSource)
        }

        mViewModel.apply {

            // 创建企业相册回调
            rspAddCompanyAlbumLD.observe(this@AlbumListActivity) {
                if (it.isSuccess()) {
                    // RESULT_OK lets the starting screen see that albums changed. The input is
                    // reset only on success, so after a failure the typed name stays for a retry.
                    setResult(RESULT_OK)
                    mCreateAlbumDialog.resetInput()
                    showToast("相册创建成功，点击上传照片")
                    onRefreshRequested()
                } else {
                    showToast(it.getErrToastMsg())
                }
            }

            // 企业相册修改回调
            rspUpdateCompanyAlbumLD.observe(this@AlbumListActivity) {
                if (it.isSuccess()) {
                    setResult(RESULT_OK)
                    showToast("修改成功")
                    onRefreshRequested()
                } else {
                    showToast(it.getErrToastMsg())
                }
            }

            // 企业相册删除回调
            rspDelCompanyAlbumLD.observe(this@AlbumListActivity) {
                if (it.isSuccess()) {
                    setResult(RESULT_OK)
                    showToast("删除成功")
                    onRefreshRequested()
                } else {
                    showToast(it.getErrToastMsg())
                }
            }

            // 相册设为精选回调
            rspSetAlbumSelectedLD.observe(this@AlbumListActivity) {
                if (it.isSuccess()) {
                    setResult(RESULT_OK)
                    showToast("设置成功")
                    onRefreshRequested()
                } else {
                    showToast(it.getErrToastMsg())
                }
            }

        }
    }

    override fun initBinding() {
        super.initBinding()
        mCreateAlbumDialog.setDialogTitle("请输入相册名称")
        mCreateAlbumDialog.setOnConfirmClickListener {
            // A blank name gets a toast and sends no request.
            if (it.isNotEmptyy()) {
                mViewModel.reqAddCompanyAlbum(CmpAlbumEntity().apply {
                    albumName = it
                    photoType = "2"
                    // Ties the new album to the current company; this is null when no company info
                    // is set.
                    relatedId = BasicDataProxy.getCurrentCompanyInfo()?.id
                })
            } else {
                showToast("请输入相册名称")
            }
        }
    }

    // 相册长按事件
    private fun onAlbumLongClickAction() {
        BottomItemsDialog(this@AlbumListActivity).setItems(mutableListOf("设为精选", "修改相册名", "删除此相册").also {
            // Per the existing note, isSelected "1" means featured, and then the first label
            // becomes "取消精选". The item order stays the same, so position 0 still maps to the
            // featured toggle.
            if (mCurrentOptAlbum?.isSelected.isNotEmptyy()) {
                // ps: 1：精选
                if (mCurrentOptAlbum?.isSelected!! == "1") it[0] = "取消精选"
            }
        })
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { pos, _ ->
                when (pos) {
                    // Position 0 toggles the state. An album with isSelected "1" sends flag 0, and
                    // any other value, including null or empty, sends 1.
                    0 -> onAlbumLongSetJx()
                    1 -> onAlbumLongSetUpd()
                    else -> postDelay({ onAlbumLongSetDel() }, 500)
                }
            }.show()
    }

    // 设为精选
    private fun onAlbumLongSetJx() {
        // 未设为精选时，选中即可设置为精选，已设置为精选时，取消精选
        mViewModel.reqSetAlbumSelected(
            mCurrentOptAlbum?.albumId ?: "",
            if (mCurrentOptAlbum?.isSelected.isNotEmptyy() && mCurrentOptAlbum?.isSelected!! == "1") 0 else 1
        )
    }

    // 删除相册
    private fun onAlbumLongSetDel() {
        SimpleBottomDialog(this@AlbumListActivity)
            .setTitle("确定删除此相册吗？")
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setPositiveClickedAutoDismiss(true)
            .setOnPositiveClickListener {
                // Runs only after the positive button is pressed. It uses the album stored at
                // long-press time, or an empty id if none was stored.
                mViewModel.reqDelCompanyAlbum(mCurrentOptAlbum?.albumId ?: "")
            }.show()
    }

    // 修改相册
    private fun onAlbumLongSetUpd() {
        // A new dialog is built for each rename, unlike the create dialog, which is created lazily
        // once and reused.
        SimpleInputDialog(this@AlbumListActivity)
            .setDialogTitle("请输入相册名称")
            .setOnConfirmClickListener {
                if (it.isNotEmptyy()) {
                    mViewModel.reqUpdateCompanyAlbum(mCurrentOptAlbum?.albumId ?: "", it)
                } else {
                    showToast("请输入相册名称")
                }
            }.show()
    }

    /**
     * Registered during property initialization, because the AndroidX Activity Result API needs
     * registration before the activity reaches STARTED.
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult {
            // Only an OK result triggers a reload. Backing out with any other result leaves the
            // list as it is.
            if (it.isResultOK()) {
                setResult(RESULT_OK)
                onRefreshRequested()
            }
        }

    // 创建新相册
    private val mCreateAlbumDialog: SimpleInputDialog by lazy { SimpleInputDialog(this) }

}
