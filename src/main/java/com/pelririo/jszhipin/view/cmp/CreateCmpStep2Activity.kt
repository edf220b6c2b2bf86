/*
 * Second step of creating a company: it shows the cached company record, lets the user edit the
 * short name and pick staff size and store area, then submits the update. Both pickers read from
 * dictionary lists the view model loads at start. A successful update refreshes user info, caches
 * the returned company record and opens step five. The observers call setDataSource on the
 * lateinit pickers, so those pickers must exist before any dictionary response arrives.
 */
package com.pelririo.jszhipin.view.cmp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpCreateCmpStep2Binding
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM
import com.github.valnolin.picker.text.TextPicker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateCmpStep2Activity : Hilt_CreateCmpStep2Activity<ActivityZpCreateCmpStep2Binding>() {

    private val mViewModel: CreateCmpVM by lazy { ViewModelProvider(this)[CreateCmpVM::class.java] }

    private lateinit var mStaffSizePicker: TextPicker
    private val mPickerDataStaffSize = mutableListOf<DictDataEntity>()

    private lateinit var mStoreAreaPicker: TextPicker
    private val mPickerDataStoreArea = mutableListOf<DictDataEntity>()

    private var mCompanyEntity: CompanyEntity? = null

    /**
     * Step five's result is handed back to whoever opened this screen only for OK or
     * RESULT_FIRST_USER, and the screen then closes; any other result, such as a cancel, keeps the
     * user here.
     */
    private val mLauncher = registerForActivityResult {
        if (it.isResultOK()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (it.resultCode == Activity.RESULT_FIRST_USER) {
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // 获取人员规模
        mViewModel.reqDictDataStaffSize()
        // 获取门店面积
        mViewModel.reqDictDataStoreArea()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)

        // 获取人员规模
        mViewModel.rspDictDataStaffSizeLD.observe(this){
            if (it.isSuccess()){
                mPickerDataStaffSize.clear()
                // Only entries with a non-empty label are stored, so this list and the picker's
                // labels line up by position; for labels ["", "1-10"] only "1-10" is kept, at
                // index 0, which is the index the picker later reports.
                mPickerDataStaffSize.addAll(it.getListData().filter { item->item.dictLabel.isNotEmptyy() })
                mStaffSizePicker.setDataSource(mPickerDataStaffSize.filter { item->item.dictLabel.isNotEmptyy() }.map { item-> item.dictLabel!! })
            }
        }

        // 获取门店面积
        mViewModel.rspDictDataStoreAreaLD.observe(this){
            if (it.isSuccess()){
                mPickerDataStoreArea.clear()
                // The same filtering keeps the store-area list aligned with its picker's indices.
                mPickerDataStoreArea.addAll(it.getListData().filter { item->item.dictLabel.isNotEmptyy() })
                mStoreAreaPicker.setDataSource(mPickerDataStoreArea.filter { item->item.dictLabel.isNotEmptyy() }.map { item-> item.dictLabel!! })
            }
        }

        // 更新公司信息
        mViewModel.rspUpdateCmpInfoLD.observe(this){
            if (it.isSuccess()){
                // Success does not navigate yet; user info is fetched again so the cached company
                // record is refreshed before step five opens.
                mViewModel.reqGetUserInfo()
            }else{
                showToast(it.getErrToastMsg())
            }
        }

        // 获取个人信息
        mViewModel.rspUserInfoLD.observe(this){
            val body = it.data
            if (it.isSuccess() && body != null){
                // If user info has no company record, a toast is shown and the user stays on this
                // step.
                if (body.companyInfo != null){
                    // 更新缓存数据-公司信息
                    BasicDataProxy.updateCompanyInfo(body.companyInfo!!)
                    // 跳转公司认证第五步
                    mLauncher.launch(Intent(this, CreateCmpStep5Activity::class.java))
                }else{
                    showToast("获取公司信息失败")
                }
            }else{
                showToast(it.getErrToastMsg())
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        // 人员规模Picker
        mStaffSizePicker = TextPicker(this).apply {
            setTitle("请选择人员规模")
            // The picked index reads from the filtered list, and only the label, not any other
            // dictionary field, goes into the form.
            setOnItemPickedListener { index ->
                mBinding.tfvStaffSize.setFormValue(mPickerDataStaffSize[index].dictLabel)
            }
        }
        // 门店面积Picker
        mStoreAreaPicker = TextPicker(this).apply {
            setTitle("请选择门店面积")
            setOnItemPickedListener { index ->
                mBinding.tfvStoreArea.setFormValue(mPickerDataStoreArea[index].dictLabel)
            }
        }

        // 渲染界面数据
        mCompanyEntity = BasicDataProxy.getCurrentCompanyInfo()
        // With no cached company the fields keep their layout defaults, and submitting later stops
        // at the null check.
        if (mCompanyEntity != null){
            mBinding.apply {
                tvName.text = mCompanyEntity?.companyName ?: ""
                // Appends to whatever text the field already holds rather than replacing it.
                etCmpName.text.append(mCompanyEntity?.companyAbbreviation ?: "")
                // "请选择" is a placeholder that onActionNext compares against to detect an unmade
                // choice.
                tfvStaffSize.setFormValue(mCompanyEntity?.staffSize ?: "请选择")
                tfvStoreArea.setFormValue(mCompanyEntity?.storeArea ?: "请选择")
            }
        }

        // 人员规模
        mBinding.tfvStaffSize.setOnFromClickListener {
            hideKeyboard()
            mStaffSizePicker.show()
        }

        // 门店面积
        mBinding.tfvStoreArea.setOnFromClickListener {
            hideKeyboard()
            mStoreAreaPicker.show()
        }

        // 点击提交信息按钮
        mBinding.tvAction.onClick {
            onActionNext()
        }
    }

    // 保存并跳转下一页
    private fun onActionNext(){
        // Checks run in order, and only the first failing one shows a toast.
        if (mBinding.etCmpName.text.toString().isEmptyy()) {
            showToast("请输入公司简称")
            return
        }
        if (mBinding.tfvStaffSize.getFormValue() == "请选择") {
            showToast("请选择人员规模")
            return
        }
        // A stored store area that equals the placeholder text counts as unselected.
        if (mBinding.tfvStoreArea.getFormValue() == "请选择") {
            showToast("请选择门店面积")
            return
        }

        if (mCompanyEntity == null){
            showToast("未获取到公司信息")
            return
        }

        // The edits are written into mCompanyEntity before the request, so they stay in it even if
        // the update fails.
        mCompanyEntity!!.apply {
            this.companyAbbreviation = mBinding.etCmpName.text.toString()
            this.staffSize = mBinding.tfvStaffSize.getFormValue()
            this.storeArea = mBinding.tfvStoreArea.getFormValue()
        }

        // 保存并跳转下一页
        mViewModel.reqUpdateCmpInfo(mCompanyEntity!!)
    }
}
