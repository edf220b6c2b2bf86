/*
 * Lets a job seeker view, add, preview, delete and upload personal photos for their profile. On
 * setup the image form is filled from the cached seeker info. Picking an image asks for camera and
 * storage permission, opens the MediaX camera or album through an activity-result launcher, and
 * then compresses the returned files one after another with Luban before adding them to the form.
 * Deleting goes through a confirmation dialog that reads the position saved by the delete
 * listener. Uploading sends the form's current images to the view model, whose result LiveData
 * closes the screen with RESULT_OK on success.
 */
package com.pelririo.jszhipin.view.bionote

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.databinding.ActivityZpBioUploadPhotoBinding
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.bionote.CreateBioNoteVM
import com.pelririo.jszhipin.widget.form.entity.SelectType
import com.github.valnolin.mediax.MediaX
import com.github.valnolin.mediax.SimplePictureSelector
import com.github.valnolin.mediax.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 *======================================
 *简历更新 - 个人照片
 *======================================
 */
@AndroidEntryPoint
class BioUploadPhotoActivity : Hilt_BioUploadPhotoActivity<ActivityZpBioUploadPhotoBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        super.initBinding()
        // When seekersInfo is null, no photos are preloaded and the upload button does nothing.
        val seekersInfo = BasicDataProxy.currentSeekersInfo
        mDeletePhotoDialog.setTitle("确定删除这张照片吗？").setNegativeText("取消").setPositiveText("确定")
            .setPositiveClickedAutoDismiss(true).setOnPositiveClickListener { onDelPhotoAction() }
        mBinding.run {
            // Photos are preloaded only when the seeker has an id and a non-empty URL list, which
            // is handed to the form as one comma-joined string.
            seekersInfo?.let { if (isNotEmptyy(it.seekersId) && it.photoUrlList.isNullOrEmpty().not()) sifImage.setFormDetail(it.photoUrlList!!.joinToString(",")) }
            sifImage.setOnImageSelectListener { _, type, num -> selectImg(type, num) }
            sifImage.setOnImageClickListener {
                val photoList = arrayListOf<String>()
                sifImage.getFormValue().forEach {
                    photoList.add(it.realPath)
                }
                SimplePictureSelector.prevImage(this@BioUploadPhotoActivity, photoList, it)
            }
            sifImage.setOnImageDelListener {
                // The position is stored in a field because the dialog's positive listener, set
                // once in initBinding, runs later and reads it in onDelPhotoAction.
                mCurrentDelPhotoPosition = it
                mDeletePhotoDialog.show()
            }
            tvAction.onClick {
                seekersInfo?.let { info ->
                    SimpleBottomDialog(this@BioUploadPhotoActivity)
                        .setTitle("确定上传照片吗？").setNegativeText("取消")
                        .setPositiveText("确定").setPositiveClickedAutoDismiss(true)
                        .setOnPositiveClickListener {
                            val lastPhotoList = sifImage.getFormValue()
                            // The second argument is passed as null, and the form's current images
                            // are sent as the photo list.
                            mViewModel.reqAddJobSeekersLasted(info, null, lastPhotoList)
                        }.show()
                }
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.apply {
            initLiveData(actionLoadingLD)
            rspUpdateSeekerLastedInfoLD.observe(this@BioUploadPhotoActivity) { rep ->
                if (rep.isSuccess) {
                    showToastLong("上传成功")
                    // RESULT_OK tells the calling screen that the photos were updated.
                    setResult(RESULT_OK)
                    finish()
                } else {
                    showToast(rep.errToastMsg)
                }
            }
        }
    }

    /**
     * Lazy, so the dialog is built once the activity exists; initBinding sets its texts and
     * listener once.
     */
    private val mDeletePhotoDialog by lazy { SimpleBottomDialog(this) }

    // currentPosition
    private var mCurrentDelPhotoPosition = -1

    private val mViewModel: CreateBioNoteVM by lazy { ViewModelProvider(this).get(CreateBioNoteVM::class.java) }

    private fun selectImg(type: SelectType, fileNum: Int) {
        PermissionUtil.request(
            this, PermissionUtil.getCameraStoragePermission(),
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { granted ->
            if (granted) {
                val media =
                    MediaX.Builder().onlyImage().maxSelect(fileNum).build()
                // SelectType.ImgTake opens the camera and any other type opens the album, with
                // fileNum as the selection limit.
                val intent = if (type == SelectType.ImgTake) {
                    media.newIntent4Camera(this)
                } else {
                    media.newIntent4Album(this)
                }
                mPhotoLauncher.launch(intent)
                media.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val mPhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult {
            // A null or empty result leaves the form unchanged and shows no loading.
            MediaX.obtainResult(it.resultCode, it.data)?.let { list ->
                if (list.isNotEmpty()) {
                    showLoading()
                    compressIMG(0, list)
                }
            }
        }

    /**
     * Compresses one image at a time: each callback calls this again with index + 1. When index
     * equals the list size, loading ends and the whole list is given to the form. For two images
     * the calls run with index 0, then 1, then 2, which finishes.
     */
    private fun compressIMG(index: Int, list: List<LocalMedia>) {
        if (index == list.size) {
            hideLoading()
            mBinding.sifImage.setSelectedImage(list)
            return
        }
        Luban.with(this).load(list[index].realPath).setCompressListener(object : OnCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(file: File?) {
                // On success the media's realPath points to the compressed file. On a null file or
                // an error the original path is kept, and the remaining images are still
                // processed.
                file?.let { list[index].realPath = it.absolutePath }
                compressIMG(index + 1, list)
            }

            override fun onError(e: Throwable?) {
                compressIMG(index + 1, list)
            }

        }).launch()
    }

    private fun onDelPhotoAction() {
        // A position of -1 means no deletion is pending.
        if (mCurrentDelPhotoPosition >= 0) {
            val formValue = mBinding.sifImage.getFormValue()
            // An empty form is reported as a successful deletion.
            if (formValue.isEmpty()) {
                showToast("删除成功")
                return
            }
            if (mCurrentDelPhotoPosition >= formValue.size) {
                showToast("删除失败")
                return
            }
            mBinding.sifImage.removeImgAtPosition(mCurrentDelPhotoPosition)
            // Reset so that a later confirm cannot remove another image with this stale position.
            mCurrentDelPhotoPosition = -1
        }
    }

}
