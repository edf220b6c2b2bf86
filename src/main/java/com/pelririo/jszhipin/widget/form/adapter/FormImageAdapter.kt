/*
 * Binds each FormFileEntity to a grid cell that shows either an add placeholder or a loaded file
 * with a delete button, plus a video badge chosen by file suffix. Image and delete taps go to the
 * OnFormFileClickListener set through setOnFormFileClickListener, with the cell position and
 * entity; until one is set, taps are ignored.
 */
package com.pelririo.jszhipin.widget.form.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.loadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.widget.form.entity.FormFileEntity
import com.pelririo.jszhipin.widget.form.listener.OnFormFileClickListener

class FormImageAdapter(context: Context, layoutId: Int, datas: List<FormFileEntity>) : CommonAdapter<FormFileEntity>(context, layoutId, datas) {

    private var mOnFormFileClickListener: OnFormFileClickListener? = null

    override fun convert(holder: ViewHolder, entity: FormFileEntity, position: Int) {
        val ivImage = holder.getView<ImageView>(R.id.fii_iv_icon)
        val ivDel = holder.getView<ImageView>(R.id.fii_iv_del)
        val ivVideo = holder.getView<ImageView>(R.id.fii_iv_icon_vid)
        // Placeholder cells show the add icon and hide delete, but their image taps still reach
        // onFormFileClick, so the listener tells them apart through isPlaceholderAdd.
        if (entity.isPlaceholderAdd) {
            ivImage.setImageResource(R.mipmap.ic_form_img_add)
            ivDel.visibility = View.GONE
        } else {
            ivDel.visibility = View.VISIBLE
            ivImage.loadUrl(entity.realPath)
        }

        if (entity.realPath.isNotEmptyy()) {
            val realPath = entity.realPath.orEmpty()
            // The suffix match is case-sensitive and needs no dot: "a.mp4" and "xmp4" both show
            // the badge, while "a.MP4" does not.
            if (realPath.endsWith("mp4") || realPath.endsWith("mov") || realPath.endsWith("avi") || realPath.endsWith("flv")) {
                ivVideo.visibility = View.VISIBLE
            } else {
                ivVideo.visibility = View.GONE
            }
        } else {
            ivVideo.visibility = View.GONE
        }

        ivImage.setOnClickListener { mOnFormFileClickListener?.onFormFileClick(position, entity) }
        ivDel.setOnClickListener { mOnFormFileClickListener?.onFormFileDelClick(position, entity) }
    }

    fun setOnFormFileClickListener(listener: OnFormFileClickListener) {
        mOnFormFileClickListener = listener
    }
}
