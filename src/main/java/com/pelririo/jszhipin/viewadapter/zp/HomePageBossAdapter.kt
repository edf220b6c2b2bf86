/*
 * Binds one job seeker record to each list row. It builds the current and desired salary strings,
 * a work-experience label and an age, height and weight line, then fills the text views, the
 * avatar and the gender icon on the holder. Taps on the row and on the un-like icon pass the bound
 * position to callbacks registered through the two setters. Each callback is read at tap time, so
 * it can be set after the adapter is created.
 */
package com.pelririo.jszhipin.viewadapter.zp

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.android.basecore.util.loadHeadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.calculateYearsManually
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.nullOrDefValue
import com.pelririo.jszhipin.util.toSimpleSalary
import com.makeramen.roundedimageview.RoundedImageView

/**
 * isShowUnLike is fixed for each adapter instance and is passed unchanged to setGone for the
 * un-like icon on every row.
 */
class HomePageBossAdapter(
    layoutId: Int,
    list: MutableList<SeekersEntity>,
    private var isShowUnLike: Boolean = false
) : BaseQuickAdapter<SeekersEntity, BaseViewHolder>(layoutId, list) {

    override fun convert(holder: BaseViewHolder, item: SeekersEntity, position: Int) {
        // "面议" only when both bounds are present and one of them is "-1"
        val currentSalary =
            if (item.currentSalaryMin.isNotEmptyy() && item.currentSalaryMax.isNotEmptyy()
                && (item.currentSalaryMin == "-1" || item.currentSalaryMax == "-1")
            ) {
                "面议"
            } else "${item.currentSalaryMin.toSimpleSalary()}-${item.currentSalaryMax.toSimpleSalary()}"
        // Same rule as the current salary: min "-1" with max "8000" gives "面议", but an empty min
        // with max "-1" fails the presence check and is formatted as a range.
        val desiredSalary =
            if (item.desiredSalaryMin.isNotEmptyy() && item.desiredSalaryMax.isNotEmptyy()
                && (item.desiredSalaryMin == "-1" || item.desiredSalaryMax == "-1")
            ) {
                "面议"
            } else "${item.desiredSalaryMin.toSimpleSalary()}-${item.desiredSalaryMax.toSimpleSalary()}"
        val experience = item.firstJobDate.calculateYearsManually()
        // Any result of zero or below falls to "无经验"; 3 gives "3年经验".
        val experienceTxt =
            if (experience > 0) "${experience}年经验"
            else "无经验"

        // Only the first row passes true for the top margin view.
        holder.setGone(R.id.v_top_margin, position == 0)
            .setText(R.id.tv_name, item.seekersName)
            .setText(
                R.id.tv_info,
                "${item.seekersBirthday.calculateYearsManually()}岁•${item.seekersHeight}cm" +
                        " ${item.seekersWeight}kg•${experienceTxt}"
            )
            .setText(
                R.id.tv_current_job, if (item.currentCity.isNotEmptyy() && item.currentPosition.isNotEmptyy()) {
                    "当前工作：${item.currentCity}•${item.currentPosition}•${currentSalary}"
                } else "当前工作：暂未填写"
            )
            .setText(
                R.id.tv_expectation_job,
                "求职意向：${item.seekersLocationCity}•${item.jobTitle}•${desiredSalary}"
            )
            .setText(R.id.tv_content, item.seekersExperience.nullOrDefValue())
            .setGone(R.id.iv_un_like, isShowUnLike)
            .setOnClickListener(R.id.iv_un_like) { mOnDelClickListener?.invoke(position) }
            .setOnClickListener(R.id.cl_content) { mOnContentClickListener?.invoke(position) }
        val userHear = holder.getView<RoundedImageView>(R.id.iv_user_icon)
        loadHeadUrl(userHear, item.avatar)
        // The gender frame gets true only when seekersGender is set; "0" picks the men icon and
        // every other value picks the women icon.
        if (item.seekersGender.isNotEmptyy()) {
            holder.setGone(R.id.fl_gender, true)
                .setImageResource(
                    R.id.iv_gender,
                    if (item.seekersGender!! == "0") R.mipmap.ic_zp_gender_men
                    else R.mipmap.ic_zp_gender_women
                )
        } else {
            holder.setGone(R.id.fl_gender, false)
        }
    }

    private var mOnContentClickListener: ((Int) -> Unit)? = null
    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }

    private var mOnDelClickListener: ((Int) -> Unit)? = null
    fun setOnDelClickListener(l: (Int) -> Unit) {
        mOnDelClickListener = l
    }

}
