/*
 * Lists banks by their short name for picking. Tapping a name reports its position to the callback
 * set through setOnSelectClickListener.
 */
package com.pelririo.jszhipin.viewadapter.wallet

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.BankSignPaEntity

/**
 * 选择银行卡适配器
 */
class SelectBankAdapter(context: Context, layoutId: Int, list: MutableList<BankSignPaEntity>) :
    CommonAdapter<BankSignPaEntity>(context, layoutId, list) {

    private var mOnSelectClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: BankSignPaEntity, position: Int) {
        // Only the name TextView gets the listener, so taps elsewhere in the row are not reported.
        holder.setText(R.id.tv_name, item.bankForShort)
            .setOnClickListener(R.id.tv_name) {
                mOnSelectClickListener?.invoke(position)
            }
    }

    fun setOnSelectClickListener(l: ((Int) -> Unit)) {
        mOnSelectClickListener = l
    }
}
