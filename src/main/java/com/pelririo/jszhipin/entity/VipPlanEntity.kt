/*
 * Holds one VIP plan with nullable string fields defaulting to null, its right mappings, and a
 * mutable isSelect flag that select reads and writes instead of storing its own value.
 */
package com.pelririo.jszhipin.entity

data class VipPlanEntity(
    val plansId: String? = null,
    val plansName: String? = null,
    val plansCode: String? = null,
    val plansDescription: String? = null,
    val plansPrice: String? = null,
    val plansDuration: String? = null,
    val plansStatus: String? = null,
    val remark: String? = null,
    val plansType: String? = null,
    val vipImg: String? = null,
    val rightsMappingList: List<VipPlanRightEntity>? = null,
    var isSelect: Boolean = false,
    val startDate: String? = null,
    val endDate: String? = null,
    val createTime: String? = null,
    val isUnderlinedPrice: String? = null,
) {
    /** Written as select by some screens, read as isSelect by the adapters: one flag. */
    var select: Boolean
        @JvmName("selectValue") get() = isSelect
        /**
         * isSelect already compiles to a JVM setter named setSelect, which select's default setter
         * would duplicate.
         */
        @JvmName("assignSelect") set(value) {
            isSelect = value
        }
}
