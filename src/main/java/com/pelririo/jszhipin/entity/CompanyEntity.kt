/*
 * Holds one company record with mostly nullable text fields, nested album photos and job
 * positions, ban details, and authorization-letter state; isAuth can also be reached through a
 * function and an alias property.
 */
package com.pelririo.jszhipin.entity

/**
 * Every constructor parameter has a default, so an empty instance can be built with no arguments;
 * isConfirm starts at 0 and letterAuthorizationStatus at -1.
 */
data class CompanyEntity(
    var id: String? = null,

    var comId: String? = null,

    var companyName: String? = null,

    var companyAbbreviation: String? = null,

    var address: String? = null,

    var phone: String? = null,

    var email: String? = null,

    var activeTime: String? = null,

    var activeFlag: String? = null,

    var comCode: String? = null,

    var regionCodes: String? = null,

    var staffSize: String? = null,

    var storeArea: String? = null,

    var isAuth: String? = null,

    var reviewComments: String? = null,

    var businessLicense: String? = null,

    var legalRepresentative: String? = null,

    var registeredCapital: String? = null,

    var establishmentTime: String? = null,

    var comType: String? = null,

    var nickName: String? = null,

    var position: String? = null,

    var avatar: String? = null,

    var companyAlbumPhotos: List<CmpAlbumPhotoEntity>? = null,

    var positionsList: List<JobPositionEntity>? = null,

    val banStatus: String? = null,
    val banTime: String? = null,
    val banReason: String? = null,

    val letterAuthorization: String? = null,
    var isConfirm: Int = 0,
    var letterAuthorizationStatus: Int = -1,
    var letterAuthorizationComments: String? = null

) {
    // Callers read isAuth as isAuth() and write it as auth.
    @JvmName("isAuthValue")
    fun isAuth(): String? = isAuth

    /**
     * No backing field: reads and writes go straight to isAuth, so both names always agree.
     */
    var auth: String?
        @JvmName("getAuthValue") get() = isAuth
        /**
         * Kotlin already generates setAuth for the isAuth property, so this setter needs another
         * JVM name to avoid a clash.
         */
        @JvmName("setAuthValue") set(value) { isAuth = value }
}
