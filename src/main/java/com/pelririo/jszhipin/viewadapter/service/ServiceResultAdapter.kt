/*
 * Fills a row for each complaint or claim record with its order number, dispute type label, status
 * label, creation time and content. Null text fields show as empty strings. A tap on the content
 * area reports the row position to the listener set through setOnContentClickListener.
 */
package com.pelririo.jszhipin.viewadapter.service

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.WaybillOrderDisputeEntity

/**
 * 处理结果：订单号、投诉/理赔、处理状态、提交时间、提交内容
 */
class ServiceResultAdapter(layoutId: Int, list: MutableList<WaybillOrderDisputeEntity>) :
    BaseQuickAdapter<WaybillOrderDisputeEntity, BaseViewHolder>(layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: WaybillOrderDisputeEntity, position: Int) {
        // Any disputeType other than 0 shows the claim label.
        holder.setText(R.id.tv_order_sn, "订单号：${item.orderSn ?: ""}")
            // 0 为投诉，其他为理赔
            .setText(R.id.tv_dispute_type, if (item.disputeType == 0) "投诉" else "理赔")
            .setText(R.id.tv_dispute_status, when (item.disputeStatus) {
                // Status codes 0, 1 and 2 map to pending, handled and cancelled; any other value,
                // null included, leaves the field blank.
                0 -> "待处理"
                1 -> "已处理"
                2 -> "已取消"
                else -> ""
            })
            .setText(R.id.tv_time, item.createTime ?: "")
            .setText(R.id.tv_content, item.disputeContent ?: "")
            .setOnClickListener(R.id.ll_content) {
                // Position is taken from the bind call, so it refers to this row as bound.
                mOnContentClickListener?.invoke(position)
            }
    }

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }
}
