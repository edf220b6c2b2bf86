/*
 * Binds each InterviewEntity into an interview list row. The row shows the date and the
 * hour-minute text parsed from interviewTime, the company abbreviation, the job title joined with
 * a salary text, and a status label looked up through DataDictionaryConfig. Row taps go to one
 * optional callback that receives the bound position.
 */
package com.pelririo.jszhipin.viewadapter.zpuser

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.quickadapter.BaseViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.parseToHmDateString
import com.pelririo.jszhipin.util.parseToNYRDateString
import com.pelririo.jszhipin.util.toSimpleSalary

/**
 * 我的面试
 */
class JsrInterviewAdapter(layoutId: Int, list: MutableList<InterviewEntity>) :
    BaseQuickAdapter<InterviewEntity, BaseViewHolder>(layoutId, list) {

    /**
     * 条目单击事件回调
     */
    private var mOnContentClickListener: ((Int) -> Unit)? = null

    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }

    override fun convert(holder: BaseViewHolder, item: InterviewEntity, position: Int) {
        // 面议 is chosen only when both bounds are non-empty and one of them is "-1". In every other
        // case, including an empty bound, both values go through toSimpleSalary and are joined
        // with "-".
        val salary: String = if (item.salaryMin.isNotEmptyy() && item.salaryMax.isNotEmptyy() &&
            (item.salaryMin == "-1" || item.salaryMax == "-1")) {
            "面议"
        } else {
            "${item.salaryMin.toSimpleSalary()}-${item.salaryMax.toSimpleSalary()}"
        }
        holder.setText(R.id.tv_title, item.interviewTime.parseToNYRDateString())
            .setText(R.id.tv_name, item.companyAbbreviation)
            .setText(R.id.tv_info, item.jobTitle + "•" + salary)
            .setText(R.id.tv_status, DataDictionaryConfig.getInterviewStatus(item.interviewStatus))
            .setText(R.id.tv_time, item.interviewTime.parseToHmDateString())
            .setOnClickListener(R.id.ll_content) {
                mOnContentClickListener?.invoke(position)
            }
    }
}
