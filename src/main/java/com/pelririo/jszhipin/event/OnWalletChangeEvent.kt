package com.pelririo.jszhipin.event

/**
 * 钱包数据发生变化
 */
class OnWalletChangeEvent
