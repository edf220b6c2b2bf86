/*
 * Carries one report record; all fields are non-null strings except result, and pictureProof packs
 * several picture links comma-separated.
 */
package com.pelririo.jszhipin.entity

data class AccusationEntity (
    val reportId: String,
    val userId: String,
    val associationId: String,
    val reportStatus: String,
    val reportType: String,//举报类型 【1=虚假信息、2=其他】
    val reportReason: String,//举报原因
    val remark: String,//备注
    val pictureProof: String,//图片链接，如果有多张，通过逗号分隔
    val createTime: String,
    val updateTime: String,
    val result: String?//处理结果
)
