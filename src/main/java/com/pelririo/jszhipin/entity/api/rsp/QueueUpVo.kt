/*
 * Holds an order's queue details, and all six nullable fields lack defaults, so each must be
 * passed.
 */
package com.pelririo.jszhipin.entity.api.rsp

data class QueueUpVo (
    val orderId: String?,
    val position: String?,
    val driverName: String?,
    val vehicleNumberPlate: String?,
    val loadingAddressName: String?,
    val intoVos: List<IntoVos>?,
)
