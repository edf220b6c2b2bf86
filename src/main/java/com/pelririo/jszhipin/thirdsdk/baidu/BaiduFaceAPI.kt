/*
 * Declares a singleton object with no members or behavior.
 */
package com.pelririo.jszhipin.thirdsdk.baidu

object BaiduFaceAPI
