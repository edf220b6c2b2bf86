/*
 * Shows the current company's details from BasicDataProxy.currentCompanyInfo: name, staff size,
 * store area and business licence image. Tapping the licence previews it, and tapping the album
 * row opens AlbumListActivity through mLauncher. When that screen returns OK, this one also sets
 * RESULT_OK for its own caller.
 */
package com.pelririo.jszhipin.view.cmp

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpCmpInfoBinding
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.view.album.AlbumListActivity
import com.github.valnolin.mediax.SimplePictureSelector

class CmpInfoActivity : BaseBindingActivity<ActivityZpCmpInfoBinding>() {

    /**
     * Only the OK outcome is acted on, and no data from the album screen is passed on.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        if (it.isResultOK) {
            // 返回数据
            setResult(RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stvTitle.setupSimpleTitleView()
        updateUI()
    }

    private fun updateUI() {
        // If the company info is null, the block is skipped and the views keep their layout
        // defaults.
        BasicDataProxy.currentCompanyInfo?.run {
            mBinding.tvCmpName.text = companyName
            mBinding.tvStaffSize.text = staffSize.toString()
            mBinding.tvStoreArea.text = storeArea.toString()

            // 企业执照
            mBinding.ivBusinessLicense.loadUrl(businessLicense ?: "")
            mBinding.ivBusinessLicense.onClick {
                if (businessLicense.isNotEmptyy()) {
                    val list = arrayListOf(businessLicense)
                    // The preview gets a one-item list starting at index 0.
                    SimplePictureSelector.prevImage(this@CmpInfoActivity, list, 0)
                }
            }

            // 查看相册
            mBinding.tvAlbum.text = "查看相册"
            mBinding.flAlbum.onClick {
                // Launching through mLauncher is what lets an OK result from the album screen be
                // relayed.
                mLauncher.launch(Intent(this@CmpInfoActivity, AlbumListActivity::class.java))
            }
        }
    }

}
