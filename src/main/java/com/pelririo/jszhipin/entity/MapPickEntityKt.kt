/*
 * Builds MapPickEntity values from job positions and interviews by copying their location fields,
 * and JvmName fixes the Java class name.
 */
@file:JvmName("MapPickEntityKt")

package com.pelririo.jszhipin.entity

/**
 * Province goes to provinceName, district to adName, detailedAddress to snippet and addressName to
 * title.
 */
fun JobPositionEntity.getMapPickEntity(): MapPickEntity {
    return MapPickEntity(
            this.latitude,
            this.longitude,
            this.locationProvince,
            this.locationCity,
            this.locationDistrict,
            this.detailedAddress,
            this.addressName
    )
}

/**
 * Uses the same field mapping as the JobPositionEntity overload.
 */
fun InterviewEntity.getMapPickEntity(): MapPickEntity {
    return MapPickEntity(
            this.latitude,
            this.longitude,
            this.locationProvince,
            this.locationCity,
            this.locationDistrict,
            this.detailedAddress,
            this.addressName
    )
}
