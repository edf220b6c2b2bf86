/*
 * Shows a horizontal list of membership plans and, below it, a vertical list of the rights in the
 * selected plan. Both adapters are built on lists owned by this activity. The response observer
 * and the plan click handler change those lists in place and then notify the adapters. The
 * observer therefore needs both adapters to be assigned in initBinding before it first fires.
 */
package com.pelririo.jszhipin.view.wallet

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpVipUseDetailBinding
import com.pelririo.jszhipin.entity.api.rsp.MembershipPlansDetailsResponse
import com.pelririo.jszhipin.entity.api.rsp.MembershipPlansUser
import com.pelririo.jszhipin.viewadapter.wallet.VipUsePlansAdapter
import com.pelririo.jszhipin.viewadapter.wallet.VipUseRightsAdapter
import com.pelririo.jszhipin.viewmodel.wallet.VipUseDetailVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 职聘-会员使用详情
 */
@AndroidEntryPoint
class VipUseDetailActivity :
    Hilt_VipUseDetailActivity<ActivityZpVipUseDetailBinding>() {
    /**
     * Created on first access and scoped to this activity, so it outlives configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(VipUseDetailVM::class.java)
    }

    private lateinit var mVipPlansAdapter: VipUsePlansAdapter
    private lateinit var mVipRightsAdapter: VipUseRightsAdapter
    /**
     * The adapters keep a reference to these same list objects, so updates must clear and refill
     * them in place; assigning new lists would leave the adapters showing stale data.
     */
    private val mVipPlansDataSource = mutableListOf<MembershipPlansDetailsResponse>()
    private val mVipRightsDataSource = mutableListOf<MembershipPlansUser>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mViewModel.reqGetMembershipPlansList()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.loadingLD)
        mViewModel.rspMembershipPlansLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                mVipPlansDataSource.clear()
                // The server list replaces the old plans entirely, and the first plan is selected
                // by default.
                mVipPlansDataSource.addAll(it.data!!)
                // 默认选中第一条
                if (mVipPlansDataSource.isNotEmpty()) {
                    mVipPlansDataSource[0].select = true
                    val vipList = mVipPlansDataSource[0].membershipPlansUserList
                    if (vipList != null && vipList.isNotEmpty()) {
                        mVipRightsDataSource.clear()
                        mVipRightsDataSource.addAll(vipList)
                    }
                }
            }
            // Runs even when the request fails, so the lists are only redrawn unchanged in that
            // case.
            mVipPlansAdapter.notifyDataSetChanged()
            mVipRightsAdapter.notifyDataSetChanged()
        }
    }

    override fun initBinding() {
        super.initBinding()
        mVipPlansAdapter = VipUsePlansAdapter(
            this,
            R.layout.item_zp_vip_plans_use,
            mVipPlansDataSource
        ).apply {
            setOnContentClickListener { position ->
                for (index in 0 until mVipPlansDataSource.size) {
                    // Selection is exclusive: with three plans, clicking position 1 sets the flags
                    // to false, true, false.
                    mVipPlansDataSource[index].select = index == position
                }
                mVipPlansAdapter.notifyDataSetChanged()

                // 切换数据
                mVipRightsDataSource.clear()
                val vipList = mVipPlansDataSource[position].membershipPlansUserList
                // A plan with a null rights list shows an empty rights list rather than keeping
                // the previous plan's rights.
                mVipRightsDataSource.addAll(vipList ?: mutableListOf())
                mVipRightsAdapter.notifyDataSetChanged()
            }
        }
        mVipRightsAdapter = VipUseRightsAdapter(
            this,
            R.layout.item_zp_vip_rights,
            mVipRightsDataSource
        )

        mBinding.rvVipPlans.run {
            adapter = mVipPlansAdapter
            layoutManager = LinearLayoutManager(
                this@VipUseDetailActivity,
                RecyclerView.HORIZONTAL,
                false
            )
        }
        mBinding.rvVipRights.run {
            adapter = mVipRightsAdapter
            // Without an orientation argument the layout is vertical.
            layoutManager = LinearLayoutManager(this@VipUseDetailActivity)
        }

        mBinding.tvAction.onClick {
            startActivity(Intent(this@VipUseDetailActivity, VipBuyRecordActivity::class.java))
        }
    }
}
