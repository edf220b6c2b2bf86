/*
 * Lays out albums as a two-column grid, binding each cover, name, photo count and featured badge
 * into a cell. Edge margin views are toggled from the position, and separate click and long-click
 * callbacks receive the tapped position.
 */
package com.pelririo.jszhipin.viewadapter.album

import android.view.View
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.android.basecore.util.loadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.CmpAlbumEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 相册列表
 */
class AlbumListAdapter(layoutId: Int, list: MutableList<CmpAlbumEntity>) : BaseQuickAdapter<CmpAlbumEntity, BaseViewHolder>(layoutId, list) {

    private var mOnContentClickListener: ((position: Int) -> Unit)? = null//点击事件回调
    private var mOnContentLongClickListener: ((position: Int) -> Unit)? = null//长按点击事件回调

    /**
     * Margins follow two columns: positions 0 and 1 are the top row, even positions the left
     * column and odd ones the right. For position 3, only the right-margin condition is true.
     */
    override fun convert(holder: BaseViewHolder, item: CmpAlbumEntity, position: Int) {
        //设置外部边距
        holder.setGone(R.id.v_top_margin, position == 0 || position == 1)
                .setGone(R.id.v_left_margin, position == 0 || position % 2 == 0)
                .setGone(R.id.v_right_margin, position == 1 || position % 2 == 1)
        val ivIcon = holder.getView<RoundedImageView>(R.id.iv_img)
        ivIcon.loadUrl(item.photoUrl)
        // The badge condition holds only when isSelected is non-empty and equals "1".
        holder.setText(R.id.tv_album_name, item.albumName)
                .setText(R.id.tv_album_num, item.photosNum)
                .setGone(R.id.tv_is_jx,item.isSelected.isNotEmptyy() && item.isSelected == "1")
        val llContent = holder.getView<View>(R.id.ll_content)
        llContent.setOnClickListener { mOnContentClickListener?.invoke(position) }
        // Returning true marks the long press as consumed, so Android does not also fire the click
        // listener when the finger lifts.
        llContent.setOnLongClickListener {
            mOnContentLongClickListener?.invoke(position)
            true
        }
    }

    /**
     * 单击事件回调
     */
    fun setOnContentClickListener(l: ((position: Int)->Unit)) {
        mOnContentClickListener = l
    }

    /**
     * 长按事件回调
     */
    fun setOnContentLongClickListener(l: ((position: Int) -> Unit)) {
        mOnContentLongClickListener = l
    }
}
