/*
 * Binds one job posting per list row, filling the avatar, title, salary, poster name and city,
 * plus three optional tag views (experience, native place or age, height or weight) derived from
 * the posting's min/max string pairs. Across these pairs, "-1" in a bound makes the code show a
 * fixed "unlimited" style label instead of a range, and a tag view is shown only when its text
 * ends up non-empty. A row tap calls back with the bound position through a listener set from
 * outside.
 */
package com.pelririo.jszhipin.viewadapter.cmp

import android.annotation.SuppressLint
import android.content.Context
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.loadHeadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleSalary
import com.makeramen.roundedimageview.RoundedImageView

class JobAdapter(context: Context, layoutId: Int, list: MutableList<JobPositionEntity>) :
    CommonAdapter<JobPositionEntity>(context, layoutId, list) {
    /**
     * Called with the row position when the content area is tapped; while unset, taps do nothing.
     */
    private var mOnContentClickListener: ((Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewHolder, item: JobPositionEntity, position: Int) {
        // The "-1" check applies only when both salary bounds are non-empty; otherwise both bounds
        // go through toSimpleSalary and are joined with "-".
        val money = if (isNotEmptyy(item.salaryMin) &&
            isNotEmptyy(item.salaryMax) && (item.salaryMin == "-1" || item.salaryMax == "-1")
        ) {
            "面议"
        } else {
            item.salaryMin.toSimpleSalary() + "-" + item.salaryMax.toSimpleSalary()
        }
        // The avatar goes into the row's rounded image view via the shared head-image loader.
        val userHear = holder.getView<RoundedImageView>(R.id.iv_user_icon)
        userHear.loadHeadUrl(item.avatar)
        holder.setText(R.id.tv_name, item.jobTitle)
            .setText(R.id.tv_money, money)
            .setText(
                R.id.tv_tag_1,
                if (isNotEmptyy(item.positionsType) && item.positionsType == "1") "兼职" else "全职"
            )
            .setText(R.id.tv_post_name, item.nickName ?: "招聘者")
            .setText(R.id.tv_location, item.locationCity)
            .setOnClickListener(R.id.cl_content) {
                // The position is captured when the row is bound, so the callback gets the index
                // the row had at that bind.
                if (mOnContentClickListener != null) mOnContentClickListener!!.invoke(
                    position
                )
            }
        // Both bounds must be non-empty to get any text. For example, "1" and "3" give "1-3年", and
        // "-1" in either bound gives "经验不限". An empty bound leaves the text empty.
        var experience = ""
        if (isNotEmptyy(item.durationMin) &&
            isNotEmptyy(item.durationMax) && item.durationMin != "-1" && item.durationMax != "-1"
        ) {
            experience = item.durationMin + "-" + item.durationMax + "年"
        } else if (isNotEmptyy(item.durationMin) &&
            isNotEmptyy(item.durationMax) && (item.durationMin == "-1" || item.durationMax == "-1")
        ) {
            experience = "经验不限"
        }
        // setGone gets true when there is text and false when there is none, so a recycled row
        // never keeps an earlier item's tag.
        if (isNotEmptyy(experience)) {
            holder.setGone(R.id.tv_tag_2, true)
                .setText(R.id.tv_tag_2, experience)
        } else {
            holder.setGone(R.id.tv_tag_2, false)
        }
        // The first matching branch wins: a real native place, then a real age range, then a "-1"
        // native place, then a "-1" age bound. So native place "-1" with ages "18" and "30" still
        // shows "18-30岁".
        var age = ""
        if (isNotEmptyy(item.nativePlaceProvince) && item.nativePlaceProvince != "-1") {
            // dropLast removes only the final character of the province name.
            age = "籍贯 ${item.nativePlaceProvince?.dropLast(1)}"
        } else if (isNotEmptyy(item.ageMin) &&
            isNotEmptyy(item.ageMax) && item.ageMin != "-1" && item.ageMax != "-1"
        ) {
            age = item.ageMin + "-" + item.ageMax + "岁"
        } else if (isNotEmptyy(item.nativePlaceProvince) && item.nativePlaceProvince == "-1") {
            age = "籍贯不限"
        } else if (isNotEmptyy(item.ageMin) &&
            isNotEmptyy(item.ageMax) && (item.ageMin == "-1" || item.ageMax == "-1")
        ) {
            age = "年限不限"
        }
        if (isNotEmptyy(age)) {
            holder.setGone(R.id.tv_tag_3, true)
                .setText(R.id.tv_tag_3, age)
        } else {
            holder.setGone(R.id.tv_tag_3, false)
        }
        // Height has priority over weight. A real weight range is shown only when the height
        // bounds are missing or contain "-1", and the "unlimited" labels are used only after both
        // real ranges fail.
        var height = ""
        if (isNotEmptyy(item.heightMin) &&
            isNotEmptyy(item.heightMax) && item.heightMin != "-1" && item.heightMax != "-1"
        ) {
            height = item.heightMin + "-" + item.heightMax + "cm"
        } else if (isNotEmptyy(item.weightMin) &&
            isNotEmptyy(item.weightMax) && item.weightMin != "-1" && item.weightMax != "-1"
        ) {
            height = item.weightMin + "-" + item.weightMax + "kg"
        } else if (isNotEmptyy(item.heightMin) &&
            isNotEmptyy(item.heightMax) && (item.heightMin == "-1" || item.heightMax == "-1")
        ) {
            height = "身高不限"
        } else if (isNotEmptyy(item.weightMin) &&
            isNotEmptyy(item.weightMax) && (item.weightMin == "-1" || item.weightMax == "-1")
        ) {
            height = "体重不限"
        }
        if (isNotEmptyy(height)) {
            holder.setGone(R.id.tv_tag_4, true).setText(R.id.tv_tag_4, height)
        } else {
            holder.setGone(R.id.tv_tag_4, false)
        }
    }

    /**
     * Replaces any earlier listener. It applies to rows bound from then on and to rows already
     * bound, because the click lambdas read the field when they are clicked.
     */
    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }
}
