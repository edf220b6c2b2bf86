/*
 * Holds one page of waybill records, with paging counters that are never null.
 */
package com.pelririo.jszhipin.entity.api.rsp

import com.pelririo.jszhipin.entity.WaybillEntity

data class OmsWaybillPageVo(
    val records: List<WaybillEntity>?,
    val total: Int,
    val size: Int,
    val current: Int
)
