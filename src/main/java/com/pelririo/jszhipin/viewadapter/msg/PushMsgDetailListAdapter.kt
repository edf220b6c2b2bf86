/*
 * Binds each push message to a list row showing its creation time, title and content. The row's
 * detail label visibility is passed to setGone according to whether skip equals 1. A tap on the
 * content area calls the listener supplied through setOnMsgClickListener with the row position.
 */
package com.pelririo.jszhipin.viewadapter.msg

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.PushMsgEntity

/**
 * 推送消息列表：时间、标题、内容；可跳转（skip == 1）的消息显示“查看详情”
 */
class PushMsgDetailListAdapter(context: Context, layoutId: Int, list: List<PushMsgEntity>) :
    CommonAdapter<PushMsgEntity>(context, layoutId, list) {

    private var mOnMsgClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: PushMsgEntity, position: Int) {
        holder.setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setGone(R.id.tv_detail, item.skip == 1)
            .setOnClickListener(R.id.ll_content) {
                // Uses the position captured when the row was bound; if no listener was set, the
                // tap does nothing.
                mOnMsgClickListener?.invoke(position)
            }
    }

    fun setOnMsgClickListener(l: (Int) -> Unit) {
        mOnMsgClickListener = l
    }
}
