/*
 * Shows one VIP right per row: its name, its regular price joined with rightUnit, and its VIP
 * value joined with unit.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.VipPlanRightEntity
import com.pelririo.jszhipin.util.isNotEmptyy

/**
 * Vip专享权益适配器
 */
class VipRightsAdapter(context: Context, layoutId: Int, list: MutableList<VipPlanRightEntity>) : CommonAdapter<VipPlanRightEntity>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: VipPlanRightEntity, position: Int) {
        holder.setText(R.id.tv_name, item.rightName)
            .setText(R.id.tv_simple, if (item.rightPrice.isNotEmptyy()) "${item.rightPrice}${item.rightUnit}" else "/")
            .setText(R.id.tv_vip, "${item.rightVipValue}${item.unit}")
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }
}
