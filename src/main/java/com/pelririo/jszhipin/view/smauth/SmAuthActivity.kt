/*
 * Runs a two-part verification screen: personal real-name verification through a face-auth web
 * page, and submission of a company authorization letter with optional images. On creation it asks
 * SmAuthVM for dictionary auth info, and the observers in initObserve react to each view-model
 * response. Most outcomes end in onRefreshRequested, whose user-info response is written into
 * BasicDataProxy before updateGrAuth and updateCmpAuth redraw both sections from that cache.
 * Images flow from selectImg through a permission request and the MediaX picker into
 * mPhotoLauncher, then compressIMG compresses them one by one and hands them to the image form.
 * Screen state for both sections is read from BasicDataProxy rather than kept here, apart from
 * mAuthInfo.
 */
package com.pelririo.jszhipin.view.smauth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.databinding.ActivityZpCmpSmAuthBinding
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.view.web.FullWebActivity
import com.pelririo.jszhipin.viewmodel.zpboss.SmAuthVM
import com.pelririo.jszhipin.widget.form.entity.SelectType
import com.github.valnolin.mediax.MediaX
import com.github.valnolin.mediax.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

@AndroidEntryPoint
class SmAuthActivity : Hilt_SmAuthActivity<ActivityZpCmpSmAuthBinding>() {

    /**
     * ViewModelProvider returns the same instance for this activity across configuration changes;
     * the lazy delegate defers that lookup to first use.
     */
    private val mViewModel: SmAuthVM by lazy {
        ViewModelProvider(this).get(SmAuthVM::class.java)
    }

    /**
     * Filled from the dictionary response and passed to SmAuthInfoActivity; each successful
     * response appends to it rather than replacing it.
     */
    private val mAuthInfo = arrayListOf<DictDataEntity>()

    /**
     * One sheet offers camera or album; its items and click handling are configured once in
     * initBinding.
     */
    private val mBottomItemsDialog: BottomItemsDialog by lazy { BottomItemsDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // The dictionary request is made once per creation, and its result only feeds mAuthInfo.
        mViewModel.reqDictDataAuthInfo()
    }


    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; whatever the web page returns, the server is asked for the
     * face-auth result.
     */
    private val mSmAuthLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel.reqGetFaceAuthResult()
        }

    override fun initObserve() {
        initLiveData(mViewModel.actionLoadingLD)
        mViewModel.rspDictDataAuthInfoLD.observe(this) {
            if (it.isSuccess) {
                mAuthInfo.addAll(it.getListData())
            }
        }
        mViewModel.rspGetFaceAuthUrlLD.observe(this) {
            // The web page opens only for a successful response with a non-empty URL; otherwise
            // the error toast is shown.
            if (it.isSuccess && isNotEmptyy(it.data)) {
                mSmAuthLauncher.launch(Intent(this@SmAuthActivity, FullWebActivity::class.java).apply {
                    putExtra("url", it.data ?: "")
                    putExtra("hint", "如无法正常认证，可点击此处，尝试在默认浏览器中认证")
                })
            } else {
                showToastLong(it.errToastMsg)
                // Only this exact server message triggers a user-info refresh, so both sections
                // are redrawn from fresh data.
                if (isNotEmptyy(it.msg) && it.msg == "您已签约") {
                    onRefreshRequested()
                }
            }
        }
        mViewModel.rspGetFaceAuthResultLD.observe(this) {
            if (it.isSuccess) {
                showToast("个人实名认证成功")
                // In app mode 1 a successful check closes the screen with RESULT_OK and skips the
                // refresh; in other modes the screen stays and refreshes.
                if (BasicDataProxy.getCurrentAppMode() == 1) {
                    setResult(Activity.RESULT_OK)
                    finish()
                    return@observe
                }
            } else {
                // The failure toast includes the server message when there is one, otherwise a
                // generic long toast is used.
                if (isNotEmptyy(it.msg)) {
                    showToast("个人实名认证失败（${it.msg}）")
                } else {
                    showToastLong("个人实名认证失败")
                }
            }
            // Reached after any failure and after success outside app mode 1.
            onRefreshRequested()
        }
        mViewModel.rspUserInfoLD.observe(this) {
            // User and company parts are stored and redrawn independently, so a response carrying
            // only loginUser leaves the company section as it was.
            if (it.isSuccess && it.data != null) {
                it.data!!.loginUser?.let { u ->
                    BasicDataProxy.updateLoginUser(u)
                    updateGrAuth()
                }
                it.data!!.companyInfo?.let { c ->
                    BasicDataProxy.updateCompanyInfo(c)
                    updateCmpAuth()
                }
            }
        }
        mViewModel.rspCmpLetterAuthorizationLD.observe(this) {
            // A successful letter submission closes the screen with RESULT_OK whatever the app
            // mode.
            if (it.isSuccess) {
                showToast("提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToastLong(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        // The company section is shown only in app mode 2; updateCmpAuth still runs when it is
        // hidden.
        if (BasicDataProxy.getCurrentAppMode() == 2) {
            mBinding.llCmp.visibility = View.VISIBLE
        } else {
            mBinding.llCmp.visibility = View.GONE
        }
        mBottomItemsDialog.setItems(mutableListOf("拍摄", "从相册选择"))
            .setItemClickedAutoDismiss(true)
            .setCancelText("取消")
            .setOnBottomItemClickListener { index, _ ->
                when (index) {
                    // Camera capture is limited to one file, while album picking uses the form's
                    // remaining capacity.
                    0 -> selectImg(SelectType.ImgTake, 1)
                    1 -> selectImg(SelectType.ImgPick, mBinding.sifImage.currentMaxSelectSize)
                }
            }
        updateGrAuth()
        updateCmpAuth()
        // Passes the dictionary list as loaded so far, which is empty if the request has not
        // returned yet.
        mBinding.tvAuthType.onClick {
            startActivity(Intent(this@SmAuthActivity, SmAuthInfoActivity::class.java).apply {
                putParcelableArrayListExtra("auth_info", mAuthInfo)
            })
        }
        mBinding.llSmAuth.onClick {
            // A cached non-empty ID card number blocks a second face-auth request.
            BasicDataProxy.getCurrentUserInfo()?.let {
                if (isNotEmptyy(it.idCardNumber)) {
                    showToast("您已完成个人实名认证")
                    return@onClick
                }
            }
            mViewModel.reqGetFaceAuthUrl()
        }
        mBinding.sifImage.setOnImageDelListener {
            // Edits are locked by comparing the status label text, so this depends on
            // updateCmpAuth setting that label for status 0.
            if (mBinding.tvCmpStatus.text == "审核中") {
                showToast("认证信息审核中，请等待审核结果")
            } else {
                mBinding.sifImage.removeImgAtPosition(it)
            }
        }
        mBinding.sifImage.setOnImageAddClickListener {
            if (mBinding.tvCmpStatus.text == "审核中") {
                showToast("认证信息审核中，请等待审核结果")
            } else {
                mBottomItemsDialog.show()
            }
        }

        mBinding.tvAction.onClick {
            onActionClick()
        }
    }

    private fun onActionClick() {
        // Submission requires completed personal verification, marked by a non-empty idCardNumber.
        val userInfo = BasicDataProxy.getCurrentUserInfo()
        if (userInfo == null || isEmptyy(userInfo.idCardNumber)) {
            showToast("请先进行个人实名认证")
            return
        }
        val cmpInfo = BasicDataProxy.getCurrentCompanyInfo()
        // The shortcut needs both names non-empty, a cached company and exact string equality, and
        // then sends no images.
        if (isNotEmptyy(userInfo.identityCardName) && cmpInfo != null && isNotEmptyy(cmpInfo.legalRepresentative) && userInfo.identityCardName == cmpInfo.legalRepresentative) {//法人不需传委托
            SimpleBottomDialog(this).setTitle("请确认是否提交认证信息")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    mViewModel.reqCmpLetterAuthorization(cmpInfo.id ?: "", null)
                }.show()
        } else {
            // Everyone other than the legal representative must attach at least one image.
            val formImage = mBinding.sifImage.formValue
            if (formImage.isEmpty()) {
                showToast("您不是法人，请上传相关证明文件")
                return
            }
            SimpleBottomDialog(this).setTitle("请确认是否提交认证信息")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    // formImage is captured when the button is tapped, not when the dialog is
                    // confirmed.
                    mViewModel.reqCmpLetterAuthorization(cmpInfo!!.id ?: "", formImage)
                }.show()
        }
    }

    /**
     * A non-empty idCardNumber is the only sign of completed verification; the verified name comes
     * from identityCardName.
     */
    private fun updateGrAuth() {
        val userInfo = BasicDataProxy.getCurrentUserInfo()
        if (userInfo != null && isNotEmptyy(userInfo.idCardNumber)) {
            mBinding.tvGrInfo.text = userInfo.identityCardName
            mBinding.tvAuthStatus.text = "已认证"
        } else {
            mBinding.tvGrInfo.text = "未认证"
            mBinding.tvAuthStatus.text = "立即认证"
        }
    }

    /**
     * Does nothing when no company is cached, leaving the section unchanged.
     */
    private fun updateCmpAuth() {
        BasicDataProxy.getCurrentCompanyInfo()?.let { cmpInfo ->
            if (isNotEmptyy(cmpInfo.letterAuthorization)) {
                mBinding.sifImage.clearAll()
                mBinding.sifImage.setFormDetail(cmpInfo.letterAuthorization!!)
            }
            // Status 0 hides the submit button and sets the label that locks image edits; 2 shows
            // the reviewer comments and allows resubmission; any other value clears the label and
            // allows submission.
            when (cmpInfo.letterAuthorizationStatus) {
                0 -> {
                    mBinding.tvCmpStatus.text = "审核中"
                    mBinding.tvAuthHint.visibility = View.GONE
                    mBinding.tvAction.visibility = View.GONE
                }
                2 -> {
                    mBinding.tvCmpStatus.text = "未通过"
                    mBinding.tvAuthHint.visibility = View.VISIBLE
                    mBinding.tvAuthHint.text = "审核意见：${cmpInfo.letterAuthorizationComments}"
                    mBinding.tvAction.visibility = View.VISIBLE
                }
                else -> {
                    mBinding.tvCmpStatus.text = ""
                    mBinding.tvAuthHint.visibility = View.GONE
                    mBinding.tvAction.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun onRefreshRequested() {
        // The refresh goes through user info, whose observer updates BasicDataProxy and redraws
        // both sections.
        mViewModel.reqGetUserInfo()
    }

    private fun selectImg(type: SelectType, fileNum: Int) {
        // The same camera, video and storage permission set is requested for every type; if it is
        // denied, a toast is shown and no picker opens.
        PermissionUtil.request(this, PermissionUtil.getCameraVideoStoragePermission(), MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")) { granted ->
            if (granted) {
                when (type) {
                    SelectType.VodPick -> {
                        MediaX.Builder().onlyVideo().maxSelect(fileNum).build().apply {
                            mPhotoLauncher.launch(newIntent4Album(this@SmAuthActivity))
                            openWithDefaultAnim(this@SmAuthActivity)
                        }
                    }
                    // Camera capture uses the both() builder with the camera intent; ImgPick and
                    // any type other than VodPick get an image-only album.
                    SelectType.ImgTake -> {
                        MediaX.Builder().both().maxSelect(fileNum).build().apply {
                            mPhotoLauncher.launch(newIntent4Camera(this@SmAuthActivity))
                            openWithDefaultAnim(this@SmAuthActivity)
                        }
                    }
                    else -> {
                        MediaX.Builder().onlyImage().maxSelect(fileNum).build().apply {
                            mPhotoLauncher.launch(newIntent4Album(this@SmAuthActivity))
                            openWithDefaultAnim(this@SmAuthActivity)
                        }
                    }
                }
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Also registered as a field initializer; a cancelled or empty result returns without showing
     * loading.
     */
    private val mPhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult { result ->
            val list = MediaX.obtainResult(result.resultCode, result.data)
            if (!list.isNullOrEmpty()) {
                // Loading stays visible until compressIMG reaches the end of the list.
                showLoading()
                compressIMG(0, list)
            }
        }

    // Compresses the picked images one after another, then shows them in the form
    private fun compressIMG(index: Int, list: List<LocalMedia>) {
        // Each step continues from a Luban callback; for three images, indices 0 to 2 are
        // processed, and at index 3, equal to the size, loading is hidden and the list goes to the
        // form, so an empty list never arrives here because of the check above.
        if (index == list.size) {
            hideLoading()
            mBinding.sifImage.setSelectedImage(list)
            return
        }
        // Entries whose mimeType lacks "image" skip compression but still reach the form.
        if (list[index].mimeType.contains("image")) {
            Luban.with(this)
                .load(list[index].realPath)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        if (file != null) {
                            // The compressed path is written into the same LocalMedia object, so
                            // the form receives the compressed file.
                            list[index].realPath = file.absolutePath
                        }
                        compressIMG(index + 1, list)
                    }

                    override fun onError(e: Throwable?) {
                        // A failure keeps the original path and moves on, so one bad image does
                        // not stop the rest.
                        compressIMG(index + 1, list)
                    }
                }).launch()
        } else {
            compressIMG(index + 1, list)
        }
    }
}
