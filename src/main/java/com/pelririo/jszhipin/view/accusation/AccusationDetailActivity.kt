/*
 * Shows one report, fetched by the "reportId" extra as soon as the screen is created. The
 * rspGetAccusationDetailLD observer fills the views through setupUI only when the response
 * succeeded and carried data; otherwise it shows the error toast.
 */
package com.pelririo.jszhipin.view.accusation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.pelririo.jszhipin.databinding.ActivityZpAccusationDetailBinding
import com.pelririo.jszhipin.entity.AccusationEntity
import com.pelririo.jszhipin.util.nullOrDefValue
import com.pelririo.jszhipin.viewmodel.accusation.AccusationDetailVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 举报详情
 * */
@AndroidEntryPoint
class AccusationDetailActivity : Hilt_AccusationDetailActivity<ActivityZpAccusationDetailBinding>() {

    private val mViewModel by lazy { ViewModelProvider(this)[AccusationDetailVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // A missing extra is requested as an empty id.
        mViewModel.reqGetAccusationDetail(intent.getStringExtra("reportId").orEmpty())
    }

    override fun initObserve() {
        super.initObserve()

        //loading
        initLiveData(mViewModel.loadingLD)

        //举报
        mViewModel.rspGetAccusationDetailLD.observe(this) {
            val data = it.data
            // A successful response with null data is treated like a failure and only toasts.
            if (it.isSuccess && data != null)
                setupUI(data)
            else
                showToast(it.errToastMsg)
        }
    }

    private fun setupUI(data: AccusationEntity) {
        // Only the exact string "1" shows the handled label; any other value, null included, shows
        // the unhandled one.
        mBinding.tvStatus.text = if ("1" == data.reportStatus) "已处理" else "未处理"
        mBinding.tvResult.text = nullOrDefValue(data.result)
        // A fixed label, not taken from the response.
        mBinding.tvAccuInfo.text = "提交举报信息"
        mBinding.tvTime.text = data.createTime.orEmpty()
        mBinding.tvReason.text = data.reportReason.orEmpty()
        mBinding.tvRemark.text = data.remark.orEmpty()
        mBinding.sifImage.setFormDetail(data.pictureProof)
    }
}
