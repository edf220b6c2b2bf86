/*
 * Renders wallet bill rows. Each BillEntity's tradingType picks an icon, a title, an amount sign
 * and an amount color through the private when-mappers, and dealTime is reformatted for display. A
 * row can also show a header, driven by isShowHeader, that carries timeStr and the spending taken
 * from money. Taps on the row body are forwarded by position to the callback given to
 * setOnContentClickListener.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import android.view.View
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.BillEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleAmount
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 账单列表适配器
 */
class BillListAdapter(layoutId: Int, list: MutableList<BillEntity>) : BaseQuickAdapter<BillEntity, BaseViewHolder>(layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null
    /**
     * Every bind reuses both formatters, and SimpleDateFormat is not thread-safe, so
     * getTradeSimpleDate must stay on one thread.
     */
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val mSimpleFormat = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: BillEntity, position: Int) {
        holder.getView<View>(R.id.ll_content).setOnClickListener {
            mOnContentClickListener?.invoke(position)
        }
        val headView = holder.getView<View>(R.id.ll_header)
        // Visibility is set in both directions on every bind because a recycled holder keeps the
        // previous row's state.
        headView.visibility = if (item.isShowHeader) View.VISIBLE else View.GONE
        holder.setImageResource(R.id.iv_bill_icon, getBillIcon(item.tradingType))
            .setText(R.id.tv_bill_title, getBillTitle(item))
            .setText(R.id.tv_bill_money, "${getTradeMoneyAddReduce(item.tradingType)}${toSimpleAmount(item.tradingPrice.toString())}")
            .setTextColor(R.id.tv_bill_money, getTradeMoneyTextColor(item.tradingType))
            .setText(R.id.tv_bill_time, getTradeSimpleDate(item.dealTime))
        // Reads back the visibility just set, so the header text is filled only for rows flagged
        // isShowHeader.
        if (headView.visibility == View.VISIBLE) {
            // Only a negative money counts as spending: -12.5 is negated and passed to
            // toSimpleAmount as "12.5", while zero or a positive value shows "支出￥0".
            holder.setText(R.id.tv_header_month, getSimpleMonthDayStr(item.timeStr))
                .setText(R.id.tv_header_expend, "支出￥${if (item.money < 0.0) toSimpleAmount((-item.money).toString()) else "0"}")
        }
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }

    /**
     * 1、充值
     * 2、提现
     * 3、订单付款
     * 4、订单收款
     * 5、保证金付款
     * 6、保证金收款
     * 7、保证金退款
     */
    private fun getBillIcon(type: Int): Int {
        // Unknown types fall back to the withdrawal icon. Types 3 and 4 share the order icon, and
        // types 5 to 7 share the waybill icon.
        return when (type) {
            1 -> R.mipmap.ic_bill_recharge
            2 -> R.mipmap.ic_bill_withdrawal
            3, 4 -> R.mipmap.ic_bill_order
            5, 6, 7 -> R.mipmap.ic_bill_waybill
            else -> R.mipmap.ic_bill_withdrawal
        }
    }

    /**
     * 1、充值
     * 2、提现
     * 3、订单付款
     * 4、订单收款
     * 5、保证金付款
     * 6、保证金收款
     * 7、保证金退款
     */
    private fun getBillTitle(item: BillEntity): String {
        // Types 1 and 2 add the bank name and the card tail from getBankCardLast4Num. Any other
        // unlisted type gives an empty title.
        return when (item.tradingType) {
            1 -> "充值-来自${item.bankName}(${getBankCardLast4Num(item.bankCard)})"
            2 -> "提现-到${item.bankName}(${getBankCardLast4Num(item.bankCard)})"
            3 -> "订单付款-休娱直聘"
            4 -> "订单收款-来自休娱直聘"
            5 -> "保证金付款-休娱直聘"
            6 -> "保证金收款-来自休娱直聘"
            7 -> "保证金退款-来自休娱直聘"
            else -> ""
        }
    }

    private fun getTradeMoneyTextColor(type: Int): Int {
        return when (type) {
            4, 7 -> mContext.getColor(R.color.color_orange)
            else -> mContext.getColor(R.color.text_121212)
        }
    }

    private fun getTradeMoneyAddReduce(type: Int): String {
        return when (type) {
            // Only types 4 and 7 get "+" and only type 5 gets "-". Every other type shows the bare
            // amount.
            4, 7 -> "+"
            5 -> "-"
            else -> ""
        }
    }

    private fun getBankCardLast4Num(num: String?): String {
        // A number longer than four characters is cut to its last four, so a sixteen-digit card
        // ending in 7890 gives "7890". Shorter strings are shown whole, and null becomes empty.
        return if (num.isNotEmptyy() && num!!.length > 4) {
            num.substring(num.length - 4)
        } else {
            num ?: ""
        }
    }

    private fun getSimpleMonthDayStr(timeStr: String?): String {
        // Expects a dash-separated value, so "x-y" becomes "x月y日" and only the first two parts are
        // used. An empty value or one without a dash gives "".
        if (timeStr.isNotEmptyy() && timeStr!!.contains("-")) {
            val list = timeStr.split("-")
            return if (list.size > 1) {
                "${list[0]}月${list[1]}日"
            } else {
                timeStr
            }

        }
        return ""
    }

    private fun getTradeSimpleDate(dateStr: String?): String {
        return try {
            if (dateStr.isNotEmptyy()) {
                // Cuts the input to 20 characters and swaps 'T' for a space so an ISO-style
                // timestamp fits yyyy-MM-dd HH:mm:ss, then shows it as MM月dd日 HH:mm. A parse
                // failure is caught below and shows an empty time.
                var date = if (dateStr!!.length > 20) {
                    dateStr.substring(0, 20)
                } else {
                    dateStr
                }
                date = date.replace("T", " ")
                val pDate = mDateFormat.parse(date)
                if (pDate != null) mSimpleFormat.format(pDate) else ""
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

}
