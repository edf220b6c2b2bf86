/*
 * Shows a VIP membership page. It asks VipCenterVM for the membership plans, then fills a header
 * with the user's current membership, a horizontal strip of owned rights, and a plan list that the
 * tab strip splits into type "0" and type "1" plans. The response is copied into
 * mVipPlansDataSourceFull, and onSelectVipType filters it into the list the plans adapter shows.
 * onSelectVipRights then marks one plan, fills its rights and price, and stores its id and amount.
 * The action button passes that id and amount to UniPayActivity, and an OK result sets this
 * activity's result and reloads the plans.
 */
package com.pelririo.jszhipin.view.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.flyco.tablayout.listener.OnTabSelectListener
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpVipCenterBinding
import com.pelririo.jszhipin.entity.VipPlanEntity
import com.pelririo.jszhipin.entity.VipPlanRightEntity
import com.pelririo.jszhipin.entity.api.rsp.MembershipPlansUser
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.util.makeCall
import com.pelririo.jszhipin.util.parseToYHMDateString
import com.pelririo.jszhipin.util.toSimple
import com.pelririo.jszhipin.view.web.FullWebActivity
import com.pelririo.jszhipin.viewadapter.wallet.VipPlansAdapter
import com.pelririo.jszhipin.viewadapter.wallet.VipRightsAdapter
import com.pelririo.jszhipin.viewadapter.wallet.VipUserRightsAdapter
import com.pelririo.jszhipin.viewmodel.wallet.VipCenterVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipCenterActivity :
    Hilt_VipCenterActivity<ActivityZpVipCenterBinding>() {

    /**
     * The adapters hold references to these lists, so the lists are only cleared and refilled in
     * place, never reassigned. mVipPlansDataSource is the subset of mVipPlansDataSourceFull for
     * the current tab.
     */
    private val mVipPlansDataSource = mutableListOf<VipPlanEntity>()
    private val mVipPlansDataSourceFull = mutableListOf<VipPlanEntity>()
    private val mVipRightsDataSource = mutableListOf<VipPlanRightEntity>()
    private val mVipUserRightsDataSource = mutableListOf<MembershipPlansUser>()

    private lateinit var mVipPlansAdapter: VipPlansAdapter

    private lateinit var mVipRightsAdapter: VipRightsAdapter

    private lateinit var mVipUserRightsAdapter: VipUserRightsAdapter

    private val mViewModel: VipCenterVM by lazy {
        ViewModelProvider(this).get(VipCenterVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // Every load goes through reqGetMembershipPlansList and ends in the rspMembershipPlansLD
        // observer. This covers the first load, pull-to-refresh and the reload after payment.
        mViewModel.reqGetMembershipPlansList()
    }

    override fun initObserve() {
        super.initObserve()
        //加载状态
        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        // This observer uses the lateinit adapters, so initBinding must have assigned them before
        // the first response arrives. The two notify calls at the end run even when the response
        // failed.
        mViewModel.rspMembershipPlansLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                // A non-null membershipPlansUser means an active membership, and its endDate is
                // formatted into the validity line. Otherwise the validity line is hidden.
                if (it.data!!.membershipPlansUser != null) {
                    mBinding.tvVipTime.visibility = View.VISIBLE
                    mBinding.tvVipTime.text =
                        "有效期：${parseToYHMDateString(it.data!!.membershipPlansUser!!.endDate)}"
                    mBinding.tvVipTitle.text = "尊敬的VIP会员"
                } else {
                    mBinding.tvVipTime.visibility = View.GONE
                    mBinding.tvVipTitle.text = "开通VIP享会员权益"
                }

                if (!it.data!!.membershipPlansUserList.isNullOrEmpty()) {
                    mBinding.llVipNum.visibility = View.VISIBLE
                    mVipUserRightsDataSource.clear()
                    mVipUserRightsDataSource.addAll(it.data!!.membershipPlansUserList!!)
                    mVipUserRightsAdapter.notifyDataSetChanged()
                    // The page indicator is shown only when there are more than four owned rights.
                    // For example, five items show it and four hide it.
                    if (mVipUserRightsDataSource.size > 4) {
                        mBinding.trIndicator.visibility = View.VISIBLE
                    } else {
                        mBinding.trIndicator.visibility = View.GONE
                    }
                } else {
                    mBinding.llVipNum.visibility = View.GONE
                }

                // When the plan list comes back null or empty, the full list and the current
                // selection are left as they were.
                if (!it.data!!.membershipPlansList.isNullOrEmpty()) {
                    mVipPlansDataSourceFull.clear()
                    mVipPlansDataSourceFull.addAll(it.data!!.membershipPlansList!!)
                    // Filtering again with the tab that is already selected keeps the user on that
                    // tab after a refresh.
                    onSelectVipType(mBinding.tlType.currentTab)
                }
            }
            mVipPlansAdapter.notifyDataSetChanged()
            mVipRightsAdapter.notifyDataSetChanged()
        }
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.srlRefresh.setOnRefreshListener {
            mViewModel.reqGetMembershipPlansList()
        }

        mBinding.tlType.setTabs(mutableListOf("VIP", "VIP权益"))
        mBinding.tlType.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                onSelectVipType(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        mBinding.llConnectKf.onClick {
            SimpleBottomDialog(this@VipCenterActivity)
                .setTitle("400-000-0000")
                .setPositiveClickedAutoDismiss(true)
                .setPositiveText("呼叫")
                .setOnPositiveClickListener {
                    makeCall(this@VipCenterActivity, "400-000-0000")
                }.show()
        }

        mBinding.tvVipAgreement.onClick {
            val intent = Intent(this@VipCenterActivity, FullWebActivity::class.java)
            intent.putExtra("url", "https://app.example/agreement/vip")
            startActivity(intent)
        }

        mVipPlansAdapter = VipPlansAdapter(this, R.layout.item_zp_vip_plans, mVipPlansDataSource)
        mVipPlansAdapter.setOnContentClickListener {
            onSelectVipRights(it)
        }
        mVipRightsAdapter = VipRightsAdapter(
            this,
            R.layout.item_zp_vip_rights,
            mVipRightsDataSource
        )
        mVipUserRightsAdapter = VipUserRightsAdapter(
            this,
            R.layout.item_zp_vip_rights_num,
            mVipUserRightsDataSource
        )
        mBinding.rvVipPlans.adapter = mVipPlansAdapter
        mBinding.rvVipPlans.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mBinding.rvVipRights.adapter = mVipRightsAdapter
        mBinding.rvVipRights.layoutManager = LinearLayoutManager(this)

        mBinding.rvRightsNum.adapter = mVipUserRightsAdapter
        mBinding.rvRightsNum.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mBinding.trIndicator.bindRecyclerView(mBinding.rvRightsNum)

        mBinding.flVipNumDetail.onClick {
            startActivity(Intent(this@VipCenterActivity, VipUseDetailActivity::class.java))
        }

        mBinding.tvAction.onClick {
            // The id and amount come from the last onSelectVipRights call. With no selectable plan
            // the id is empty, so a toast is shown instead of opening payment.
            if (mCurrentPlansId.isNotEmptyy()) {
                mLauncher.launch(Intent(this@VipCenterActivity, UniPayActivity::class.java).apply {
                    putExtra("plansId", mCurrentPlansId)
                    putExtra("amount", mCurrentPayAmount)
                })
            } else {
                showToast("未获取到套餐id")
            }
        }
    }

    /**
     * Tab 0 keeps plans whose plansType is "0", and any other tab keeps type "1". Plans with other
     * or empty types appear under neither tab. After filtering, the first plan is selected; on an
     * empty result this shows the no-plans view instead.
     */
    private fun onSelectVipType(currentTab: Int) {
        mVipPlansDataSource.clear()
        if (mVipPlansDataSourceFull.isNotEmpty()) {
            //0vip   1vip权益
            val toList = if (currentTab == 0) {
                mVipPlansDataSourceFull.filter { plan -> plan.plansType.isNotEmptyy() && plan.plansType == "0" }
            } else {
                mVipPlansDataSourceFull.filter { plan -> plan.plansType.isNotEmptyy() && plan.plansType == "1" }
            }
            mVipPlansDataSource.addAll(toList)
        }
        //默认选中第一个
        onSelectVipRights(0)
    }

    private var mCurrentPlansId = ""
    private var mCurrentPayAmount = ""
    /**
     * position must be a valid index into the filtered list. It is 0 after a tab change, or the
     * clicked row from the plans adapter.
     */
    private fun onSelectVipRights(position: Int) {
        if (mVipPlansDataSource.isNotEmpty()) {
            mBinding.llRightsContent.visibility = View.VISIBLE
            mBinding.tvVipPlansNull.visibility = View.GONE
            // Exactly one plan ends up with isSelect true, so the adapter can highlight it after
            // the notify call below.
            for (i in 0 until mVipPlansDataSource.size) {
                mVipPlansDataSource[i].isSelect = i == position
            }
            val item = mVipPlansDataSource[position]
            //更新权益
            mVipRightsDataSource.clear()
            val mutableList = item.rightsMappingList
            if (mutableList != null) {
                mVipRightsDataSource.addAll(mutableList)
            }
            mVipRightsAdapter.notifyDataSetChanged()
            //更新vip价格 显示
            mBinding.tvMoney.text = item.plansPrice.toSimple()
            // Type "1" plans are priced per use, and they show their remark text instead of the
            // rights list when a remark is present. Other plans are priced per period; for
            // example, a plansDuration of 30 gives the unit 元/30天.
            if (item.plansType.isNotEmptyy() && item.plansType == "1") {
                //金额单位替换为天、次
                mBinding.tvMoneyUnit.text = "元/次"
                if (item.remark.isNotEmptyy()) {
                    mBinding.llRightsList.visibility = View.GONE
                    mBinding.llRightsText.visibility = View.VISIBLE
                    mBinding.tvRightsText.text = item.remark
                } else {
                    mBinding.llRightsList.visibility = View.VISIBLE
                    mBinding.llRightsText.visibility = View.GONE
                }
            } else {
                //金额单位替换为天、次
                mBinding.tvMoneyUnit.text = "元/${item.plansDuration.toString()}天"
                mBinding.llRightsList.visibility = View.VISIBLE
                mBinding.llRightsText.visibility = View.GONE
            }
            // These two fields are what the action button sends to UniPayActivity.
            mCurrentPlansId = item.plansId ?: ""
            mCurrentPayAmount = item.plansPrice.toSimple()
        } else {
            // With no plans on this tab, the price, unit and stored id and amount are reset. This
            // stops the action button from starting a payment for a plan left over from another
            // tab.
            mBinding.tvMoney.text = "暂无"//价格显示
            mBinding.tvMoneyUnit.text = ""
            mCurrentPlansId = ""
            mCurrentPayAmount = ""

            mVipRightsDataSource.clear()
            mBinding.llRightsContent.visibility = View.GONE
            mBinding.tvVipPlansNull.visibility = View.VISIBLE
        }
        mVipPlansAdapter.notifyDataSetChanged()
        //更新权益显示
        mVipRightsAdapter.notifyDataSetChanged()
    }


    /**
     * The launcher is created as a property initializer, so it is registered at construction,
     * before the activity is started, as AndroidX requires.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
            if (it.isResultOK()) {
                // Reports RESULT_OK to whoever opened this page when the payment screen returns
                // OK, then reloads the plans so the header and rights reflect the new state.
                setResult(RESULT_OK)
                //刷新页面
                mViewModel.reqGetMembershipPlansList()
            }
        }
}
