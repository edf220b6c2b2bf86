/*
 * Shows the user's job positions filtered by a release-status tab, and lets them refresh, create,
 * edit, open or close, and delete positions. Tab changes, swipe-refresh and every successful
 * change call onRefreshRequested, which asks JobManageVM for the filtered list and for the
 * first-job review flag. LiveData observers copy the list into mDataSource, which the adapter
 * shares, then redraw it. Status-change, delete and editor results also set RESULT_OK so the
 * caller can tell that positions changed. mCanPostJob, taken from the review response, decides
 * whether the action button opens CreateJobActivity or the real-name prompt.
 */
package com.pelririo.jszhipin.view.job

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.flyco.tablayout.listener.OnTabSelectListener
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpJobManageBinding
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.view.smauth.SmAuthActivity
import com.pelririo.jszhipin.viewadapter.job.JobManageAdapter
import com.pelririo.jszhipin.viewmodel.job.JobManageVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JobManageActivity : Hilt_JobManageActivity<ActivityZpJobManageBinding>() {

    private val mViewModel by lazy { ViewModelProvider(this).get(JobManageVM::class.java) }
    /**
     * The same list instance is given to JobManageAdapter, so it is cleared and refilled in place
     * and never reassigned; otherwise the adapter would keep showing the old list.
     */
    private val mDataSource = mutableListOf<JobPositionEntity>()
    /**
     * Status code sent with each list request; the empty string is used for the first tab and goes
     * to the view model as it is.
     */
    private var mReleaseStatus = ""
    private lateinit var mAdapter: JobManageAdapter
    private lateinit var mAlertDialog: AlertDialog
    /**
     * Starts true, so the action button opens the creation screen until the first review response
     * says otherwise.
     */
    private var mCanPostJob = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)
        mViewModel.loadingLD.observe(this@JobManageActivity){
            mBinding.srlRefresh.isRefreshing = it
        }
        // On failure the previous rows are kept, but the adapter is still notified and the empty
        // view is still updated from whatever mDataSource holds.
        mViewModel.rspGetJobPositionsListLD.observe(this@JobManageActivity){
            if (it.isSuccess){
                mDataSource.clear()
                mDataSource += it.getPagingList()
            }
            mAdapter.notifyDataSetChanged()
            mBinding.evEmpty.visibility = if (mDataSource.isEmpty()) VISIBLE else GONE
        }
        mViewModel.rspUpdateReleaseStatusLD.observe(this@JobManageActivity){
            if(it.isSuccess){
                setResult(Activity.RESULT_OK)
                showToast("操作成功")
                onRefreshRequested()
            }else{
                showToast(it.errToastMsg)
            }
        }
        mViewModel.rspDelJobPositionsLD.observe(this@JobManageActivity){
            if(it.isSuccess){
                setResult(Activity.RESULT_OK)
                showToast("删除成功")
                onRefreshRequested()
            }else{
                showToast(it.errToastMsg)
            }
        }
        mViewModel.rspFirstJobReviewLD.observe(this@JobManageActivity){
            // Posting is blocked only when the request succeeded and data is false; a failed
            // response or null data leaves it allowed. For example, success with data=false gives
            // false.
            mCanPostJob = !it.isSuccess || it.data==null || it.data!!
        }
    }

    override fun initBinding() {
        super.initBinding()
        mAlertDialog = AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("您需要完成实名认证，才能发布岗位")
            .setPositiveButton("确定") { dialog, _ ->
                dialog.cancel()
                startActivity(Intent(this, SmAuthActivity::class.java))
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.cancel() }
            .create()

        mBinding.tlType.run {
            setTabs(mutableListOf("全部", "正在招", "审核中", "未通过", "已关闭"))
            setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    // Tab positions do not map to codes in order: tab 2 sends "0" and tab 4 sends
                    // "2". These codes match the checks in onItemOpenAndCloseClick, where "0"
                    // shows the under-review toast and "1" and "2" toggle.
                    mReleaseStatus = when(position){
                        0 -> ""
                        1 -> "1"
                        2 -> "0"
                        3 -> "3"
                        4 -> "2"
                        else -> "2"
                    }
                    onRefreshRequested()
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }

        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        mBinding.tvAction.onClick {
            if (mCanPostJob) {
                mLauncher.launch(Intent(this, CreateJobActivity::class.java))
            } else {
                mAlertDialog.show()
            }
        }

        // Each callback receives a row position that is used directly as an index into
        // mDataSource.
        mAdapter = JobManageAdapter(this, R.layout.item_zp_job_manage, mDataSource).apply {
            setOnContentClickListener { onItemClick(it) }
            setOnOpenCloseClickListener { onItemOpenAndCloseClick(it) }
            setOnDeleteClickListener { onItemDeleteClick(it) }
        }

        mBinding.rvContent.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@JobManageActivity)
        }
    }

    /**
     * Both requests are sent together, so the posting flag is checked again after every refresh as
     * well as the list.
     */
    private fun onRefreshRequested(){
        mViewModel.reqGetJobPositionsList(mReleaseStatus)
        mViewModel.reqFirstJobReview()
    }

    private fun onItemClick(position: Int){
        // The selected entity is passed under the "job" key; a successful result comes back
        // through mLauncher and reloads the list.
        mLauncher.launch(Intent(this, CreateJobActivity::class.java).apply {
            putExtra("job", mDataSource[position])
        })
    }

    private fun onItemOpenAndCloseClick(position: Int){
        val item = mDataSource[position]
        // A null or empty status returns with no dialog or toast.
        if (!item.releaseStatus.isNotEmptyy()) return
        // Only "1" and "2" can be toggled: "1" asks to set "2" and "2" asks to set "1". "0" shows
        // the under-review toast, and any other non-empty value shows the rejected toast.
        if (item.releaseStatus=="1" || item.releaseStatus=="2"){
            var title = ""
            var status = ""
            if (item.releaseStatus.isNotEmptyy() && item.releaseStatus=="1") {
                title = "请确认是否关闭岗位"
                status = "2"
            } else if (item.releaseStatus.isNotEmptyy() && item.releaseStatus=="2") {
                title = "请确认是否开放岗位"
                status = "1"
            }
            if (title.isNotEmptyy()) {
                SimpleBottomDialog(this)
                    .setTitle(title)
                    .setPositiveClickedAutoDismiss(true)
                    .setOnPositiveClickListener { mViewModel.reqUpdateReleaseStatus(item.positionsId ?: "", status) }
                    .show()
            }
        }else{
            if (item.releaseStatus=="0"){
                showToast("岗位审核中")
            }else{
                showToast("岗位审核未通过，请修改后重新提交")
            }
        }
    }

    private fun onItemDeleteClick(position: Int){
        // The position is read from mDataSource only when the user confirms, and a missing
        // positionsId is sent as an empty string.
        SimpleBottomDialog(this)
            .setTitle("请确认是否删除岗位")
            .setPositiveClickedAutoDismiss(true)
            .setOnPositiveClickListener { mViewModel.reqDelJobPositions(mDataSource[position].positionsId ?: "") }
            .show()
    }

    /**
     * An OK result from CreateJobActivity is passed up as this activity's result, and both lists
     * are reloaded.
     */
    private val mLauncher = registerForActivityResult {
        if (it.isResultOK){
            setResult(Activity.RESULT_OK)
            onRefreshRequested()
        }
    }
}
