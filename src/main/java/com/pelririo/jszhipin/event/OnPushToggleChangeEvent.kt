package com.pelririo.jszhipin.event

/**
 * 消息推送设置发生变化
 */
class OnPushToggleChangeEvent
