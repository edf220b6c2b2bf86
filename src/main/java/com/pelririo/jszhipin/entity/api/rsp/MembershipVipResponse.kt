/*
 * Bundles one membership record, a record list, job views and interviews into one response, all
 * nullable.
 */
package com.pelririo.jszhipin.entity.api.rsp

import com.pelririo.jszhipin.entity.InterviewEntity

data class MembershipVipResponse(
    val membershipPlansUser: MembershipPlansUser? = null,
    val jobViews: List<JobViews>? = null,
    val jobInterviewListVos: List<InterviewEntity>? = null,
    val membershipPlansUserList: List<MembershipPlansUser>? = null
)
