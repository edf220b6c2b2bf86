/*
 * Shows the current user's waybill orders page by page, filtered by a status tab, and hands the
 * tapped order back to the caller as the "order" extra with RESULT_OK. A first load, a swipe
 * refresh or a tab change resets the page to 1 and cancels any pending load-more job. Scrolling to
 * the end advances the page instead. Every page arrives through waybillOrderLD and is merged into
 * mDataSource using mCurrentPageNum, so the counter must still match the request that produced the
 * data.
 */
package com.pelririo.jszhipin.view.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.view.BaseBindingActivity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityServiceSelectOrderBinding
import com.pelririo.jszhipin.entity.WaybillOrderEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.viewadapter.service.SelectOrderAdapter
import com.pelririo.jszhipin.viewmodel.service.SelectOrderVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class SelectOrderActivity:Hilt_SelectOrderActivity<ActivityServiceSelectOrderBinding>(), BaseQuickAdapter.RequestLoadMoreListener {
    private val mViewModel by lazy { ViewModelProvider(this)[SelectOrderVM::class.java] }
    /**
     * An empty string means no status filter (the first tab). Otherwise it holds the tab index as
     * text, e.g. the third tab gives "2".
     */
    private var mCurrentOrderStatus = ""
    /**
     * This 1-based page number is shared by refresh and load-more, and it is read again when a
     * result arrives.
     */
    private var mCurrentPageNum = 1

    private val mDataSource = mutableListOf<WaybillOrderEntity>()
    private lateinit var mAdapter:SelectOrderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.loadingLD.observe(this){
            mBinding.srlRefresh.isRefreshing = it
        }
        mViewModel.waybillOrderLD.observe(this){
            // The current page number and a page size of 20 tell the helper which page this result
            // belongs to.
            quickSetNewData(mCurrentPageNum,20,it.getPagingList(),mDataSource,mAdapter)
            // The empty view appears only when the merged list has no entries.
            mBinding.evEmpty.isVisible = mDataSource.isEmpty()
        }
    }

    override fun initBinding() {
        super.initBinding()
        mAdapter = SelectOrderAdapter(R.layout.item_service_select_order, mDataSource).apply {
            setOnLoadMoreListener(this@SelectOrderActivity,mBinding.rvContent)//设置加载更多监听
            disableLoadMoreIfNotFullPage()//如果当前页面数量不满一页，关闭加载更多
            setOnContentClickListener {
                val intent = Intent()
                // The click index points into mDataSource, the same list the adapter displays.
                intent.putExtra("order",mDataSource[it])
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
        mBinding.tlTab.apply {
            setTabPadding(12f)
            setTabs(mutableListOf("全部","待运输","运输中","待结算","已完成"))
            setTextSelectSize(15f)

            setOnTabSelectListener(object :OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    mCurrentOrderStatus = if (position == 0) "" else "$position"
                    onRefreshRequested()
                }

                // Tapping the selected tab again does not reload.
                override fun onTabReselect(position: Int) {}

            })
        }
        mBinding.rvContent.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@SelectOrderActivity)
        }
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    private fun onRefreshRequested(){
        mCurrentPageNum = 1
        // With no user signed in, no request is sent, but the page is still reset to 1.
        if (BasicDataProxy.getCurrentUserInfo() != null){
            mLoadMoreJob?.cancel()
            mViewModel.getOrderList(BasicDataProxy.getCurrentUserInfo()!!.idCardNumber?:"",mCurrentOrderStatus,mCurrentPageNum)
        }
    }

    override fun onLoadMoreRequested() {
        // The counter advances before the user check, so it moves on even when no request is sent.
        mCurrentPageNum++
        if (BasicDataProxy.getCurrentUserInfo() != null){
            mLoadMoreJob = mViewModel.getOrderList(BasicDataProxy.getCurrentUserInfo()!!.idCardNumber?:"",mCurrentOrderStatus,mCurrentPageNum)
        }
    }

}
