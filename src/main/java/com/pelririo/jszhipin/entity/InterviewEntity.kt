package com.pelririo.jszhipin.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 面试邀请实体类
 */
@Parcelize
data class InterviewEntity(
    var interviewId: String? = null,      // 面试邀请ID
    var seekersId: String? = null,        // 候选人ID
    var positionsId: String? = null,      // 职位ID
    var interviewTime: String? = null,    // 面试时间
    var addressName: String? = null,      // 地址名称
    var detailedAddress: String? = null,  // 详细地址
    var locationCity: String? = null,     // 地点城市
    var locationDistrict: String? = null, // 地点区域
    var locationProvince: String? = null, // 地点省份
    var latitude: String? = null,         // 纬度
    var longitude: String? = null,        // 经度
    var comId: String? = null,            // 公司ID
    var remark: String? = null,           // 备注
    var interviewStatus: String? = null,  // 面试状态
    var createTime: String? = null,       // 创建时间
    var acceptTime: String? = null,       // 接受时间
    // 关联的候选人信息
    var seekersName: String? = null,      // 候选人姓名
    var seekersGender: String? = null,    // 候选人性别
    // 关联的公司信息
    var companyAbbreviation: String? = null, // 公司简称
    // 关联的职位信息
    var jobTitle: String? = null,         // 职位标题
    var companyName: String? = null,      // 公司名称
    var userId: String? = null ,          // 招聘方用户Id
    //关联的职位薪资信息
    var salaryMin: String? = null, // 最小薪资
    var salaryMax: String? = null, // 最大薪资
    var avatar:String?=null
): Parcelable
