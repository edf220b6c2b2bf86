/*
 * Shows one company's home screen. On creation it reads the "comId" extra, sets up a collapsible
 * bottom sheet, and asks CmpHomeVM for the company info and that company's job positions. Two
 * LiveData observers use those responses to fill the header and album area and the job list.
 * Clicks lead to a job's detail, an album preview, or editing screens, and any OK result from a
 * screen started through mLauncher re-requests the company info. mCurrentCmpEntity is shared by
 * the info observer, updateUI and the album handlers, so album actions do nothing until a
 * successful info response arrives.
 */
package com.pelririo.jszhipin.view.cmp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.util.dp
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpCompanyHomeBinding
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.util.nullOrDefValue
import com.pelririo.jszhipin.view.album.AlbumListActivity
import com.pelririo.jszhipin.view.album.AlbumPrevWaterfallActivity
import com.pelririo.jszhipin.view.zp.JobDetailInfoActivity
import com.pelririo.jszhipin.viewadapter.cmp.JobAdapter
import com.pelririo.jszhipin.viewmodel.cmp.CmpHomeVM
import com.github.valnolin.mediax.SimplePictureSelector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyHomeActivity : Hilt_CompanyHomeActivity<ActivityZpCompanyHomeBinding>() {

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var mJobAdapter: JobAdapter

    /**
     * Stays null until rspGetCompanyInfoLD delivers a successful response with data; the album
     * handlers and updateUI return early while it is null.
     */
    private var mCurrentCmpEntity: CompanyEntity? = null

    private val mViewModel by lazy {
        ViewModelProvider(this)[CmpHomeVM::class.java]
    }
    /**
     * Becomes an empty string when the intent carries no "comId" extra; the result launcher only
     * re-requests when isNotEmptyy accepts this value.
     */
    private var mCurrentCompanyId = ""
    /**
     * This list is passed to JobAdapter, so it is refilled in place and followed by
     * notifyDataSetChanged rather than being replaced by a new list.
     */
    private val mDataSource = mutableListOf<JobPositionEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundResource(R.drawable.bg_cmp_home)
        setupBottomSheet()
        mCurrentCompanyId = intent.getStringExtra("comId") ?: ""

        // Both requests use the same id, even when it is empty; their results come back through
        // the observers set up in initObserve.
        mViewModel.reqGetCompanyInfo(mCurrentCompanyId)
        mViewModel.reqGetJobPositionsList(mCurrentCompanyId)
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.loadingLD)

        mViewModel.rspGetCompanyInfoLD.observe(this) {
            if (it.isSuccess() && it.data != null) {
                mCurrentCmpEntity =it.data
                updateUI()
            } else {
                showToast(it.errToastMsg)
            }
        }

        // When the page has no items, the current list and adapter are left unchanged. The count
        // label is set from mDataSource in both cases, e.g. 0 before any jobs have loaded.
        mViewModel.rspGetJobPositionsListLD.observe(this) {
            if (getPagingList(it).isNotEmpty()) {
                mDataSource.clear()
                mDataSource.addAll(getPagingList(it))
                mJobAdapter.notifyDataSetChanged()
            }
            mBinding.tvJobNum.text = mDataSource.size.toString()
        }
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.stvIvBack.onClick { finish() }

        mJobAdapter = JobAdapter(this, R.layout.item_zp_cmp_job, mDataSource)
        // The position indexes mDataSource, which the adapter also renders, so the tapped row and
        // the ids passed on belong to the same job.
        mJobAdapter.setOnContentClickListener { position ->
            val intent = Intent(this, JobDetailInfoActivity::class.java)
            intent.putExtra("positionsId", mDataSource[position].positionsId)
            intent.putExtra("intentionsId", mDataSource[position].intentionsId)
            startActivity(intent)
        }

        // Only mode 2 shows the text action that opens CmpInfoActivity. The menu and collect icons
        // are hidden in both branches.
        if (BasicDataProxy.getCurrentAppMode() == 2) {
            mBinding.stvTvAction.visibility = View.VISIBLE
            mBinding.stvIvActionMenu.visibility = View.GONE
            mBinding.stvIvActionCollect.visibility = View.GONE
        } else {
            mBinding.stvTvAction.visibility = View.GONE
            mBinding.stvIvActionMenu.visibility = View.GONE
            mBinding.stvIvActionCollect.visibility = View.GONE
        }

        //这里是相册点击，准备跳转相册
        mBinding.aplAlbum.setOnAlbumClickListener {
            // Opens the waterfall preview only when the company has an id and at least one album
            // photo.
            val data = mCurrentCmpEntity ?: return@setOnAlbumClickListener
            if (isNotEmptyy(data.id) && !data.companyAlbumPhotos.isNullOrEmpty()) {
                val intent = Intent(this, AlbumPrevWaterfallActivity::class.java)
                intent.putExtra("comId", data.id)
                startActivity(intent)
            }
        }

        //这里单张图片
        mBinding.aplAlbum.setOnItemClickListener {
            val data = mCurrentCmpEntity ?: return@setOnItemClickListener
            if (!data.companyAlbumPhotos.isNullOrEmpty()) {
                // Collects the photos' non-empty URLs and passes them, with the clicked index it,
                // to the image previewer.
                val list = ArrayList<String>()
                data.companyAlbumPhotos!!.forEach { photo ->
                    if (isNotEmptyy(photo.photoUrl)) {
                        list.add(photo.photoUrl!!)
                    }
                }
                SimplePictureSelector.prevImage(this, list, it)
            }
        }


        mBinding.stvTvAction.onClick {
            val intent = Intent(this, CmpInfoActivity::class.java)
            // Launched through mLauncher, so an OK result reloads the company info and refreshes
            // the header.
            mLauncher.launch(intent)
        }

        mBinding.llAlbum.onClick {
            naviToCmpAlbum()
        }


        mBinding.rvContent.adapter = mJobAdapter
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
    }

    private fun updateUI() {
        val data = mCurrentCmpEntity ?: return
        mBinding.tvCmpName.text = data.companyAbbreviation
        mBinding.tvCmpInfo.text = "${data.staffSize} ${data.storeArea}"
        mBinding.tvCmpAddress.text = nullOrDefValue(data.address)
        mBinding.tvCmpFullName.text = "公司全称  ${data.companyName}"
        mBinding.tvCmpFaRen.text = "法人代表  ${nullOrDefValue(data.legalRepresentative)}"
        mBinding.tvCmpZhuCeMoney.text = "注册资本  ${nullOrDefValue(data.registeredCapital)}"
        mBinding.tvCmpZhuCeDate.text = "成立时间  ${nullOrDefValue(data.establishmentTime)}"

        // Either shows the album strip and its "all" link, or shows the empty placeholder;
        // setupData only receives the photos in the non-empty branch.
        if (!data.companyAlbumPhotos.isNullOrEmpty()) {
            mBinding.aplAlbum.visibility = View.VISIBLE
            mBinding.tvAlbumAll.visibility = View.VISIBLE
            mBinding.flAlbumNull.visibility = View.GONE
            mBinding.aplAlbum.setupData(data.companyAlbumPhotos!!)
        } else {
            mBinding.aplAlbum.visibility = View.GONE
            mBinding.tvAlbumAll.visibility = View.GONE
            mBinding.flAlbumNull.visibility = View.VISIBLE
            mBinding.ivAlbumNull.visibility = View.VISIBLE
            mBinding.tvAlbumNull.visibility = View.VISIBLE
        }
    }

    private fun setupBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheetContainer)
        // Tapping the dim overlay collapses the sheet again.
        mBinding.shadowOverlay.setOnClickListener {
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // When collapsed, the sheet shows 70dp; when expanded, it is capped at 700dp. Both values
        // are converted from dp to pixels.
        mBottomSheetBehavior.peekHeight = dp(70).toInt()
        mBottomSheetBehavior.maxHeight = dp(700).toInt()

        // 设置状态回调
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        mBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // Between collapsed and expanded, slideOffset goes from 0 to 1, so the overlay alpha
            // goes from 0 to 0.4; halfway gives 0.2. At an offset of 0 or below the overlay is
            // removed, so it no longer catches taps.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // 调整背景透明度
                mBinding.shadowOverlay.alpha = 0.4f * slideOffset
                if (slideOffset > 0) {
                    mBinding.shadowOverlay.visibility = View.VISIBLE
                } else {
                    mBinding.shadowOverlay.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Shared by the info editor and the album list. An OK result with a known company id
     * re-requests the info, which flows through rspGetCompanyInfoLD into updateUI.
     */
    private val mLauncher = registerForActivityResult {
        if (it.isResultOK() && isNotEmptyy(mCurrentCompanyId)) {
            mViewModel.reqGetCompanyInfo(mCurrentCompanyId)
        }
    }

    /**
     * Mode 2 opens AlbumListActivity through mLauncher so that changes refresh the page. Other
     * modes act like the album click handler, previewing only when the id and photos are present.
     */
    private fun naviToCmpAlbum() {
        if (BasicDataProxy.getCurrentAppMode() == 2) {
            val intent = Intent(this, AlbumListActivity::class.java)
            mLauncher.launch(intent)

        } else {
            val data = mCurrentCmpEntity ?: return
            if (isNotEmptyy(data.id) && !data.companyAlbumPhotos.isNullOrEmpty()) {
                val intent = Intent(this, AlbumPrevWaterfallActivity::class.java)
                intent.putExtra("comId", data.id)
                startActivity(intent)
            }
        }
    }
}
