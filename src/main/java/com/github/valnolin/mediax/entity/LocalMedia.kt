package com.github.valnolin.mediax.entity

import java.io.Serializable

/**
 * 选择或拍摄得到的一个媒体文件
 */
class LocalMedia : Serializable {
    /** 序号 */
    var id: Long = 0

    /** 原始地址（content:// Uri） */
    var path: String = ""

    /** 复制到应用缓存里的文件路径 */
    var realPath: String = ""

    /** 裁剪后的文件路径，未裁剪为空 */
    var cutPath: String = ""

    /** 如 image/jpeg、video/mp4 */
    var mimeType: String = ""

    var fileName: String = ""

    /** 文件大小（字节） */
    var size: Long = 0
}
