package com.pelririo.jszhipin.entity

/**
 * 车辆（VehicleListEntity 的元素类型；无字段被读取）。
 */
class VehicleEntity
