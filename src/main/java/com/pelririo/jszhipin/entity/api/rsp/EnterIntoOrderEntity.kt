/*
 * Read-only order summary that pairs driver and vehicle details with a mutable list of IntoVos
 * entries.
 */
package com.pelririo.jszhipin.entity.api.rsp

data class EnterIntoOrderEntity(
    val orderId:String,
    val position:String,
    val driverName:String,
    val vehicleNumberPlate:String,
    val loadingAddressName:String,
    val isGreenChannel:Int,
    val intoVos: MutableList<IntoVos>
)
