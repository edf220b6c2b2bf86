/*
 * Read-only holder of a push type, content text and creation time string.
 */
package com.pelririo.jszhipin.entity

data class RemoteMsgListEntity(val pushType: Int, val content: String, val createTime: String)
