/*
 * Binds a list of strings into rows that use no item content. convert only sets the first row's
 * top-margin flag and wires the cl_content tap to the optional callback, passing the position
 * captured at bind time.
 */
package com.pelririo.jszhipin.viewadapter.zpuser

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R

class UserCollectionCmpAdapter(layoutId: Int, list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, list) {

    /**
     * 条目单击事件回调
     */
    private var mOnContentClickListener: ((Int) -> Unit)? = null

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }

    override fun convert(holder: BaseViewHolder, item: String, position: Int) {
        holder.setGone(R.id.v_top_margin, position == 0)
            .setOnClickListener(R.id.cl_content) {
                mOnContentClickListener?.invoke(position)
            }
    }
}
