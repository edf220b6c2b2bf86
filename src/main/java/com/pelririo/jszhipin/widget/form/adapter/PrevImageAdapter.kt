/*
 * Binds each FormFileEntity to one image loaded from its realPath and reports taps by position to
 * the lambda set with setOnItemClickListener; with no lambda set, taps are ignored.
 */
package com.pelririo.jszhipin.widget.form.adapter

import android.content.Context
import android.widget.ImageView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.loadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.widget.form.entity.FormFileEntity

class PrevImageAdapter(context: Context, layoutId: Int, data: List<FormFileEntity>) : CommonAdapter<FormFileEntity>(context, layoutId, data) {

    private var mOnFormFileClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, entity: FormFileEntity, position: Int) {
        val ivImage = holder.getView<ImageView>(R.id.fii_iv_icon)
        ivImage.loadUrl(entity.realPath)
        // The position is captured when the cell is bound.
        ivImage.setOnClickListener { mOnFormFileClickListener?.invoke(position) }
    }

    fun setOnItemClickListener(l: (Int) -> Unit) {
        mOnFormFileClickListener = l
    }
}
