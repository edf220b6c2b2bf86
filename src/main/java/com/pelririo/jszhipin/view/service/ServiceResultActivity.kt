/*
 * Shows the signed-in user's waybill disputes as a paged list split into two tabs, and opens a
 * detail screen when an item is tapped. Refresh, tab changes and load-more all go through the view
 * model with the current status and page number. The results come back through LiveData and are
 * merged into mDataSource, the list the adapter also holds. The page counter is shared state:
 * refresh resets it to 1 and load-more bumps it, and each arriving result is handled against its
 * value at that moment.
 */
package com.pelririo.jszhipin.view.service

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityServiceResultBinding
import com.pelririo.jszhipin.entity.WaybillOrderDisputeEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.viewadapter.service.ServiceResultAdapter
import com.pelririo.jszhipin.viewmodel.service.ServiceResultVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class ServiceResultActivity :Hilt_ServiceResultActivity<ActivityServiceResultBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var mAdapter: ServiceResultAdapter
    /**
     * Created on first use; the observers and every request go through this same instance.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[ServiceResultVM::class.java] }

    /** 当前的状态 */
    private var mCurrentStatus = "0"

    /** 当前的页码 */
    private var mCurrentPageNum = 1

    /**
     * Backs the adapter directly, so the click handler's index and the empty-view check both read
     * this list.
     */
    private val mDataSource = mutableListOf<WaybillOrderDisputeEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stvTitle.setupSimpleTitleView()
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()
        // The view model's loading flag drives the swipe-refresh spinner in both directions.
        mViewModel.loadingLD.observe(this){
            mBinding.srlRefresh.isRefreshing = it
        }

        mViewModel.serviceResultLD.observe(this) {
            // Uses a page size of 20 and the page number as it stands when the data arrives, not
            // when it was requested.
            quickSetNewData(mCurrentPageNum,20,it.getPagingList(),mDataSource,mAdapter)
            mBinding.evEmpty.isVisible = mDataSource.isEmpty()
        }
    }

    override fun initBinding() {
        super.initBinding()
        // Passes the shared mDataSource instance, so changes made by quickSetNewData show up in
        // the adapter without a copy.
        mAdapter = ServiceResultAdapter(R.layout.item_service_result,mDataSource)
        mAdapter.setOnLoadMoreListener(this,mBinding.rvContent)
        mAdapter.disableLoadMoreIfNotFullPage()
        mAdapter.setOnContentClickListener {
            val intent = Intent(this,ServiceResultDetailActivity::class.java)
            // The clicked position indexes mDataSource, which matches the adapter because they
            // share the list.
            intent.putExtra("order",mDataSource[it])
            startActivity(intent)
        }

        mBinding.apply {
            srlRefresh.setOnRefreshListener {
                onRefreshRequested()
            }

            tlTab.apply {
                tabPadding = 12f
                setTabs(mutableListOf("待处理","已处理"))
                textSelectSize = 15f
                setOnTabSelectListener(object :OnTabSelectListener{
                    override fun onTabSelect(position: Int) {
                        // The tab index becomes the status string: tab 0 gives "0" (the starting
                        // value) and tab 1 gives "1".
                        mCurrentStatus = position.toString()
                        onRefreshRequested()
                    }

                    override fun onTabReselect(position: Int) {

                    }
                })
            }


            rvContent.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(this@ServiceResultActivity)
            }
        }
    }


    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    /**
     * Resets to page 1 before asking, so the next load-more asks for page 2.
     */
    private fun onRefreshRequested(){
        mCurrentPageNum = 1
        BasicDataProxy.currentUserInfo?.apply {
            mLoadMoreJob?.cancel()
            // A null phone is sent as an empty string; nothing is requested while no user info is
            // cached.
            mViewModel.getServiceResultList(phone?:"",mCurrentStatus,mCurrentPageNum)
        }

    }

    override fun onLoadMoreRequested() {
        // Bumped before the request, so after page 1 the next call asks for page 2; it still bumps
        // when user info is null.
        mCurrentPageNum++
        BasicDataProxy.currentUserInfo?.apply {
            mLoadMoreJob = mViewModel.getServiceResultList(phone?:"",mCurrentStatus,mCurrentPageNum)
        }
    }
}
