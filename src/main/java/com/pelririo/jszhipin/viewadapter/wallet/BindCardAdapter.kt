/*
 * Builds the wallet's bank-card list, where the last row also carries the add-card section. A
 * single entry with an empty bankName and an empty bankCardNumber acts as a placeholder, and its
 * row shows only the add section. Card taps and add-card taps go to two separate position
 * callbacks.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import android.content.Context
import android.widget.ImageView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.BankCardEntity
import com.pelririo.jszhipin.util.isEmptyy
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 绑定银行卡适配器
 */
class BindCardAdapter(context: Context, layoutId: Int, list: MutableList<BankCardEntity>) : CommonAdapter<BankCardEntity>(context, layoutId, list) {

    private var mOnBindNewCardClickListener: ((Int) -> Unit)? = null
    private var mOnBankCardClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: BankCardEntity, position: Int) {
        // Only the row at position 0 gets the top spacer flag.
        holder.setGone(R.id.v_top_margin, position == 0) // 顶部空白部分
        // mDatas is the whole list, so the placeholder check applies only when the list holds
        // exactly one entry.
        if (mDatas.size == 1 && item.bankName.isEmptyy() && item.bankCardNumber.isEmptyy())
        // 只有一条数据 且 银行卡名称和银行卡号都为空
            holder.setGone(R.id.cl_bank_card, false) // 银行卡信息都隐藏
                .setGone(R.id.v_bottom_margin, false) // 底部空白部分隐藏
                .setGone(R.id.sl_add_card, true) // 显示添加银行卡部分
                .setOnClickListener(R.id.ll_add_bank) {
                    mOnBindNewCardClickListener?.invoke(position)
                }
        else {
            holder.setGone(R.id.cl_bank_card, true) // 显示银行卡信息部分
                .setGone(R.id.v_bottom_margin, true) // 显示底部空白部分
                .setGone(R.id.sl_add_card, position == mDatas.size - 1) // 最后一个item显示添加银行卡部分
                .setOnClickListener(R.id.cl_bank_card) {
                    mOnBankCardClickListener?.invoke(position)
                }.setOnClickListener(R.id.ll_add_bank) {
                    mOnBindNewCardClickListener?.invoke(position)
                }
            val bankBgIv = holder.getView(R.id.iv_bank_bg) as ImageView
            // bankBg and bankLogo are used directly as drawable resource ids.
            bankBgIv.setImageResource(item.bankBg)
            val bankLogoIv = holder.getView(R.id.iv_bank_logo) as RoundedImageView
            bankLogoIv.setImageResource(item.bankLogo)
            // The "未鉴权" tag is flagged only for authStatus 0, and its text is cleared for 1. Card
            // numbers longer than four characters show only their last four digits.
            holder.setText(R.id.tv_bank_name, item.bankShort)
                .setGone(R.id.tv_card_type, item.authStatus == 0) // 0=未验证 1=已验证
                .setText(R.id.tv_card_type, if (item.authStatus == 1) "" else "未鉴权")
                .setText(R.id.tv_dot_num, if (item.bankCardNumber.length > 4)
                    item.bankCardNumber.substring(item.bankCardNumber.length - 4, item.bankCardNumber.length)
                else item.bankCardNumber)
        }
    }

    fun setOnBindNewCardClickListener(l: ((Int) -> Unit)) {
        mOnBindNewCardClickListener = l
    }

    fun setOnBankCardClickListener(l: ((Int) -> Unit)) {
        mOnBankCardClickListener = l
    }
}
