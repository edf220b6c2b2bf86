/*
 * Binds rows of the poster's own job list. It builds a "•"-separated summary line of job type,
 * location, salary and experience in a reused buffer, then shows a status label and colour from
 * releaseStatus, and a rejection reason when the status is "3". The same status also decides which
 * action buttons (open, close, delete) are visible. Taps on the content, open/close and delete
 * views each pass the bound position to a separately settable callback.
 */
package com.pelririo.jszhipin.viewadapter.job

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.toSimpleSalary

class JobManageAdapter(context: Context?, layoutId: Int, list: MutableList<JobPositionEntity>) :
    CommonAdapter<JobPositionEntity>(context, layoutId, list) {
    /**
     * Reused for every bind to avoid allocating a new buffer. It is only valid inside one convert
     * call and must be cleared at the start of each call.
     */
    private val mStringBuffer = StringBuffer()
    private var mOnContentClickListener: ((Int) -> Unit)? = null
    private var mOnOpenCloseClickListener: ((Int) -> Unit)? = null
    private var mOnDeleteClickListener: ((Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewHolder, item: JobPositionEntity, position: Int) {
        // Without this reset, text from the previously bound row would be prepended to this row's
        // summary.
        mStringBuffer.setLength(0)
        // Any non-empty value other than "0" counts as the second type.
        if (isNotEmptyy(item.positionsType)) {
            if (item.positionsType == "0") {
                mStringBuffer.append("全职•")
            } else {
                mStringBuffer.append("兼职•")
            }
        }
        // Location is added only when both city and district are non-empty. Each has its final
        // character removed before it is joined with a space.
        if (isNotEmptyy(item.locationCity) && isNotEmptyy(
                item.locationDistrict
            )
        ) {
            mStringBuffer.append(item.locationCity?.dropLast(1)).append(" ")
                .append(item.locationDistrict?.dropLast(1)).append("•")
        }
        if (isNotEmptyy(
                item.salaryMin
            ) && isNotEmptyy(item.salaryMax)
        ) {
            // Like experience below, "-1" in either bound replaces the range with a fixed label.
            if (item.salaryMin == "-1" || item.salaryMax == "-1") {
                mStringBuffer.append("面议").append("•")
            } else {
                mStringBuffer.append(item.salaryMin.toSimpleSalary()).append("-")
                    .append(item.salaryMax.toSimpleSalary()).append("•")
            }
        }
        if (isNotEmptyy(
                item.durationMin
            ) && isNotEmptyy(item.durationMax)
        ) {
            if (item.durationMin == "-1" || item.durationMax == "-1") {
                mStringBuffer.append("经验不限").append("•")
            } else {
                // For example, "1" and "3" append "1年-3年•".
                mStringBuffer.append(item.durationMin).append("年").append("-")
                    .append(item.durationMax).append("年").append("•")
            }
        }
        var content = ""
        // The rejection text is built only for status "3" and is shown only then, through the
        // tv_unpass visibility below.
        if (isNotEmptyy(item.releaseStatus) && item.releaseStatus == "3") {
            content = "驳回原因：" + item.reasonRejection
        }
        // The status colour is chosen as one value for "1", another for "3" and a third for
        // anything else. dropLast(1) removes the trailing "•" that each segment appends, and on an
        // empty buffer it yields an empty string.
        holder.setText(R.id.tv_name, item.jobTitle)
            .setText(R.id.tv_status, DataDictionaryConfig.getJobStatus(item.releaseStatus))
            .setTextColor(
                R.id.tv_status,
                if (isNotEmptyy(item.releaseStatus) && item.releaseStatus == "1") -0xee7701
                else if (item.releaseStatus == "3")
                    -0x2c2a5 else -0x99999a
            )
            .setText(R.id.tv_info, mStringBuffer.toString().dropLast(1))
            .setGone(
                R.id.tv_unpass,
                isNotEmptyy(item.releaseStatus) && item.releaseStatus == "3"
            )
            .setText(R.id.tv_unpass, content)
        // Status "0" and unknown values hide the action row. Status "1" shows only close, "2"
        // shows delete and open, and "3" shows only delete. Every visible button is set on each
        // bind, so recycled rows are reset.
        when (item.releaseStatus) {
            "0" -> holder.setGone(R.id.ll_action, false)
            "1" -> holder.setGone(R.id.ll_action, true)
                .setGone(R.id.tv_delete, false)
                .setGone(R.id.tv_close, true)
                .setGone(R.id.tv_open, false)
            "2" -> holder.setGone(R.id.ll_action, true)
                .setGone(R.id.tv_delete, true)
                .setGone(R.id.tv_close, false)
                .setGone(R.id.tv_open, true)
            "3" -> holder.setGone(R.id.ll_action, true)
                .setGone(R.id.tv_delete, true)
                .setGone(R.id.tv_close, false)
                .setGone(R.id.tv_open, false)
            else -> holder.setGone(R.id.ll_action, false)
        }
        // Open and close share one callback, so the receiver must check the item's status to know
        // which action was requested.
        holder.setOnClickListener(R.id.ll_content, View.OnClickListener {
            if (mOnContentClickListener != null) mOnContentClickListener!!.invoke(
                position
            )
        })
            .setOnClickListener(R.id.tv_open) {
                if (mOnOpenCloseClickListener != null) mOnOpenCloseClickListener!!.invoke(
                    position
                )
            }
            .setOnClickListener(R.id.tv_close) {
                if (mOnOpenCloseClickListener != null) mOnOpenCloseClickListener!!.invoke(
                    position
                )
            }
            .setOnClickListener(R.id.tv_delete) {
                if (mOnDeleteClickListener != null) mOnDeleteClickListener!!.invoke(
                    position
                )
            }
    }

    /**
     * The setter replaces any earlier listener, and a null field means content taps are ignored.
     */
    fun setOnContentClickListener(l: (Int) -> Unit) {
        mOnContentClickListener = l
    }

    /**
     * One listener handles both the open and the close buttons.
     */
    fun setOnOpenCloseClickListener(l: (Int) -> Unit) {
        mOnOpenCloseClickListener = l
    }

    /**
     * Receives the position of the row whose delete view was tapped.
     */
    fun setOnDeleteClickListener(l: (Int) -> Unit) {
        mOnDeleteClickListener = l
    }
}
