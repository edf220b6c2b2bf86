/*
 * Handles the business-license step of creating a company. The user takes or picks one image,
 * which is compressed and uploaded right away, and the returned URL is written into the company
 * entity loaded from BasicDataProxy. The action button needs either a stored license or a selected
 * image, plus a confirmed pledge; without the pledge it opens the signing screen instead. When the
 * user confirms, the code either waits for the pending upload or saves at once. A successful save
 * fetches user info, caches the company and opens step six. The flags mNaviNextAction and
 * mUploading connect these separate asynchronous responses.
 */
package com.pelririo.jszhipin.view.cmp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.databinding.ActivityZpCreateCmpStep5Binding
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.util.LubanUtil
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM
import com.pelririo.jszhipin.widget.form.entity.SelectType
import com.github.valnolin.mediax.MediaX
import com.github.valnolin.mediax.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description: 创建公司第五步，营业执照 上传
 */

@AndroidEntryPoint
class CreateCmpStep5Activity : Hilt_CreateCmpStep5Activity<ActivityZpCreateCmpStep5Binding>() {
    /**
     * Company being edited, read in initBinding; while it is null, submission is refused with a
     * toast.
     */
    private var mCompanyEntity: CompanyEntity? = null
    internal val mViewModel by lazy { ViewModelProvider(this)[CreateCmpVM::class.java] }
    /**
     * The chosen image. Its path is cleared on selection and set to the uploaded URL on success,
     * so an empty path with a non-empty realPath means the upload has not finished.
     */
    internal var mSelectLocalMedia: LocalMedia? = null

    /**
     * Set only once the user confirms submission, so an upload that finishes earlier stores the
     * URL without saving the company.
     */
    private var mNaviNextAction = false
    /**
     * Stops onActionNext from starting a second upload while the one started after compression is
     * running; every upload response clears it.
     */
    private var mUploading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)
        // 更新公司信息响应of viewModel
        mViewModel.rspUpdateCmpInfoLD.observe(this) {
            // A saved company is followed by a user-info fetch, so the cached company info matches
            // the server before moving on.
            if (it.isSuccess) {
                // 去获取 公司信息
                mViewModel.reqGetUserInfo()
                return@observe
            }
            showToast(it.errToastMsg)
        }
        // 获取个人信息响应
        mViewModel.rspUserInfoLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                if (it.data!!.companyInfo != null) {
                    // The cache is updated before step six is launched, so the next screen reads
                    // the new company info.
                    BasicDataProxy.updateCompanyInfo(it.data!!.companyInfo!!)
                    mLauncher.launch(Intent(this, CreateCmpStep6Activity::class.java).apply {
                        putExtra("fromCreate", true)
                    })
                } else {
                    showToast("获取公司信息失败")
                }
                return@observe
            }
            showToast(it.errToastMsg)
        }
        // 上传公司营业执照 响应
        mViewModel.rspUploadImgLD.observe(this) {
            // Cleared before the checks, so after a failed upload (path still empty) onActionNext
            // can start the upload again.
            mUploading = false
            if (it.isSuccess && it.data != null && it.data!!.url.isNotEmptyy) {
                // 图片上传成功
                showToast("营业执照上传成功")
                mBinding.tvUpload.text = "已上传"
                if (mCompanyEntity != null) {
                    mCompanyEntity!!.businessLicense = it.data!!.url
                    // Filling path marks the selection as uploaded, so a later onActionNext saves
                    // instead of uploading again.
                    mSelectLocalMedia?.path = it.data!!.url
                    // 去保存公司信息
                    if (mNaviNextAction) {
                        mViewModel.reqUpdateCmpInfo(mCompanyEntity!!)
                    }
                    return@observe
                }
                showToast("未获取到公司信息")
                return@observe
            }
            showToast(it.errToastMsg)
        }
    }

    override fun initBinding() {
        super.initBinding()

        mCompanyEntity = BasicDataProxy.getCurrentCompanyInfo()
        if (mCompanyEntity != null && mCompanyEntity!!.companyName.isNotEmptyy) {
            mBinding.tvTitle.text = "请上传“${mCompanyEntity?.companyName}”的营业执照"
        }
        // An already stored license is shown as uploaded, which lets the user continue without
        // choosing a new image.
        if (mCompanyEntity?.businessLicense.isNotEmptyy) {
            mBinding.ivCmpBl.loadUrl(mCompanyEntity?.businessLicense ?: "")
            mBinding.tvUpload.text = "已上传"
        }

        initAuthText()

        mBinding.ivCmpBl.onClick {
            BottomItemsDialog(this)
                .setItems(mutableListOf("拍照", "从相册选择"))
                .setCancelText("取消").setItemClickedAutoDismiss(true)
                .setOnBottomItemClickListener { index, _ ->
                    selectImg(if (index == 0) SelectType.ImgTake else SelectType.ImgPick)
                }.show()
        }

        mBinding.tvChangeCmp.onClick {
            // 更换公司
            SimpleBottomDialog(this).setTitle("确定重新填写资料？")
                .setNegativeText("取消").setPositiveText("确定")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    // Result code 1 tells the calling screen that the user chose to re-enter the
                    // company details; no data is attached.
                    setResult(1)
                    finish()
                }.show()
        }

        mBinding.tvAction.onClick {
            if (mCompanyEntity == null) {
                showToast("未获取到公司信息")
                return@onClick
            }
            // Either a stored URL or a newly selected image is enough to continue.
            if (mCompanyEntity!!.businessLicense.isEmptyy && mSelectLocalMedia == null) {
                showToast("请先选择营业执照")
                return@onClick
            }
            // An unsigned pledge sends the user to the signing screen instead of submitting; they
            // press the button again after signing.
            if (mCompanyEntity!!.isConfirm == 0) {
                onSignClick()
                return@onClick
            }

            SimpleBottomDialog(this).setTitle("确认提交审核吗？")
                .setPositiveText("确定").setNegativeText("取消")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    onActionNext()
                }.show()
        }
    }

    private fun onActionNext() {
        // auth is set before either save path runs, so whichever request saves the entity carries
        // it.
        mCompanyEntity!!.auth = "0"
        mNaviNextAction = true
        if (mSelectLocalMedia != null) {
            // A pending upload is started here unless one is already in progress. The company info
            // is saved only from its response, so the new license URL is in the entity first.
            if (mSelectLocalMedia!!.path.isEmptyy && mSelectLocalMedia!!.realPath.isNotEmptyy) {
                // 上传图片
                if (!mUploading) {
                    mUploading = true
                    mViewModel.reqUploadImg(mSelectLocalMedia!!.realPath)
                }
                return
            }
        }
        // 去保存公司信息
        mViewModel.reqUpdateCmpInfo(mCompanyEntity!!)
    }

    private fun selectImg(iType: SelectType) {
        // Camera and storage permissions come first; if they are denied, a toast is shown and no
        // picker opens.
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")) { granted ->
            if (granted) {
                MediaX.Builder().onlyImage()
                    .maxSelect(1).build().run {
                        mSelectImgLauncher.launch(if (iType == SelectType.ImgTake) newIntent4Camera(this@CreateCmpStep5Activity)
                        else newIntent4Album(this@CreateCmpStep5Activity))
                        openWithDefaultAnim(this@CreateCmpStep5Activity)
                    }
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /** 启动器-注册 */
    private val mLauncher = registerForActivityResult {
        // When step six ends with OK, this step also ends with OK, so the whole chain closes back
        // to its caller.
        if (it.isResultOK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    private val mSignLauncher =
        registerForActivityResult {
            if (it.isResultOK) {
                // Only the local flag and the checkbox icon change here; the entity reaches the
                // server later, with the submission.
                mCompanyEntity?.isConfirm = 1
                updateSignStatus()
            }
        }
    /** 相机选择照片-注册 */
    internal val mSelectImgLauncher =
        registerForActivityResult {
            val result = MediaX.obtainResult(it.resultCode, it.data)
            // Cancelled picks and results without a real path leave the previous selection
            // untouched.
            if (result.isNullOrEmpty() || !result[0].realPath.isNotEmptyy) return@registerForActivityResult

            result[0].path = ""
            mSelectLocalMedia = result[0]

            // 图片压缩
            val path = result[0]!!.realPath
            // If compression returns no file, the original realPath is kept and uploaded as it is.
            LubanUtil.compressIMG(this, path) {
                if (it != null && it.absolutePath.isNotEmptyy) {
                    mSelectLocalMedia?.realPath = it.absolutePath
                }
                if (mSelectLocalMedia?.realPath.isNotEmptyy) {
                    mBinding.ivCmpBl.loadUrl(mSelectLocalMedia?.realPath!!)
                    // Set before the request, so pressing the action button during the upload does
                    // not start a duplicate.
                    mUploading = true
                    mViewModel.reqUploadImg(mSelectLocalMedia?.realPath!!)
                }
            }
        }


    private fun updateSignStatus() {
        if (mCompanyEntity != null && mCompanyEntity!!.isConfirm == 1) {
            mBinding.ivSmSign.setImageResource(R.mipmap.ic_check_select)
        } else {
            mBinding.ivSmSign.setImageResource(R.mipmap.ic_check_unselect)
        }
    }

    private fun initAuthText() {
        updateSignStatus()
        val agrmt = "请阅读并同意《入驻承诺书》"
        val spannableString = SpannableString(agrmt).apply {
            // The span starts at "《" and covers 7 characters, which is exactly 《入驻承诺书》 (two
            // brackets plus five characters), so only the title is clickable.
            val start = agrmt.indexOf("《")
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onSignClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = -4615183
                    ds.isUnderlineText = false
                }
            }, start, start + 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // Without a LinkMovementMethod the ClickableSpan would not receive taps.
        mBinding.tvSmSign.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvSmSign.setTextColor(-5329234)
        mBinding.tvSmSign.text = spannableString

        // Tapping anywhere on the row opens the signing screen too.
        mBinding.llSmSign.onClick {
            onSignClick()
        }
    }

    private fun onSignClick() {
        // The sign extra is 0 when the pledge is already confirmed, and 1 otherwise, including
        // when there is no company entity.
        mSignLauncher.launch(Intent(this, CreateCmpStepSignActivity::class.java).apply {
            if (mCompanyEntity != null) {
                if (mCompanyEntity!!.isConfirm == 1) {
                    putExtra("sign", 0)
                } else {
                    putExtra("sign", 1)
                }
            } else {
                putExtra("sign", 1)
            }
        })
    }


}
