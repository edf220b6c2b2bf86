package com.pelririo.jszhipin.entity.api.rsp

// 会员详情
data class MembershipPlansDetailsResponse(
    val plansName: String?,//会员名称
    val plansPrice: String?,//会员价格
    val startDate: String?,//开始时间
    val endDate: String?,//结束时间
    val membershipPlansUserList: List<MembershipPlansUser>?,
    var isSelect: Boolean = false
) {
    /** Written as select by some screens, read as isSelect by the adapters: one flag. */
    var select: Boolean
        @JvmName("selectValue") get() = isSelect
        @JvmName("assignSelect") set(value) {
            isSelect = value
        }
}
