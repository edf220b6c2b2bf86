package com.pelririo.jszhipin.entity.api.rsp

import com.pelririo.jszhipin.entity.WaybillEntity

/**
 * The counts are non-null Ints, but waybills come in two nullable forms, a list and a page, so
 * check each for null.
 */
data class IndexListResult(
    val queueUpVo: QueueUpVo?, //排队信息
    val orderSum: Int, //进厂数量
    val reserveSum: Int, //预约数量
    val isOpenReserve: Int, //在此区域是否显示进厂预约入口 1 开启 0 是否开启vps 不开启  1 不显示   0 显示
    //-以上参数，若该集合分区为进厂类型时：显示在轮播图下方
    // 若为运单类型时，显示在进行中下方 -

    val omsWaybills: List<WaybillEntity>?, //运单集合

    val omsWaybillPage: OmsWaybillPageVo?, //运单集合，分存
)
