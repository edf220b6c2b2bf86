package com.pelririo.jszhipin.entity

/**
 * All fields are non-null; isRead is kept as a String, not a Boolean.
 */
data class JPushMsgEntity(
    var id: String,
    var stype: String,
    var userId: String,
    var isRead: String
)
