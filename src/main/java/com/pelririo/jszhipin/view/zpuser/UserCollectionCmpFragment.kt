/*
 * Fills a company-collection list through CommonListFragment's paging hooks. Each request produces
 * twenty empty strings locally after a one-second delay, and they are merged by page index into
 * mDataSource.
 */
package com.pelririo.jszhipin.view.zpuser

import androidx.recyclerview.widget.RecyclerView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.view.common.CommonListFragment
import com.pelririo.jszhipin.viewadapter.zpuser.UserCollectionCmpAdapter

/**
 * Description: 个人中心-我的收藏公司
 */
class UserCollectionCmpFragment : CommonListFragment() {
    private val mDataSource = mutableListOf<String>()

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return UserCollectionCmpAdapter(R.layout.item_zp_user_collection_cmp, mDataSource)
    }

    override fun lazyLoadData() {
        onRefreshRequested()
    }

    override fun onRefreshRequested() {
        mCurrentPageIndex = 1
        getNewData()
    }

    override fun onLoadMoreRequested() {
        mCurrentPageIndex++
        getNewData()
    }

    private fun getNewData() {
        // Only a first-page load turns on the refresh indicator; later pages leave it alone.
        if (mCurrentPageIndex == 1) {
            setRefreshing(true)
        }

        // Runs on the RecyclerView's main-thread handler after 1000 ms, and reads
        // mCurrentPageIndex at that moment.
        mBinding.rvContent.postDelayed({
            if (mCurrentPageIndex == 1) {
                setRefreshing(false)
            }

            val newData = mutableListOf<String>(
            ).apply {
                // Each page always holds exactly 20 items.
                for (i in 0 until 20) {
                    add("")
                }
            }

            quickSetNewData(mCurrentPageIndex, newData, mDataSource)
            mBinding.emptyView.setVisible(mDataSource.isEmpty())
        }, 1000)
    }
}
