/*
 * Binds each report record into a row showing its reason, a handled or unhandled status and its
 * creation time after a fixed prefix. Row taps go by position to one optional callback set through
 * setOnContentClickListener.
 */
package com.pelririo.jszhipin.viewadapter.accusation

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.AccusationEntity

/**
 * 举报列表
 */
class AccusationListAdapter(layoutId: Int, list: MutableList<AccusationEntity>)
    : BaseQuickAdapter<AccusationEntity, BaseViewHolder>(layoutId, list) {

    private var mOnContentClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: AccusationEntity, position: Int) {
        // Only the exact string "1" picks the handled label. Any other value, null included, shows
        // the unhandled one.
        holder.setText(R.id.tv_title, item.reportReason)
                .setText(R.id.tv_status, if (item.reportStatus == "1") "已处理" else "未处理")
                .setText(R.id.tv_time, "举报时间：" + item.createTime)
                .setOnClickListener(R.id.ll_content,{ mOnContentClickListener?.invoke(position) })
    }

    fun setOnContentClickListener(l: ((position: Int) -> Unit)) {
        mOnContentClickListener = l
    }
}
