/*
 * Binds each InterviewEntity to an interview card showing avatar or logo, title, a job-and-salary
 * line, status and time. The app mode chooses between a seeker style and a company style. Taps on
 * the content area are passed on as the row position to a listener that can be set at any time.
 */
package com.pelririo.jszhipin.widget.autoscroll

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.android.basecore.util.dp
import com.android.basecore.util.loadHeadUrl
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.parseToHmDateString
import com.pelririo.jszhipin.util.toSimpleSalary
import com.makeramen.roundedimageview.RoundedImageView

class AutoScrollAdapter(context: Context?, layoutId: Int, list: MutableList<InterviewEntity>) : CommonAdapter<InterviewEntity>(context, layoutId, list) {
    private var mOnContentClickListener: ((Int) -> Unit)? = null
    override fun convert(holder: ViewHolder, item: InterviewEntity, position: Int) {
        val ivIcon = holder.getView<RoundedImageView>(R.id.iv_interview_icon)
        val flGender = holder.getView<FrameLayout>(R.id.fl_interview_icon_gender)
        val tvTitle = holder.getView<TextView>(R.id.tv_interview_title)
        val tvContent = holder.getView<TextView>(R.id.tv_interview_job)
        val tvStatus = holder.getView<TextView>(R.id.tv_interview_status)
        val tvTime = holder.getView<TextView>(R.id.tv_interview_time)
        // Mode 2 shows the seeker's avatar rounded to 25 dp and the gender frame; any other mode
        // shows the fixed logo with square corners and no gender frame. Both branches set the
        // radius and visibility because recycled rows keep values from the previous bind.
        if (BasicDataProxy.currentAppMode == 2) {
            ivIcon.loadHeadUrl(item.avatar)
            ivIcon.cornerRadius = dp(25).toFloat()
            flGender.visibility = View.VISIBLE
            tvTitle.text = item.seekersName
        } else {
            ivIcon.setImageResource(R.mipmap.ic_zp_cpm_logo)
            ivIcon.cornerRadius = 0f
            flGender.visibility = View.GONE
            tvTitle.text = item.companyAbbreviation
        }
        // The fixed label needs both bounds non-empty and at least one equal to "-1": min "-1"
        // with max "8000" gives the label, but an empty min with max "-1" falls to the range
        // branch.
        var salary = if (isNotEmptyy(item.salaryMin) && isNotEmptyy(item.salaryMax) && (item.salaryMin == "-1" || item.salaryMax == "-1")) {
            "面议"
        } else {
            item.salaryMin.toSimpleSalary() + "-" + item.salaryMax.toSimpleSalary()
        }
        tvContent.text = "${item.jobTitle}•$salary"
        tvStatus.text = DataDictionaryConfig.getInterviewStatus(item.interviewStatus)
        tvTime.text = item.interviewTime.parseToHmDateString()
        // The position is fixed when the row is bound, but the listener is looked up only on tap.
        holder.setOnClickListener(R.id.cl_content) {
            mOnContentClickListener?.invoke(position)
        }
    }

    //点击事件
    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }
}
