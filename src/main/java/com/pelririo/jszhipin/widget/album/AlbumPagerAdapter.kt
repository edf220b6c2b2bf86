/*
 * Binds each album photo to an item view by loading its photoUrl into the image. Taps on that
 * image go to one optional listener, with the item's position. AlbumPagerLayout uses this as its
 * ViewPager2 adapter.
 */
package com.pelririo.jszhipin.widget.album

import android.content.Context
import android.widget.ImageView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.loadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.CmpAlbumPhotoEntity

class AlbumPagerAdapter(context: Context, layoutId: Int, list: List<CmpAlbumPhotoEntity>) :
    CommonAdapter<CmpAlbumPhotoEntity>(context, layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: CmpAlbumPhotoEntity, position: Int) {
        val imageView = holder.getView(R.id.iv_img) as ImageView
        imageView.loadUrl(item.photoUrl)
        // The listener is read at tap time, so a listener set after binding still receives the
        // clicks.
        holder.setOnClickListener(R.id.iv_img, {
            mOnContentClickListener?.invoke(position)
        })
    }

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }

}
