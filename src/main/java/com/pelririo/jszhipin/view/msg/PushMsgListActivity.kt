package com.pelririo.jszhipin.view.msg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityListWithBottomActionBinding
import com.pelririo.jszhipin.entity.JPushUnReadMsgNum
import com.pelririo.jszhipin.entity.PushMsgListEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.viewmodel.msg.MsgListVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 推送消息分类列表：每类显示最新一条和未读数，点击进入该类的消息列表（PushMsgDetailActivity）
 */
@AndroidEntryPoint
class PushMsgListActivity : Hilt_PushMsgListActivity<ActivityListWithBottomActionBinding>() {

    private val mViewModel by lazy { ViewModelProvider(this)[MsgListVM::class.java] }

    /** 推送类型 stype：0 系统消息，4 审核消息，5 收藏消息，6 面试消息（与 MainVM 统计未读的类型一致） */
    private val mDataSource = mutableListOf(
        PushMsgListEntity(R.mipmap.ic_logo_round, "系统消息", "暂无消息", 0, "", "0"),
        PushMsgListEntity(R.mipmap.ic_logo_round, "审核消息", "暂无消息", 0, "", "4"),
        PushMsgListEntity(R.mipmap.ic_logo_round, "收藏消息", "暂无消息", 0, "", "5"),
        PushMsgListEntity(R.mipmap.ic_logo_round, "面试消息", "暂无消息", 0, "", "6")
    )

    private lateinit var mAdapter: PushMsgListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mBinding.stvTitle.setTitleText("消息通知")
    }

    override fun onResume() {
        super.onResume()
        onRefreshRequested()
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.llAction.visibility = View.GONE
        mBinding.emptyView.visibility = View.GONE
        mAdapter = PushMsgListAdapter(this, mDataSource)
        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvContent.adapter = mAdapter
        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        // 每类最新一条
        mViewModel.rspMessageNewLD.observe(this) {
            if (it != null && it.isSuccess) {
                it.getListData().forEach { remote ->
                    mDataSource.firstOrNull { item -> item.stype == remote.pushType.toString() }?.apply {
                        content = remote.content
                        lastMsgTime = remote.createTime
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        // 未读数
        mViewModel.unReadMsgNumLD.observe(this) {
            updateUnReadNum(it)
        }
    }

    private fun onRefreshRequested() {
        mViewModel.reqGetMessageNew()
        mViewModel.countJPushUnReadMsgNum()
    }

    private fun updateUnReadNum(num: JPushUnReadMsgNum) {
        mDataSource.forEach {
            it.unReadNum = when (it.stype) {
                "0" -> num.countSys
                "4" -> num.countApprove
                "5" -> num.countCollect
                "6" -> num.countInterview
                else -> 0
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun openDetail(item: PushMsgListEntity) {
        mViewModel.updateReadByStype(item.stype)
        startActivity(Intent(this, PushMsgDetailActivity::class.java).apply {
            putExtra("stype", item.stype)
            putExtra("title", item.title)
        })
    }

    private inner class PushMsgListAdapter(context: Context, list: List<PushMsgListEntity>) :
        CommonAdapter<PushMsgListEntity>(context, R.layout.item_push_msg, list) {
        override fun convert(holder: ViewHolder, item: PushMsgListEntity, position: Int) {
            holder.setImageResource(R.id.iv_icon, item.iconResId)
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.lastMsgTime)
                .setText(R.id.tv_num, if (item.unReadNum > 99) "99+" else item.unReadNum.toString())
                .setGone(R.id.tv_num, item.unReadNum > 0)
                .setOnClickListener(R.id.ll_content) { openDetail(item) }
        }
    }
}
