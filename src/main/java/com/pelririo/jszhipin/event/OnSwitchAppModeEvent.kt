package com.pelririo.jszhipin.event

/**
 * 应用模式切换成功
 */
class OnSwitchAppModeEvent
