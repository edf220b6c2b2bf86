/*
 * Bridges Luban's listener to one Kotlin callback: the builder gets the context and path, an
 * anonymous OnCompressListener forwards the outcome, and nothing runs until launch() is called at
 * the end of the chain.
 */
package com.pelririo.jszhipin.util

import android.content.Context
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 用 Luban 压缩一张图片
 */
object LubanUtil {

    /**
     * 压缩 path 指向的图片：成功时回调压缩后的文件，失败时回调 null（调用方沿用原图）
     */
    fun compressIMG(context: Context, path: String?, callback: (File?) -> Unit) {
        Luban.with(context)
            .load(path)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    callback(file)
                }

                // Any error becomes null, and the Throwable is dropped.
                override fun onError(e: Throwable?) {
                    callback(null)
                }
            }).launch()
    }
}
