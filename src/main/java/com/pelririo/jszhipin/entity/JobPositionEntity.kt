/*
 * Holds one job posting's details as nullable strings, plus an optional list of company album
 * photos, so the object can be passed through an Android Parcel. Strings are handled one by one in
 * the order the fields are declared. The photo list is written as a presence flag, then a count,
 * then each photo. The Parcel constructor must read values in exactly the order writeToParcel
 * writes them. CREATOR wraps that constructor for the Parcelable framework.
 */
package com.pelririo.jszhipin.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 岗位信息参数
 */
data class JobPositionEntity(

    /** 岗位id  */
    var positionsId: String? = null,

    /** 性别要求 0无要求 1男 2女  */
    var positionsGender: String? = null,

    /** 籍贯 广东 不限 多选  */
    var nativePlaceProvince: String? = null,

    /** 最大年龄 年龄范围是左闭右开的区间，最大年龄必须大于最小年龄,0代表不限  */
    var ageMax: String? = null,

    /** 最小年龄 第一个最小年龄为 18岁  */
    var ageMin: String? = null,

    /** 最高身高,0代表不限  */
    var heightMax: String? = null,

    /** 最低身高  */
    var heightMin: String? = null,

    /** 最重体重 ,等于0代表无限  */
    var weightMax: String? = null,

    /** 最轻体重  */
    var weightMin: String? = null,

    /**
     * 岗位类型 0：援助岗位 1：特别岗位 2：普通岗位 3: 校内岗位 4：劳务服务
     * （若是援助岗位则需展示求职条件，需要建立新字段收集这些信息，提供企业端列表勾选。若为其它类型岗位则不需要）
     */
    var positionsType: String? = null,

    /** 岗位名称  */
    var jobTitle: String? = null,

    /** 学历 0 不限， 以此类推  */
    var positionsEducation: String? = null,

    /** 岗位职责  */
    var jobResponsibilities: String? = null,

    /** 员工福利 最多选择六个，编码 逗号拼接上传  */
    var employeeBenefits: String? = null,

    /** 最小薪资  */
    var salaryMin: String? = null,

    /** 最大薪资  */
    var salaryMax: String? = null,

    /** 薪资单位 ：年 月 周 日  */
    var salaryUnit: String? = null,

    /**
     * 薪资类型 0：计件 1：月薪 2:日薪 3:小时 所选薪资类型影响薪资单位和薪资长度 选择计件，
     * 薪资单位和薪资长度不可选举， 默认是月bai/月。
     * 选择月薪需要同时选择 薪资单位，1、月du/月。 2 月/周 。选择日薪，
     * 需要选择薪资长度 1日/月 2、日/周。如果选择小时，只能选择时薪
     */
    var salaryType: String? = null,

    /** 岗位省  */
    var locationProvince: String? = null,

    /** 岗位市  */
    var locationCity: String? = null,

    /** 岗位区县  */
    var locationDistrict: String? = null,

    /** 经度  */
    var longitude: String? = null,

    /** 纬度  */
    var latitude: String? = null,

    /** 距离  */
    var lineDistance: String? = null,

    /** 地址  */
    var addressName: String? = null,

    /** 详细地址  */
    var detailedAddress: String? = null,

    /** 最大时长 不限传0  */
    var durationMax: String? = null,

    /** 最小时长  */
    var durationMin: String? = null,

    /**
     *  发布状态 -1驳回 1审核通过 -2删除 发布列表不用传 默认已经发布。
     */
    var releaseStatus: String? = null,

    /**
     *     公司简称 (查看岗位详情)
     */
    var companyAbbreviation: String? = null,

    /**
     *    员工人数
     */
    var staffSize: String? = null,

    /**
     *      门店面积
     */
    var storeArea: String? = null,

    var nickName: String? = null,
    var viewsStatus: String? = null,
    var jobViewsCreateTime: String? = null,
    var jobViewsUpdateTime: String? = null,

    var comId: String? = null,

    var intentionsId: String? = null,

    var avatar: String? = null,

    //驳回原因
    var reasonRejection:String? = null,

    //是否已投递  0 未投递  1 已投递
    var isDeliver: String? = null,

    //查看岗位状态  0 未查看 1查看
    var resumeViewStatus: String? = null,

    var companyAlbumPhotos: List<CmpAlbumPhotoEntity>? = null,

    var shieldId:String? = null

    ) : Parcelable {

    // Rebuilds an instance by passing values, in declaration order, to the primary constructor:
    // forty-two strings, then the photo list, then shieldId. Adding, removing or reordering a
    // field means changing this list and writeToParcel together, or every later value lands in the
    // wrong property.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size and the photos themselves
        if (parcel.readInt() == 0) {
            // A flag of 0 means the writer had a null list, so no count or photo data follows and
            // the next value read is shieldId.
            null
        } else {
            // The count written by writeToParcel tells how many photo records follow.
            val size = parcel.readInt()
            // Presizing with the count avoids regrowing the list. A count of 0 gives an empty
            // list, not null, so an empty list round-trips as empty.
            val photos = ArrayList<CmpAlbumPhotoEntity>(size)
            repeat(size) {
                // Gets CmpAlbumPhotoEntity's Parcelable creator through kotlinx.parcelize and
                // reads one photo. Each read must consume exactly what the photo's writeToParcel
                // produced.
                photos.add(parcelableCreator<CmpAlbumPhotoEntity>().createFromParcel(parcel))
            }
            photos
        },
        parcel.readString()) {
    }

    // Writes every field in the order the Parcel constructor reads them back. The flags are passed
    // on unchanged to each photo.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(positionsId)
        parcel.writeString(positionsGender)
        parcel.writeString(nativePlaceProvince)
        parcel.writeString(ageMax)
        parcel.writeString(ageMin)
        parcel.writeString(heightMax)
        parcel.writeString(heightMin)
        parcel.writeString(weightMax)
        parcel.writeString(weightMin)
        parcel.writeString(positionsType)
        parcel.writeString(jobTitle)
        parcel.writeString(positionsEducation)
        parcel.writeString(jobResponsibilities)
        parcel.writeString(employeeBenefits)
        parcel.writeString(salaryMin)
        parcel.writeString(salaryMax)
        parcel.writeString(salaryUnit)
        parcel.writeString(salaryType)
        parcel.writeString(locationProvince)
        parcel.writeString(locationCity)
        parcel.writeString(locationDistrict)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(lineDistance)
        parcel.writeString(addressName)
        parcel.writeString(detailedAddress)
        parcel.writeString(durationMax)
        parcel.writeString(durationMin)
        parcel.writeString(releaseStatus)
        parcel.writeString(companyAbbreviation)
        parcel.writeString(staffSize)
        parcel.writeString(storeArea)
        parcel.writeString(nickName)
        parcel.writeString(viewsStatus)
        parcel.writeString(jobViewsCreateTime)
        parcel.writeString(jobViewsUpdateTime)
        parcel.writeString(comId)
        parcel.writeString(intentionsId)
        parcel.writeString(avatar)
        parcel.writeString(reasonRejection)
        parcel.writeString(isDeliver)
        parcel.writeString(resumeViewStatus)
        // Writes a null list as a single 0. A non-null list is written as 1, then its size, then
        // the photos. For example, two photos become 1, 2, photo one, photo two, and an empty list
        // becomes 1, 0.
        if (companyAlbumPhotos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the photos so the reader knows how many photo records to read.
            parcel.writeInt(companyAlbumPhotos!!.size)
            // Each photo is written directly with its own writeToParcel and no class name. The
            // reader therefore assumes every element is a CmpAlbumPhotoEntity.
            for (companyAlbumPhoto in companyAlbumPhotos!!) {
                companyAlbumPhoto.writeToParcel(parcel, flags)
            }
        }
        // shieldId comes after the photo block, which matches the last argument the Parcel
        // constructor reads.
        parcel.writeString(shieldId)
    }

    // Returns 0 because no contents, such as file descriptors, are flagged.
    override fun describeContents(): Int {
        return 0
    }

    // The Parcelable framework uses this creator to rebuild instances and typed arrays when
    // unparcelling.
    companion object CREATOR : Parcelable.Creator<JobPositionEntity> {
        override fun createFromParcel(parcel: Parcel): JobPositionEntity {
            return JobPositionEntity(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<JobPositionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
