/*
 * Shows the current user's real-name details and, in app mode 2, the company's confirmation status
 * and authorization letter. In onCreate the view model is asked for dictionary data, and the
 * observer set up in initObserve copies a successful response into mAuthInfo. Clicking the
 * confirmation row opens the web page for the entry whose dictLabel is "1". That only works once
 * that response has arrived. Clicking the letter row previews the uploaded images.
 */
package com.pelririo.jszhipin.view.smauth

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpSmAuthInfoBinding
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.view.web.FullWebActivity
import com.pelririo.jszhipin.viewmodel.zp.SmAuthDetailVM

import dagger.hilt.android.AndroidEntryPoint

import com.github.valnolin.mediax.SimplePictureSelector

@AndroidEntryPoint
class SmAuthDetailActivity : Hilt_SmAuthDetailActivity<ActivityZpSmAuthInfoBinding>() {

    /**
     * Lazily created on first use in onCreate, after the activity is attached, so
     * ViewModelProvider can scope it to this activity.
     */
    private val mViewModel: SmAuthDetailVM by lazy {
        ViewModelProvider(this)[SmAuthDetailVM::class.java]
    }

    /**
     * Starts empty and is only filled by a successful dictionary response; nothing clears it, so
     * each response is appended.
     */
    private val mAuthInfo = ArrayList<DictDataEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)

        mViewModel.reqDictDataAuthInfo()
    }

    override fun initObserve() {
        mViewModel.rspDictDataAuthInfoLD.observe(this){
            // Failed responses are ignored, which leaves mAuthInfo empty and makes the
            // confirmation click do nothing.
            if (it.isSuccess) {
                mAuthInfo.addAll(it.getListData())
            }
        }
    }

    override fun initBinding() {
        //个人认证
        BasicDataProxy.getCurrentUserInfo()?.let {
            mBinding.tfvName.setFormValue(it.identityCardName)
            mBinding.tfvIdCard.setFormValue(it.idCardNumber)
        }
        //企业认证
        if (BasicDataProxy.getCurrentAppMode() == 2) {
            BasicDataProxy.getCurrentCompanyInfo()?.let {
                mBinding.tvCmp.visibility = View.VISIBLE
                mBinding.tfvCmpConfirm.visibility = View.VISIBLE
                mBinding.tfvCmpConfirm.setFormValue(if (it.isConfirm == 1) "已确认" else "未确认")

                //点击打开 dictLabel 为 "1" 的协议页面
                mBinding.tfvCmpConfirm.setOnFromClickListener {
                    // A click before the dictionary data loads, or when no entry has label "1",
                    // does nothing.
                    if (mAuthInfo.isNotEmpty()) {
                        val find = mAuthInfo.firstOrNull { find -> find.dictLabel == "1" }
                        find?.let { d ->
                            startActivity(Intent(this, FullWebActivity::class.java).apply {
                                // The dictionary entry's dictValue is passed as the "url" extra to
                                // the web activity.
                                putExtra("url", d.dictValue)
                            })
                        }
                    }
                }

                if (it.letterAuthorization.isNotEmptyy()) {
                    mBinding.tfvCmpLatter.visibility = View.VISIBLE
                    mBinding.tfvCmpLatter.setFormValue("已上传")
                    mBinding.tfvCmpLatter.setOnFromClickListener {
                        val previewList = ArrayList<String>()
                        val letterUrl = it.letterAuthorization!!
                        // The field may hold several comma-separated image URLs. For example,
                        // "a,b" becomes [a, b], while a single URL gives a one-element list; the
                        // preview opens at the first image.
                        if (letterUrl.contains(",")) {
                            previewList.addAll(letterUrl.split(","))
                        } else{
                            previewList.add(letterUrl)
                        }
                        SimplePictureSelector.prevImage(this, previewList, 0)
                    }
                }
            }
        }

    }
}
