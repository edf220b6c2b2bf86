/*
 * Renders the thumbnail strip for the photo preview. Each cell loads a photo URL and shows the
 * item's isSelect flag through a selected or unselected background and the v_bg overlay. Taps go
 * by position to one optional callback. The adapter never changes isSelect, so the caller must
 * update the flags and rebind.
 */
package com.pelririo.jszhipin.viewadapter.album

import android.content.Context
import android.widget.ImageView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.loadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.CmpAlbumPhotoEntity

/**
 * 预览页menu列表
 */
class AlbumPrevMenuAdapter(context: Context?, layoutId: Int, list: MutableList<CmpAlbumPhotoEntity>) :
        CommonAdapter<CmpAlbumPhotoEntity>(context, layoutId, list) {

    private var mOnContentClickListener: ((position: Int) -> Unit)? = null//点击事件回调

    override fun convert(holder: ViewHolder, item: CmpAlbumPhotoEntity, position: Int) {
        // Only the first cell toggles v_left_mg, which gives the strip a leading gap.
        holder.setGone(R.id.v_left_mg, position == 0)
                .setBackgroundRes(R.id.tv_info, if (item.isSelect) R.drawable.bg_cmp_album_selected else R.drawable.bg_cmp_album_unselected)
                .setGone(R.id.v_bg, item.isSelect)
                .setOnClickListener(R.id.fl_content,{ mOnContentClickListener?.invoke(position) })
        holder.getView<ImageView>(R.id.iv_img).loadUrl(item.photoUrl)
    }

    fun setOnContentClickListener(l: ((position: Int) -> Unit)) {
        mOnContentClickListener = l
    }
}
