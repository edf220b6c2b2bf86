package com.github.valnolin.mediax

import android.app.Activity
import android.content.Intent
import com.github.valnolin.mediax.ui.PicturePreviewActivity

/**
 * 图片预览
 */
object SimplePictureSelector {

    /** 全屏预览 [urls]，从第 [position] 张开始 */
    @JvmStatic
    fun prevImage(activity: Activity?, urls: List<String?>, position: Int) {
        if (activity == null || urls.isEmpty()) return
        activity.startActivity(
            Intent(activity, PicturePreviewActivity::class.java)
                .putStringArrayListExtra(PicturePreviewActivity.EXTRA_URLS, ArrayList(urls.map { it ?: "" }))
                .putExtra(PicturePreviewActivity.EXTRA_POSITION, position.coerceIn(0, urls.size - 1))
        )
    }
}
