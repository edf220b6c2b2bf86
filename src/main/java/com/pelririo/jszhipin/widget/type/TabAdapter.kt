/*
 * Binds each TabEntity to a row that shows its value text, styled as selected or unselected from
 * isSelect. Row taps pass the row position to one optional callback, and the new selection only
 * shows once the rows are rebound.
 */
package com.pelririo.jszhipin.widget.type

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R

class TabAdapter(
        context: Context?,
        layoutId: Int,
        list: List<TabEntity>
) :
        CommonAdapter<TabEntity>(context, layoutId, list) {

    private var mOnTypeClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, entity: TabEntity, position: Int) {
        holder.setGone(R.id.v_top_margin, position == 0)
        val view = holder.getView(R.id.tv_type) as TextView
        view.text = entity.value
        if (entity.isSelect) {
            view.setBackgroundResource(R.drawable.bg_purple_line_r3)
            // These hex literals exceed the Int range, so they are Long values, and toInt yields
            // the ARGB int that setTextColor expects.
            view.setTextColor(0xffb993f1.toInt())
            view.typeface = Typeface.DEFAULT_BOLD
        } else {
            view.setBackgroundResource(R.drawable.bg_grey_r3)
            view.setTextColor(0xff666666.toInt())
            view.typeface = Typeface.DEFAULT
        }
        view.setOnClickListener { mOnTypeClickListener?.invoke(position) }
    }

    fun setOnTypeClickListener(l: (Int) -> Unit) {
        mOnTypeClickListener = l
    }
}
