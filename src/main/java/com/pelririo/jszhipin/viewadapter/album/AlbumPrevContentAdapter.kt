/*
 * Binds one photo per item of a preview list by loading its URL into pv_photo. It keeps no state
 * and sets no click handling, so any interaction comes from the view that hosts it.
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
 * 预览页content列表
 */
class AlbumPrevContentAdapter(context: Context?, layoutId: Int, list: MutableList<CmpAlbumPhotoEntity>)
    : CommonAdapter<CmpAlbumPhotoEntity>(context, layoutId, list) {

    override fun convert(holder: ViewHolder, item: CmpAlbumPhotoEntity, position: Int) {
        holder.getView<ImageView>(R.id.pv_photo).loadUrl(item.photoUrl)
    }
}
