/*
 * Fills a list row for each waybill order with its order number, a status label, a type label, the
 * order time, and loading and unloading places. Status and type codes are converted to strings and
 * then mapped to labels by DataDictionaryConfig. A tap on the content area reports the row
 * position to the listener set through setOnContentClickListener.
 */
package com.pelririo.jszhipin.viewadapter.service

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.entity.WaybillOrderEntity
import com.pelririo.jszhipin.util.isNotEmptyy

/**
 * 选择订单：订单号、状态、类型、下单时间、装卸货地
 */
class SelectOrderAdapter(layoutId: Int, list: MutableList<WaybillOrderEntity>) :
    BaseQuickAdapter<WaybillOrderEntity, BaseViewHolder>(layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: WaybillOrderEntity, position: Int) {
        // A null order number shows just the prefix. The time drops its last three characters only
        // when it is longer than three, so a 19-character value keeps its first 16 characters;
        // shorter values show unchanged and null shows empty. Each place joins province, city and
        // district with spaces, with null parts left empty, so all three null shows two spaces.
        holder.setText(R.id.tv_order_sn, "订单号：${item.orderSn ?: ""}")
            .setText(R.id.tv_status, DataDictionaryConfig.getWaybillHfOrderStatus(item.orderStatus?.toString(), item.bpmStatus))
            .setText(R.id.tv_type, DataDictionaryConfig.getWaybillOrderType(item.orderType?.toString()))
            // 去掉末尾的秒
            .setText(R.id.tv_time, if (item.orderTime.isNotEmptyy() && item.orderTime!!.length > 3) item.orderTime!!.substring(0, item.orderTime!!.length - 3) else item.orderTime ?: "")
            .setText(R.id.tv_loading_place, "${item.loadingProvince ?: ""} ${item.loadingCity ?: ""} ${item.loadingDistrict ?: ""}")
            .setText(R.id.tv_unload_place, "${item.unloadProvince ?: ""} ${item.unloadCity ?: ""} ${item.unloadDistrict ?: ""}")
            .setOnClickListener(R.id.ll_content) {
                // Does nothing until a listener is set; the position is the one bound for this
                // row.
                mOnContentClickListener?.invoke(position)
            }
    }

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }
}
