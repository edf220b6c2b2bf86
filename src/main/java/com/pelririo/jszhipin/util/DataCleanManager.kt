package com.pelririo.jszhipin.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 应用缓存：内部缓存目录与外部缓存目录（外部存储已挂载时）的总大小及清理
 */
object DataCleanManager {

    /**
     * 缓存总大小，例如 "0M"（为空）、"512B"、"12.5K"、"3.25M"、"1.02G"
     */
    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(size)
    }

    /**
     * 删除两个缓存目录里的全部内容（目录本身保留）
     */
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteContents(context.externalCacheDir)
        }
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0L
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0L
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFormatSize(size: Long): String {
        if (size <= 0L) return "0M"
        val kb = size / 1024.0
        if (kb < 1) return "${size}B"
        val mb = kb / 1024.0
        if (mb < 1) return "${format(kb)}K"
        val gb = mb / 1024.0
        if (gb < 1) return "${format(mb)}M"
        return "${format(gb)}G"
    }

    private fun format(value: Double): String =
        BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
