package com.pelririo.jszhipin.entity

/**
 * 本地的消息列表实体类
 */
data class PushMsgListEntity(
    var iconResId: Int = 0,
    var title: String = "",
    var content: String = "",
    var unReadNum: Int = 0,
    var lastMsgTime: String = "",
    val stype: String
)
