/*
 * Lets the company user edit a display name and avatar and submit them. initBinding copies
 * BasicDataProxy.currentCompanyInfo, or a new CompanyEntity, into mCompanyEntity and fills the
 * avatar and name views. Tapping the avatar requests camera and storage permission and opens a
 * picker whose result goes to mHeaderLauncher, which stores the chosen LocalMedia and previews it.
 * The action button checks the name and writes it into mCompanyEntity. After a confirm dialog it
 * sends the entity and optional media to CmpUserInfoVM.reqAddCompany, and rspUpdateCmpInfoLD then
 * finishes the screen or shows the error.
 */
package com.pelririo.jszhipin.view.zpboss

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.loadHeadUrl
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.databinding.ActivityZpCmpUserInfoBinding
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.util.CityUtil
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.zp.CmpUserInfoVM
import com.pelririo.jszhipin.widget.form.entity.SelectType
import com.github.valnolin.mediax.MediaX
import com.github.valnolin.mediax.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CmpUserInfoActivity : Hilt_CmpUserInfoActivity<ActivityZpCmpUserInfoBinding>() {

    @Inject
    lateinit var mCityUtil: CityUtil

    /**
     * Set in initBinding, so any code reading it must run after that.
     */
    private lateinit var mCompanyEntity: CompanyEntity
    /**
     * Null until the picker returns an image; null means no new avatar was chosen.
     */
    private var mHeaderLocalMedia: LocalMedia? = null
    private val mViewModel: CmpUserInfoVM by lazy {
        ViewModelProvider(this)[CmpUserInfoVM::class.java]
    }
    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * starts. A null or empty result, as from a cancelled picker, keeps the previous choice.
     */
    internal val mHeaderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult {
            var list = MediaX.obtainResult(it.resultCode, it.data)
            if (list.isNullOrEmpty())
                return@registerForActivityResult
            // Only the first item is kept.
            mHeaderLocalMedia = list[0]
            // Prefer the cropped image, fall back to the original file
            val s =
                if (list[0].cutPath.isNotEmptyy) list[0].cutPath else list[0].realPath
            mBinding.ivIcon.loadHeadUrl(s)
        }

    /**
     * @param  savedInstanceState  if the activity is being re-initialized after
     * previously being shut down then this Bundle contains the data it most
     * recently supplied in [.onSaveInstanceState].<br></br><b>Note: Otherwise it is null.</b>
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)
        mViewModel.rspUpdateCmpInfoLD.observe(this) {
            it.apply {
                // On success the OK result tells the launching screen the data changed; on failure
                // the screen stays open for another try.
                if (isSuccess) {
                    showToast("修改成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else showToast(errToastMsg)
            }
        }
    }


    override fun initBinding() {
        super.initBinding()
        // Falls back to an empty entity when no company info is cached, so the fields below start
        // blank.
        mCompanyEntity = BasicDataProxy.currentCompanyInfo ?: CompanyEntity()

        // 加载头像
        mBinding.run {
            // Company avatar first; when it is empty the current user's avatar is shown instead,
            // and that may itself be null.
            if (mCompanyEntity.avatar.isNotEmptyy) {
                ivIcon.loadHeadUrl(mCompanyEntity.avatar!!)
            } else {
                ivIcon.loadHeadUrl(BasicDataProxy.currentUserInfo?.avatar)
            }
            // Appends to the empty field's Editable; a null nickName becomes an empty string.
            etName.text.append(mCompanyEntity.nickName ?: "")

            ivIcon.onClick {
                BottomItemsDialog(this@CmpUserInfoActivity)
                    .setItems(mutableListOf("拍照", "从相册选择"))
                    .setCancelText("取消")
                    .setItemClickedAutoDismiss(true)
                    .setOnBottomItemClickListener { pos, _ ->
                        selectImgHead(if (pos == 0) SelectType.ImgTake else SelectType.ImgPick)
                    }
                    .show()
            }

            tvAction.onClick {
                onActionClick()
            }
        }
    }

    private fun onActionClick() {
        if (mBinding.etName.text.toString().isEmptyy) {
            showToast("请输入姓名")
            return
        }
        // Reject digits, punctuation and Latin letters in the name
        if (Regex("[0-9\\p{P}\\p{IsLatin}]").containsMatchIn(mBinding.etName.text.toString())
            || mBinding.etName.text.toString().length !in 2..10
        ) {
            showToast("请输入2-10个汉字姓名")
            return
        }

        // The name is written before confirmation, so dismissing the dialog still leaves it in
        // mCompanyEntity.
        mCompanyEntity.nickName = mBinding.etName.text.toString()

        SimpleBottomDialog(this)
            .setTitle("确定修改个人信息吗？")
            .setPositiveClickedAutoDismiss(true)
            .setOnPositiveClickListener {
                // Sends the whole entity plus the picked media, which is null when no new image
                // was chosen.
                mViewModel.reqAddCompany(mCompanyEntity, mHeaderLocalMedia)
            }
            .show()
    }


    private fun selectImgHead(type: SelectType) {
        PermissionUtil.request(
            this@CmpUserInfoActivity,
            PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { granted ->
            if (granted) {
                // Configured for one image with cropping, which is why the launcher callback reads
                // only the first result.
                val mediaX = MediaX.Builder().singleCropIMG().build()
                val intent =
                    if (type == SelectType.ImgTake) mediaX.newIntent4Camera(this@CmpUserInfoActivity) else mediaX.newIntent4Album(
                        this@CmpUserInfoActivity
                    )
                mHeaderLauncher.launch(intent)
                // Called right after launch to apply the picker's opening animation.
                mediaX.openWithDefaultAnim(this@CmpUserInfoActivity)
            } else {
                // Denial only shows a message and no picker is opened.
                showToastLong(
                    MsgNoticeConfig.getDeniedMsg("相机,存储")
                )
            }
        }
    }

}
