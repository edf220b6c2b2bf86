/*
 * Holds invitation counts and reward points, each as a nullable String.
 */
package com.pelririo.jszhipin.entity.api.rsp

data class InviteInfoResponse(
    val rewardNum: String?, //奖励积分
    val invitationUserNum: String?, //邀请人数
    val seekersNum: String?, //邀请司机数量
    val companyNum: String?, //邀请物流方数量
)
