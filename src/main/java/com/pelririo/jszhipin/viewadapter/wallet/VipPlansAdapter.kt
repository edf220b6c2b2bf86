/*
 * Renders selectable VIP plan cards. item.isSelect drives the selection icon, three margin views
 * and the selected or unselected background. The plan name, price and description are bound as
 * text, and taps report the position through setOnContentClickListener.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.VipPlanEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimple

/**
 * vip方案列表适配器
 */
class VipPlansAdapter(context: Context, layoutId: Int, list: MutableList<VipPlanEntity>) : CommonAdapter<VipPlanEntity>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: VipPlanEntity, position: Int) {
        // Every view that depends on isSelect is set on each bind, so a refresh after one item's
        // isSelect changes redraws that row in full.
        holder.setGone(R.id.v_margin_select1, item.isSelect)
            .setGone(R.id.v_margin_select2, item.isSelect)
            .setGone(R.id.v_margin_select3, item.isSelect)
            .setGone(R.id.iv_select, item.isSelect)
            .setText(R.id.tv_name, item.plansName)
            .setText(R.id.tv_money, item.plansPrice.toSimple())
            .setText(R.id.tv_info, item.plansDescription)
            .setBackgroundRes(R.id.ll_content, if (item.isSelect) R.mipmap.ic_vip_center_vip_select else R.mipmap.ic_vip_center_vip_unselect)
            .setOnClickListener(R.id.ll_content) {
                mOnContentClickListener?.invoke(position)
            }
        val view = holder.getView(R.id.tv_info) as TextView
        // Strikethrough is applied only when isUnderlinedPrice is exactly "1". The else branch
        // clears the flag because a recycled TextView keeps the paint flags of its previous item.
        if (item.isUnderlinedPrice.isNotEmptyy() && item.isUnderlinedPrice == "1") {
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }
}
