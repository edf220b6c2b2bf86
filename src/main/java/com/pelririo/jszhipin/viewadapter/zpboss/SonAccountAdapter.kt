/*
 * Binds one sub-account per row, showing the user name, nickname, an admin label and a top margin
 * flagged only for the first row. Row clicks are forwarded by position to an optional lambda.
 */
package com.pelririo.jszhipin.viewadapter.zpboss

import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.UserEntity
import com.pelririo.jszhipin.util.isNotEmptyy

class SonAccountAdapter(context: Context?, layoutId: Int, list: List<UserEntity>) :
    CommonAdapter<UserEntity>(context, layoutId, list) {

    override fun convert(holder: ViewHolder, item: UserEntity, position: Int) {
        holder.setGone(R.id.v_top_margin, position == 0)
            .setText(R.id.tv_phone, item.userName)
            .setText(R.id.tv_name, item.nickName)
            .setText(
                R.id.tv_manager,
                if (item.adminFlag.isNotEmptyy()) {
                    // Only adminFlag "1" gets the label; null, empty or any other value sets blank
                    // text, so the field is overwritten on every bind.
                    if (item.adminFlag == "1") "管理员" else ""
                } else ""
            )
            .setOnClickListener(R.id.ll_content) {
                mOnContentClickListener?.invoke(position)
            }
    }

    private var mOnContentClickListener: ((position: Int) -> Unit)? = null

    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        mOnContentClickListener = l
    }
}
