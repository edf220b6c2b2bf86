/*
 * Shows one dispute as a read-only detail page, taken from the Parcelable "order" extra. The
 * fields are filled once in setupData, and both form fields are disabled so nothing can be edited.
 * The title bar action opens a bottom dialog that dials a fixed service number.
 */
package com.pelririo.jszhipin.view.service

import android.os.Bundle
import androidx.core.view.isVisible
import com.android.basecore.util.loadUrl
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.DataDictionaryConfig
import com.pelririo.jszhipin.databinding.ActivityServiceResultDetailBinding
import com.pelririo.jszhipin.entity.WaybillOrderDisputeEntity
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.makeCall
import com.github.valnolin.mediax.SimplePictureSelector

class ServiceResultDetailActivity:BaseBindingActivity<ActivityServiceResultDetailBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stvTitle.apply {
            setOnActionClickListener {
                onKfClick()
            }
            setupSimpleTitleView()
        }
        setupData()
    }

    /** 客服按钮点击事件 */
    private fun onKfClick(){
        // The dialog title shows the number, and its positive button dials that same number.
        SimpleBottomDialog(this)
            .setTitle("400-555-0100")
            .setPositiveText("呼叫")
            .setNegativeText("取消")
            .setOnPositiveClickListener {
                makeCall("400-555-0100")
            }
            .show()
    }

    private fun setupData(){
        val order = intent.getParcelableExtra<WaybillOrderDisputeEntity>("order")
        // With no extra, the page keeps its layout defaults.
        order?:return

        // Codes 0, 1 and 2 map to pending, processed and cancelled labels; any other code leaves
        // the text blank.
        mBinding.tvDisputeStatus.text = when(order.disputeStatus){
            0->"待处理"
            1->"已处理"
            2->"已取消"
            else->""
        }

        // The result text is shown only for processed disputes.
        if(order.disputeStatus == 1){
            mBinding.tvResult.isVisible = true
            mBinding.tvResult.text = order.result
        }else{
            mBinding.tvResult.isVisible = false
        }

        mBinding.tvOrderSn.text = order.orderSn
        mBinding.tvLoadingPlace.text = "${order.loadingProvince} ${order.loadingCity} ${order.loadingDistrict}"
        mBinding.tvUnloadPlace.text = "${order.unloadProvince} ${order.unloadCity} ${order.unloadDistrict}"
        mBinding.tvType.text = DataDictionaryConfig.getWaybillOrderType(order.orderType.toString())
        // Drops the last three characters, so a 19-character time string shows as its first 16
        // characters.
        mBinding.tvTime.text = if(order.orderTime.isNotEmptyy()) order.orderTime!!.substring(0,order.orderTime!!.length - 3) else ""
        mBinding.tvStatus.text = DataDictionaryConfig.getWaybillHfOrderStatus(order.orderStatus,order.bpmStatus)
        mBinding.sifTime.setFormValue(order.createTime)
        mBinding.sifTime.isEnabled = false

        // Type 0 is labelled as a complaint; every other type is labelled as a claim.
        if(order.disputeType == 0){
            mBinding.sifInput.setFormKey("投诉信息")
            mBinding.sifInput.setFormInputHint("请描述投诉的相关事宜以便客服处理")
        }else{
            mBinding.sifInput.setFormKey("理赔信息")
            mBinding.sifInput.setFormInputHint("请描述理赔的相关事宜以便客服处理")
        }
        mBinding.sifInput.setFormValue(order.disputeContent)
        mBinding.sifInput.isEnabled = false

        // Only the first comma-separated entry is loaded and previewed, so "a.jpg,b.jpg" shows
        // just "a.jpg" as a one-image list opened at index 0.
        if(order.disputeFile.isNotEmptyy()){
            mBinding.tvFile.isVisible = true
            mBinding.ivFile.isVisible = true

            var images = order.disputeFile.orEmpty()
            if(images.contains(",")){
                images = images.split(",")[0]
            }

            mBinding.ivFile.loadUrl(images)
            val imgList = arrayListOf(images)
            mBinding.ivFile.onClick {
                SimplePictureSelector.prevImage(this@ServiceResultDetailActivity,imgList,0)
            }
        }else{
            // When there is no attachment, the input's split line is hidden because nothing
            // follows it.
            mBinding.sifInput.setSplitLineVisible(false)
        }

    }
}
