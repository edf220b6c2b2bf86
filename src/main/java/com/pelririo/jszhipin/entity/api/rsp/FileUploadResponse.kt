/*
 * Holds an upload's url and name; only tag is mutable and nullable.
 */
package com.pelririo.jszhipin.entity.api.rsp

data class FileUploadResponse(
    val url: String,
    val name: String,
    var tag: String?,
)
