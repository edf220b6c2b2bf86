/*
 * Holds the package name used to refer to the WeChat app.
 */
package com.pelririo.jszhipin.app

object ThirdAppPackageConfig {
    /**
     * 微信 包名
     */
    const val APP_WECHAT = "com.tencent.mm"
}
