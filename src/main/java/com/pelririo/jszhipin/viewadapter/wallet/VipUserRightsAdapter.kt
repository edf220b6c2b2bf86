/*
 * Binds each membership right to a row with its name and remaining count. Taps on the content area
 * are reported by position to the callback set through setOnContentClickListener.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.api.rsp.MembershipPlansUser

class VipUserRightsAdapter(
    context: Context?,
    layoutId: Int,
    list: List<MembershipPlansUser>
) : CommonAdapter<MembershipPlansUser>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null


    override fun convert(holder: ViewHolder, item: MembershipPlansUser, position: Int) {
        // The count is totalValue minus usedValue with the 次 suffix, so 10 and 3 show "7次". If
        // either value is null, the row shows "/" instead.
        holder.setText(R.id.tv_name, item.rightName)
            .setText(
                R.id.tv_num,
                if (item.totalValue != null && item.usedValue != null) {
                    "${item.totalValue!! - item.usedValue!!}次"
                } else {
                    "/"
                }
            )
            .setOnClickListener(R.id.ll_content) {
                mOnContentClickListener?.let { it(position) }
            }
    }

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }
}
