/*
 * Carries a login response: token, user, signature, company or seeker profile, and appeal details.
 */
package com.pelririo.jszhipin.entity.api.rsp

import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.SeekersEntity

/**
 * Every field here is nullable.
 */
data class LoginResult(
    val token: String?,
    val loginUser: LoginUser?,
    val authType: String?,
    val timUserSig: String?,
    val company: CompanyEntity?,
    val jobSeekers: SeekersEntity?,
    val appealType: String?,//申诉类型
    val appeal: AppealEntity?,//申诉信息

)
