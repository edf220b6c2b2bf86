/*
 * Binds one job seeker record per row. Both salary ranges are first reduced to a label. Then the
 * avatar, gender icon, update date, profile line, current and desired job and experience go into
 * the holder in one chain. When viewStatusEnable is true, every text view is then recoloured from
 * viewsStatus. Row clicks pass the position to a lambda from setOnContentClickListener, which is
 * read only when a click happens.
 */
package com.pelririo.jszhipin.viewadapter.zpboss

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.android.basecore.util.loadHeadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.calculateYearsManually
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.nullOrDefValue
import com.pelririo.jszhipin.util.parseToNYRDateString
import com.pelririo.jszhipin.util.toSimpleSalary
import com.makeramen.roundedimageview.RoundedImageView

class RecruitmentRecordAdapter(
    layoutId: Int,
    list: List<SeekersEntity>,
    private val viewStatusEnable: Boolean = true
) : BaseQuickAdapter<SeekersEntity, BaseViewHolder>(layoutId, list) {

    /**
     * Each salary label is negotiable only when both bounds are non-empty and one of them is "-1".
     * For example, min "3000" with max "-1" gives the negotiable text, but min "" with max "-1" is
     * formatted as a range.
     */
    override fun convert(holder: BaseViewHolder, item: SeekersEntity, position: Int) {
        // "-1" on either bound means the salary is negotiable
        val salary1 = if (item.currentSalaryMin.isNotEmptyy() && item.currentSalaryMax.isNotEmptyy()
            && (item.currentSalaryMin == "-1" || item.currentSalaryMax == "-1")
        ) {
            "面议"
        } else {
            "${item.currentSalaryMin.toSimpleSalary()}-${item.currentSalaryMax.toSimpleSalary()}"
        }
        val salary2 = if (item.desiredSalaryMin.isNotEmptyy() && item.desiredSalaryMax.isNotEmptyy()
            && (item.desiredSalaryMin == "-1" || item.desiredSalaryMax == "-1")
        ) {
            "面议"
        } else {
            "${item.desiredSalaryMin.toSimpleSalary()}-${item.desiredSalaryMax.toSimpleSalary()}"
        }
        (holder.getView<RoundedImageView>(R.id.iv_user_icon)).loadHeadUrl(item.avatar)
        // Passes true exactly when a gender is present; "0" picks the male icon and any other
        // non-empty value picks the female one.
        if (item.seekersGender.isNotEmptyy()) {
            holder.setGone(R.id.fl_gender, true)
                .setImageResource(
                    R.id.iv_gender, if (item.seekersGender == "0") R.mipmap.ic_zp_gender_men
                    else R.mipmap.ic_zp_gender_women
                )
        } else {
            holder.setGone(R.id.fl_gender, false)
        }
        // The top-margin flag is true only for the first row. An empty city or position replaces
        // the whole current-job text with a placeholder. The desired-job text is always composed,
        // even from empty fields, and the info line always ends with the fixed no-experience text.
        holder.setGone(R.id.v_top_margin, position == 0)
            .setText(R.id.tv_title, item.updateTime.parseToNYRDateString())
            .setGone(R.id.tv_title, true)
            .setText(R.id.tv_name, item.seekersName)
            .setText(
                R.id.tv_info,
                "${item.seekersBirthday.calculateYearsManually()}岁•${item.seekersHeight}cm ${item.seekersWeight}kg•无经验"
            )
            .setText(
                R.id.tv_current_job,
                if (!item.currentCity.isNotEmptyy() || !item.currentPosition.isNotEmptyy())
                    "当前工作：暂未填写"
                else
                    "当前工作：${item.currentCity}•${item.currentPosition}•$salary1"
            )
            .setText(
                R.id.tv_expectation_job,
                "求职意向：${item.seekersLocationCity}•${item.jobTitle}•$salary2"
            )
            .setText(R.id.tv_content, item.seekersExperience.nullOrDefValue())
            .setOnClickListener(R.id.cl_content) {
                // Uses the position captured at this bind; with no listener set, the click does
                // nothing.
                mOnContentClickListener?.invoke(position)
            }
        // When false, no colour is set here, so each text view keeps its layout colour or the one
        // from an earlier bind.
        if (viewStatusEnable) {
            // Already viewed records are greyed out
            if (item.viewsStatus.isNotEmptyy() && item.viewsStatus == "1") {
                holder.setTextColor(R.id.tv_title, 0xFF999999.toInt())
                    .setTextColor(R.id.tv_name, 0xFF999999.toInt())
                    .setTextColor(R.id.tv_info, 0xFF999999.toInt())
                    .setTextColor(R.id.tv_current_job, 0xFF999999.toInt())
                    .setTextColor(R.id.tv_expectation_job, 0xFF999999.toInt())
                    .setTextColor(R.id.tv_content, 0xFF999999.toInt())
            } else {
                // Unviewed records get the normal colours. Because both branches set all six
                // colours, a holder that is bound again never keeps the other branch's colours.
                holder.setTextColor(R.id.tv_title, 0xFF666666.toInt())
                    .setTextColor(R.id.tv_name, 0xFF000000.toInt())
                    .setTextColor(R.id.tv_info, 0xFF666666.toInt())
                    .setTextColor(R.id.tv_current_job, 0xFF000000.toInt())
                    .setTextColor(R.id.tv_expectation_job, 0xFF000000.toInt())
                    .setTextColor(R.id.tv_content, 0xFF666666.toInt())
            }

        }

    }

    private var mOnContentClickListener: ((Int) -> Unit)? = null

    fun setOnContentClickListener(l: (position: Int) -> Unit) {
        mOnContentClickListener = l
    }
}
