/*
 * Binds each push message to a row with a trimmed timestamp, an optional title, the body text and
 * a detail marker. Row taps go to the callback set through setOnMsgClickListener, with the bound
 * position.
 */
package com.pelririo.jszhipin.viewadapter.zp

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.PushMsgEntity
import com.pelririo.jszhipin.util.isNotEmptyy

/**
 * 消息推送 内容列表
 */
class MsgPushListAdapter(
    layoutId: Int,
    list: MutableList<PushMsgEntity>
) :
    BaseQuickAdapter<PushMsgEntity, BaseViewHolder>(layoutId, list) {

    override fun convert(holder: BaseViewHolder, item: PushMsgEntity, position: Int) {
        holder.setGone(R.id.v_top_margin, position == 0)  //顶部间隙显示
        // Timestamps longer than 15 characters are cut to 16 and the "T" separator is replaced, so
        // a "yyyy-MM-ddTHH:mm:ss" value shows as "yyyy-MM-dd HH:mm". Shorter values are shown
        // unchanged.
        if (isNotEmptyy(item.createTime) && item.createTime.length > 15) {
            var date = item.createTime.substring(0, 16)
            holder.setText(R.id.tv_date, "${date.replace("T", " ")}")
        } else {
            holder.setText(R.id.tv_date, item.createTime)
        }
        if (isNotEmptyy(item.title)) {
            holder.setGone(R.id.tv_title, true).setText(R.id.tv_title, "${item.title}")
        } else {
            holder.setGone(R.id.tv_title, false)
        }
        // The detail marker depends on skipDetail containing "pageAndroid".
        holder.setText(R.id.tv_content, item.content)
            .setOnClickListener(R.id.ll_content) {
                if (null != mOnMsgClickListener) mOnMsgClickListener!!.invoke(position)
            }.setGone(
                R.id.fl_detail,
                isNotEmptyy(item.skipDetail) && item.skipDetail!!.contains("pageAndroid")
            )

    }

    ///消息内容 点击
    private var mOnMsgClickListener: ((Int) -> Unit)? = null

    fun setOnMsgClickListener(l: (Int) -> Unit) {
        this.mOnMsgClickListener = l
    }
}
