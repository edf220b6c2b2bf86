package com.pelririo.jszhipin.stubserver

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import java.util.zip.Deflater

/**
 * 腾讯云 IM 登录用的 UserSig（TLS 签名 2.0）：对用户 ID、SDKAppID、签发时间和有效期做 HMAC-SHA256，
 * 再与这些字段一起写成 JSON，zlib 压缩后做 URL 安全的 Base64。
 *
 * The stub server signs it at login and hands it to the app as LoginResult.timUserSig, so the key
 * stays on the server. The SDKAppID and key come from the server's settings: the system properties
 * "tim.sdkappid" and "tim.secretkey", which default to 0 and an empty key. With the empty default
 * the signature is still computed (HMAC with an empty key); a real IM service would reject it until
 * the real values are set.
 */
object GenerateTestUserSig {

    /** 腾讯云 IM 的 SDKAppID */
    var SDKAPPID: Long = System.getProperty("tim.sdkappid")?.toLongOrNull() ?: 0L

    /** 计算签名用的密钥 */
    var SECRETKEY: String = System.getProperty("tim.secretkey") ?: ""

    /** 签名有效期（秒），7 天 */
    var EXPIRETIME: Long = 7 * 24 * 60 * 60L

    fun genTestUserSig(userId: String): String {
        val currTime = System.currentTimeMillis() / 1000
        val content = "TLS.identifier:$userId\n" +
                "TLS.sdkappid:$SDKAPPID\n" +
                "TLS.time:$currTime\n" +
                "TLS.expire:$EXPIRETIME\n"
        val sig = Base64.getEncoder().encodeToString(
            hmacSha256(SECRETKEY.toByteArray(Charsets.UTF_8), content.toByteArray(Charsets.UTF_8))
        )
        val json = JsonObject().apply {
            addProperty("TLS.ver", "2.0")
            addProperty("TLS.identifier", userId)
            addProperty("TLS.sdkappid", SDKAPPID)
            addProperty("TLS.expire", EXPIRETIME)
            addProperty("TLS.time", currTime)
            addProperty("TLS.sig", sig)
        }
        val compressed = deflate(json.toString().toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(compressed)
            .replace('+', '*')
            .replace('/', '-')
            .replace('=', '_')
    }

    /** HMAC-SHA256 as in RFC 2104 (a key of any length, also empty). */
    private fun hmacSha256(key: ByteArray, data: ByteArray): ByteArray {
        val blockSize = 64
        var k = key
        if (k.size > blockSize) k = MessageDigest.getInstance("SHA-256").digest(k)
        val padded = k.copyOf(blockSize)
        val inner = ByteArray(blockSize) { (padded[it].toInt() xor 0x36).toByte() }
        val outer = ByteArray(blockSize) { (padded[it].toInt() xor 0x5c).toByte() }
        val sha = MessageDigest.getInstance("SHA-256")
        sha.update(inner)
        val innerHash = sha.digest(data)
        sha.update(outer)
        return sha.digest(innerHash)
    }

    private fun deflate(input: ByteArray): ByteArray {
        val deflater = Deflater()
        deflater.setInput(input)
        deflater.finish()
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(2048)
        while (!deflater.finished()) {
            val n = deflater.deflate(buffer)
            out.write(buffer, 0, n)
        }
        deflater.end()
        return out.toByteArray()
    }
}
