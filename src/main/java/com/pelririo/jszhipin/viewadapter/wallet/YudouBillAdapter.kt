/*
 * Renders point records as rows with the description, a signed number, a color and the formatted
 * createTime. The sign and the color both come from the string type code, and the first row hides
 * its top margin view.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.YudouRecordEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import java.text.SimpleDateFormat
import java.util.Locale

class YudouBillAdapter(layoutId: Int, list: MutableList<YudouRecordEntity>) :
    BaseQuickAdapter<YudouRecordEntity, BaseViewHolder>(layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: YudouRecordEntity, position: Int) {
        holder.setGone(R.id.v_top_margin, position == 0)
            .setText(R.id.tv_bill_title, item.description)
            .setText(R.id.tv_bill_money, getTradeMoneyAddReduce(item.type) + item.number)
            .setTextColor(R.id.tv_bill_money, getTradeMoneyTextColor(item.type))
            .setText(R.id.tv_bill_time, getTradeSimpleDate(item.createTime))
    }

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }

    /**
     * 操作类型
     */
    private fun getTradeMoneyAddReduce(type: String?): String {
        // Types "1" and "2" get a minus and types "3" to "5" get a plus. An empty, null or unknown
        // type gets no sign, and the number is appended unchanged.
        return if (type.isNotEmptyy()) {
            when (type) {
                "1", "2" -> "-"
                "3", "4", "5" -> "+"
                else -> ""
            }
        } else {
            ""
        }
    }

    private fun getTradeMoneyTextColor(type: String?): Int {
        // Only types "1" and "2" use orange, so orange always appears together with a minus sign
        // from getTradeMoneyAddReduce.
        return if (type.isNotEmptyy() && (type == "1" || type == "2")) {
            mContext.getColor(R.color.color_orange)
        } else {
            mContext.getColor(R.color.text_121212)
        }
    }


    /**
     * 订单表单时间
     */
    private val mDateFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
    )
    private val mSimpleFormat = SimpleDateFormat(
        "yyyy年MM月dd日 HH:mm", Locale.getDefault()
    )

    private fun getTradeSimpleDate(dateStr: String?): String {
        return try {
            if (dateStr.isNotEmptyy()) {
                // The input is cut to at most 20 characters and each T is replaced by a space. It
                // is then parsed as yyyy-MM-dd HH:mm:ss and reformatted. Failures and empty input
                // give an empty string.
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
