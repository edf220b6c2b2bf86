/*
 * Shows the details of one wallet bill, loaded by the record id passed in the launching Intent.
 * onCreate asks BillDetailVM for that record, and the observer on billDetailLD either renders it
 * or puts the error message into the title. Rendering happens in three steps: a header with icon,
 * title and signed amount; an optional refunded-deposit block; and a list of label/value rows
 * chosen by the trading type. Tapping a linked record starts another instance of this activity
 * with that record's id, so these screens can stack.
 */
package com.pelririo.jszhipin.view.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.BillDetailEntity
import com.pelririo.jszhipin.entity.BillEntity
import com.pelririo.jszhipin.databinding.ActivityBillDetailBinding
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleAmount
import com.pelririo.jszhipin.viewmodel.wallet.BillDetailVM

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Bill detail screen. It reads the "recordId" extra and renders the BillDetailEntity that the
 * ViewModel returns for it.
 */
@Deprecated("过期",ReplaceWith(""),DeprecationLevel.WARNING)
@AndroidEntryPoint
class BillDetailActivity : Hilt_BillDetailActivity<ActivityBillDetailBinding>() {


    /**
     * Created on first access through ViewModelProvider, so the same instance is scoped to this
     * activity and survives configuration changes.
     */
    private val mViewModel: BillDetailVM by lazy { ViewModelProvider(this).get(BillDetailVM::class.java) }

    /**
     * Parses the server timestamp once a 'T' separator has been turned into a space; mSimpleFormat
     * then re-renders the result as a year/month/day display string.
     */
    private val mDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val mSimpleFormat: SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // A missing extra is sent as an empty id rather than null.
        mViewModel.getBillDetail(intent.getStringExtra("recordId") ?: "")
    }

    override fun initObserve() {
        initLiveData(mViewModel.loadingLD)
        mViewModel.billDetailLD.observe(this) {
            // Rendering needs both a success flag and non-null data; any other result only
            // replaces the title text with the error toast message.
            if (it.isSuccess && it.data != null) {
                setBillDetail(it.data!!)
            } else {
                mBinding.tvTitle.text = it.getErrToastMsg()
            }
        }
    }

    private fun setBillDetail(data: BillDetailEntity) {
        setupBillTitle(data.tradingRecord)
        // Type 4 (order receipt) may carry the original deposit record that was refunded
        if (data.tradingRecord.tradingType == 4 && data.formerTradingRecord != null) {
            setupBillReturn(data.formerTradingRecord!!)
        }
        setupBillInfo(data)
    }

    private fun setupBillTitle(entity: BillEntity) {
        mBinding.ivIcon.setImageResource(getBillIcon(entity.tradingType))
        mBinding.tvTitle.text = getBillTitle(entity)
        // Prefixes the formatted amount with a sign from getTradeMoneyAddReduce: type 5 gets "-",
        // types 4 and 7 get "+", and every other type has no sign.
        mBinding.tvMoney.text = "${getTradeMoneyAddReduce(entity.tradingType)}${toSimpleAmount(entity.tradingPrice.toString())}"
    }

    private fun setupBillReturn(entity: BillEntity) {
        mBinding.vReturnLine.visibility = View.VISIBLE
        mBinding.llBankReturn.visibility = View.VISIBLE
        // Cleared before inflating so that a repeated LiveData emission does not stack duplicate
        // return items.
        mBinding.llBankReturn.removeAllViews()
        val item = LayoutInflater.from(this).inflate(R.layout.item_bill_detail_return, null)
        val tvTitle = item.findViewById<TextView>(R.id.tv_bill_return_title)
        val tvMoney = item.findViewById<TextView>(R.id.tv_bill_return_money)
        val ivArrow = item.findViewById<ImageView>(R.id.iv_bill_return_arrow)
        val tvTime = item.findViewById<TextView>(R.id.tv_bill_return_time)
        tvTitle.text = "含保证金"
        tvMoney.text = "已全额退款￥${toSimpleAmount(entity.tradingPrice.toString())}"
        ivArrow.visibility = View.VISIBLE
        tvTime.text = getTradeSimpleDate(entity.dealTime)
        // Opens the refunded original record in a new instance of this same activity.
        item.setOnClickListener {
            val intent = Intent(this@BillDetailActivity, BillDetailActivity::class.java)
            intent.putExtra("recordId", entity.recordId)
            startActivity(intent)
        }
        mBinding.llBankReturn.addView(item)
    }

    private fun setupBillInfo(data: BillDetailEntity) {
        // Cleared for the same reason as the return block. Types 3, 6 and any unlisted type fall
        // through the when, so the info list is left empty.
        mBinding.llBankInfo.removeAllViews()
        when (data.tradingRecord.tradingType) {
            1 -> {
                inflateBillInfoToPage("当前状态", "充值完成")
                inflateBillInfoToPage("充值时间", getTradeSimpleDate(data.tradingRecord.dealTime))
                inflateBillInfoToPage("支付方式", "${data.tradingRecord.bankName}(${getBankCardLast4Num(data.tradingRecord.bankCard)})")
                inflateBillInfoToPage("交易单号", data.tradingRecord.paymentSn)
            }
            2 -> {
                inflateBillInfoToPage("当前状态", "提现成功")
                inflateBillInfoToPage("服务费", "￥${toSimpleAmount(data.tradingRecord.serviceCharge.toString())}")
                inflateBillInfoToPage("提现时间", getTradeSimpleDate(data.tradingRecord.dealTime))
                inflateBillInfoToPage("提现银行", "${data.tradingRecord.bankName}(${getBankCardLast4Num(data.tradingRecord.bankCard)})")
                inflateBillInfoToPage("交易单号", data.tradingRecord.paymentSn)
            }
            4 -> {
                inflateBillInfoToPage("当前状态", "收款成功")
                inflateBillInfoToPage("订单编号", data.tradingRecord.orderSn)
                inflateBillInfoToPage("支付时间", getTradeSimpleDate(data.tradingRecord.dealTime))
                inflateBillInfoToPage("支付方式", "平安银行钱包")
                inflateBillInfoToPage("交易单号", data.tradingRecord.paymentSn)
            }
            5 -> {
                inflateBillInfoToPage("当前状态", "付款成功")
                inflateBillInfoToPage("运单编号", data.tradingRecord.waybillSn)
                inflateBillInfoToPage("支付时间", getTradeSimpleDate(data.tradingRecord.dealTime))
                inflateBillInfoToPage("支付方式", "平安银行钱包")
                inflateBillInfoToPage("交易单号", data.tradingRecord.paymentSn)
            }
            7 -> {
                inflateBillInfoToPage("当前状态", "退款成功")
                inflateBillInfoToPage("运单编号", data.tradingRecord.waybillSn)
                inflateBillInfoToPage("退款时间", getTradeSimpleDate(data.tradingRecord.dealTime))
                inflateBillInfoToPage("退款方式", "平安银行钱包")
                inflateBillInfoToPage("交易单号", data.tradingRecord.paymentSn)
                // The related-transaction row links to the former record. If formerTradingRecord
                // is null, the id passed is null and the row is shown without a click action.
                inflateBillInfoToPage("关联交易", "查看原付款单", data.formerTradingRecord?.recordId)
            }
        }
    }

    /**
     * Adds one plain label/value row. A null value falls back to the form_value_null string
     * resource.
     */
    private fun inflateBillInfoToPage(title: String, content: String?) {
        val item = LayoutInflater.from(this).inflate(R.layout.item_bill_detail_info, null)
        val tvTitle = item.findViewById<TextView>(R.id.tv_bill_info_title)
        val tvContent = item.findViewById<TextView>(R.id.tv_bill_info_content)
        tvTitle.text = title
        tvContent.text = content ?: getString(R.string.form_value_null)
        mBinding.llBankInfo.addView(item)
    }

    /**
     * Same row layout as the two-argument version, but the value is coloured orange. A click
     * listener is attached only when recordId is non-empty.
     */
    private fun inflateBillInfoToPage(title: String, content: String?, recordId: String?) {
        val item = LayoutInflater.from(this).inflate(R.layout.item_bill_detail_info, null)
        val tvTitle = item.findViewById<TextView>(R.id.tv_bill_info_title)
        val tvContent = item.findViewById<TextView>(R.id.tv_bill_info_content)
        tvTitle.text = title
        tvContent.text = content ?: getString(R.string.form_value_null)
        tvContent.setTextColor(getColor(R.color.color_orange))
        if (recordId.isNotEmptyy()) {
            tvContent.setOnClickListener {
                val intent = Intent(this@BillDetailActivity, BillDetailActivity::class.java)
                intent.putExtra("recordId", recordId)
                startActivity(intent)
            }
        }
        mBinding.llBankInfo.addView(item)
    }

    private fun getBillTitle(item: BillEntity) = when (item.tradingType) {
        1 -> "充值-来自${item.bankName}(${getBankCardLast4Num(item.bankCard)})"
        2 -> "提现-到${item.bankName}(${getBankCardLast4Num(item.bankCard)})"
        3 -> "订单付款-休娱直聘"
        4 -> "订单收款-来自休娱直聘"
        5 -> "保证金付款-休娱直聘"
        6 -> "保证金收款-来自休娱直聘"
        7 -> "保证金退款-来自休娱直聘"
        else -> ""
    }

    /**
     * Returns the last four characters when the card number is longer than four, for example
     * "123456789" gives "6789". Shorter or exactly four-character values come back unchanged, and
     * null becomes "".
     */
    private fun getBankCardLast4Num(bankCardNo: String?) = if (bankCardNo.isNotEmptyy() && bankCardNo != null && bankCardNo.length > 4) bankCardNo.substring(bankCardNo.length - 4)
    else bankCardNo ?: ""

    /**
     * Input is cut to its first 20 characters and any 'T' is replaced by a space.
     * DateFormat.parse(String) reads only the leading text that matches the 19-character pattern,
     * so one trailing character is ignored. A null or empty input, or any parse or format
     * exception, yields "".
     */
    private fun getTradeSimpleDate(date: String?) = try {
        if (date.isNotEmptyy()) mSimpleFormat.format(mDateFormat.parse((if (date!!.length > 20) date.substring(0, 20).replace("T", " ") else date.replace("T", " ")))
                ?: "") else ""
    } catch (e: Exception) {
        ""
    }

    /**
     * Types 3 and 4 share the order icon, and types 5 to 7 share the waybill icon. Type 2 and any
     * unknown type get the withdrawal icon.
     */
    private fun getBillIcon(type: Int) = when (type) {
        1 -> R.mipmap.ic_bill_recharge
        3, 4 -> R.mipmap.ic_bill_order
        5, 6, 7 -> R.mipmap.ic_bill_waybill
        else -> R.mipmap.ic_bill_withdrawal
    }

    private fun getTradeMoneyAddReduce(type: Int) = when (type) {
        5 -> "-"
        4, 7 -> "+"
        else -> ""
    }
}
