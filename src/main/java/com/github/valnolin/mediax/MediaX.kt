package com.github.valnolin.mediax

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.github.valnolin.mediax.entity.LocalMedia
import com.github.valnolin.mediax.ui.MediaXActivity

/**
 * 选图、选视频、拍照：打开系统的选择器或相机，结果复制到应用缓存后以 [LocalMedia] 返回
 */
class MediaX private constructor(
    private val mMediaType: Int,
    private val mMaxSelect: Int,
    private val mCrop: Boolean
) {

    class Builder {
        private var mMediaType = TYPE_IMAGE
        private var mMaxSelect = 1
        private var mCrop = false

        fun onlyImage(): Builder = apply { mMediaType = TYPE_IMAGE }

        fun onlyVideo(): Builder = apply { mMediaType = TYPE_VIDEO }

        fun both(): Builder = apply { mMediaType = TYPE_ALL }

        fun maxSelect(max: Int): Builder = apply { mMaxSelect = if (max < 1) 1 else max }

        /** 单张图片并裁剪成正方形 */
        fun singleCropIMG(): Builder = apply {
            mMediaType = TYPE_IMAGE
            mMaxSelect = 1
            mCrop = true
        }

        fun build(): MediaX = MediaX(mMediaType, mMaxSelect, mCrop)
    }

    /** 从相册选择 */
    fun newIntent4Album(context: Context): Intent = newIntent(context, MediaXActivity.SOURCE_ALBUM)

    /** 拍摄 */
    fun newIntent4Camera(context: Context): Intent = newIntent(context, MediaXActivity.SOURCE_CAMERA)

    private fun newIntent(context: Context, source: Int): Intent =
        Intent(context, MediaXActivity::class.java)
            .putExtra(MediaXActivity.EXTRA_SOURCE, source)
            .putExtra(MediaXActivity.EXTRA_MEDIA_TYPE, mMediaType)
            .putExtra(MediaXActivity.EXTRA_MAX_SELECT, mMaxSelect)
            .putExtra(MediaXActivity.EXTRA_CROP, mCrop)

    /** 打开选择页面的过渡动画，在启动之后调用 */
    fun openWithDefaultAnim(activity: Activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val TYPE_ALL = 3

        /** 取出选择结果；取消或没有结果时为 null */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun obtainResult(resultCode: Int, data: Intent?): List<LocalMedia>? {
            if (resultCode != Activity.RESULT_OK || data == null) return null
            return data.getSerializableExtra(MediaXActivity.EXTRA_RESULT) as? ArrayList<LocalMedia>
        }
    }
}
