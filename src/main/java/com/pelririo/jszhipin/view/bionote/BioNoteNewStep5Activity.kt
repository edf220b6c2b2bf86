/*
 * Lets a job seeker set an avatar and attach photos, then submits them as the latest seeker
 * profile through CreateBioNoteVM. On creation, updateUI copies the cached seeker from
 * BasicDataProxy into mCurrentSeekerEntity, and all later taps edit that one object. The avatar
 * comes either from a cropped camera or album image held in mHeaderLocalMedia, or from a preset
 * URL written straight into the entity. Submitting sends the entity, the avatar media and the
 * form's files; a successful update triggers a user-info reload, and only that reload's result
 * refreshes the cache and closes the screen with RESULT_OK.
 */
package com.pelririo.jszhipin.view.bionote

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.android.basecore.util.loadHeadUrl
import com.android.basecore.util.onClick
import com.android.basecore.widget.BottomItemsDialog
import com.pelririo.jszhipin.app.AppUserHeaderConfig
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.databinding.ActivityZpBioNoteNewStep5Binding
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM
import com.pelririo.jszhipin.widget.form.entity.SelectType
import com.github.valnolin.mediax.MediaX
import com.github.valnolin.mediax.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class BioNoteNewStep5Activity : Hilt_BioNoteNewStep5Activity<ActivityZpBioNoteNewStep5Binding>() {

    private val mViewModel: CreateBioNoteVM by lazy {
        ViewModelProvider(this)[CreateBioNoteVM::class.java]
    }

    /**
     * Set only by mHeaderLauncher from the first picked item; stays null when the user picks no
     * new image, and is passed to the submit call as is.
     */
    private var mHeaderLocalMedia: LocalMedia? = null
    /**
     * Filled once in updateUI with the preset avatar URLs for the seeker's gender; setupUserHeader
     * reads it by index.
     */
    private val mUserHeaderList = mutableListOf<String>()
    /**
     * Assigned in updateUI, which onCreate calls, so the click handlers and onNextClick can use
     * it.
     */
    private lateinit var mCurrentSeekerEntity: SeekersEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)


        updateUI()
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)

        // Submission takes two steps: after the update succeeds, the user info is fetched again so
        // the cache is refreshed from the server's copy.
        mViewModel.rspUpdateSeekerLastedInfoLD.observe(this) {
            if (it.isSuccess) {
                mViewModel.reqGetUserInfo()
            } else {
                showToast(it.errToastMsg)
            }
        }

        mViewModel.rspUserInfoLD.observe(this) {
            if (it.isSuccess && it.data != null) {
                // A successful response without seekersInfo counts as a failure, so the screen
                // stays open and the cache is left unchanged.
                if (it.data!!.seekersInfo != null) {
                    showToastLong("提交成功")
                    BasicDataProxy.updateSeekersInfo(it.data!!.seekersInfo!!)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    showToast("获取信息失败")
                }
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    override fun initBinding() {
        super.initBinding()

        mBinding.ivUserIcon.onClick {
            BottomItemsDialog(this)
                .setItems(mutableListOf("拍照", "从相册选择"))
                .setCancelText("取消")
                .setItemClickedAutoDismiss(true)
                .setOnBottomItemClickListener { index, _ ->
                    if (index == 0) {
                        // Index 0 is the first item, "拍照"; any other index opens the album.
                        selectImgHead(SelectType.ImgTake)
                    } else {
                        selectImgHead(SelectType.ImgPick)
                    }
                }
                .show()
        }

        // The form reports the pick type and how many more files it accepts; that count becomes
        // the picker's maxSelect.
        mBinding.sifImage.setOnImageSelectListener { _, type, fileNum ->
            selectImg(type, fileNum)
        }

        mBinding.tvAction.onClick {
            onNextClick()
        }
    }

    private fun updateUI() {
        // With no cached seeker, an empty SeekersEntity is edited and submitted.
        mCurrentSeekerEntity = BasicDataProxy.currentSeekersInfo ?: SeekersEntity()

        if (mCurrentSeekerEntity.avatar.isNotEmptyy()) {
            mBinding.ivUserIcon.loadHeadUrl(mCurrentSeekerEntity.avatar)
        } else {
            // Falls back to the account's avatar for display only; the entity's avatar field stays
            // empty.
            if (BasicDataProxy.currentUserInfo?.avatar.isNotEmptyy()) {
                mBinding.ivUserIcon.loadHeadUrl(BasicDataProxy.currentUserInfo?.avatar)
            }
        }

        if (!mCurrentSeekerEntity.photoUrlList.isNullOrEmpty()) {
            // The form takes the existing photo URLs as one comma-joined string.
            mBinding.sifImage.setFormDetail(mCurrentSeekerEntity.photoUrlList!!.joinToString(","))
        }

        // Preset avatars follow the seeker's gender ("0" = male), defaulting to the female set
        if (mCurrentSeekerEntity.seekersGender.isNotEmptyy()) {
            if (mCurrentSeekerEntity.seekersGender == "0") {
                mUserHeaderList.addAll(AppUserHeaderConfig.userHeaderMenList)
            } else {
                mUserHeaderList.addAll(AppUserHeaderConfig.userHeaderWomenList)
            }
        } else {
            mUserHeaderList.addAll(AppUserHeaderConfig.userHeaderWomenList)
        }

        // Five fixed slots; each shows the preset at its index if the list is long enough.
        setupUserHeader(mBinding.ivUserHeader1, 0)
        setupUserHeader(mBinding.ivUserHeader2, 1)
        setupUserHeader(mBinding.ivUserHeader3, 2)
        setupUserHeader(mBinding.ivUserHeader4, 3)
        setupUserHeader(mBinding.ivUserHeader5, 4)
    }

    private fun setupUserHeader(imageView: RoundedImageView, position: Int) {
        // For example, with three presets, positions 3 and 4 fail this check and are hidden.
        if (mUserHeaderList.size > position) {
            imageView.loadHeadUrl(mUserHeaderList[position])
            imageView.visibility = View.VISIBLE
            imageView.onClick {
                // Choosing a preset stores its URL on the entity and shows it in the large avatar
                // view.
                mCurrentSeekerEntity.avatar = mUserHeaderList[position]
                mBinding.ivUserIcon.loadHeadUrl(mUserHeaderList[position])
            }
        } else {
            imageView.visibility = View.GONE
        }
    }

    private fun onNextClick() {
        // The entity's auth field is set to "0" before every submit.
        mCurrentSeekerEntity.auth = "0"

        val fileList = mBinding.sifImage.getFormValue()

        mViewModel.reqAddJobSeekersLasted(mCurrentSeekerEntity, mHeaderLocalMedia, fileList)
    }

    /* 选择图片 */
    private fun selectImgHead(type: SelectType) {
        PermissionUtil.request(
            this,
            PermissionUtil.getCameraStoragePermission(),
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { result ->
            if (result) {
                // The avatar picker is set up for a single image with cropping.
                val mediaX = MediaX.Builder()
                    .singleCropIMG()
                    .build()
                val intent = if (type == SelectType.ImgTake)
                    mediaX.newIntent4Camera(this@BioNoteNewStep5Activity)
                else
                    mediaX.newIntent4Album(this@BioNoteNewStep5Activity)
                // The result launcher is started first; openWithDefaultAnim only applies the
                // MediaX transition afterwards.
                mHeaderLauncher.launch(intent)
                mediaX.openWithDefaultAnim(this@BioNoteNewStep5Activity)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    private fun selectImg(type: SelectType, fileNum: Int) {
        PermissionUtil.request(
            this,
            PermissionUtil.getCameraStoragePermission(),
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { result ->
            if (result) {
                // The photo picker allows images only, capped at the count the form still accepts.
                val mediaX = MediaX.Builder()
                    .onlyImage()
                    .maxSelect(fileNum)
                    .build()
                val intent = if (type == SelectType.ImgTake)
                    mediaX.newIntent4Camera(this@BioNoteNewStep5Activity)
                else
                    mediaX.newIntent4Album(this@BioNoteNewStep5Activity)
                mPhotoLauncher.launch(intent)
                mediaX.openWithDefaultAnim(this@BioNoteNewStep5Activity)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    private val mHeaderLauncher = registerForActivityResult {
        val list = MediaX.obtainResult(it.resultCode, it.data)
        if (!list.isNullOrEmpty()) {
            mHeaderLocalMedia = list[0]
            // Shows the cropped file when one exists; otherwise it shows the original path.
            mBinding.ivUserIcon.loadHeadUrl(
                if (list[0].cutPath.isNotEmptyy()) list[0].cutPath else list[0].realPath
            )
        }
    }

    private val mPhotoLauncher = registerForActivityResult {
        val list = MediaX.obtainResult(it.resultCode, it.data)
        if (!list.isNullOrEmpty()) {
            // The loading state is shown only when images came back; compressIMG hides it when it
            // finishes the list.
            showLoading()
            compressIMG(0, list)
        }
    }

    // Compresses the selected images one after another, then hands them to the form
    internal fun compressIMG(index: Int, list: List<LocalMedia>) {
        // This is where the chain stops. For three images, calls with index 0, 1 and 2 compress
        // one image each, and the call with index 3 hides the loading state and passes the list to
        // the form.
        if (index == list.size) {
            hideLoading()
            mBinding.sifImage.setSelectedImage(list)
        } else {
            Luban.with(this)
                .load(list[index].realPath)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        // The compressed file replaces realPath in place; a null file leaves the
                        // original path.
                        if (file != null) list[index].realPath = file.absolutePath
                        compressIMG(index + 1, list)
                    }

                    override fun onError(e: Throwable?) {
                        // A failed compression keeps the original image and moves on, so one bad
                        // file does not stop the chain.
                        compressIMG(index + 1, list)
                    }
                })
                .launch()
        }
    }
}
