/*
 * Binds each invite record to a row showing the masked phone number, the bean count, a certified
 * name and the formatted registration time. The name uses companyName when it is non-empty and
 * otherwise seekersName, each passed through nullOrDefValue.
 */
package com.pelririo.jszhipin.viewadapter.zp

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.InviteEntity
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.nullOrDefValue
import com.pelririo.jszhipin.util.parseToYHMDateString

/**
 * @description 邀请记录列表
 */
class InviteListAdapter(
    layoutId: Int,
    list: MutableList<InviteEntity>
) :
    BaseQuickAdapter<InviteEntity, BaseViewHolder>(layoutId, list) {

    override fun convert(holder: BaseViewHolder, item: InviteEntity, position: Int) {
        holder.setGone(R.id.v_top_margin, position == 0)  //顶部间隙显示
            .setText(R.id.tv_phone, "${maskPhoneNumber(item.userName)}")
            .setText(R.id.tv_bean, "${item.number} 娱豆")
            .setText(R.id.tv_name, "认证名称：${if (isNotEmptyy(item.companyName)) nullOrDefValue(item.companyName) else nullOrDefValue(item.seekersName)}")
            .setText(R.id.tv_time, "注册时间：${parseToYHMDateString(item.createTime)}")

    }


    ///在内容上点击
    private var mOnContentClickListener: ((Int) -> Unit)? = null

    fun setOnContentClickListener(l: (Int) -> Unit) {
        this.mOnContentClickListener = l
    }

    /*
    * 手机号中间4位用****代替
    * */
    private fun maskPhoneNumber(phoneNumber: String?): String {
        // Empty input becomes a bare mask. Strings of 11 or more characters keep only their first
        // 3 and last 4 characters, so "12345678901" becomes "123****8901", and longer strings lose
        // every middle character.
        if (isEmptyy(phoneNumber)) return "****"
        // 长度不足11位时原样返回
        if (phoneNumber!!.length < 11) {
            return phoneNumber
        }
        // 提取手机号的前3位和后4位
        val prefix = phoneNumber.substring(0, 3)
        val suffix = phoneNumber.substring(phoneNumber.length - 4)
        // 用****替换中间部分
        return "$prefix****$suffix"
    }
}
