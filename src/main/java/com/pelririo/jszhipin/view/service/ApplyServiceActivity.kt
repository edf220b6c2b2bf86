/*
 * Lets the user file a complaint (type extra 0 or absent) or an insurance claim (any other type)
 * against a waybill order passed in the "order" extra. The order is read once in onCreate and
 * shown read-only. The user enters text and may attach an image from the camera or album after a
 * permission request. Submitting sends the order number, type, text, image and location strings to
 * ApplyServiceVM. The activity observes the result and closes with RESULT_OK on success.
 */
package com.pelririo.jszhipin.view.service

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.databinding.ActivityApplyServiceBinding
import com.pelririo.jszhipin.entity.WaybillOrderEntity
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.service.ApplyServiceVM
import com.pelririo.jszhipin.widget.form.entity.SelectType
import com.github.valnolin.mediax.MediaX
import com.github.valnolin.mediax.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyServiceActivity : Hilt_ApplyServiceActivity<ActivityApplyServiceBinding>() {
    private val mViewModel by lazy {
        ViewModelProvider(this)[ApplyServiceVM::class.java]
    }

    /**
     * Set only from the intent extra; stays null if the extra is missing, and submission then
     * sends an empty order number.
     */
    private var mCurrentWaybillOrder: WaybillOrderEntity? = null

    /**
     * Holds only the first picked item, even when several are chosen; it is passed to the view
     * model as-is, so null means no attachment.
     */
    private var mCurrentSelectImg: LocalMedia? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        setupOrderContent(intent)
    }


    override fun initObserve() {
        super.initObserve()
        mViewModel.loadingLD.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        // On success the RESULT_OK result lets the launching screen tell a submitted request from
        // a back press; on failure the screen stays open with the error shown.
        mViewModel.applyServiceLD.observe(this) {
            if (it.isSuccess) {
                showToast("提交成功，请等待客服处理")
                setResult(RESULT_OK)
                finish()
            } else showToastLong(it.errToastMsg)
        }
    }

    override fun initBinding() {
        super.initBinding()
        // A missing extra defaults to 0, so the screen falls back to complaint mode.
        val serviceType = intent.getIntExtra("type", 0)
        //投诉，理赔
        if (serviceType == 0) {
            mBinding.stvTitle.setTitleText("投诉建议")
            mBinding.sifInput.setFormKey("投诉信息")
            mBinding.sifInput.setFormInputHint("请描述投诉的相关事宜以便客服处理")
        } else {
            mBinding.stvTitle.setTitleText("保险理赔")
            mBinding.sifInput.setFormKey("理赔信息")
            mBinding.sifInput.setFormInputHint("请描述理赔的相关事宜以便客服处理")
        }

        mBinding.sifImage.setOnImageSelectListener { v, type, fileNum ->
            selectImg(type, fileNum)
        }
        mBinding.tvAction.onClick {
            // Validation stops here, before any user lookup or view model call, so an empty
            // description never reaches the view model.
            if (mBinding.sifInput.getInputText().isEmptyy()) {
                if (serviceType == 0) {
                    showToast("请先填写投诉信息")
                } else {
                    showToast("请先填写理赔信息")
                }
                return@onClick
            }
            var longitude = ""
            var latitude = ""
            // A null user maps to id 0, which matches no branch, so both strings stay empty.
            when (BasicDataProxy.getCurrentUserInfo()?.userId ?: 0) {
                3, 5 -> {
                    latitude = BasicDataProxy.getCurrentUserInfo()?.phone ?: ""
                }

                4 -> {
                    latitude = BasicDataProxy.getCurrentUserInfo()?.phone ?: ""
                }
            }
            mViewModel.applyService(mCurrentWaybillOrder?.orderSn ?: "",
                serviceType, mBinding.sifInput.getInputText(), mCurrentSelectImg, longitude, latitude)
        }
    }

    private fun setupOrderContent(intent: Intent?) {
        // getParcelableExtra can still return null for a mismatched type, which the let below
        // guards against.
        if (intent != null && intent.hasExtra("order")) {
            mCurrentWaybillOrder = intent.getParcelableExtra("order")
            mCurrentWaybillOrder?.let {
                mBinding.tvOrderSn.text = it.orderSn
                val loadingProvince = it.loadingProvince
                val loadingCity = it.loadingCity
                mBinding.tvLoadingPlace.setText(loadingProvince + " " + loadingCity + " " + it.loadingDistrict)
                val unloadingProvince = it.unloadProvince
                val unloadingCity = it.unloadCity
                mBinding.tvUnloadPlace.setText(unloadingProvince + " " + unloadingCity + " " + it.unloadDistrict)
                mBinding.tvType?.text = DataDictionaryConfig.getWaybillOrderType(it.orderType.toString())
                val orderTime = if (it.orderTime.isNotEmptyy()) {
                    // Drops the last three characters, e.g. "HH:mm:ss" becomes "HH:mm"; a
                    // non-empty string shorter than three characters would make substring throw.
                    it.orderTime!!.substring(0, it.orderTime!!.length - 3)
                } else ""
                mBinding.tvTime?.text = orderTime
                //str1 业务状态    //str2 bpm状态
                mBinding.tvStatus?.text = DataDictionaryConfig.getWaybillHfOrderStatus(it.orderStatus.toString(),
                    it.bpmStatus)


            }
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires.
     */
    private val mIMGLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val localMedia = MediaX.obtainResult(it.resultCode, it.data)
        // A cancelled or empty result leaves the earlier selection and widget untouched.
        if (!localMedia.isNullOrEmpty()) {
            mCurrentSelectImg = localMedia[0]
            mBinding.sifImage.setSelectedImage(localMedia)
        }
    }

    private fun selectImg(type: SelectType, fileNum: Int) {
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传图片附件")) {
            if (it) {
                // fileNum comes from the image widget and caps how many images the picker allows.
                val mediaX = MediaX.Builder().onlyImage().maxSelect(fileNum).build()
                val intent = if (type == SelectType.ImgTake) mediaX.newIntent4Camera(this) else mediaX.newIntent4Album(this)
                // The launch runs first so the picker's transition animation applies to the
                // activity just started.
                mIMGLauncher.launch(intent)
                mediaX.openWithDefaultAnim(this)
            } else showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
        }
    }
}
