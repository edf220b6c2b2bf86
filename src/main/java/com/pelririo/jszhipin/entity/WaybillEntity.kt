package com.pelririo.jszhipin.entity

/**
 * 运单（IndexListResult / OmsWaybillPageVo 的元素类型；无字段被读取）。
 */
class WaybillEntity
