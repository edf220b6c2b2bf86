/*
 * Builds a report from the reason passed in the launching intent, a typed supplementary note and
 * proof images, and sends it through AccusationAddVM once the user confirms. Images come in
 * through sifImage's select listener: selectImg asks for camera and storage permission, opens a
 * MediaX camera or album screen through mPhotoLauncher, and its result is compressed one file at a
 * time by compressIMG before being handed back to sifImage. actionSubmit checks the form, shows a
 * confirmation dialog and only then calls the view model. The rspAccusationAddLD observer closes
 * the screen with RESULT_OK on success and otherwise stays open with a toast.
 */
package com.pelririo.jszhipin.view.accusation

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.databinding.ActivityZpAccusationAddBinding
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.viewmodel.accusation.AccusationAddVM
import com.pelririo.jszhipin.widget.form.entity.SelectType
import com.pelririo.jszhipin.widget.form.listener.IActivityCoordinator
import com.github.valnolin.mediax.MediaX
import com.github.valnolin.mediax.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 新增举报
 * */
@AndroidEntryPoint
class AccusationAddActivity : Hilt_AccusationAddActivity<ActivityZpAccusationAddBinding>(),
    IActivityCoordinator {

    /**
     * Created on first access and scoped to this activity, so the observers and the submit call
     * share one instance.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[AccusationAddVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        super.initBinding()
        // Only displays the extra; actionSubmit reads "reportReason" from the intent again, so the
        // sent reason is always the extra and never this view's text.
        mBinding.tvReason.setText(intent.getStringExtra("reportReason").orEmpty())

        // The first listener argument is ignored; fileNum becomes the maximum selection count in
        // selectImg.
        mBinding.sifImage.setOnImageSelectListener { _, selType, fileNum ->
            selectImg(selType, fileNum)
        }
        // Lets sifImage call back into onHideKeyBoard on this activity.
        mBinding.sifImage.iActivityCoordinator = this
        onClick(mBinding.tvAction) { actionSubmit() }
    }

    override fun initObserve() {
        super.initObserve()
        //loading
        initLiveData(mViewModel.loadingLD)

        // Success returns RESULT_OK so the caller can tell a report was added; on failure the form
        // stays filled so the user can retry.
        mViewModel.rspAccusationAddLD.observe(this) {
            if (it.isSuccess) {
                showToast("提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else
                showToast(it.errToastMsg)
        }
    }

    /**
     * The checks run in order and stop at the first failure, so an empty note is reported before
     * missing images.
     */
    private fun actionSubmit() {
        if (mBinding.etContent.text.isNullOrEmpty()) {
            showToast("请输入补充说明")
            return
        }
        val imgList = mBinding.sifImage.formValue
        if (imgList.isEmpty()) {
            showToast("请上传图片证明")
            return
        }

        // Missing extras become empty strings and are sent as they are.
        val associationId = intent.getStringExtra("associationId").orEmpty()
        val reportType = intent.getStringExtra("reportType").orEmpty()
        val reportReason = intent.getStringExtra("reportReason").orEmpty()
        // The request is sent only from the positive button; the note text is read at that moment,
        // while imgList is the value taken when submit was tapped.
        SimpleBottomDialog(this)
            .setTitle("确定提交举报信息吗？")
            .setPositiveClickedAutoDismiss(true)
            .setOnPositiveClickListener {
                mViewModel.reqAccusationAdd(
                    associationId,
                    reportType,
                    reportReason,
                    mBinding.etContent.text.toString(),
                    imgList
                )
            }
            .show()
    }

    override fun onHideKeyBoard() {
        hideKeyboard(this)
    }

    /**
     * Without full permission nothing opens and a long denial toast is shown instead.
     */
    private fun selectImg(selType: SelectType, fileNum: Int) {
        //权限
        PermissionUtil.request(
            this,
            PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) { allGranted ->
            if (allGranted) {
                // Limits the picker to images and to fileNum items; ImgTake opens the camera, and
                // any other SelectType opens the album.
                val imageEngineX = MediaX.Builder().onlyImage().maxSelect(fileNum).build()

                val intent =
                    if (selType == SelectType.ImgTake) imageEngineX.newIntent4Camera(this)
                    else imageEngineX.newIntent4Album(this)

                mPhotoLauncher.launch(intent)
                imageEngineX.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * 拍照库
     */
    private val mPhotoLauncher =
        registerForActivityResult {
            // A cancelled or empty result returns here, before showLoading, so no loading state is
            // left open.
            val imgList = MediaX.obtainResult(it.resultCode, it.data)
            if (imgList.isNullOrEmpty()) return@registerForActivityResult
            // The loading state shown here is hidden only when compressIMG has gone past the last
            // image.
            showLoading()
            compressIMG(0, imgList)
        }

    /**
     * 图片压缩
     */
    private fun compressIMG(index: Int, imgList: List<LocalMedia>) {
        // Compresses images one after another, each callback starting the next index; with 3
        // images the calls run 0, 1, 2, then 3 hides loading and hands all 3 to sifImage.
        if (index == imgList.size) {
            hideLoading()
            mBinding.sifImage.setSelectedImage(imgList)
            return
        }
        Luban.with(this).load(imgList[index].realPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File?) {
                    // A null result keeps the original path for that item.
                    file?.let { imgList[index].realPath = it.absolutePath }
                    compressIMG(index + 1, imgList)
                }

                override fun onError(e: Throwable?) {
                    // A failed image keeps its original path and the chain goes on, so one error
                    // never stops the rest.
                    compressIMG(index + 1, imgList)
                }
            })
            .launch()
    }
}
