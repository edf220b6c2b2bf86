/*
 * Collects the first part of a company profile and saves it through CreateCmpVM. initBinding fills
 * the form from cached company info and wires the avatar picker, up to six preset avatars and the
 * next button. onActionNext validates the input and sends mCompanyEntity. When the save succeeds,
 * the user info is fetched again, the cached company info is replaced and CreateCmpStep2Activity
 * opens. Its result can close this page and pass the same result code back to the caller.
 */
package com.pelririo.jszhipin.view.cmp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.listener.SimpleTextWatcher
import com.android.basecore.util.loadHeadUrl
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.github.valnolin.mediax.MediaX
import com.makeramen.roundedimageview.RoundedImageView
import com.pelririo.jszhipin.app.AppUserHeaderConfig
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.databinding.ActivityZpCreateCmpStep1Binding
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM
import com.pelririo.jszhipin.widget.form.entity.SelectType
import dagger.hilt.android.AndroidEntryPoint

/**
 * 创建公司第一步：公司全称、姓名、职务、头像
 */
@AndroidEntryPoint
class CreateCmpStep1Activity : Hilt_CreateCmpStep1Activity<ActivityZpCreateCmpStep1Binding>() {

    companion object {
        /**
         * Used only for the counter label, so 12 typed characters show "12/50".
         */
        private const val CMP_NAME_MAX_LENGTH = 50
    }

    private val mViewModel by lazy { ViewModelProvider(this)[CreateCmpVM::class.java] }

    /**
     * Assigned in initBinding; the avatar, name and position handlers all write into this one
     * object, which reqUpdateCmpInfo sends.
     */
    private lateinit var mCompanyEntity: CompanyEntity

    // 预设头像
    private val mUserHeaderList = mutableListOf<String>()

    /**
     * 后续步骤返回 RESULT_OK 或 RESULT_FIRST_USER 时一并关闭本页，把结果交给打开本页的页面
     */
    private val mLauncher = registerForActivityResult {
        // Any other code, such as a cancel from pressing back, leaves this page open with its form
        // intact.
        if (it.isResultOK()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (it.resultCode == Activity.RESULT_FIRST_USER) {
            setResult(Activity.RESULT_FIRST_USER)
            finish()
        }
    }

    /** 拍照或相册选择头像，选中后上传 */
    private val mHeaderLauncher = registerForActivityResult {
        val list = MediaX.obtainResult(it.resultCode, it.data)
        if (list.isNullOrEmpty()) return@registerForActivityResult
        // Only the first pick is used; the cropped file wins when its path is set, otherwise the
        // original file is used.
        val path = if (list[0].cutPath.isNotEmptyy()) list[0].cutPath else list[0].realPath
        if (path.isNotEmptyy()) {
            // Shows the local file at once; the upload observer then shows the returned URL or
            // reverts to the previous avatar.
            mBinding.ivIcon.loadHeadUrl(path)
            mViewModel.reqUploadImg(path!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)

        // 头像上传
        mViewModel.rspUploadImgLD.observe(this) {
            // The avatar changes only when the upload returns a non-empty URL; on failure the
            // preview reverts to mCompanyEntity.avatar, undoing the local preview shown when the
            // file was picked.
            if (it.isSuccess && it.data != null && it.data!!.url.isNotEmptyy()) {
                mCompanyEntity.avatar = it.data!!.url
                mBinding.ivIcon.loadHeadUrl(it.data!!.url)
            } else {
                showToast(it.errToastMsg)
                mBinding.ivIcon.loadHeadUrl(mCompanyEntity.avatar)
            }
        }

        // 保存公司信息
        mViewModel.rspUpdateCmpInfoLD.observe(this) {
            if (it.isSuccess) {
                // 重新获取个人信息，更新缓存的公司信息后进入第二步
                mViewModel.reqGetUserInfo()
            } else {
                showToast(it.errToastMsg)
            }
        }

        mViewModel.rspUserInfoLD.observe(this) {
            val body = it.data
            if (it.isSuccess && body != null) {
                if (body.companyInfo != null) {
                    // The cache is updated before step 2 is launched, and launching through
                    // mLauncher lets that step's result close this page.
                    BasicDataProxy.updateCompanyInfo(body.companyInfo!!)
                    mLauncher.launch(Intent(this, CreateCmpStep2Activity::class.java))
                } else {
                    showToast("获取公司信息失败")
                }
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        // 重新认证时带出已有信息
        mCompanyEntity = BasicDataProxy.getCurrentCompanyInfo()?.copy() ?: CompanyEntity()
        mBinding.apply {
            etCmpName.text.append(mCompanyEntity.companyName ?: "")
            etName.text.append(mCompanyEntity.nickName ?: "")
            // The position goes into etNickName, and onActionNext reads it back from the same
            // view.
            etNickName.text.append(mCompanyEntity.position ?: "")
            // Called once by hand because the watcher below is attached after the prefill and
            // never sees that text.
            updateInputNum()
            etCmpName.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    updateInputNum()
                }
            })

            if (mCompanyEntity.avatar.isNotEmptyy()) {
                ivIcon.loadHeadUrl(mCompanyEntity.avatar)
            } else {
                // The preview falls back to the user's own avatar, and onActionNext saves that
                // same URL when no avatar was chosen.
                ivIcon.loadHeadUrl(BasicDataProxy.getCurrentUserInfo()?.avatar)
            }
            ivIcon.onClick {
                // Item 0 opens the camera and item 1 opens the album.
                BottomItemsDialog(this@CreateCmpStep1Activity)
                    .setItems(mutableListOf("拍照", "从相册选择"))
                    .setCancelText("取消")
                    .setItemClickedAutoDismiss(true)
                    .setOnBottomItemClickListener { pos, _ ->
                        selectImgHead(if (pos == 0) SelectType.ImgTake else SelectType.ImgPick)
                    }
                    .show()
            }

            tvAction.onClick { onActionNext() }
        }

        // 预设头像：男女各三个
        mUserHeaderList.clear()
        // take(3) tolerates shorter lists: with two men's and three women's avatars the list holds
        // five, the women's start at index 2, and ivUserHeader6 is hidden.
        mUserHeaderList.addAll(AppUserHeaderConfig.userHeaderMenList.take(3))
        mUserHeaderList.addAll(AppUserHeaderConfig.userHeaderWomenList.take(3))
        setupUserHeader(mBinding.ivUserHeader1, 0)
        setupUserHeader(mBinding.ivUserHeader2, 1)
        setupUserHeader(mBinding.ivUserHeader3, 2)
        setupUserHeader(mBinding.ivUserHeader4, 3)
        setupUserHeader(mBinding.ivUserHeader5, 4)
        setupUserHeader(mBinding.ivUserHeader6, 5)
    }

    private fun setupUserHeader(iv: RoundedImageView, position: Int) {
        if (position >= mUserHeaderList.size) {
            iv.visibility = android.view.View.GONE
            return
        }
        iv.loadHeadUrl(mUserHeaderList[position])
        iv.onClick {
            // A preset is stored as a URL directly; unlike a picked photo it is not uploaded.
            mCompanyEntity.avatar = mUserHeaderList[position]
            mBinding.ivIcon.loadHeadUrl(mUserHeaderList[position])
        }
    }

    private fun updateInputNum() {
        mBinding.tvInputNum.text = "${mBinding.etCmpName.text.length}/$CMP_NAME_MAX_LENGTH"
    }

    private fun onActionNext() {
        val cmpName = mBinding.etCmpName.text.toString().trim()
        val name = mBinding.etName.text.toString().trim()
        val position = mBinding.etNickName.text.toString().trim()
        if (cmpName.isEmptyy()) {
            showToast("请输入公司全称")
            return
        }
        if (name.isEmptyy()) {
            showToast("请输入姓名")
            return
        }
        // 姓名不能含数字、标点和字母
        if (Regex("[0-9\\p{P}\\p{IsLatin}]").containsMatchIn(name) || name.length !in 2..10) {
            // Reached when the name has a digit, Unicode punctuation or a Latin-script letter, or
            // is not 2 to 10 characters long: "张三" passes, while "张3", "Zhang" and "张" end here.
            showToast("请输入2-10个汉字姓名")
            return
        }
        if (position.isEmptyy()) {
            showToast("请输入职务")
            return
        }
        hideKeyboard()

        mCompanyEntity.companyName = cmpName
        mCompanyEntity.nickName = name
        mCompanyEntity.position = position
        // Same fallback as the preview in initBinding, so the saved avatar matches what was shown.
        if (mCompanyEntity.avatar.isEmptyy()) {
            mCompanyEntity.avatar = BasicDataProxy.getCurrentUserInfo()?.avatar
        }
        // The outcome arrives in rspUpdateCmpInfoLD; step 2 opens only after the user info has
        // been fetched again.
        mViewModel.reqUpdateCmpInfo(mCompanyEntity)
    }

    private fun selectImgHead(type: SelectType) {
        PermissionUtil.request(
            this,
            PermissionUtil.getCameraStoragePermission(),
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { granted ->
            if (granted) {
                val mediaX = MediaX.Builder().singleCropIMG().build()
                val intent = if (type == SelectType.ImgTake) mediaX.newIntent4Camera(this) else mediaX.newIntent4Album(this)
                mHeaderLauncher.launch(intent)
                mediaX.openWithDefaultAnim(this)
            } else {
                // On denial nothing is launched and the avatar stays as it was.
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }
}
