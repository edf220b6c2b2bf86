package com.pelririo.jszhipin.event

/**
 * 内容提示发生变化
 */
class OnContentSuggestChangeEvent
