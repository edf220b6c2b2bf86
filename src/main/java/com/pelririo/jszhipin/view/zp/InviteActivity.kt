/*
 * Shows the current user's invite code and invite counts, and offers four actions: copy the code,
 * submit an inviter's referral code, open the invite list, and share a registration link to
 * WeChat. onCreate starts two view-model requests, one for the share dictionary and one for the
 * invitation stats. The observers in initObserve store the dictionary entries in mShareInfo and
 * bind the stats to the views. The share dialog's two buttons call realShare2WX, which builds its
 * message only from mShareInfo. For that reason the share-link button stays blocked until the
 * dictionary entries and a suggest code both exist.
 */
package com.pelririo.jszhipin.view.zp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.util.clipboardText
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpInviteBinding
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.entity.api.rsp.InviteInfoResponse
import com.pelririo.jszhipin.thirdsdk.weixin.WechatAPI
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.viewmodel.zp.InviteVM
import com.pelririo.jszhipin.widget.ShareDialog
import com.pelririo.jszhipin.widget.SimpleInputDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * @className：InviteActivity
 * @description：邀请好友
 */

@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity<ActivityZpInviteBinding>() {

    private val mViewModel by lazy {
        ViewModelProvider(this).get(InviteVM::class.java)
    }

    private val mShareDialog by lazy {
        ShareDialog(this)
    }

    private val mWechatAPI by lazy {
        WechatAPI(this)
    }

    /**
     * Filled only by a successful dictionary response. Entries are appended, and realShare2WX
     * reads the first entry with each label.
     */
    private val mShareInfo = mutableListOf<DictDataEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSimpleTitleView(mBinding.stvTitle)
        mViewModel.reqDictDataShareInfo()
        // With no user or no suggest code, an empty string is sent as the code.
        mViewModel.reqGetInvitationInfo(BasicDataProxy.getCurrentUserInfo()?.suggestCode ?: "")
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)

        mViewModel.rspDictDataShareInfoLD.observe(this, {
            if (it.isSuccess()) {
                mShareInfo.addAll(it.getListData())
            }
        })

        mViewModel.rspGetInvitationInfoLD.observe(this, {
            // The data is checked for null before the !! in the next line, so a success response
            // without data is ignored.
            if (it.isSuccess() && it.data != null) {
                setupData(it.data!!)
            }
        })

        // On success, RESULT_OK tells the caller that a referral code was set, and the entry row
        // is hidden so it cannot be used again on this screen. On failure, the server's error text
        // is shown.
        mViewModel.rspSetReferralCodeLD.observe(this, {
            if (it.isSuccess()) {
                showToast("填写成功")
                setResult(Activity.RESULT_OK)
                mBinding.llAction.visibility = View.GONE
            } else {
                showToast(it.errToastMsg)
            }
        })
    }

    private fun setupData(entity: InviteInfoResponse) {
        mBinding.tvGetBean.text = entity.rewardNum
        mBinding.tvInviteNum.text = entity.invitationUserNum
        mBinding.tvInviteSeeker.text = entity.seekersNum
        mBinding.tvInviteCompany.text = entity.companyNum
    }

    override fun initBinding() {
        super.initBinding()

        val currentUserInfo = BasicDataProxy.getCurrentUserInfo()

        // Shows "--" when there is no suggest code. The referral-code row is visible only when a
        // user exists and has no referralCode yet.
        currentUserInfo.also { userInfo ->
            if (userInfo?.suggestCode.isNotEmptyy()) {
                mBinding.tvSuggestCode.text = userInfo?.suggestCode
            } else {
                mBinding.tvSuggestCode.text = "--"
            }

            if (userInfo == null) {
                mBinding.llAction.visibility = View.GONE
            } else {
                mBinding.llAction.visibility = if (userInfo.referralCode.isNotEmptyy()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        // Scene 0 comes from the session button and 1 from the timeline button. The value is
        // passed unchanged to WechatAPI.
        mShareDialog.setOnShareSessionClickListener {
            realShare2WX(0)
        }.setOnShareTimeLineClickListener {
            realShare2WX(1)
        }

        mBinding.tvAction.onClick {
            SimpleInputDialog(this)
                .setDialogTitle("请输入邀请人的推荐码")
                .setOnConfirmClickListener { inputText ->
                    if (inputText.isNotEmptyy()) {
                        mViewModel.reqSetReferralCode(BasicDataProxy.getCurrentUserInfo()?.userId ?: "", inputText)
                    }
                }.show()
        }

        mBinding.tvCopy.onClick {
            // Uses the user object read when initBinding ran, not a freshly fetched one.
            currentUserInfo.also { userInfo ->
                if (userInfo?.suggestCode.isNotEmptyy()) {
                    if (clipboardText(userInfo?.suggestCode!!)) showToast("已复制") else showToast("复制失败")
                } else {
                    showToast("暂无邀请码")
                }
            }
        }

        mBinding.flList.onClick {
            startActivity(Intent(this, InviteListActivity::class.java))
        }

        mBinding.llShareLink.onClick {
            // Sharing needs both the dictionary entries and the user's suggest code. Otherwise it
            // shows a toast and the dialog stays closed.
            if (mShareInfo.isEmpty() || !BasicDataProxy.getCurrentUserInfo()?.suggestCode.isNotEmptyy()) {
                showToast("未获取到注册链接")
                return@onClick
            }

            mShareDialog.show()
        }
    }


    /**
     * 真实的分享至微信
     */
    private fun realShare2WX(scene: Int) {
        val suggestCode = BasicDataProxy.getCurrentUserInfo()?.suggestCode ?: ""
        // Each field is the first mShareInfo entry whose dictLabel matches. A missing entry
        // becomes an empty string.
        val title = mShareInfo.firstOrNull { e -> e.dictLabel == "title" }?.dictValue ?: ""
        val description = mShareInfo.firstOrNull { e -> e.dictLabel == "desc" }?.dictValue ?: ""
        val webPageUrl = mShareInfo.firstOrNull { e -> e.dictLabel == "url" }?.dictValue ?: ""
        val mpUrl = mShareInfo.firstOrNull { e -> e.dictLabel == "mpUrl" }?.dictValue ?: ""
        val cover = mShareInfo.firstOrNull { e -> e.dictLabel == "imgUrl" }?.dictValue ?: ""

        // With an mpUrl, a mini-program share is sent, and only after Glide has loaded the cover
        // bitmap. Without an mpUrl, a plain web-page share is sent with no thumbnail.
        if (mpUrl.isNotEmptyy()) {
            if (cover.isNotEmptyy()) {

                Glide.with(this).asBitmap().load(cover).into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Both links get the code appended. For example, suggest code AB12 turns
                        // mpUrl into mpUrl?referralCode=AB12, and webPageUrl is changed the same
                        // way.
                        mWechatAPI.shareMp(title, description, mpUrl + "?referralCode=$suggestCode", resource, scene,webPageUrl+"?referralCode=$suggestCode")
                    }
                })

            }
        } else {
            mWechatAPI.shareUrl(title, description, webPageUrl + "?referralCode=$suggestCode", null, scene)
        }
    }
}
