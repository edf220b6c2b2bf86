package com.pelririo.jszhipin.event

/**
 * 事件: 屏蔽成功
 */
class OnShieldSuccessEvent
