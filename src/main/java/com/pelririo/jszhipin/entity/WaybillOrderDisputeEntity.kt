package com.pelririo.jszhipin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 运单投诉/理赔记录。disputeStatus：0待处理 1已处理 2已取消；disputeType：0投诉 其他理赔。经 Intent 传递。
 */
@Parcelize
data class WaybillOrderDisputeEntity(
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
    var unloadDistrict: String? = null,
    var disputeStatus: Int = 0,
    var disputeType: Int = 0,
    var disputeContent: String? = null,
    var disputeFile: String? = null,
    var result: String? = null,
    var createTime: String? = null
) : Parcelable
