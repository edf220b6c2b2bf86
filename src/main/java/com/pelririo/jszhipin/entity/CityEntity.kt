package com.pelririo.jszhipin.entity

/**
 * Every field defaults to empty, so it can be built without arguments; equality compares all
 * seven.
 */
data class CityEntity(
    var id: String = "",
    var code: String = "",
    var name: String = "",
    var parentId: String = "",
    var levelId: String = "",
    var latter: String = "",
    var tempVal: String = ""
)
