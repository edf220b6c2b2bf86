/*
 * Binds one interview per row. The salary bounds become a single label, and the interview time
 * feeds both the date title and a separate time-of-day field. The status code is turned into text
 * through DataDictionaryConfig, and the avatar and gender icon are set. Clicks on the row body
 * pass the bound position to the lambda stored by setOnContentClickListener, if one is set.
 */
package com.pelririo.jszhipin.viewadapter.zpboss

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.android.basecore.util.loadHeadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.parseToHmDateString
import com.pelririo.jszhipin.util.parseToNYRDateString
import com.pelririo.jszhipin.util.toSimpleSalary
import com.makeramen.roundedimageview.RoundedImageView

class RrInterviewAdapter(layoutId: Int, list: List<InterviewEntity>) :
    BaseQuickAdapter<InterviewEntity, BaseViewHolder>(layoutId, list) {

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        mOnContentClickListener = l
    }

    /**
     * Uses the same negotiable rule as the record list: both bounds must be non-empty and one must
     * be "-1". For example, min "-1" with max "" is formatted as a range instead.
     */
    override fun convert(holder: BaseViewHolder, item: InterviewEntity, position: Int) {
        // "-1" on either bound means the salary is negotiable
        val salary: String = if (item.salaryMin.isNotEmptyy() && item.salaryMax.isNotEmptyy()
            && (item.salaryMin == "-1" || item.salaryMax == "-1")
        ) "面议"
        else "${item.salaryMin.toSimpleSalary()}-${item.salaryMax.toSimpleSalary()}"
        holder.setText(R.id.tv_title, item.interviewTime.parseToNYRDateString())
            .setText(R.id.tv_name, item.seekersName)
            .setText(R.id.tv_info, "${item.jobTitle}•${salary}")
            .setText(R.id.tv_status, DataDictionaryConfig.getInterviewStatus(item.interviewStatus))
            .setText(R.id.tv_time, item.interviewTime.parseToHmDateString())
            .setOnClickListener(R.id.ll_content) { mOnContentClickListener?.invoke(position) }
        (holder.getView<RoundedImageView>(R.id.iv_user_icon)).loadHeadUrl(item.avatar)
        // Gender works as in the record list: "0" selects the male icon and any other non-empty
        // value the female one.
        if (item.seekersGender.isNotEmptyy()) {
            holder.setGone(R.id.fl_gender, true)
                .setImageResource(
                    R.id.iv_gender,
                    if (item.seekersGender == "0") R.mipmap.ic_zp_gender_men
                    else R.mipmap.ic_zp_gender_women
                )
        } else {
            holder.setGone(R.id.fl_gender, false)
        }
    }
}
