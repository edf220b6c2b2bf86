/*
 * Bundles the logged-in user with optional company and seeker details, and any of the three may be
 * null.
 */
package com.pelririo.jszhipin.entity.api.rsp

import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.entity.UserEntity

data class UserInfoResponse(
    val loginUser: UserEntity?,
    val companyInfo: CompanyEntity?,
    val seekersInfo: SeekersEntity?
)
