/*
 * Binds each membership right to a row with its name and two counts, each followed by a
 * one-character unit. The first count is the rights sum minus dayUsageNum, and the second is the
 * total minus the used value.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.api.rsp.MembershipPlansUser
import com.pelririo.jszhipin.util.isNotEmptyy

class VipUseRightsAdapter(
    context: Context,
    layoutId: Int,
    list: List<MembershipPlansUser>
) : CommonAdapter<MembershipPlansUser>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null


    override fun convert(holder: ViewHolder, item: MembershipPlansUser, position: Int) {

        // Null values count as zero. With rightsSum 5 and dayUsageNum 2 the first count is 3, and
        // with totalValue 10 and usedValue 4 the second count is 6.
        var day = 0
        var dayUserNum1 = 0
        try {
            val use = item.usedValue ?: 0
            val total = item.totalValue ?: 0
            val dayNum = item.dayUsageNum ?: 0
            day = (item.rightsSum ?: 0) - dayNum
            dayUserNum1 = total - use
        } catch (e: Exception) {
            // keep the counts computed so far
        }
        // Only the last character of rightUnit is shown, so a unit "ab" appears as "b". When
        // isNotEmptyy fails, no unit is appended.
        val units = if (item.rightUnit.isNotEmptyy()) {
            item.rightUnit!!.last()
        } else {
            ""
        }
        holder.setText(R.id.tv_name, item.rightName)
            .setText(
                R.id.tv_simple,
                "${day}$units"
            )
            .setText(R.id.tv_vip, "${dayUserNum1}${units}")
    }

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }
}
