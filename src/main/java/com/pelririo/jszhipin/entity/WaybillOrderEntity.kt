package com.pelririo.jszhipin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 运单订单（服务中心选择订单），经 Intent 传递。
 */
@Parcelize
data class WaybillOrderEntity(
    var orderSn: String? = null,
    var orderTime: String? = null,
    var orderType: String? = null,
    var orderStatus: String? = null,
    var bpmStatus: String? = null,
    var loadingProvince: String? = null,
    var loadingCity: String? = null,
    var loadingDistrict: String? = null,
    var unloadProvince: String? = null,
    var unloadCity: String? = null,
    var unloadDistrict: String? = null
) : Parcelable
