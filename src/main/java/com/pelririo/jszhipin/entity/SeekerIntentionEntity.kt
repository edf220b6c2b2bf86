/*
 * Carries a job seeker's intention record: desired salary range, job, industry and location. Every
 * field is nullable and defaults to null, so a partial record can be built.
 */
package com.pelririo.jszhipin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcelable code, so the record can be passed between Android components.
 */
@Parcelize
data class SeekerIntentionEntity(

    var createTime: String? = null,

    var delFlag: String? = null,

    var desiredSalaryMax: String? = null,
    var desiredSalaryMin: String? = null,

    var industry: String? = null,
    var intentionsId: String? = null,

    var jobTitle: String? = null,
    var jobType: String? = null,

    var remark: String? = null,
    var seekersId: String? = null,
    var seekersLocationCity: String? = null,
    var seekersLocationProvince: String? = null,
    var updateTime: String? = null,
    var userName: String? = null
) :
    Parcelable
