/*
 * Describes a job for sharing with its title, release status, salary range, type, city, province,
 * gender, avatar, nickname and company abbreviation, all as nullable strings.
 */
package com.pelririo.jszhipin.entity.share

data class ShareJobEntity(
    val positionsId: String?,
    val jobTitle: String?,
    val releaseStatus: String?,
    val salaryMin: String?,
    val salaryMax: String?,
    val positionsType: String?,
    val locationCity: String?,
    val nativePlaceProvince: String?,
    val positionsGender: String?,
    val avatar:String?,
    val nickName: String?,
    val companyAbbreviation: String?
)
