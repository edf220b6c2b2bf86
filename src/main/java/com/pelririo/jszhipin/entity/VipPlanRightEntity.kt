/*
 * Describes one entry of VipPlanEntity.rightsMappingList; every field is a nullable string
 * defaulting to null, so any field may be omitted at construction.
 */
package com.pelririo.jszhipin.entity

data class VipPlanRightEntity(
    val plansId: String? = null,
    val rightsId: String? = null,
    val rightCode: String? = null,
    val rightName: String? = null,
    val rightDescription: String? = null,
    val rightStatus: String? = null,
    val mappingId: String? = null,
    val rightPrice: String? = null,
    val rightVipValue: String? = null,
    val rightsType: String? = null,
    val unit: String? = null,
    val rightUnit: String? = null,
    val rightsSum: String? = null,
    val createTime: String? = null,
)
