/*
 * Lets the user file an appeal by entering text and attaching images, then submits them through
 * AppealAddVM. Selecting an image runs through selectImg, which requests permissions and opens the
 * MediaX picker. The picker result comes back through mPhotoLauncher and then goes to compressIMG,
 * which compresses each picked image in turn before giving the list to the image field. A loading
 * indicator covers the span from the picker result to the end of that chain. The observed submit
 * response either returns RESULT_OK and finishes or shows the error text.
 */
package com.pelririo.jszhipin.view.login

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.databinding.ActivityZpAppealAddBinding
import com.pelririo.jszhipin.entity.api.rsp.AppealEntity
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.viewmodel.login.AppealAddVM
import com.pelririo.jszhipin.widget.form.entity.SelectType
import com.pelririo.jszhipin.widget.form.listener.IActivityCoordinator
import com.github.valnolin.mediax.MediaX
import com.github.valnolin.mediax.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class AppealAddActivity : Hilt_AppealAddActivity<ActivityZpAppealAddBinding>(),IActivityCoordinator {

    /**
     * Lazy, so the provider is first queried when observers are set up, after the activity exists.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(AppealAddVM::class.java) }

    private val mPhotoLauncher =
        registerForActivityResult { result ->
            val pathList: List<LocalMedia>? = MediaX.obtainResult(result.resultCode, result.data)
            // A cancelled or empty pick does nothing, so loading is never shown without the
            // compress chain that hides it.
            if (!pathList.isNullOrEmpty()) {
                showLoading()
                compressIMG(0, pathList)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initObserve() {
        super.initObserve()
        // Binds the view model's loading state to this screen's loading UI.
        initLiveData(mViewModel.actionLoadingLD)

        mViewModel.rspAppealApplyLD.observe(this){
            if (it.isSuccess){
                showToast("提交成功，等待处理")
                // AppealActivity launched this screen and finishes itself when it sees this OK
                // result.
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                showToast(it.errToastMsg)
            }
        }
    }

    override fun onHideKeyBoard() {
        hideKeyboard(this)
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.apply {

            sifImage.setOnImageSelectListener { _, selectType, fileNum ->
                selectImg(selectType, fileNum)
            }
            // The field gets this activity as its IActivityCoordinator, whose onHideKeyBoard hides
            // the keyboard.
            sifImage.setIActivityCoordinator(this@AppealAddActivity)

            //提交
            tvAction.onClick {
                actionSubmit()
            }
        }
    }

    //提交
    private fun actionSubmit() {
        // Content is checked before images, so when both are missing only the content toast
        // appears.
        if (mBinding.etContent.text.isNullOrEmpty()) {
            showToast("请输入申诉内容")
            return
        }
        val imgPaths = mBinding.sifImage.formValue
        if (imgPaths.isEmpty()) {
            showToast("请上传证明信息")
            return
        }

        val appealType = intent.getStringExtra("appealType") ?: ""
        val reqAppealEntity = AppealEntity().apply {
            this.appealContent = mBinding.etContent.text.toString()
            this.appealType = appealType
        }

        mViewModel.reqAppealApply(reqAppealEntity, imgPaths)
    }

    //选择相关资料
    private fun selectImg(type: SelectType, fileNum: Int) {
        PermissionUtil.request(
            this, PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")
        ) {
            if (it) {
                // Selection is capped at fileNum, the count the image field passes in.
                val mediax = MediaX.Builder().onlyImage().maxSelect(fileNum).build()
                val intent = if (type == SelectType.ImgTake) {
                    mediax.newIntent4Camera(this@AppealAddActivity)
                } else {
                    mediax.newIntent4Album(this@AppealAddActivity)
                }
                mPhotoLauncher.launch(intent)
                mediax.openWithDefaultAnim(this@AppealAddActivity)
            } else {
                // On denial no picker opens; only a long toast explains the missing camera and
                // storage permissions.
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    // Compresses the selected images one by one, then hands them to the image field
    private fun compressIMG(index: Int, pathList: List<LocalMedia>) {
        // Both success and error advance the index, so the chain always reaches this base case.
        // For example, with 3 images, compression runs for 0, 1 and 2, and the call with 3 hides
        // loading.
        if (index == pathList.size) {
            hideLoading()
            mBinding.sifImage.setSelectedImage(pathList)
        } else {
            Luban.with(this)
                .load(pathList[index].realPath)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        if (file != null) {
                            // Overwrites the path in place, so the list given to the field points
                            // at the compressed files; a null file keeps the original path.
                            pathList[index].realPath = file.absolutePath
                        }
                        compressIMG(index + 1, pathList)
                    }

                    override fun onError(e: Throwable?) {
                        // A failed compression keeps the original uncompressed path and moves on
                        // to the next image.
                        compressIMG(index + 1, pathList)
                    }
                }).launch()
        }
    }
}
