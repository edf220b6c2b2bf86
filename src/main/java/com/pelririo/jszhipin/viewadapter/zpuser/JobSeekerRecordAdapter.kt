/*
 * Binds each JobPositionEntity into a job-record list row: a salary text chosen from the release
 * status, three optional tag views built from experience, native place or age, and height or
 * weight ranges, and text colours that reflect whether the record was viewed. convert fills the
 * row on every bind, so each tag view is shown or hidden explicitly and no stale text stays in a
 * reused holder. Row taps go through one listener set by setOnContentClickListener, which receives
 * the bound position. The viewStatusEnable constructor flag decides whether the colour step runs
 * at all.
 */
package com.pelririo.jszhipin.viewadapter.zpuser

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.android.basecore.util.loadHeadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.parseToNYRDateString
import com.pelririo.jszhipin.util.toSimpleSalary
import com.makeramen.roundedimageview.RoundedImageView

/**
 * viewStatusEnable defaults to true; with false, convert never sets text colours, so rows keep
 * whatever colours their views already have.
 */
class JobSeekerRecordAdapter(
    layoutId: Int, list: MutableList<JobPositionEntity>,
    private val viewStatusEnable: Boolean = true) :
    BaseQuickAdapter<JobPositionEntity, BaseViewHolder>(layoutId, list) {

    /**
     * 条目单击事件回调
     */
    private var mOnContentClickListener: ((Int) -> Unit)? = null

    /**
     * Replaces any earlier listener; until one is set, taps on cl_content do nothing because the
     * call is null-safe.
     */
    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }

    override fun convert(holder: BaseViewHolder, item: JobPositionEntity, position: Int) {
        // Only releaseStatus "1" shows money. Both bounds must be non-empty and not "-1": "3000"
        // and "5000" are each passed through toSimpleSalary and joined by "-". Status "1" with a
        // "-1" bound gives 面议, "2" gives 停止招聘, and any other value, null included, gives 未开放.
        val salary: String = if (item.releaseStatus == "1") {
            if (item.salaryMin.isNotEmptyy() && item.salaryMin != "-1" &&
                item.salaryMax.isNotEmptyy() && item.salaryMax != "-1") {
                "${item.salaryMin.toSimpleSalary()}-${item.salaryMax.toSimpleSalary()}"
            } else {
                "面议"
            }
        } else if (item.releaseStatus == "2") {
            "停止招聘"
        } else {
            "未开放"
        }
        holder.getView<RoundedImageView>(R.id.iv_user_icon).loadHeadUrl(item.avatar)
        // v_top_margin gets true only for the first row; tv_title always gets true and shows the
        // date parsed from jobViewsUpdateTime. tv_tag_1 reads 兼职 only for positionsType "1" and 全职
        // otherwise.
        holder.setGone(R.id.v_top_margin, position == 0)
            .setGone(R.id.tv_title, true)
            .setText(R.id.tv_title, item.jobViewsUpdateTime.parseToNYRDateString())
            .setText(R.id.tv_name, item.jobTitle)
            .setText(R.id.tv_money, salary)
            .setText(R.id.tv_info, "${item.companyAbbreviation} ${item.storeArea} ${item.staffSize}")
            .setText(R.id.tv_tag_1, if (item.positionsType.isNotEmptyy() &&
                item.positionsType == "1") "兼职" else "全职")
            .setText(R.id.tv_post_name, item.nickName)
            .setText(R.id.tv_location, item.locationCity)
            .setOnClickListener(R.id.cl_content) {
                // position is captured when the row is bound, so the callback receives the index
                // from this bind.
                mOnContentClickListener?.invoke(position)
            }
        // For experience, "1" and "3" give 1-3年. If both are present but either is "-1", the text
        // is 经验不限. If either is empty, the string stays empty and tag_2 gets false below.
        var bottomStr: String
        // 工作经验
        bottomStr = if (item.durationMin.isNotEmptyy() && item.durationMax.isNotEmptyy() &&
            item.durationMin != "-1" && item.durationMax != "-1") {
            "${item.durationMin}-${item.durationMax}年"
        } else if (item.durationMin.isNotEmptyy() && item.durationMax.isNotEmptyy() &&
            (item.durationMin == "-1" || item.durationMax == "-1")) {
            "经验不限"
        } else {
            ""
        }
        // Each tag is set on both branches, so the setGone flag always follows whether this item
        // produced a text.
        if (bottomStr.isNotEmptyy()) {
            holder.setGone(R.id.tv_tag_2, true)
                .setText(R.id.tv_tag_2, bottomStr)
        } else {
            holder.setGone(R.id.tv_tag_2, false)
        }
        // 籍贯 / 年龄
        bottomStr = if (item.nativePlaceProvince.isNotEmptyy() && item.nativePlaceProvince != "-1") {
            "籍贯 ${item.nativePlaceProvince?.dropLast(1)}"
        } else if (item.ageMin.isNotEmptyy() && item.ageMax.isNotEmptyy() &&
            item.ageMin != "-1" && item.ageMax != "-1") {
            "${item.ageMin}-${item.ageMax}岁"
        } else if (item.nativePlaceProvince.isNotEmptyy() && item.nativePlaceProvince == "-1") {
            "籍贯不限"
        } else if (item.ageMin.isNotEmptyy() && item.ageMax.isNotEmptyy() &&
            (item.ageMin == "-1" || item.ageMax == "-1")) {
            "年限不限"
        } else {
            ""
        }
        if (bottomStr.isNotEmptyy()) {
            holder.setGone(R.id.tv_tag_3, true)
                .setText(R.id.tv_tag_3, bottomStr)
        } else {
            holder.setGone(R.id.tv_tag_3, false)
        }
        // 身高 / 体重
        bottomStr = if (item.heightMin.isNotEmptyy() && item.heightMax.isNotEmptyy() &&
            item.heightMin != "-1" && item.heightMax != "-1") {
            "${item.heightMin}-${item.heightMax}cm"
        } else if (item.weightMin.isNotEmptyy() && item.weightMax.isNotEmptyy() &&
            item.weightMin != "-1" && item.weightMax != "-1") {
            "${item.weightMin}-${item.weightMax}kg"
        } else if (item.heightMin.isNotEmptyy() && item.heightMax.isNotEmptyy() &&
            (item.heightMin == "-1" || item.heightMax == "-1")) {
            "身高不限"
        } else if (item.weightMin.isNotEmptyy() && item.weightMax.isNotEmptyy() &&
            (item.weightMin == "-1" || item.weightMax == "-1")) {
            "体重不限"
        } else {
            ""
        }
        if (bottomStr.isNotEmptyy()) {
            holder.setGone(R.id.tv_tag_4, true)
                .setText(R.id.tv_tag_4, bottomStr)
        } else {
            holder.setGone(R.id.tv_tag_4, false)
        }
        // Viewed records (viewsStatus "1") turn every text grey; others get the normal palette
        // with the salary in its accent colour. The hex literals exceed Int range and are Long in
        // Kotlin, hence toInt() to get the ARGB colour int.
        if (viewStatusEnable) {
            if (item.viewsStatus.isNotEmptyy() && item.viewsStatus == "1") {
                holder.setTextColor(R.id.tv_title, 0xff999999.toInt())
                    .setTextColor(R.id.tv_name, 0xff999999.toInt())
                    .setTextColor(R.id.tv_info, 0xff999999.toInt())
                    .setTextColor(R.id.tv_money, 0xff999999.toInt())
                    .setTextColor(R.id.tv_tag_1, 0xff999999.toInt())
                    .setTextColor(R.id.tv_tag_2, 0xff999999.toInt())
                    .setTextColor(R.id.tv_tag_3, 0xff999999.toInt())
                    .setTextColor(R.id.tv_tag_4, 0xff999999.toInt())
                    .setTextColor(R.id.tv_post_name, 0xff999999.toInt())
                    .setTextColor(R.id.tv_location, 0xff999999.toInt())
            } else {
                holder.setTextColor(R.id.tv_title, 0xff666666.toInt())
                    .setTextColor(R.id.tv_name, 0xff000000.toInt())
                    .setTextColor(R.id.tv_info, 0xff666666.toInt())
                    .setTextColor(R.id.tv_money, 0xff9c65e1.toInt())
                    .setTextColor(R.id.tv_tag_1, 0xff666666.toInt())
                    .setTextColor(R.id.tv_tag_2, 0xff666666.toInt())
                    .setTextColor(R.id.tv_tag_3, 0xff666666.toInt())
                    .setTextColor(R.id.tv_tag_4, 0xff666666.toInt())
                    .setTextColor(R.id.tv_post_name, 0xff999999.toInt())
                    .setTextColor(R.id.tv_location, 0xff999999.toInt())
            }
        }
    }
}
