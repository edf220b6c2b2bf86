/*
 * Holds one home tab's id, name, info text and its selection and info-visibility flags.
 */
package com.pelririo.jszhipin.widget

data class HomeTabEntity(
    var tabId: String,
    var tabName: String,
    var tabInfo: String? = null,
    var tabInfoOriginal: String? = null,
    var isSelect: Boolean = false,
    var isShowTabInfo: Boolean = false//是否显示tab的附加信息
)
