/*
 * Describes where a system notification leads on each platform, using strings and an optional list
 * of page parameters.
 */
package com.pelririo.jszhipin.entity

/**
 * All seven fields are read-only and nullable, so any of them may be missing.
 */
data class TimSysNotificationEntity(val stype:String?,
                                    val pageAndroid:String?,
                                    val pageIOS:String?,
                                    val checkIdentity:String?,
                                    val pageMiniProgram:String?,
                                    val pageParam:List<PageParamEntity>?,
                                    val pageParamIOSTransType:String?
)
