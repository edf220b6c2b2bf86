/*
 * Shows four shop-authentication instructions, each ending in a tappable link whose target comes
 * from dictionary entries passed in the "auth_info" intent extra. initBinding copies those entries
 * into mAuthInfoList and then gives each TextView a clickable tail phrase. Each click handler
 * takes the first entry with its dictLabel ("2" to "5"). Depending on the handler, it offers to
 * copy or open a template link, previews an image, or plays a video. If the list is empty or the
 * entry or its value is missing, the handler shows a toast instead.
 */
package com.pelririo.jszhipin.view.smauth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.android.basecore.util.clipboardText
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.BottomItemsDialog
import com.pelririo.jszhipin.databinding.ActivityZpCmpSmAuthInfoBinding
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.github.valnolin.mediax.SimplePictureSelector
import com.github.valnolin.mediax.ui.PictureVideoPlayActivity

/**
 * 商铺认证信息界面
 */
class SmAuthInfoActivity : BaseBindingActivity<ActivityZpCmpSmAuthInfoBinding>() {
    /**
     * Filled once in initBinding. It stays empty when the extra is absent or empty, and every
     * click handler checks for that first.
     */
    private val mAuthInfoList = mutableListOf<DictDataEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
    }

    override fun initBinding() {
        // This is null when the extra was not supplied. The guard below then leaves the list
        // empty.
        val authInfo = intent.getParcelableArrayListExtra<DictDataEntity>("auth_info")
        if (authInfo != null && authInfo.isNotEmpty()) {
            mAuthInfoList.addAll(authInfo)
        }
        // The number is how many trailing characters become the link. Here "授权函模板下载" is 7
        // characters; in the next three calls "查看拍摄示例" is 6. That way the span covers exactly that
        // closing phrase.
        mBinding.tvAuth1.setAuthType("你需要下载【授权函】后如实填写，并加盖公章拍摄照片上传附件。授权函模板下载", 7) {
            onAuthType1Click()
        }
        mBinding.tvAuth2.setAuthType("你需要需要拍摄多个角度门头照片，要确保露出完整的门头牌匾和其他店铺牌匾，照片不能有任何修改痕迹。查看拍摄示例", 6) {
            onAuthType2Click()
        }
        mBinding.tvAuth3.setAuthType("你需要拍摄一个无修改剪辑一镜到底的视频，要完整展示门头牌匾和店铺附近其他店铺，以及要在视频最后，口头声明“本人系XX店授权代表”，再展示店铺营业执照。查看拍摄示例", 6) {
            onAuthType3Click()
        }
        mBinding.tvAuth4.setAuthType("你需要上传近三个月的水电费账单（需展示企业名称及地址），拍摄账单要清晰，完整的露出四角，不能有任何修改的痕迹。查看拍摄示例", 6) {
            onAuthType4Click()
        }
    }

    /**
     * The span runs from txt.length - actionTextSize to txt.length, so actionTextSize must be
     * between 0 and the text length.
     */
    private fun TextView.setAuthType(txt: String, actionTextSize: Int, action: () -> Unit) {
        val string = SpannableString(txt)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }

            // Only the span gets the purple colour and underline. The rest of the text keeps the
            // grey set below.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = 0xFFB993F1.toInt()
                ds.isUnderlineText = true
            }
        }, txt.length - actionTextSize, txt.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setTextColor(0xFF666666.toInt())
        text = string
        // Without LinkMovementMethod, taps are not delivered to the ClickableSpan and onClick
        // never runs.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onAuthType1Click() {
        if (mAuthInfoList.isEmpty()) {
            showToast("未获取到授权函下载链接")
            return
        }
        // Label "2" selects the template download link. If several entries share the label, only
        // the first is used.
        val authInfo = mAuthInfoList.firstOrNull { it.dictLabel == "2" }
        if (authInfo == null || !authInfo.dictValue.isNotEmptyy()) {
            showToast("未获取到授权函下载链接")
            return
        }
        // Item 0 copies the link to the clipboard. Any other item opens it with an ACTION_VIEW
        // intent.
        BottomItemsDialog(this)
            .setItems(mutableListOf("复制下载链接", "通过浏览器下载"))
            .setItemClickedAutoDismiss(true)
            .setOnBottomItemClickListener { position, _ ->
                if (position == 0) {
                    clipboardText(this, authInfo.dictValue!!)
                    showToast("已复制下载链接")
                } else {
                    val webIntent = Intent(Intent.ACTION_VIEW)
                    webIntent.data = Uri.parse(authInfo.dictValue)
                    // This checks that some app can handle the URI before launching. Without it,
                    // startActivity would throw ActivityNotFoundException.
                    if (webIntent.resolveActivity(packageManager) != null) {
                        startActivity(webIntent)
                    } else {
                        showToast("无法打开下载链接")
                    }
                }
            }.show()
    }

    private fun onAuthType2Click() {
        if (mAuthInfoList.isEmpty()) {
            showToast("未获取到门头照片拍摄示例")
            return
        }
        // Label "3" holds the storefront photo example. It is previewed as a one-image list
        // starting at index 0.
        val authInfo = mAuthInfoList.firstOrNull { it.dictLabel == "3" }
        if (authInfo == null || !authInfo.dictValue.isNotEmptyy()) {
            showToast("未获取到门头照片拍摄示例")
            return
        }
        SimplePictureSelector.prevImage(
            this, arrayListOf(authInfo.dictValue!!), 0)
    }

    private fun onAuthType3Click() {
        if (mAuthInfoList.isEmpty()) {
            showToast("未获取到动态视频拍摄示例")
            return
        }
        // Label "4" holds the example video. Its value is handed to the player as "videoPath" with
        // "isExternalPreviewVideo" set to true.
        val authInfo = mAuthInfoList.firstOrNull { it.dictLabel == "4" }
        if (authInfo == null || !authInfo.dictValue.isNotEmptyy()) {
            showToast("未获取到动态视频拍摄示例")
            return
        }
        val videoPath = authInfo.dictValue
        val intent = Intent(this, PictureVideoPlayActivity::class.java)
        intent.putExtra("videoPath", videoPath)
        intent.putExtra("isExternalPreviewVideo", true)
        startActivity(intent)
        // enter / exit animation resources
        overridePendingTransition(2130772021, 2130772025)
    }

    private fun onAuthType4Click() {
        if (mAuthInfoList.isEmpty()) {
            showToast("未获取到水电账单拍摄示例")
            return
        }
        // Label "5" holds the utility-bill example, which is previewed the same way as the
        // storefront photo.
        val authInfo = mAuthInfoList.firstOrNull { it.dictLabel == "5" }
        if (authInfo == null || !authInfo.dictValue.isNotEmptyy()) {
            showToast("未获取到水电账单拍摄示例")
            return
        }
        SimplePictureSelector.prevImage(
            this, arrayListOf(authInfo.dictValue!!), 0)
    }
}
