/*
 * Shows album photos full screen, with album tabs at the top, a horizontal thumbnail strip, and a
 * swipeable ViewPager2 below. The thumbnail adapter and the pager adapter share one list,
 * mCmpAlbumContentList, so each change to it is followed by notifyDataSetChanged on both. Photos
 * passed in the intent fill the first view. Choosing another tab serves that album from
 * mCmpAlbumContentMap, or asks AlbumPrevVM and handles the reply in the observer set up in
 * initObserve. Each photo's isSelect flag marks the current page and is kept in step by the
 * thumbnail click handler and the pager callback.
 */
package com.pelririo.jszhipin.view.album

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpAlbumPrevBinding
import com.pelririo.jszhipin.entity.CmpAlbumEntity
import com.pelririo.jszhipin.entity.CmpAlbumPhotoEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewadapter.album.AlbumPrevContentAdapter
import com.pelririo.jszhipin.viewadapter.album.AlbumPrevMenuAdapter
import com.pelririo.jszhipin.viewmodel.album.AlbumPrevVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 图片预览(全屏)
 */
@AndroidEntryPoint
class AlbumPrevFullScreenActivity : Hilt_AlbumPrevFullScreenActivity<ActivityZpAlbumPrevBinding>() {

    private val mCmpAlbumMenuList = mutableListOf<CmpAlbumEntity>()
    private val mCmpAlbumContentList = mutableListOf<CmpAlbumPhotoEntity>()
    /**
     * Per-album cache keyed by album id. It holds the same entity objects, so isSelect survives
     * and a revisited album reopens at the photo last viewed.
     */
    private val mCmpAlbumContentMap = HashMap<String, List<CmpAlbumPhotoEntity>>()

    private lateinit var mAlbumPrevMenuAdapter: AlbumPrevMenuAdapter
    private lateinit var mAlbumPrevContentAdapter: AlbumPrevContentAdapter

    /**
     * Starts empty and only onAlbumMenuClick changes it; the observer compares each reply's album
     * against it.
     */
    private var mCurrentSelectedAlbumId = ""

    private val mViewModel: AlbumPrevVM by lazy {
        ViewModelProvider(this)[AlbumPrevVM::class.java]
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the status and navigation bars in sticky immersive mode. This is reapplied on
        // every focus gain so the bars are hidden again when the window comes back.
        if (hasFocus) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        resetStatusBarHeight(mBinding.stvVStatus)
        mBinding.stvIvBack.onClick { finish() }

        // A var because an out-of-range value is reset to 0 below.
        var intent_position = intent.getIntExtra("position", 0)
        val intent_albumId = intent.getStringExtra("albumId").orEmpty()
        val intent_albumList = intent.getParcelableArrayListExtra<CmpAlbumEntity>("album")
        val intent_albumPhotoList = intent.getParcelableArrayListExtra<CmpAlbumPhotoEntity>("album_photo")


        if (!intent_albumList.isNullOrEmpty()) {
            mCmpAlbumMenuList.addAll(intent_albumList)
            mBinding.tlTab.setTabs(mCmpAlbumMenuList)
            mBinding.tlTab.setOnTabSelectListener { onAlbumMenuClick(mCmpAlbumMenuList[it]) }
        }

        if (!intent_albumPhotoList.isNullOrEmpty()) {
            // With 5 photos and position 7, the else branch sets position to 0 and no photo is
            // marked selected.
            if (intent_position >= 0 && intent_position < intent_albumPhotoList.size) {
                intent_albumPhotoList[intent_position].isSelect = true
            } else {
                intent_position = 0
            }

            if (isNotEmptyy(intent_albumId)) {
                mCmpAlbumContentMap[intent_albumId] = intent_albumPhotoList
            }

            mCmpAlbumContentList.addAll(intent_albumPhotoList)
            // Relies on initBinding having already built both adapters; reading a lateinit adapter
            // earlier throws.
            mAlbumPrevMenuAdapter.notifyDataSetChanged()
            mAlbumPrevContentAdapter.notifyDataSetChanged()
            // false jumps straight to the page without a scroll animation.
            mBinding.vpPager2.setCurrentItem(intent_position, false)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.set_op_bottom_to_top, R.anim.set_no_change)
    }

    override fun initObserve() {
        super.initObserve()

        initLiveData(mViewModel.loadingLD)

        mViewModel.rspGetAlbumImgPrevListLD.observe(this) {
            val albumPhotoList = it.getListData()
            // Photos of an album left before they arrived are only cached under that album.
            val albumId = albumPhotoList.firstOrNull()?.albumId ?: mCurrentSelectedAlbumId
            if (albumId != mCurrentSelectedAlbumId) {
                mCmpAlbumContentMap[albumId] = albumPhotoList
                return@observe
            }
            // An empty reply for the current album clears both views and shows the empty view.
            // Nothing is cached, so a later visit to that album requests it again.
            mCmpAlbumContentList.clear()
            if (albumPhotoList.isNotEmpty()) {
                // Marks the first photo so the strip highlight matches the setCurrentItem(0)
                // below.
                albumPhotoList[0].isSelect = true
                mCmpAlbumContentList.addAll(albumPhotoList)
                mCmpAlbumContentMap[mCurrentSelectedAlbumId] = albumPhotoList
            }

            mAlbumPrevMenuAdapter.notifyDataSetChanged()
            mAlbumPrevContentAdapter.notifyDataSetChanged()
            mBinding.vpPager2.setCurrentItem(0, false)
            if (mCmpAlbumContentList.isEmpty()) {
                mBinding.evEmpty.visibility = View.VISIBLE
            } else {
                mBinding.evEmpty.visibility = View.GONE
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        mAlbumPrevMenuAdapter = AlbumPrevMenuAdapter(
            this, R.layout.item_zp_cmp_album_menu, mCmpAlbumContentList
        ).apply {
            // A thumbnail tap makes only the tapped photo selected, then moves the pager there.
            setOnContentClickListener { position ->
                for (i in 0 until mCmpAlbumContentList.size) {
                    mCmpAlbumContentList[i].isSelect = i == position
                }
                mAlbumPrevMenuAdapter.notifyDataSetChanged()
                // Animated move; onPageSelected then reruns the same selection loop and scrolls
                // the strip.
                mBinding.vpPager2.setCurrentItem(position)
            }
        }

        mAlbumPrevContentAdapter = AlbumPrevContentAdapter(
            this, R.layout.item_zp_img_prev_content, mCmpAlbumContentList
        )

        mBinding.apply {
            rvMenu.layoutManager = LinearLayoutManager(
                this@AlbumPrevFullScreenActivity, LinearLayoutManager.HORIZONTAL, false
            )
            rvMenu.adapter = mAlbumPrevMenuAdapter

            vpPager2.adapter = mAlbumPrevContentAdapter
            vpPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            vpPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Keeps the thumbnail strip in step with swipes: exactly one photo, at position,
                // is flagged, and the strip scrolls to show it.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    for (i in 0 until mCmpAlbumContentList.size) {
                        mCmpAlbumContentList[i].isSelect = i == position
                    }
                    rvMenu.smoothScrollToPosition(position)
                    mAlbumPrevMenuAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    private fun onAlbumMenuClick(entity: CmpAlbumEntity) {
        // Ignores albums whose id fails isNotEmptyy and taps on the album already shown, so no
        // duplicate request is sent.
        if (isNotEmptyy(entity.albumId) && mCurrentSelectedAlbumId != entity.albumId) {

            mCurrentSelectedAlbumId = entity.albumId.orEmpty()
            mCmpAlbumContentList.clear()
            if (mCmpAlbumContentMap.containsKey(mCurrentSelectedAlbumId)) {
                val data = mCmpAlbumContentMap[mCurrentSelectedAlbumId]
                if (data != null) {
                    mCmpAlbumContentList.addAll(data)
                    mBinding.evEmpty.visibility = View.GONE
                    mAlbumPrevMenuAdapter.notifyDataSetChanged()
                    mAlbumPrevContentAdapter.notifyDataSetChanged()
                    // Restores the last viewed photo. For example, if photo 3 was flagged when the
                    // album was left, the pager opens at 3; with no flag it falls back to 0.
                    var position = mCmpAlbumContentList.indexOfFirst { it.isSelect }
                    if (position < 0) {
                        position = 0
                    }
                    mBinding.vpPager2.setCurrentItem(position, false)
                }
            }

            // Reached when the album has no cache entry or its cached list is empty. The notify
            // calls clear the previous album's photos from both views while the request runs.
            if (mCmpAlbumContentList.isEmpty()) {
                mAlbumPrevMenuAdapter.notifyDataSetChanged()
                mAlbumPrevContentAdapter.notifyDataSetChanged()
                mViewModel.reqGetAlbumImgPrevList(mCurrentSelectedAlbumId)
            }
        }
    }
}
