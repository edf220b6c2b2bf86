/*
 * Carries five read-only, nullable strings from a chat notification payload, so readers must
 * null-check each field before use.
 */
package com.pelririo.jszhipin.entity

data class TimChatNotificationContentEntity(val sender: String?,
                                            val nickName:String?,
                                            val chatType:String?,
                                            val version:String?,
                                            val action:String?
)
