/*
 * Binds company album photos into cells, loading each URL into a rounded image and forwarding taps
 * by position to an optional callback.
 */
package com.pelririo.jszhipin.viewadapter.album

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.dp
import com.android.basecore.util.loadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.CmpAlbumPhotoEntity
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 企业相册
 */
class CmpAlbumContentAdapter(context: Context?, layoutId: Int, list: MutableList<CmpAlbumPhotoEntity>, private val screenWidth: Int)
    : CommonAdapter<CmpAlbumPhotoEntity>(context, layoutId, list) {

    /**
     * Null until setOnContentClickListener runs, so the safe call makes earlier taps no-ops.
     */
    private var mOnContentClickListener: ((position: Int) -> Unit)? = null//点击事件回调
    /**
     * Holds 15 converted by dp() and truncated to an Int.
     */
    private var mCurrentPadding = 15.dp().toInt()

    override fun convert(holder: ViewHolder, item: CmpAlbumPhotoEntity, position: Int) {
        // The lambda captures position when the cell is bound, so the callback receives the index
        // this cell was bound for.
        holder.setOnClickListener(R.id.fl_content,{mOnContentClickListener?.invoke(position)})
        holder.getView<RoundedImageView>(R.id.iv_img).loadUrl(item.photoUrl)
    }

    fun setOnContentClickListener(l: ((position: Int) -> Unit)) {
        mOnContentClickListener = l
    }
}
