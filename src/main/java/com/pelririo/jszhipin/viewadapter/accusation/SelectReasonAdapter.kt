/*
 * Fills one row per dictionary entry, with its value as the title and its remark as the info line,
 * and passes row taps by position to an optional callback set through setOnContentClickListener.
 */
package com.pelririo.jszhipin.viewadapter.accusation

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.DictDataEntity

/**
 * 选择举报原因
 */
class SelectReasonAdapter(context: Context?, layoutId: Int, list: MutableList<DictDataEntity>)
    : CommonAdapter<DictDataEntity>(context, layoutId, list) {

    /**
     * Stays null until a listener is set, so the safe call turns earlier taps into no-ops.
     */
    private var mOnContentClickListener: ((position: Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: DictDataEntity, position: Int) {
        holder.setText(R.id.tv_title, item.dictValue)
                .setText(R.id.tv_info, item.remark)
                .setOnClickListener(R.id.ll_content,{mOnContentClickListener?.invoke(position)})
    }

    fun setOnContentClickListener(l: ((position: Int) -> Unit)) {
        mOnContentClickListener = l
    }
}
