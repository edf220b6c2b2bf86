// A stand-in for the app's backend (the server behind data/remote/ApiService.kt), written from the
// app's own calls: a small in-memory HTTP server on 127.0.0.1 with the {code:"200",msg,data} envelope.
// This file: the server object, its router, request parsing, the envelope and the state-change
// methods a test may call (approvals, payments, pushes). The endpoints are in the *Api.kt files beside it.
package com.pelririo.jszhipin.stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

typealias Rec = MutableMap<String, Any?>

/** A refusal with the envelope's code and msg (HTTP status stays 200, except for unknown paths). */
class ApiError(val code: String, override val message: String) : Exception(message)

/** One uploaded or served file. */
class StoredFile(val name: String, val contentType: String, val bytes: ByteArray)

/** One request as the handlers see it: query and body merged into one name → string lookup. */
class Req(
    val server: StubServer,
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val body: Map<String, Any?>,
    val token: String,
    val files: List<StoredFile>,
) {
    val user: Rec? get() = server.userByToken(token)

    /** The signed-in user, or a refusal the app shows as its error message. */
    fun me(): Rec = user ?: throw ApiError("401", "登录已失效，请重新登录")

    fun s(name: String): String = query[name] ?: body[name]?.let { str(it) } ?: ""
    fun i(name: String, def: Int = 0): Int = s(name).trim().toDoubleOrNull()?.toInt() ?: def
    fun has(name: String): Boolean = query.containsKey(name) || body.containsKey(name)
}

class StubServer {
    private var http: HttpServer? = null
    private var pool: java.util.concurrent.ExecutorService? = null
    internal val lock = Any()
    internal val random = SecureRandom()
    private val routes = HashMap<String, (Req) -> Any?>()
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** The address the app should use as its dynamic API host, e.g. http://127.0.0.1:40123 */
    var baseUrl: String = ""
        private set

    // ---------------------------------------------------------------- state (in memory)
    internal var seq = 1000L
    internal fun nextId(): String = (++seq).toString()

    internal val users = LinkedHashMap<String, Rec>()          // userId → user
    internal val tokens = HashMap<String, String>()             // token → userId
    internal val smsCodes = HashMap<String, Pair<String, Long>>() // phone → (code, time)
    internal val companies = LinkedHashMap<String, Rec>()       // comId → company
    internal val seekers = LinkedHashMap<String, Rec>()         // seekersId → seeker (CV)
    internal val intentions = LinkedHashMap<String, Rec>()      // intentionsId → intention
    internal val jobs = LinkedHashMap<String, Rec>()            // positionsId → job
    internal val views = ArrayList<Rec>()                       // action records (views, collects, deliveries, chats)
    internal val interviews = LinkedHashMap<String, Rec>()      // interviewId → interview
    internal val albums = LinkedHashMap<String, Rec>()          // albumId → album
    internal val albumPhotos = LinkedHashMap<String, Rec>()     // photo id → photo
    internal val shields = LinkedHashMap<String, Rec>()         // shieldId → shield
    internal val reports = LinkedHashMap<String, Rec>()         // reportId → report
    internal val appeals = ArrayList<Rec>()
    internal val pushLogs = ArrayList<Rec>()                    // push messages per user
    internal val orders = LinkedHashMap<String, Rec>()          // orderSn → VIP order
    internal val memberships = ArrayList<Rec>()                 // paid plan rights per company
    internal val beanRecords = ArrayList<Rec>()                 // 娱豆 (happy bean) records
    internal val withdrawals = ArrayList<Rec>()
    internal val bankCards = ArrayList<Rec>()
    internal val bankBills = ArrayList<Rec>()
    internal val waybillOrders = LinkedHashMap<String, Rec>()   // orderSn → waybill order
    internal val disputes = LinkedHashMap<String, Rec>()        // id → dispute
    internal val files = HashMap<String, StoredFile>()          // file key → bytes
    internal val chatPeers = HashSet<String>()                  // "comId|seekersId|method" rights already spent
    internal var appVersion = Triple(1, "1.0.0", "")           // versionCode, versionName, remark published

    // ---------------------------------------------------------------- lifecycle

    /** Starts on 127.0.0.1 at [port] (0 = any free port) and returns the port bound. */
    fun start(port: Int = 0): Int {
        if (routes.isEmpty()) registerAll()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        server.createContext("/") { ex -> handle(ex) }
        pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.executor = pool
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:${server.address.port}"
        log("listening on $baseUrl")
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
        http = null
        pool?.shutdownNow()
        pool = null
    }

    private fun registerAll() {
        registerUserApi()
        registerBrowseApi()
        registerSeekerApi()
        registerCompanyApi()
        registerHiringApi()
        registerMoneyApi()
        registerSafetyApi()
        registerFreightApi()
    }

    internal fun route(path: String, handler: (Req) -> Any?) {
        routes[path] = handler
    }

    internal fun log(line: String) {
        println("[stub-server] $line")
        System.out.flush()
    }

    // ---------------------------------------------------------------- test-facing state changes

    /** The SMS code last made for [phone] (also written to the log), or null. */
    fun lastSmsCode(phone: String): String? = synchronized(lock) { smsCodes[phone]?.first }

    /** The user registered under [phone], as the server holds it (a copy). */
    fun userByPhone(phone: String): Map<String, Any?>? = synchronized(lock) { findUserByPhone(phone)?.let { pub(it) } }

    /** The company of the user with [userId] passes review (isAuth "1"). */
    fun approveCompany(userId: String): Unit = synchronized(lock) { setCompanyAuth(userId, "1", "") }

    /** The company of the user with [userId] is rejected (isAuth "2") with [comments]. */
    fun rejectCompany(userId: String, comments: String = "资料不清晰"): Unit =
        synchronized(lock) { setCompanyAuth(userId, "2", comments) }

    /** The CV of the user with [userId] passes review (isAuth "1"). */
    fun approveSeeker(userId: String): Unit = synchronized(lock) { setSeekerAuth(userId, "1", "") }

    /** The CV of the user with [userId] is rejected (isAuth "2"). */
    fun rejectSeeker(userId: String, comments: String = "简历信息不完整"): Unit =
        synchronized(lock) { setSeekerAuth(userId, "2", comments) }

    /** The face check of the user with [userId] succeeded: the real name and ID number are recorded. */
    fun approveRealName(userId: String, name: String, idCardNumber: String): Unit = synchronized(lock) {
        val u = users[userId] ?: throw IllegalArgumentException("no user $userId")
        u["identityCardName"] = name
        u["idCardNumber"] = idCardNumber
        u["_faceDone"] = true
    }

    /** The company authorisation letter of the user's company is approved (1) or rejected (2). */
    fun reviewLetter(userId: String, approve: Boolean, comments: String = ""): Unit = synchronized(lock) {
        val c = companyOfUser(users[userId]) ?: throw IllegalArgumentException("no company for $userId")
        c["letterAuthorizationStatus"] = if (approve) 1 else 2
        c["letterAuthorizationComments"] = comments
    }

    /** A job's review result: releaseStatus "1" (online) or "3" (rejected, with a reason). */
    fun reviewJob(positionsId: String, approve: Boolean, reason: String = ""): Unit = synchronized(lock) {
        val j = jobs[positionsId] ?: throw IllegalArgumentException("no job $positionsId")
        j["releaseStatus"] = if (approve) "1" else "3"
        j["reasonRejection"] = reason
    }

    /** The payment provider reports the order paid (only a test does this; the SDK stand-ins never pay). */
    fun payOrder(orderSn: String): Unit = synchronized(lock) { markOrderPaid(orderSn) }

    /** All orders of the user with [userId] (copies), newest last. */
    fun ordersOf(userId: String): List<Map<String, Any?>> =
        synchronized(lock) { orders.values.filter { it["userId"] == userId }.map { HashMap(it) } }

    /** Credits 娱豆 to a user (as a reward the back office grants). */
    fun grantBeans(userId: String, number: Int, description: String = "平台奖励"): Unit =
        synchronized(lock) { addBeans(users[userId] ?: throw IllegalArgumentException("no user $userId"), number, description) }

    /** Bans a user: the next login answers with the appeal data instead of a token. */
    fun banUser(userId: String, reason: String): Unit = synchronized(lock) {
        val u = users[userId] ?: throw IllegalArgumentException("no user $userId")
        u["_banned"] = true
        u["_banReason"] = reason
        u["_banTime"] = now()
        tokens.entries.removeIf { it.value == userId }
    }

    /**
     * A push message the back office sends to a user (listed by getCmsPushLogList / messageList). [pushType] is one of
     * the app's message kinds: "0" system, "4" review, "5" views and collects, "6" deliveries and interviews.
     */
    fun pushMessage(userId: String, title: String, content: String, pushType: String = "0", skip: Int = 0, skipDetail: String? = null): Unit =
        synchronized(lock) { addPush(userId, title, content, pushType, skip, skipDetail) }

    /** A waybill order of the freight module, found by the driver's ID card number. */
    fun addWaybillOrder(order: Map<String, Any?>): String = synchronized(lock) {
        val rec: Rec = LinkedHashMap(order)
        val sn = str(rec["orderSn"]).ifEmpty { "WB" + nextId() }
        rec["orderSn"] = sn
        rec.putIfAbsent("orderTime", now())
        rec.putIfAbsent("orderStatus", "1")
        waybillOrders[sn] = rec
        sn
    }

    /** A filed dispute is handled by the back office: status and result text. */
    fun resolveDispute(orderSn: String, disputeStatus: Int, result: String): Unit = synchronized(lock) {
        disputes.values.filter { it["orderSn"] == orderSn }.forEach {
            it["disputeStatus"] = disputeStatus; it["result"] = result; it["updateTime"] = now()
        }
    }

    /** An accusation is handled by the back office. */
    fun resolveReport(reportId: String, result: String): Unit = synchronized(lock) {
        reports[reportId]?.let { it["reportStatus"] = "1"; it["result"] = result; it["updateTime"] = now() }
    }

    /**
     * Runs one endpoint in-process, as another client of the server would call it (for a test that
     * prepares the other side, e.g. a boss posting a job before a seeker browses). [params] are the
     * query or body fields; the answer is the envelope as a map (code, msg, data).
     */
    fun request(path: String, token: String = "", params: Map<String, Any?> = emptyMap()): Map<String, Any?> {
        if (routes.isEmpty()) registerAll()
        val handler = routes[path] ?: return linkedMapOf("code" to "404", "msg" to "接口不存在: $path", "data" to null)
        val req = Req(this, "POST", path, emptyMap(), params, token, emptyList())
        return try {
            synchronized(lock) { envelope("200", "操作成功", handler(req)) }
        } catch (e: ApiError) {
            envelope(e.code, e.message, null)
        }
    }

    /** Signs a phone in as the app does (SMS code, then login) and returns the token. */
    fun loginAs(phone: String): String {
        request("/loginManager/getSmsCode", "", mapOf("phone" to phone))
        val r = request("/loginManager/login", "", mapOf("phone" to phone, "smsCode" to lastSmsCode(phone), "userType" to "1"))
        @Suppress("UNCHECKED_CAST")
        return (r["data"] as? Map<String, Any?>)?.get("token") as? String ?: throw IllegalStateException("login failed: ${r["msg"]}")
    }

    // ---------------------------------------------------------------- shared helpers

    internal fun findUserByPhone(phone: String): Rec? = users.values.firstOrNull { it["phone"] == phone && it["_cancelled"] != true }

    internal fun userByToken(token: String): Rec? = synchronized(lock) {
        if (token.isEmpty()) null else tokens[token]?.let { users[it] }?.takeIf { it["_cancelled"] != true && it["_banned"] != true }
    }

    internal fun companyOfUser(u: Rec?): Rec? = u?.let { companies[str(it["_comId"])] }
    internal fun seekerOfUser(u: Rec?): Rec? = u?.let { user -> seekers.values.firstOrNull { it["userId"] == user["userId"] } }

    internal fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
    internal fun date(offsetDays: Int): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(System.currentTimeMillis() + offsetDays * 86_400_000L))

    internal fun parseTime(s: String?): Long? {
        if (s.isNullOrBlank()) return null
        for (f in listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try { return SimpleDateFormat(f, Locale.CHINA).parse(s)?.time } catch (_: Exception) { }
        }
        return null
    }

    internal fun randomDigits(n: Int): String = (1..n).map { random.nextInt(10) }.joinToString("")

    internal fun newToken(userId: String): String {
        val t = UUID.randomUUID().toString().replace("-", "")
        tokens[t] = userId
        return t
    }

    internal fun addPush(userId: String, title: String, content: String, pushType: String, skip: Int = 0, skipDetail: String? = null) {
        pushLogs.add(mutableMapOf(
            "pushId" to nextId().toInt(), "userId" to userId.toIntOrNull(), "_userId" to userId, "title" to title, "content" to content,
            "createTime" to now(), "messageType" to 1, "pushType" to (pushType.toIntOrNull() ?: 1), "terminalType" to 2,
            "code" to pushType, "skip" to skip, "skipDetail" to skipDetail,
        ))
    }

    private fun setCompanyAuth(userId: String, auth: String, comments: String) {
        val c = companyOfUser(users[userId]) ?: throw IllegalArgumentException("no company for $userId")
        c["isAuth"] = auth
        c["reviewComments"] = comments
        addPush(userId, "企业认证", if (auth == "1") "您的企业认证已通过" else "您的企业认证未通过：$comments", "4")
    }

    private fun setSeekerAuth(userId: String, auth: String, comments: String) {
        val s = seekerOfUser(users[userId]) ?: throw IllegalArgumentException("no CV for $userId")
        s["isAuth"] = auth
        s["reviewComments"] = comments
        addPush(userId, "简历审核", if (auth == "1") "您的简历审核已通过" else "您的简历审核未通过：$comments", "4")
    }

    /** The public part of a record: internal keys start with "_". */
    internal fun pub(r: Map<String, Any?>?): Rec? = r?.let { m -> LinkedHashMap(m.filterKeys { !it.startsWith("_") }) }

    // ---------------------------------------------------------------- HTTP

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath.replace(Regex("/+"), "/")
            if (ex.requestMethod == "GET" && path.startsWith("/files/")) {
                val f = synchronized(lock) { files[path.removePrefix("/files/")] }
                if (f == null) sendJson(ex, 404, envelope("404", "文件不存在", null)) else sendBytes(ex, 200, f.contentType, f.bytes)
                return
            }
            if (ex.requestMethod == "GET" && path.startsWith("/static/")) {
                val f = staticFile(path.removePrefix("/static/"))
                if (f == null) sendJson(ex, 404, envelope("404", "文件不存在", null)) else sendBytes(ex, 200, f.contentType, f.bytes)
                return
            }
            val handler = routes[path]
            if (handler == null) {
                log("${ex.requestMethod} $path → 404")
                sendJson(ex, 404, envelope("404", "接口不存在: $path", null))
                return
            }
            val query = parseForm(ex.requestURI.rawQuery ?: "")
            val raw = ex.requestBody.readBytes()
            val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
            var body: Map<String, Any?> = emptyMap()
            var parts: List<StoredFile> = emptyList()
            when {
                contentType.startsWith("multipart/", true) -> {
                    val mp = parseMultipart(raw, contentType)
                    parts = mp.first
                    body = mp.second
                }
                contentType.contains("x-www-form-urlencoded", true) -> body = parseForm(String(raw, Charsets.UTF_8))
                raw.isNotEmpty() -> body = parseJsonBody(String(raw, Charsets.UTF_8))
            }
            val token = ex.requestHeaders.getFirst("Authorization") ?: ""
            val req = Req(this, ex.requestMethod, path, query, body, token, parts)
            val result = try {
                synchronized(lock) { envelope("200", "操作成功", handler(req)) }
            } catch (e: ApiError) {
                envelope(e.code, e.message, null)
            }
            log("${ex.requestMethod} $path ${if (query.isEmpty()) "" else query} → ${result["code"]} ${result["msg"]}")
            sendJson(ex, 200, result)
        } catch (e: Exception) {
            log("error: $e")
            try { sendJson(ex, 500, envelope("500", "服务器错误: ${e.message}", null)) } catch (_: Exception) { }
        } finally {
            ex.close()
        }
    }

    /** A handler may return [Msg] to set the envelope's msg beside its data. */
    class Msg(val msg: String, val data: Any? = null)

    private fun envelope(code: String, msg: String, data: Any?): Map<String, Any?> =
        if (data is Msg) linkedMapOf("code" to code, "msg" to data.msg, "data" to data.data)
        else linkedMapOf("code" to code, "msg" to msg, "data" to data)

    private fun sendJson(ex: HttpExchange, status: Int, body: Any) {
        sendBytes(ex, status, "application/json; charset=UTF-8", gson.toJson(body).toByteArray(Charsets.UTF_8))
    }

    private fun sendBytes(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun parseForm(s: String): Map<String, String> {
        val m = LinkedHashMap<String, String>()
        if (s.isEmpty()) return m
        for (pair in s.split('&')) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
            val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
            m[k] = v
        }
        return m
    }

    private fun parseJsonBody(s: String): Map<String, Any?> {
        val el = try { JsonParser.parseString(s) } catch (e: Exception) { throw ApiError("400", "请求体不是JSON") }
        @Suppress("UNCHECKED_CAST")
        return (fromJson(el) as? Map<String, Any?>) ?: emptyMap()
    }

    /** JSON → maps, lists and strings (numbers keep their written form; booleans stay booleans). */
    private fun fromJson(el: JsonElement?): Any? = when {
        el == null || el.isJsonNull -> null
        el is JsonObject -> LinkedHashMap<String, Any?>().also { m -> el.entrySet().forEach { (k, v) -> m[k] = fromJson(v) } }
        el is JsonArray -> el.map { fromJson(it) }.toMutableList()
        el.asJsonPrimitive.isBoolean -> el.asBoolean
        else -> el.asString
    }

    private fun parseMultipart(raw: ByteArray, contentType: String): Pair<List<StoredFile>, Map<String, Any?>> {
        val boundary = contentType.substringAfter("boundary=", "").trim().trim('"')
        if (boundary.isEmpty()) throw ApiError("400", "缺少multipart边界")
        val text = String(raw, Charsets.ISO_8859_1) // byte-preserving
        val parts = ArrayList<StoredFile>()
        val fields = LinkedHashMap<String, Any?>()
        for (chunk in text.split("--$boundary")) {
            if (chunk.isBlank() || chunk.startsWith("--")) continue
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = chunk.substring(0, headerEnd)
            var content = chunk.substring(headerEnd + 4)
            if (content.endsWith("\r\n")) content = content.substring(0, content.length - 2)
            val disp = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: continue
            val name = Regex("name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: ""
            val fileName = Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
            val type = headers.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
            if (fileName != null) {
                parts.add(StoredFile(fileName.ifEmpty { name }, type ?: "application/octet-stream", content.toByteArray(Charsets.ISO_8859_1)))
            } else {
                fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
        }
        return parts to fields
    }

    companion object {
        /** README start: `StubServer [port]` — runs until killed, printing its base URL and SMS codes. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer()
            val port = server.start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println("STUB_SERVER_URL=http://127.0.0.1:$port")
            System.out.flush()
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}

// ---------------------------------------------------------------- small functions used by all handlers

internal fun str(v: Any?): String = when (v) {
    null -> ""
    is String -> v
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    is Float -> if (v % 1.0f == 0.0f) v.toLong().toString() else v.toString()
    else -> v.toString()
}

internal fun fail(msg: String, code: String = "500"): Nothing = throw ApiError(code, msg)

/** A MyBatis-Plus style page: records, total, size, current. pageNum starts at 1. */
internal fun page(all: List<Any?>, req: Req): Map<String, Any?> {
    val size = req.i("pageSize", 20).coerceAtLeast(1)
    val current = req.i("pageNum", 1).coerceAtLeast(1)
    val from = ((current - 1) * size).coerceAtMost(all.size)
    val to = (from + size).coerceAtMost(all.size)
    return linkedMapOf("records" to all.subList(from, to), "total" to all.size, "size" to size, "current" to current)
}

/** Copies the request body's keys in [keys] (those present) into [target]. */
internal fun copyFields(target: Rec, body: Map<String, Any?>, keys: Collection<String>) {
    for (k in keys) if (body.containsKey(k)) target[k] = body[k]
}

/** "北京市" and "北京" match; an empty filter matches all. */
internal fun cityMatches(filter: String, vararg values: Any?): Boolean {
    val f = filter.trim().removeSuffix("市")
    if (f.isEmpty() || f.all { it.isDigit() }) return true
    return values.any { v -> val s = str(v).removeSuffix("市"); s.isNotEmpty() && (s.contains(f) || f.contains(s)) }
}
