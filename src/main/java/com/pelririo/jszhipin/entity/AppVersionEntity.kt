/*
 * Holds one app version record, and remark is the only nullable field.
 */
package com.pelririo.jszhipin.entity

data class AppVersionEntity(
    val forceUpdate: Int,
    val id: Int,
    val remark: String?,//升级说明
    val terminal: Int,//0=服务端，1=用户端，2=App端
    val updateTime: String,
    val versionCode: Int,
    val versionName: String
)
