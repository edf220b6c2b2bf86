package com.pelririo.jszhipin.entity

/**
 * 页面参数，用于存储 页面 透传过来的关键参数
 */
data class PageParamEntity(
    val pKey: String?,  //参数 的 key
    val pValue: String? //参数 的 值 value
)
