/*
 * Address entry form that returns its result to the caller. initBinding first settles the
 * coordinate pair from the intent extras or, failing that, from the stored user location, and may
 * prefill the city. It then shows the pair or a not-found notice. The confirm button runs
 * onActionConfirm, which validates the typed fields and finishes with the result.
 */
package com.pelririo.jszhipin.view.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.android.basecore.util.onClick
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityPickAddressAtAmapBinding
import com.pelririo.jszhipin.entity.MapPickEntity
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy

/**
 * 选择地址：地点为传入的 "latitude"/"longitude"，没有时为用户当前定位（"经度,纬度,城市"），
 * 填写省市区、详细地址和地点名称后以 "address"（MapPickEntity）返回 RESULT_OK
 */
class PickAddressAtAmapActivity : BaseBindingActivity<ActivityPickAddressAtAmapBinding>() {

    private var mLatitude = ""
    private var mLongitude = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        mBinding.stvTitle.setTitleText("选择地址")
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.etProvince.hint = "省份，如 广东省"
        mBinding.etCity.hint = "城市，如 深圳市"
        mBinding.etDistrict.hint = "区县，如 南山区"
        mBinding.etAddress.hint = "详细地址"
        mBinding.etTitle.hint = "地点名称"
        mBinding.tvAction.text = "确定"
        mLatitude = intent.getStringExtra("latitude") ?: ""
        mLongitude = intent.getStringExtra("longitude") ?: ""

        // The stored location is used only when either extra is missing; a caller that supplies
        // both keeps them, and the city field stays empty.
        if (mLatitude.isEmptyy() || mLongitude.isEmptyy()) {
            // 当前定位 "经度,纬度,城市"
            val parts = BasicDataProxy.getUserLocationLatLng().split(',')
            if (parts.size >= 2 && parts[0].isNotEmptyy() && parts[1].isNotEmptyy()) {
                mLongitude = parts[0]
                mLatitude = parts[1]
            } else {
                // A lone coordinate from the intent is dropped here too, so the pair is always
                // either complete or empty.
                mLongitude = ""
                mLatitude = ""
            }
            if (parts.size >= 3 && parts[2].isNotEmptyy()) {
                mBinding.etCity.setText(parts[2])
            }
        }

        mBinding.tvLocation.text = if (mLatitude.isNotEmptyy() && mLongitude.isNotEmptyy())
            "当前位置：经度 $mLongitude，纬度 $mLatitude"
        else
            "未获取到位置"

        mBinding.tvAction.onClick { onActionConfirm() }
    }

    private fun onActionConfirm() {
        val province = mBinding.etProvince.text.toString().trim()
        val city = mBinding.etCity.text.toString().trim()
        val district = mBinding.etDistrict.text.toString().trim()
        val address = mBinding.etAddress.text.toString().trim()
        val title = mBinding.etTitle.text.toString().trim()
        // Province, city and detailed address are required; district and place name may be left
        // blank.
        if (province.isEmptyy()) {
            showToast("请输入省份")
            return
        }
        if (city.isEmptyy()) {
            showToast("请输入城市")
            return
        }
        if (address.isEmptyy()) {
            showToast("请输入详细地址")
            return
        }
        hideKeyboard()
        // The coordinates may be empty strings when no location was found, and a blank place name
        // falls back to the detailed address.
        val entity = MapPickEntity(
            mLatitude,
            mLongitude,
            province,
            city,
            district,
            address,
            if (title.isNotEmptyy()) title else address
        )
        // Callers read the entity from the "address" extra on RESULT_OK; pressing back returns no
        // result.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("address", entity) })
        finish()
    }
}
