/*
 * Binds withdrawal option entries to rows showing dictLabel and remark. Each row is styled as
 * selected or unselected from the entry's isSelect flag. Taps on the content area are forwarded by
 * position to the callback set via setOnContentClickListener.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.DictDataEntity

class WithdrawalAdapter(
    context: Context,
    layoutId: Int,
    list: List<DictDataEntity>
) : CommonAdapter<DictDataEntity>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null


    override fun convert(holder: ViewHolder, item: DictDataEntity, position: Int) {
        // Both branches set the background and the text color, so a reused row never keeps the
        // previous entry's selected styling.
        if (item.isSelect) {
            holder.setBackgroundRes(R.id.ll_content, R.drawable.bg_withdrawal_selected)
                .setTextColor(R.id.tv_name, 0xfffd3d5b.toInt())
        } else {
            holder.setBackgroundRes(R.id.ll_content, R.drawable.bg_withdrawal_unselected)
                .setTextColor(R.id.tv_name, 0xff333333.toInt())
        }

        holder.setText(R.id.tv_name, item.dictLabel)
            .setText(R.id.tv_info, item.remark)
            .setOnClickListener(R.id.ll_content) {
                mOnContentClickListener?.let { it(position) }
            }
    }

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }
}
