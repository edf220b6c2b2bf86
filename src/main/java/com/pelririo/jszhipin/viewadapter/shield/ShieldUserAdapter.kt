/*
 * Binds each blocked user's IM profile into a row by loading the avatar from faceUrl and showing
 * the nickname. Taps on the content area go to the one callback registered through
 * setOnContentClickListener.
 */
package com.pelririo.jszhipin.viewadapter.shield

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.loadHeadUrl
import com.pelririo.jszhipin.R
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMUserFullInfo

/**
 * 屏蔽/拉黑适配器
 */
class ShieldUserAdapter(context: Context, layoutId: Int, list: List<V2TIMUserFullInfo>) :
    CommonAdapter<V2TIMUserFullInfo>(context, layoutId, list) {

    /**
     * Stays null until a caller registers a callback, so taps made before that do nothing.
     */
    private var mOnContentClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: V2TIMUserFullInfo, position: Int) {
        val iconIv = holder.getView(R.id.iv_icon) as RoundedImageView
        iconIv.loadHeadUrl(item.faceUrl)
        holder.setText(R.id.tv_name, item.nickName)
            .setOnClickListener(R.id.ll_content) {
                // Passes the position captured at bind time, and the caller uses it to index its
                // own list.
                mOnContentClickListener?.invoke(position)
            }
    }

    fun setOnContentClickListener(l: ((Int) -> Unit)) {
        mOnContentClickListener = l
    }
}
