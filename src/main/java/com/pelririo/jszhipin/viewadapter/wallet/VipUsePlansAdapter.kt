/*
 * Binds each membership plan to a row showing its name, simplified price, and labelled start and
 * end dates. The background is highlighted when isSelect is set. A tap on the content area reports
 * the row position to the single callback stored by setOnContentClickListener. The adapter never
 * changes isSelect itself, so the caller must update the flags and refresh the list.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.api.rsp.MembershipPlansDetailsResponse
import com.pelririo.jszhipin.util.parseToYHMDateString
import com.pelririo.jszhipin.util.toSimple

class VipUsePlansAdapter (
    context: Context,
    layoutId: Int,
    list: List<MembershipPlansDetailsResponse>
) : CommonAdapter<MembershipPlansDetailsResponse>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null


    override fun convert(holder: ViewHolder, item: MembershipPlansDetailsResponse, position: Int) {
        holder.setText(R.id.tv_name, item.plansName)
            .setText(R.id.tv_money, item.plansPrice.toSimple())
            .setText(R.id.tv_start, "起：${item.startDate.parseToYHMDateString()}")
            .setText(R.id.tv_end, "止：${item.endDate.parseToYHMDateString()}")
            .setBackgroundRes(
                R.id.ll_content,
                if (item.isSelect) R.drawable.bg_vip_select else R.drawable.bg_white_r5
            )
            .setOnClickListener(R.id.ll_content) {
                // Passes the position captured when this row was bound; if no listener has been
                // set, the tap does nothing.
                mOnContentClickListener?.let { it(position) }
            }
    }

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }
}
