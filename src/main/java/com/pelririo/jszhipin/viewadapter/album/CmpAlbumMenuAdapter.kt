/*
 * Renders album menu cells, each with a cover image and a label joining the album's name and photo
 * count. The selected album is marked by its background drawable and the v_bg overlay. Taps go by
 * position to an optional callback. isSelect is only read here, so the caller must update it and
 * refresh the list.
 */
package com.pelririo.jszhipin.viewadapter.album

import android.content.Context
import android.widget.ImageView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.loadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.CmpAlbumEntity

/**
 * 企业相册
 */
class CmpAlbumMenuAdapter(context: Context?, layoutId: Int, list: MutableList<CmpAlbumEntity>) : CommonAdapter<CmpAlbumEntity>(context, layoutId, list) {

    private var mOnContentClickListener: ((position: Int) -> Unit)? = null//点击事件回调

    override fun convert(holder: ViewHolder, item: CmpAlbumEntity, position: Int) {
        // Only position 0 toggles v_left_mg. The label joins name and count with a space, so
        // "Office" and "12" give "Office 12".
        holder.setGone(R.id.v_left_mg, position == 0)
                .setText(R.id.tv_info, item.albumName + " " + item.photosNum)
                .setBackgroundRes(R.id.tv_info, if (item.isSelect) R.drawable.bg_cmp_album_selected else R.drawable.bg_cmp_album_unselected)
                .setGone(R.id.v_bg, item.isSelect)
                .setOnClickListener(R.id.fl_content, { mOnContentClickListener?.invoke(position) })
        holder.getView<ImageView>(R.id.iv_img).loadUrl(item.photoUrl)
    }

    fun setOnContentClickListener(l: ((position: Int) -> Unit)) {
        mOnContentClickListener = l
    }
}
