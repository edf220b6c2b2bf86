/*
 * Binds one company record to each list row: its name, area and staff size, plus up to three job
 * rows taken from the first three entries of positionsList. Any further entries are not shown.
 * setupPosition fills each job row, turning release status, salary bounds, position type and
 * duration bounds into display text. Company taps report the row position, while job-row taps
 * report the JobPositionEntity itself.
 */
package com.pelririo.jszhipin.viewadapter.zp

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleSalary

class HomePageCmpAdapter(layoutId: Int, list: MutableList<CompanyEntity>) :
    BaseQuickAdapter<CompanyEntity, BaseViewHolder>(layoutId, list) {
    override fun convert(holder: BaseViewHolder, item: CompanyEntity, position: Int) {
        // The header area and the more link both report the same position to the company callback.
        holder.setGone(R.id.v_top_margin, position == 0)
            .setText(R.id.tv_cmp_name, item.companyName)
            .setText(R.id.tv_cmp_info, "${item.storeArea} ${item.staffSize}")
            .setOnClickListener(R.id.cl_cmp_home) { mOnCmpClickListener?.invoke(position) }
            .setOnClickListener(R.id.ll_more) { mOnCmpClickListener?.invoke(position) }

        // A null or empty list hides all three job rows. Otherwise row one is filled and rows two
        // and three depend on size: two positions fill rows one and two and hide row three.
        if (item.positionsList.isNullOrEmpty()) {
            holder.setGone(R.id.cl_job_1, false)
                .setGone(R.id.cl_job_2, false)
                .setGone(R.id.cl_job_3, false)
        } else {
            setupPosition(
                holder.getView(R.id.cl_job_1),
                holder.getView(R.id.tv_job_1_name),
                holder.getView(R.id.tv_job_1_money),
                holder.getView(R.id.tv_job_1_tag_1),
                holder.getView(R.id.tv_job_1_tag_2),
                holder.getView(R.id.tv_job_1_tag_3), item.positionsList!![0]
            )
            if (item.positionsList!!.size > 1) {
                setupPosition(
                    holder.getView(R.id.cl_job_2),
                    holder.getView(R.id.tv_job_2_name),
                    holder.getView(R.id.tv_job_2_money),
                    holder.getView(R.id.tv_job_2_tag_1),
                    holder.getView(R.id.tv_job_2_tag_2),
                    holder.getView(R.id.tv_job_2_tag_3), item.positionsList!![1]
                )
            } else {
                holder.setGone(R.id.cl_job_2, false)
            }
            if (item.positionsList!!.size > 2) {
                setupPosition(
                    holder.getView(R.id.cl_job_3),
                    holder.getView(R.id.tv_job_3_name),
                    holder.getView(R.id.tv_job_3_money),
                    holder.getView(R.id.tv_job_3_tag_1),
                    holder.getView(R.id.tv_job_3_tag_2),
                    holder.getView(R.id.tv_job_3_tag_3), item.positionsList!![2]
                )
            } else {
                holder.setGone(R.id.cl_job_3, false)
            }
        }
    }

    private fun setupPosition(
        container: ConstraintLayout,
        tvJobName: TextView,
        tvJobMoney: TextView,
        tvJobTag1: TextView,
        tvJobTag2: TextView,
        tvJobTag3: TextView,
        item: JobPositionEntity
    ) {
        // Set visible explicitly because the holder may be reused from an item whose bind hid this
        // row.
        container.visibility = View.VISIBLE
        container.setOnClickListener { mOnJobClickListener?.invoke(item) }
        tvJobName.text = item.jobTitle
        // Status "1" shows a range only when both bounds are present and neither is "-1", so min
        // "5000" with max "-1" shows "面议". Status "2" shows "停止招聘"; any other value, including
        // null, shows "未开放".
        tvJobMoney.text = if (item.releaseStatus == "1") {
            if (item.salaryMin.isNotEmptyy() && item.salaryMin != "-1"
                && item.salaryMax.isNotEmptyy() && item.salaryMax != "-1"
            ) {
                "${item.salaryMin.toSimpleSalary()}-${item.salaryMax.toSimpleSalary()}"
            } else "面议"
        } else if (item.releaseStatus == "2") {
            "停止招聘"
        } else "未开放"
        // Only "1" maps to "兼职"; null, empty or any other code maps to "全职".
        tvJobTag1.text = if (item.positionsType.isNotEmptyy() && item.positionsType == "1") "兼职" else "全职"
        tvJobTag2.text = item.locationCity
        // Duration bounds are shown raw, without toSimpleSalary: "1" and "3" give "1-3年". A
        // missing bound or "-1" gives "经验不限".
        tvJobTag3.text = if (item.durationMin.isNotEmptyy() && item.durationMax.isNotEmptyy() && item.durationMin != "-1" && item.durationMax != "-1") {
            "${item.durationMin}-${item.durationMax}年"
        } else "经验不限"
    }

    private var mOnCmpClickListener: ((Int) -> Unit)? = null
    fun setOnCmpClickListener(l: (Int) -> Unit) {
        mOnCmpClickListener = l
    }

    private var mOnJobClickListener: ((JobPositionEntity) -> Unit)? = null
    fun setOnJobClickListener(l: (JobPositionEntity) -> Unit) {
        mOnJobClickListener = l
    }

}
