package com.pelririo.jszhipin.view.album

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.MsgNoticeConfig
import com.pelririo.jszhipin.databinding.ActivityZpAlbumImgListBinding
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.album.AlbumImgVM
import com.pelririo.jszhipin.widget.form.entity.FormFileEntity
import com.pelririo.jszhipin.widget.form.entity.SelectType
import com.github.valnolin.mediax.MediaX
import com.github.valnolin.mediax.SimplePictureSelector
import com.github.valnolin.mediax.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 相册图片列表
 */
@AndroidEntryPoint
class AlbumImgListActivity : Hilt_AlbumImgListActivity<ActivityZpAlbumImgListBinding>() {
    /**
     * Created on first access, so the view model is obtained only after the activity exists.
     */
    private val mViewModel: AlbumImgVM by lazy {
        ViewModelProvider(this)[AlbumImgVM::class.java]
    }
    /**
     * Empty when the intent has no "albumId"; the same value is used to load the list and to
     * upload photos.
     */
    private var mCurrentAlbumId = ""
    private val mDeletePhotoDialog by lazy { SimpleBottomDialog(this) }
    /**
     * A value of -1 means no delete is pending; the delete listener sets it and the delete
     * response or a local removal resets it.
     */
    private var mCurrentDelPhotoPosition = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mBinding.stvTitle.setTitleText(intent.getStringExtra("albumName") ?: "相册")
        mCurrentAlbumId = intent.getStringExtra("albumId") ?: ""
        // The list arrives asynchronously through rspGetAlbumImgListLD, observed in initObserve.
        mViewModel.reqGetAlbumImgList(mCurrentAlbumId)
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)
        // Each server photo gets both netUrl and realPath set to its URL, so onDelPhotoAction
        // treats it as saved on the server and preview can open it; an empty response passes an
        // empty list to the form.
        mViewModel.rspGetAlbumImgListLD.observe(this) {
            var list = mutableListOf<FormFileEntity>()
            if (it.getListData().isNotEmpty()) {
                it.getListData().forEach { photo ->
                    list.add(FormFileEntity().apply {
                        id = photo.id
                        placeholderAdd = false
                        netUrl = photo.photoUrl
                        realPath = photo.photoUrl
                    })
                }
            }
            mBinding.sifImage.setFormDetail(list)
        }
        // A successful upload returns RESULT_OK to the caller and closes this screen.
        mViewModel.rspAddCmpAlbumPhotosLD.observe(this) {
            if (it.isSuccess) {
                showToast("上传成功")
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }
        // The pending index is cleared whether or not the delete succeeded, so a later response
        // cannot remove the wrong item.
        mViewModel.rspDelCompanyAlbumPhotoLD.observe(this) {
            if (it.isSuccess) {
                showToast("删除成功")
                mBinding.sifImage.removeImgAtPosition(mCurrentDelPhotoPosition)
            } else {
                showToast(it.errToastMsg)
            }
            mCurrentDelPhotoPosition = -1
        }
    }

    override fun initBinding() {
        super.initBinding()
        // The dialog is built once and reused; its confirm button reads the pending index through
        // onDelPhotoAction.
        mDeletePhotoDialog.setTitle("确定删除这张照片吗？").setNegativeText("取消")
            .setPositiveText("确定").setPositiveClickedAutoDismiss(true).setOnPositiveClickListener {
                onDelPhotoAction()
            }
        mBinding.sifImage.setOnImageSelectListener { _, selectType, fileNum ->
            selectImg(selectType, fileNum)
        }
        // Preview uses realPath, which is the URL for server photos and the compressed local path
        // for newly picked ones.
        mBinding.sifImage.setOnImageClickListener { position ->
            SimplePictureSelector.prevImage(
                this,
                ArrayList<String>().apply { addAll(mBinding.sifImage.getFormValue().map { it.realPath }) }, position
            )
        }
        // The index must be stored before the dialog opens, because confirming the dialog reads
        // it.
        mBinding.sifImage.setOnImageDelListener { position ->
            mCurrentDelPhotoPosition = position
            mDeletePhotoDialog.show()
        }
        // The upload sends the album id together with the whole current form list.
        mBinding.tvAction.onClick {
            SimpleBottomDialog(this).setTitle("确定上传相册照片吗？").setNegativeText("取消")
                .setPositiveText("确定").setPositiveClickedAutoDismiss(true).setOnPositiveClickListener {
                    mViewModel.reqAddCmpAlbumPhotos(
                        mCurrentAlbumId, mBinding.sifImage.getFormValue()
                    )
                }.show()
        }
    }

    private fun onDelPhotoAction() {
        // Nothing happens if no delete is pending, for example after the dialog is confirmed a
        // second time.
        if (mCurrentDelPhotoPosition >= 0) {
            val formValue = mBinding.sifImage.getFormValue()
            // If the form is already empty, no request is sent and only a success toast is shown.
            if (formValue.isEmpty()) {
                showToast("删除成功")
                return
            }
            // An index that the form no longer contains is rejected with a failure toast.
            if (mCurrentDelPhotoPosition >= formValue.size) {
                showToast("删除失败")
                return
            }
            // A photo already saved to the album is deleted on the server; the delete response
            // removes it from the form and clears the pending index.
            val photo = formValue[mCurrentDelPhotoPosition]
            if (photo.netUrl.isNotEmptyy()) {
                // A null id is sent as an empty string.
                mViewModel.reqDelCompanyAlbumPhoto(photo.id ?: "")
                return
            }
            // A photo that was only picked locally has no netUrl, so it is removed right away
            // without a server call.
            mBinding.sifImage.removeImgAtPosition(mCurrentDelPhotoPosition)
            mCurrentDelPhotoPosition = -1
        }
    }

    private fun selectImg(type: SelectType, fileNum: Int) {
        PermissionUtil.request(this, PermissionUtil.cameraStoragePermission,
            MsgNoticeConfig.getAlertMsg("相机,存储", "上传相关资料")) { granted ->
            if (granted) {
                // The number of picks is capped at fileNum, which the form widget passes in.
                val media = MediaX.Builder().onlyImage().maxSelect(fileNum).build()
                val intent =
                    if (type == SelectType.ImgTake) media.newIntent4Camera(this) else media.newIntent4Album(
                        this
                    )
                // The picker result is delivered to mPhotoLauncher.
                mPhotoLauncher.launch(intent)
                media.openWithDefaultAnim(this)
            } else {
                showToastLong(MsgNoticeConfig.getDeniedMsg("相机,存储"))
            }
        }
    }

    /**
     * It is registered in a property initializer, so registration happens before the activity
     * starts, as registerForActivityResult requires.
     */
    val mPhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult { result ->
            val list = MediaX.obtainResult(result.resultCode, result.data)
            // A cancelled or empty pick does nothing, and no loading indicator is shown.
            if (!list.isNullOrEmpty()) {
                showLoading()
                compressIMG(0, list)
            }
        }

    /**
     * Compresses one image at a time, and each callback starts the next. For example, with three
     * images the indexes run 0, 1, 2, then index 3 equals the size, so loading is hidden and the
     * list goes to the form.
     */
    fun compressIMG(index: Int, list: List<LocalMedia>) {
        if (index == list.size) {//说明结束了
            hideLoading()
            mBinding.sifImage.setSelectedImage(list)
            return
        }
        Luban.with(this).load(list[index].realPath)//传入要压缩的图片
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    file?.let {
                        // On success, realPath is replaced in place. A null file, or an error,
                        // keeps the original path.
                        list[index].realPath = it.absolutePath
                    }
                    compressIMG(index + 1, list)
                }

                override fun onError(e: Throwable?) {
                    compressIMG(index + 1, list)//继续下一个
                }
            }).launch()
    }
}
