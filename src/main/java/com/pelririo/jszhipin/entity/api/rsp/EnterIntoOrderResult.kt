/*
 * Groups order, driver, vehicle and loading-address fields with two lists; every field except the
 * Int isGreenChannel may be null.
 */
package com.pelririo.jszhipin.entity.api.rsp

data class EnterIntoOrderResult(
    val orderId: String?,
    val position: String?,
    val driverName: String?,
    val vehicleNumberPlate: String?,
    val loadingAddressName: String?,
    val isGreenChannel: Int,
    val intoVos: List<IntoVos>?,
    val enterIntoVos: List<EnterIntoOrderEntity>?,
)
