/*
 * Shows a company's photo albums as a horizontal strip of album tabs above a two-column grid of
 * the selected album's photos, and opens a full-screen viewer when a photo is tapped. onCreate
 * reads the company id and asks the view model for the album list. Its answer selects the first
 * album and requests that album's photos. Each photo answer fills the shown list and a per-album
 * cache, so returning to a loaded album reuses the cache. Both adapters hold the very lists this
 * class changes in place, so changes are followed by notifyDataSetChanged.
 */
package com.pelririo.jszhipin.view.album

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpCmpAlbumBinding
import com.pelririo.jszhipin.entity.CmpAlbumEntity
import com.pelririo.jszhipin.entity.CmpAlbumPhotoEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewadapter.album.CmpAlbumContentAdapter
import com.pelririo.jszhipin.viewadapter.album.CmpAlbumMenuAdapter
import com.pelririo.jszhipin.viewmodel.album.AlbumPrevVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * @Description: 预览
 */
@AndroidEntryPoint
class AlbumPrevWaterfallActivity : Hilt_AlbumPrevWaterfallActivity<ActivityZpCmpAlbumBinding>() {

    private val mViewModel: AlbumPrevVM by lazy {
        ViewModelProvider(this)[AlbumPrevVM::class.java]
    }

    private var mCurrentComId : String = ""
    /**
     * Album whose photos the grid shows; it stays empty until an album list with at least one
     * entry arrives.
     */
    private var mCurrentSelectedAlbumId: String = ""
    private val mCmpAlbumMenuList: MutableList<CmpAlbumEntity> = mutableListOf()
    private val mCmpAlbumContentList: MutableList<CmpAlbumPhotoEntity> = mutableListOf()
    /**
     * Photos keyed by album id; only non-empty answers are stored, so an album that came back
     * empty is requested again whenever it is selected.
     */
    private val mCmpAlbumContentMap : HashMap<String,List<CmpAlbumPhotoEntity>> = hashMapOf()

    private lateinit var mCmpAlbumMenuAdapter: CmpAlbumMenuAdapter
    private lateinit var mCmpAlbumContentAdapter: CmpAlbumContentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(this.mBinding.stvTitle)
        // A missing extra becomes an empty id, which is still sent with the album list request.
        mCurrentComId = intent.getStringExtra("comId") ?: ""
        mViewModel.reqGetAlbumList(mCurrentComId)
    }

    override fun initObserve() {
        super.initObserve()

        initLiveData(mViewModel.loadingLD)

        mViewModel.rspGetAlbumListLD.observe(this,Observer{
            // The menu list is refilled in place so the adapter keeps the same reference; with an
            // empty result nothing is selected and no photo request is made.
            mCmpAlbumMenuList.clear()
            mCmpAlbumMenuList.addAll(it.getPagingList())
            if (mCmpAlbumMenuList.isNotEmpty()) {
                mCmpAlbumMenuList[0].select = true
                mCurrentSelectedAlbumId = mCmpAlbumMenuList[0].albumId ?: ""
                mViewModel.reqGetAlbumImgList(mCurrentSelectedAlbumId)
            }
            mCmpAlbumMenuAdapter.notifyDataSetChanged()
        })

        mViewModel.rspGetAlbumImgListLD.observe(this, Observer {
            val list = it.getListData()
            if (list.isNotEmpty()) {
                // The photos are cached under the album they belong to, and shown only while that
                // album is still selected, so a late answer for an album left meanwhile is kept aside.
                val albumId = list[0].albumId ?: mCurrentSelectedAlbumId
                if (albumId == mCurrentSelectedAlbumId) {
                    mCmpAlbumContentList.clear()
                    mCmpAlbumContentList.addAll(list)
                }
                mCmpAlbumContentMap[albumId] = list
            }
            mCmpAlbumContentAdapter.notifyDataSetChanged()
        })
    }

    override fun initBinding() {
        super.initBinding()

        mCmpAlbumMenuAdapter = CmpAlbumMenuAdapter(this, R.layout.item_zp_cmp_album_menu, mCmpAlbumMenuList)
            .apply {
                setOnContentClickListener {
                    // Exactly one tab, the tapped index, ends up selected; for example tapping
                    // index 2 of four tabs leaves select as false, false, true, false.
                    for (i in mCmpAlbumMenuList.indices) {
                        mCmpAlbumMenuList[i].select = i == it
                    }
                    mCmpAlbumMenuAdapter.notifyDataSetChanged()
                    onAlbumMenuClick(mCmpAlbumMenuList[it])
                }
            }

        // The screen width in pixels goes to the photo adapter, or 0 when resources or display
        // metrics are null.
        mCmpAlbumContentAdapter = CmpAlbumContentAdapter(this, R.layout.item_zp_cmp_album_content, mCmpAlbumContentList,resources?.displayMetrics?.widthPixels ?: 0)
            .apply {
                setOnContentClickListener {
                    onAlbumContentClick(it)
                }
            }

        with(this.mBinding) {
            rvMenu.layoutManager = LinearLayoutManager(this@AlbumPrevWaterfallActivity, LinearLayoutManager.HORIZONTAL, false)
            rvMenu.adapter = mCmpAlbumMenuAdapter

            /**
             * 两列网格布局
             */
            rvContent.layoutManager = GridLayoutManager(this@AlbumPrevWaterfallActivity, 2)
            rvContent.adapter = mCmpAlbumContentAdapter
        }
    }

    private fun onAlbumContentClick(position: Int) {
        // The viewer receives the tapped position, the selected album id, a copy of the whole
        // album menu and a copy of the photos currently in the grid.
        with(mutableListOf<CmpAlbumEntity>()) {
            addAll(mCmpAlbumMenuList)
            Intent(this@AlbumPrevWaterfallActivity, AlbumPrevFullScreenActivity::class.java)
                .apply {
                    putExtra("position", position)
                    putExtra("albumId", mCurrentSelectedAlbumId)
                    putParcelableArrayListExtra("album", this@with as ArrayList<out Parcelable>)
                    putParcelableArrayListExtra("album_photo", ArrayList(mCmpAlbumContentList))
                }.run {
                    startActivity(this)
                    overridePendingTransition(2130772021, 2130772025)
                }
        }
    }

    private fun onAlbumMenuClick(entity: CmpAlbumEntity) {
        // Tabs without an album id are ignored, and tapping the album already selected does
        // nothing.
        if (!isNotEmptyy(entity.albumId)) {
            return
        }
        if (mCurrentSelectedAlbumId != entity.albumId!!) {
            mCurrentSelectedAlbumId = entity.albumId ?: ""
            mCmpAlbumContentList.clear()
            // A cached album is shown at once; a request is sent only when the cache gives no
            // photos for it.
            if (mCmpAlbumContentMap.containsKey(mCurrentSelectedAlbumId)) {
                mCmpAlbumContentMap[mCurrentSelectedAlbumId]?.let {
                    mCmpAlbumContentList.addAll(it)
                    mCmpAlbumContentAdapter.notifyDataSetChanged()
                }
            }
            if (mCmpAlbumContentList.isEmpty()) {
                mViewModel.reqGetAlbumImgList(mCurrentSelectedAlbumId)
            }
        }
    }
}
