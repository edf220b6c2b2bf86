/*
 * Fills each VIP purchase record row with the creation time as the title, the plan name, the price
 * prefixed with ￥, and a validity range from startDate to endDate. The util extensions
 * parseToYMdHsDateString and parseToYHMDateString format the dates, and toSimple formats the
 * price. The row's text comes only from these fields of VipPlanEntity.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.VipPlanEntity
import com.pelririo.jszhipin.util.parseToYHMDateString
import com.pelririo.jszhipin.util.parseToYMdHsDateString
import com.pelririo.jszhipin.util.toSimple

/**
 * 购买会员记录适配器
 */
class BuyRecordAdapter(layoutId: Int, list: MutableList<VipPlanEntity>) : BaseQuickAdapter<VipPlanEntity, BaseViewHolder>(layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: VipPlanEntity, position: Int) {
        holder.setText(R.id.tv_title, item.createTime.parseToYMdHsDateString())
            .setText(R.id.tv_name, item.plansName)
            .setText(R.id.tv_money, "￥${item.plansPrice.toSimple()}")
            .setText(R.id.tv_time, "有效期：${item.startDate.parseToYHMDateString()} ~ ${item.endDate.parseToYHMDateString()}")
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }
}
