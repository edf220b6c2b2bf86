/*
 * Renders bill records as rows with a title, signed amount, amount color and formatted time.
 * convert builds each part through private helpers keyed on tradingType and payType, and parses
 * dealTime with two date formats held per adapter. The first row hides its top margin view.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.WxBillEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleAmount
import java.text.SimpleDateFormat
import java.util.Locale

class WxBillListAdapter(layoutId: Int, list: MutableList<WxBillEntity>) :
    BaseQuickAdapter<WxBillEntity, BaseViewHolder>(layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: WxBillEntity, position: Int) {
        holder.setGone(R.id.v_top_margin, position == 0)
            .setText(R.id.tv_bill_title, getBillTitle(item))
            .setText(
                R.id.tv_bill_money, getTradeMoneyAddReduce(item.tradingType) + item.tradingPrice.toString().toSimpleAmount()
            )
            .setTextColor(R.id.tv_bill_money, getTradeMoneyTextColor(item.tradingType))
            .setText(R.id.tv_bill_time, getTradeSimpleDate(item.dealTime))
    }

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }


    /**
     * A tradingType of 2 adds the 退 marker after the payType label. For example, payType 1,
     * tradingType 2 and waybillSn "A1" give "接单退-A1". Any payType other than 1 or 2 yields an
     * empty title.
     */
    private fun getBillTitle(item: WxBillEntity): String {
        val refund = if (item.tradingType == 2) {
            "退"
        } else {
            ""
        }
        when (item.payType) {
            1 -> {
                return "接单$refund-${item.waybillSn}"
            }
            2 -> {
                return "改签$refund-${item.waybillSn}"
            }

            else -> return ""
        }
    }


    /**
     * tradingType 1 puts a minus before the amount, 2 puts a plus, and any other type adds
     * nothing.
     */
    private fun getTradeMoneyAddReduce(type: Int): String {
        return when (type) {
            1 -> "-"
            2 -> "+"
            else -> ""
        }
    }

    private fun getTradeMoneyTextColor(type: Int): Int {
        return if (type == 2) mContext.getColor(R.color.color_orange)
        else mContext.getColor(R.color.text_121212)
    }

    /**
     * 订单表单时间
     */
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val mSimpleFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())

    private fun getTradeSimpleDate(dateStr: String?): String {
        return try {
            if (dateStr.isNotEmptyy()) {
                // The input is cut to 20 characters and each T becomes a space, so an ISO-style
                // timestamp fits the yyyy-MM-dd HH:mm:ss pattern. parse reads from the start, so
                // one leftover trailing character does no harm. Null, empty or unparseable input
                // yields an empty string.
                val date = if (dateStr!!.length > 20) {
                    dateStr.substring(0, 20).replace("T", " ")
                } else {
                    dateStr.replace("T", " ")
                }
                mDateFormat.parse(date)?.let {
                    mSimpleFormat.format(it)
                } ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }
}
