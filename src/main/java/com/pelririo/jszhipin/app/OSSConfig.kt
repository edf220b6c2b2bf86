/*
 * Holds the object storage endpoint, bucket name and token server address.
 */
package com.pelririo.jszhipin.app

object OSSConfig {

    const val OSS_ENDPOINT = "https://oss-cn-qingdao.aliyuncs.com"
    const val OSS_BUCKET_NAME = "huifu-image"
    const val OSS_STS_SERVER_URL = "http://sts.example/dev"

}
