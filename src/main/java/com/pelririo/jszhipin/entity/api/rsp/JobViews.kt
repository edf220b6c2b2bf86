/*
 * Pairs an action type with its view count; both default to null.
 */
package com.pelririo.jszhipin.entity.api.rsp

data class JobViews(
    val action: String? = null, //类型，BROWSE="浏览",TALK="谈一谈",BOOK="约面",UNREAD="新消息"
    val viewsCount: String? = null, //浏览数量
)
