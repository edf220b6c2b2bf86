package com.pelririo.jszhipin.event

/**
 * 定位成功
 */
class OnGetLocationSuccessEvent
