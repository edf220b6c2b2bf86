/*
 * Shows a list of report reasons and passes the chosen one on to the report-adding screen. On
 * creation it asks SelectReasonVM for the list, and the observer copies successful results into
 * mDataSource, which the adapter also displays. Tapping a row opens AccusationAddActivity with the
 * incoming associationId and reportType plus that row's dictValue. If that screen returns OK, this
 * one also returns RESULT_OK and closes.
 */
package com.pelririo.jszhipin.view.accusation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpAccuSelectReasonBinding
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.viewadapter.accusation.SelectReasonAdapter
import com.pelririo.jszhipin.viewmodel.accusation.SelectReasonVM
import dagger.hilt.android.AndroidEntryPoint

/**
 *选择原因界面
 * */
@AndroidEntryPoint
class SelectReasonActivity : Hilt_SelectReasonActivity<ActivityZpAccuSelectReasonBinding>() {

    private val mViewModel: SelectReasonVM by lazy {
        ViewModelProvider(this)[SelectReasonVM::class.java]
    }
    /**
     * Assigned in initBinding; if the list observer fires before that, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: SelectReasonAdapter
    /**
     * The adapter is given this same list, so it is changed in place and never replaced.
     */
    private val mDataSource: MutableList<DictDataEntity> = mutableListOf()
    /**
     * Registered while the field is initialised, since the Activity Result API requires
     * registration before the activity is started.
     */
    private val mLauncher = registerForActivityResult {
        if (it.isResultOK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        //列表查询
        mViewModel.reqGetReasonList()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.loadingLD)
        // On failure the previous rows are kept but still redrawn, and the empty view shows if
        // nothing has loaded yet.
        mViewModel.rspGetReasonListLD.observe(this) {
            if (it.isSuccess()) {
                mDataSource.clear()
                mDataSource.addAll(it.getListData())
            }

            mAdapter.notifyDataSetChanged()

            mBinding.evEmpty.isVisible = mDataSource.isEmpty()
        }
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.apply {
            mBinding.tvAction.onClick {
                startActivity(Intent(this@SelectReasonActivity, AccusationListActivity::class.java))
            }
            // Missing extras become empty strings and are forwarded unchanged.
            val associationId = intent.getStringExtra("associationId") ?: ""
            val reportType = intent.getStringExtra("reportType") ?: ""
            mAdapter = SelectReasonAdapter(this@SelectReasonActivity, R.layout.item_zp_accu_select_reason, mDataSource)
            mAdapter.apply {
                setOnContentClickListener {
                    mLauncher.launch(Intent(this@SelectReasonActivity,
                        AccusationAddActivity::class.java).apply {
                        putExtra("associationId", associationId)
                        putExtra("reportType", reportType)
                        // it is the tapped row's position in mDataSource.
                        putExtra("reportReason", mDataSource[it].dictValue)
                    })
                }
            }

            rvContent.adapter = mAdapter
            rvContent.layoutManager = LinearLayoutManager(this@SelectReasonActivity)
        }
    }
}
