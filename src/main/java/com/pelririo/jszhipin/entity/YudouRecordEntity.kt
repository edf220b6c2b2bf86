package com.pelririo.jszhipin.entity

/**
 * 娱豆明细记录。type："1","2" 支出；"3","4","5" 收入。
 */
data class YudouRecordEntity(
    var createTime: String? = null,
    var description: String? = null,
    var number: String? = null,
    var type: String? = null
)
