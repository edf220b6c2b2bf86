package com.pelririo.jszhipin.entity.api.rsp

import com.pelririo.jszhipin.entity.VipPlanEntity

//会员中心
data class MembershipPlansResponse(
    val membershipPlansUser: MembershipPlansUser?,//会员详情
    val membershipPlansUserList: List<MembershipPlansUser>?,//会员卡卡包
    val membershipPlansList: List<VipPlanEntity>?,//可选会员计划
)
