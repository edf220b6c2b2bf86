/*
 * Lists the current seeker's job intentions and lets the user change their job-seeking status and
 * add, edit or delete intentions. Each refresh asks the view model for the list by seeker id. The
 * list response replaces mDataSource, and updateUI rebuilds the rows from it. A status pick is
 * written straight into BasicDataProxy.currentSeekersInfo before the update request, and the old
 * code is kept so a failed update can roll it back. Add and edit results, and status updates that
 * succeed, set RESULT_OK so the caller can refresh too.
 */
package com.pelririo.jszhipin.view.zpuser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.app.PositionNormalDataConfig.JOB_INTENTIONS_MAX
import com.pelririo.jszhipin.databinding.ActivityZpJobWantManageBinding
import com.pelririo.jszhipin.entity.SeekerIntentionEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.util.toSimpleSalary
import com.pelririo.jszhipin.viewmodel.zpuser.JobWantVM
import com.github.valnolin.picker.text.TextPicker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JobWantManageActivity : Hilt_JobWantManageActivity<ActivityZpJobWantManageBinding>() {
    private lateinit var mStatusPicker: TextPicker
    private val mViewModel: JobWantVM by lazy {
        ViewModelProvider(this)[JobWantVM::class.java]
    }
    /**
     * Holds the last list that loaded successfully; the add-limit check and the row handlers read
     * from it.
     */
    private val mDataSource = arrayListOf<SeekerIntentionEntity>()
    /**
     * Status code from before the latest pick, read only to restore it when the update fails.
     */
    private var mPrevSeekersStatus: String? = null
    /**
     * The add and edit screens both return here; an OK result is passed on to this activity's
     * caller and the list is reloaded.
     */
    private val mLauncher =
        registerForActivityResult {
            if (it.isResultOK()) {
                setResult(Activity.RESULT_OK)
                onRefreshRequested()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)
        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }

        // On failure the old list stays, but updateUI still runs, so the rows and status label are
        // redrawn from the current data.
        mViewModel.rspJobIntentionsListLD.observe(this) {
            if (it.isSuccess) {
                val data = it.getListData()
                mDataSource.clear()
                mDataSource.addAll(data)
            }
            updateUI()
        }

        // A successful delete reloads the list instead of removing the row locally.
        mViewModel.rspDelJobIntentionLD.observe(this) {
            if (it.isSuccess) {
                showToast("删除成功")
                onRefreshRequested()
            } else {
                showToast(it.errToastMsg)
            }
        }

        // The picker has already changed the shared seeker info, so on success user info is only
        // fetched again, while on failure the previous code is put back and the label is redrawn
        // from it.
        mViewModel.rspUpdateSeekerInfoLD.observe(this) {
            if (it.isSuccess) {
                setResult(Activity.RESULT_OK)
                mViewModel.reqGetUserInfo()
            } else {
                BasicDataProxy.currentSeekersInfo?.let { info ->
                    mPrevSeekersStatus?.let { prev -> info.seekersStatus = prev }
                }
                mBinding.tvStatus.text = DataDictionaryConfig.getSeekerStatus(
                    BasicDataProxy.currentSeekersInfo?.seekersStatus ?: ""
                )
                showToast("更新求职状态失败")
            }
        }
        mViewModel.rspUserInfoLD.observe(this) {
            if (it.isSuccess) {
                // A response without seeker info leaves the cached seeker untouched.
                if (it.data!!.seekersInfo != null) {
                    BasicDataProxy.updateSeekersInfo(it.data!!.seekersInfo!!)
                }
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        // The order of these labels must match the index-to-code mapping below.
        val statusSource = mutableListOf("在职-考虑机会", "离职-随时到岗")
        mStatusPicker = TextPicker(this).apply {
            setTitle("请选择求职状态")
            setDataSource(statusSource)
            setOnItemPickedListener {
                mBinding.tvStatus.text = statusSource[it]
                BasicDataProxy.currentSeekersInfo?.let { seekersInfo ->
                    mPrevSeekersStatus = seekersInfo.seekersStatus
                    // Map the picked index to the seeker status code
                    seekersInfo.seekersStatus = when (it) {
                        // For example, picking index 0 shows the first label and stores code "2";
                        // index 1 stores "1".
                        0 -> "2"
                        1 -> "1"
                        else -> it.toString()
                    }
                    // No request is sent when no seeker info is cached, even though the label has
                    // already changed.
                    mViewModel.reqAddJobSeekers(seekersInfo)
                }
            }
        }
        mBinding.llStatus.onClick {
            mStatusPicker.show()
        }
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
        mBinding.tvAdd.onClick {
            // The limit is checked against the list loaded last, not against the server.
            if (mDataSource.size < JOB_INTENTIONS_MAX) {
                mLauncher.launch(Intent(this, JobWantAddActivity::class.java))
            } else {
                showToast("最多可添加3个求职意向")
            }
        }
    }

    private fun onRefreshRequested() {
        // Without cached seeker info, the request is sent with an empty id.
        val seekersId = BasicDataProxy.currentSeekersInfo?.seekersId ?: ""
        mViewModel.reqGetJobIntentionsList(seekersId)
    }

    private fun updateUI() {
        // Every call rebuilds all rows rather than updating them in place.
        mBinding.llContent.removeAllViews()
        for (i in mDataSource.indices) {
            val item = LayoutInflater.from(this).inflate(R.layout.item_zp_job_want, null)
            item.findViewById<TextView>(R.id.tv_job).text = mDataSource[i].jobTitle
            // Only "0" is labelled full-time; any other value, including null, shows part-time.
            val jobType = if (mDataSource[i].jobType == "0") "全职" else "兼职"
            item.findViewById<TextView>(R.id.tv_info).text =
                "$jobType | ${mDataSource[i].seekersLocationCity} | ${toSimpleSalary(mDataSource[i].desiredSalaryMin)}-${
                    toSimpleSalary(mDataSource[i].desiredSalaryMax)
                }"
            // Each row's handlers capture its index i, so they read whichever intention sits at
            // that position when tapped.
            item.onClick {
                mLauncher.launch(Intent(this, JobWantAddActivity::class.java).apply {
                    putExtra("intention", mDataSource[i])
                })
            }
            // Returning true consumes the long press, so it does not also fire the click.
            item.setOnLongClickListener {
                SimpleBottomDialog(this).setTitle("确定删除求职意向吗？")
                    .setPositiveClickedAutoDismiss(true).setNegativeText("取消")
                    .setPositiveText("确定").setOnPositiveClickListener {
                        // A missing id is sent as an empty string.
                        mViewModel.reqDelJobIntentions(mDataSource[i].intentionsId ?: "")
                    }.show()
                true
            }
            mBinding.llContent.addView(item)
        }
        // For example, two intentions show "2/" followed by the limit; an empty list hides the
        // counter.
        mBinding.tvNum.text = if (mDataSource.isEmpty()) "" else "${mDataSource.size}/$JOB_INTENTIONS_MAX"
        val status = BasicDataProxy.currentSeekersInfo?.seekersStatus ?: ""
        // The label is rewritten from the cached seeker info, which replaces any text the picker
        // has set.
        mBinding.tvStatus.text = DataDictionaryConfig.getSeekerStatus(status)
    }
}
