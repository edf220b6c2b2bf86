/*
 * Shows a paged list of push messages for one of four categories picked by tabs. initBinding
 * builds the adapter and tabs and takes the starting category from the "index" extra, and onCreate
 * then asks for page 1. First display, pull-to-refresh, tab changes and load-more all call
 * reqGetCmsPushLogList with the shared mCurrentPushType and mCurrentPageNum. Each result is merged
 * into mDataSource by quickSetNewData with a page size of 20, after which the category is marked
 * read. Tapping a message whose skipDetail holds navigation JSON opens the page it names through
 * TUICore.
 */
package com.pelririo.jszhipin.view.zp

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpMsgPushListBinding
import com.pelririo.jszhipin.entity.PushMsgEntity
import com.pelririo.jszhipin.entity.TimSysNotificationEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewadapter.zp.MsgPushListAdapter
import com.pelririo.jszhipin.viewmodel.zp.MsgPushListVM
import com.pelririo.jszhipin.widget.type.TabEntity
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUICore

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class MsgPushListActivity : Hilt_MsgPushListActivity<ActivityZpMsgPushListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    private val mViewModel: MsgPushListVM by lazy {
        ViewModelProvider(this).get(MsgPushListVM::class.java)
    }

    /**
     * Key of the selected tab ("4", "5", "6" or "0"), sent with every list request and with the
     * mark-read call; empty when no tab is selected.
     */
    private var mCurrentPushType: String = ""
    /**
     * The list observer reads this when a response arrives, not when it was requested, so it must
     * still hold the page that was asked for.
     */
    private var mCurrentPageNum = 1
    /**
     * One list shared by the adapter, the empty view check and the click handler, which indexes it
     * by position.
     */
    private val mDataSource: MutableList<PushMsgEntity> = mutableListOf()
    private lateinit var mAdapter: MsgPushListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }

        mViewModel.rspSetMsgReadByTypeLD.observe(this) {
        }

        // 4=审核通知 5=浏览收藏 6=投递面试 0=系统消息
        mViewModel.rspGetCmsPushLogListLD.observe(this) {
            quickSetNewData(mCurrentPageNum, 20, it.getPagingList(), mDataSource, mAdapter)
            mBinding.evEmpty.setVisible(mDataSource.isEmpty())
            // Runs after every loaded page, so later pages also mark the current category read
            // again.
            mViewModel.reqSetMsgReadByType(mCurrentPushType)
        }
    }

    override fun initBinding() {
        super.initBinding()

        // Example: "3" selects the tab with key "6"; a missing extra gives "1", the first tab; a
        // value outside "1" to "4" selects no tab and leaves the type empty.
        val index = intent.getStringExtra("index") ?: "1"

        mAdapter = MsgPushListAdapter(R.layout.item_push_msg_detail, mDataSource)
        mAdapter.setOnLoadMoreListener(this, mBinding.rvContent)
        mAdapter.disableLoadMoreIfNotFullPage()
        mAdapter.setOnMsgClickListener {
            val item = mDataSource[it]
            // Only skipDetail text containing "pageAndroid" is parsed as a navigation target; a
            // tap on any other message does nothing.
            if (item.skipDetail.isNotEmptyy()) {
                if (item.skipDetail!!.contains("pageAndroid")) {
                    naviToDetailPage(item.skipDetail)
                }
            }
        }

        val tabEntityList = mutableListOf<TabEntity>()
        tabEntityList.add(TabEntity("4", "审核通知", index == "1"))
        tabEntityList.add(TabEntity("5", "浏览收藏", index == "2"))
        tabEntityList.add(TabEntity("6", "投递面试", index == "3"))
        tabEntityList.add(TabEntity("0", "系统消息", index == "4"))
        mCurrentPushType = tabEntityList.find { it.isSelect }?.key ?: ""
        mBinding.tlTab.setTabs(tabEntityList)
        mBinding.tlTab.setOnTabSelectListener {
            // The listener passes the selected tabs; the first one's key becomes the type, or an
            // empty string if none is selected.
            mCurrentPushType = if (it.isNotEmpty()) {
                it[0].key
            } else {
                ""
            }
            onRefreshRequested()
        }

        mBinding.rvContent.adapter = mAdapter
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    private fun naviToDetailPage(ext: String?) {
        // Gson yields null for a null string, and the method then returns without navigating.
        val skipDetail = Gson().fromJson(ext, TimSysNotificationEntity::class.java) ?: return
        if (skipDetail.pageAndroid.isNotEmptyy()) {
            val pageAndroid = skipDetail.pageAndroid!!
            val bundle = Bundle()
            // Each parameter with a non-empty key and value becomes a string extra; if a key
            // repeats, the later value overwrites the earlier one in the Bundle.
            skipDetail.pageParam?.let { pageParamList ->
                if (pageParamList.isNotEmpty()) {
                    for (index in pageParamList.indices) {
                        val pageParam = pageParamList[index]
                        if (pageParam.pKey.isNotEmptyy() && pageParam.pValue.isNotEmptyy()) {
                            bundle.putString(pageParam.pKey!!, pageParam.pValue!!)
                        }
                    }
                }
            }
            pageAndroid.let { TUICore.startActivity(it, bundle) }
        }
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    /**
     * Every request that should replace the list goes through here so that it restarts at page 1.
     */
    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        mLoadMoreJob?.cancel()
        mViewModel.reqGetCmsPushLogList(mCurrentPushType, mCurrentPageNum)
    }

    override fun onLoadMoreRequested() {
        // The page is advanced before requesting, so after page 1 the next scroll to the end asks
        // for page 2.
        mCurrentPageNum += 1
        mLoadMoreJob = mViewModel.reqGetCmsPushLogList(mCurrentPushType, mCurrentPageNum)
    }
}
