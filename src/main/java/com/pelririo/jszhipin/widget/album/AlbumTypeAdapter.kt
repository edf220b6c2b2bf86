/*
 * Shows each album as a tab label with its name and photo count. When isSelect is true the label
 * is black on a white rounded background; otherwise it is white with no background. Tapping a
 * label passes its position to the listener, which AlbumTypeLayout uses to move the selection.
 */
package com.pelririo.jszhipin.widget.album

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.CmpAlbumEntity

class AlbumTypeAdapter(context: Context, layoutId: Int, list: List<CmpAlbumEntity>) :
    CommonAdapter<CmpAlbumEntity>(context, layoutId, list) {

    private var mOnTypeClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, entity: CmpAlbumEntity, position: Int) {
        val textView = holder.getView(R.id.tv_type) as TextView
        // For example, an album named "Office" with 12 photos shows "Office 12".
        textView.text = "${entity.albumName} ${entity.photosNum}"
        if (entity.isSelect) {
            textView.setBackgroundResource(R.drawable.bg_white_r100)
            textView.setTextColor(Color.BLACK)
        } else {
            textView.setBackgroundResource(R.drawable.bg_none)
            textView.setTextColor(Color.WHITE)
        }
        textView.setOnClickListener {
            mOnTypeClickListener?.invoke(position)
        }
    }

    fun setOnTypeClickListener(l: (Int) -> Unit) {
        mOnTypeClickListener = l
    }
}
