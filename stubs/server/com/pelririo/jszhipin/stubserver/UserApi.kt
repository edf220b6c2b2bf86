// A stand-in for the app's backend, written from the app's calls (data/remote/ApiService.kt):
// login and user endpoints (SMS code, login, user info, version, registration id, account
// cancel, sub-accounts, invitations), dictionaries, job-title tags and file upload/serving.
package com.pelririo.jszhipin.stubserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

private val USER_KEYS = listOf("nickName", "avatar", "sex", "wechatPhone", "wechatName", "alipayPhone", "alipayName")

internal fun StubServer.registerUserApi() {
    route("/loginManager/getSmsCode") { r -> sendSms(r.s("phone")); null }

    route("/loginManager/login") { r -> login(r) }
    route("/mobile/loginManager/login") { r -> login(r) }

    route("/mobile/app/member/loginByWechat") { r ->
        val openId = r.s("openid")
        if (openId.isEmpty()) fail("微信授权失败")
        val u = users.values.firstOrNull { it["openId"] == openId && it["_cancelled"] != true } ?: fail("该微信未绑定账号，请使用手机号登录")
        loginResult(u)
    }

    route("/loginManager/getUserInfo") { r -> userInfo(r.me()) }
    route("/mobile/driver/member/memberInfoV2") { r -> userInfo(r.me()) }

    route("/loginManager/updateRegistrationId") { r -> r.me()["_registrationId"] = r.s("registrationId"); null }

    route("/mobile/loginManager/updateUserInfo") { r ->
        val u = r.me()
        copyFields(u, r.body, USER_KEYS)
        null
    }

    route("/loginManager/getNewVersion") { r ->
        linkedMapOf(
            "id" to 1, "terminal" to r.i("terminal", 1), "forceUpdate" to 0,
            "versionCode" to appVersion.first, "versionName" to appVersion.second,
            "remark" to appVersion.third, "updateTime" to startedAt,
        )
    }

    // Account cancel ("注销"): the account under that phone ends; the phone may register anew.
    route("/mobile/common/updateAuthCode") { r ->
        val phone = r.s("userName")
        val u = findUserByPhone(phone) ?: fail("账号不存在")
        val me = r.user
        if (me != null && me["userId"] != u["userId"]) fail("只能注销当前登录的账号")
        u["_cancelled"] = true
        tokens.entries.removeIf { it.value == u["userId"] }
        log("account ${u["userId"]} ($phone) cancelled")
        null
    }
    route("/pc/operationException/updateAuthCode") { r ->
        val u = findUserByPhone(r.s("username")) ?: fail("账号不存在")
        u["userType"] = "5"
        null
    }
    route("/pc/operationException/updateDriverUserName") { r ->
        val u = findUserByPhone(r.s("oldUserName")) ?: fail("原账号不存在")
        val newPhone = r.s("newUsername")
        checkPhone(newPhone)
        if (findUserByPhone(newPhone) != null) fail("新手机号已注册")
        u["phone"] = newPhone; u["userName"] = newPhone
        null
    }

    // ------------------------------------------------------------ sub-accounts of a company
    route("/jobPositions/member/getUserList") { r ->
        val c = companyOfUser(r.me()) ?: fail("请先创建企业")
        page(users.values.filter { it["_comId"] == c["comId"] && it["_cancelled"] != true }.map { pub(it) }, r)
    }
    route("/jobPositions/member/addCompanyUser") { r ->
        val me = r.me()
        val c = companyOfUser(me) ?: fail("请先创建企业")
        if (me["adminFlag"] != "1") fail("只有管理员可以添加子账号")
        val phone = r.s("userName")
        checkPhone(phone)
        checkSms(phone, r.s("smsCode"))
        var u = findUserByPhone(phone)
        if (u != null && u["_comId"] != null && u["_comId"] != "") fail("该手机号已属于其他企业")
        useRight(c, "addCompanyUser", "添加子账号", null)
        if (u == null) u = newUser(phone)
        u["_comId"] = c["comId"]
        u["adminFlag"] = "0"
        if (r.s("nickName").isNotEmpty()) u["nickName"] = r.s("nickName")
        null
    }
    route("/jobPositions/member/updateUserName") { r ->
        val me = r.me()
        val c = companyOfUser(me) ?: fail("请先创建企业")
        val u = findUserByPhone(r.s("oldUserName"))?.takeIf { it["_comId"] == c["comId"] } ?: fail("账号不存在")
        val newPhone = r.s("newUserName")
        checkPhone(newPhone)
        checkSms(newPhone, r.s("smsCode"))
        if (findUserByPhone(newPhone) != null) fail("新手机号已注册")
        u["phone"] = newPhone; u["userName"] = newPhone
        null
    }
    route("/jobPositions/member/delUser") { r ->
        val me = r.me()
        val c = companyOfUser(me) ?: fail("请先创建企业")
        val ids = r.s("userIds").split(',', ' ').map { it.trim() }.filter { it.isNotEmpty() }
        if (ids.isEmpty()) fail("请选择账号")
        for (id in ids) {
            val u = users[id] ?: continue
            if (u["_comId"] != c["comId"]) continue
            if (u["adminFlag"] == "1") fail("不能删除管理员账号")
            u["_comId"] = null
            u["adminFlag"] = null
        }
        null
    }

    // ------------------------------------------------------------ invitations
    route("/loginManager/generateInviteCode") { r ->
        val u = users[r.s("userId")] ?: r.me()
        if (str(u["suggestCode"]).isEmpty()) u["suggestCode"] = newInviteCode()
        null
    }
    route("/loginManager/getInvitationInfo") { r ->
        val code = r.s("suggestCode")
        val invited = if (code.isEmpty()) emptyList() else users.values.filter { it["referralCode"] == code }
        linkedMapOf(
            "rewardNum" to beanRecords.filter { it["_inviteCode"] == code && code.isNotEmpty() }.sumOf { str(it["number"]).toIntOrNull() ?: 0 }.toString(),
            "invitationUserNum" to invited.size.toString(),
            "seekersNum" to invited.count { seekerOfUser(it) != null }.toString(),
            "companyNum" to invited.count { companyOfUser(it) != null }.toString(),
        )
    }
    route("/loginManager/getInvitationList") { r ->
        val code = r.s("suggestCode")
        val type = r.i("identityType", 0)
        val list = (if (code.isEmpty()) emptyList() else users.values.filter { it["referralCode"] == code })
            .filter { type != 1 || seekerOfUser(it) != null }
            .filter { type != 2 || companyOfUser(it) != null }
            .map { u ->
                val s = seekerOfUser(u); val c = companyOfUser(u)
                linkedMapOf(
                    "id" to u["userId"], "userName" to maskPhone(str(u["phone"])), "companyName" to c?.get("companyName"),
                    "seekersId" to s?.get("seekersId"), "seekersName" to s?.get("seekersName"), "createTime" to u["_referredAt"],
                    "number" to beanRecords.firstOrNull { it["_invitee"] == u["userId"] }?.get("number")?.let { str(it) },
                )
            }
        page(list, r)
    }
    route("/loginManager/setReferralCode") { r ->
        val me = r.me()
        val code = r.s("suggestCode").trim()
        if (code.isEmpty()) fail("请输入邀请码")
        if (str(me["referralCode"]).isNotEmpty()) fail("您已填写过邀请码")
        if (code == me["suggestCode"]) fail("不能填写自己的邀请码")
        val inviter = users.values.firstOrNull { it["suggestCode"] == code } ?: fail("邀请码不存在")
        me["referralCode"] = code
        me["_referredAt"] = now()
        addBeans(inviter, INVITE_REWARD, "邀请好友奖励", mapOf("_inviteCode" to code, "_invitee" to me["userId"]))
        null
    }

    // ------------------------------------------------------------ dictionaries, tags, files
    route("/common/getSysDictDataList") { r -> dictionary(r.s("dictType")) }
    route("/pc/jobPositionsTag/list") { _ ->
        JOB_TITLES.mapIndexed { i, n -> linkedMapOf("tagId" to (i + 1).toString(), "positionsName" to n, "positionsTag" to n, "status" to "0") }
    }
    route("/mobile/common/getReportedMileage") { _ ->
        listOf("0-50公里" to "50", "50-100公里" to "100", "100公里以上" to "0").map { (l, v) -> linkedMapOf("dictLabel" to l, "dictValue" to v, "remark" to "") }
    }
    route("/file/upload") { r ->
        val f = r.files.firstOrNull() ?: fail("请选择文件")
        if (f.bytes.isEmpty()) fail("文件为空")
        val suffix = f.name.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
        val key = nextId() + suffix
        files[key] = StoredFile(f.name, guessType(f.name, f.contentType), f.bytes)
        linkedMapOf("url" to "$baseUrl/files/$key", "name" to f.name, "tag" to null)
    }
}

internal const val INVITE_REWARD = 10
internal val startedAt: String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())

/** The version the server publishes (a test may publish a newer one). */
fun StubServer.publishVersion(versionCode: Int, versionName: String, remark: String) {
    synchronized(lock) { appVersion = Triple(versionCode, versionName, remark) }
}

/** The JPush registration id the app last reported for [phone]'s user ("" when none). */
fun StubServer.registrationIdOf(phone: String): String = synchronized(lock) { str(findUserByPhone(phone)?.get("_registrationId")) }

internal fun StubServer.checkPhone(phone: String) {
    if (phone.isBlank()) fail("请输入手机号")
    if (!Regex("^1\\d{10}$").matches(phone)) fail("手机号格式不正确")
}

internal fun StubServer.sendSms(phone: String) {
    checkPhone(phone)
    val code = randomDigits(6)
    smsCodes[phone] = code to System.currentTimeMillis()
    log("SMS code for $phone: $code")
}

internal fun StubServer.checkSms(phone: String, code: String) {
    if (code.isBlank()) fail("请输入验证码")
    val sent = smsCodes[phone] ?: fail("请先获取验证码")
    if (System.currentTimeMillis() - sent.second > 5 * 60_000L) { smsCodes.remove(phone); fail("验证码已过期，请重新获取") }
    if (sent.first != code.trim()) fail("验证码错误")
    smsCodes.remove(phone)
}

internal fun StubServer.newInviteCode(): String {
    val letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    while (true) {
        val c = (1..6).map { letters[random.nextInt(letters.length)] }.joinToString("")
        if (users.values.none { it["suggestCode"] == c }) return c
    }
}

internal fun StubServer.newUser(phone: String): Rec {
    val id = nextId()
    val u: Rec = linkedMapOf(
        "userId" to id, "userName" to phone, "nickName" to "用户" + phone.takeLast(4), "userType" to "1",
        "avatar" to null, "phone" to phone, "sex" to null, "suggestCode" to newInviteCode(), "openId" to null,
        "adminFlag" to null, "referralCode" to null, "wechatPhone" to null, "wechatName" to null,
        "alipayPhone" to null, "alipayName" to null, "totalHappyBean" to "0", "usableHappyBean" to "0",
        "identityCardName" to null, "idCardNumber" to null, "_createTime" to now(),
    )
    users[id] = u
    log("new user $id for $phone")
    return u
}

private fun StubServer.login(r: Req): Any? {
    val phone = r.s("phone")
    checkPhone(phone)
    checkSms(phone, r.s("smsCode"))
    val banned = users.values.firstOrNull { it["phone"] == phone && it["_cancelled"] != true && it["_banned"] == true }
    if (banned != null) return disabledLoginAnswer(banned)
    val u = findUserByPhone(phone) ?: newUser(phone)
    return loginResult(u)
}

private fun StubServer.loginResult(u: Rec): Map<String, Any?> {
    val token = newToken(str(u["userId"]))
    log("login ${u["userId"]} (${u["phone"]}) token $token")
    return linkedMapOf(
        "token" to token,
        "loginUser" to linkedMapOf("dbUser" to pub(u)),
        "authType" to null,
        "timUserSig" to GenerateTestUserSig.genTestUserSig(str(u["userId"])),
        "company" to companyOfUser(u)?.let { companyOut(it) },
        "jobSeekers" to seekerOfUser(u)?.let { seekerOut(it) },
        "appealType" to null,
        "appeal" to null,
    )
}

internal fun StubServer.userInfo(u: Rec): Map<String, Any?> = linkedMapOf(
    "loginUser" to pub(u),
    "companyInfo" to companyOfUser(u)?.let { companyOut(it) },
    "seekersInfo" to seekerOfUser(u)?.let { seekerOut(it) },
)

internal fun maskPhone(p: String): String = if (p.length == 11) p.substring(0, 3) + "****" + p.substring(7) else p

private fun guessType(name: String, given: String): String {
    val n = name.lowercase()
    return when {
        n.endsWith(".png") -> "image/png"
        n.endsWith(".jpg") || n.endsWith(".jpeg") -> "image/jpeg"
        n.endsWith(".webp") -> "image/webp"
        n.endsWith(".gif") -> "image/gif"
        n.endsWith(".mp4") -> "video/mp4"
        else -> given
    }
}

// ---------------------------------------------------------------- dictionary data the app asks for

internal val JOB_TITLES = listOf("服务员", "收银员", "厨师", "面点师", "保安", "保洁", "司机", "快递员", "仓库管理员", "销售", "客服", "店长", "前台", "美容师", "普工")

private fun dict(type: String, vararg rows: Pair<String, String>) =
    rows.mapIndexed { i, (l, v) -> linkedMapOf("dictCode" to (i + 1).toString(), "dictLabel" to l, "dictValue" to v, "dictType" to type, "remark" to "", "isSelect" to false) }

private fun StubServer.dictionary(type: String): List<Map<String, Any?>> = when (type) {
    "sys_company_staff_size" -> dict(type, "0-20人" to "1", "20-99人" to "2", "100-499人" to "3", "500-999人" to "4", "1000人以上" to "5")
    "sys_company_store_area" -> dict(type, "100㎡以下" to "1", "100-500㎡" to "2", "500-1000㎡" to "3", "1000㎡以上" to "4")
    "employee_welfare" -> dict(type, "五险一金" to "五险一金", "包吃" to "包吃", "包住" to "包住", "年终奖" to "年终奖", "带薪年假" to "带薪年假", "交通补贴" to "交通补贴", "节日福利" to "节日福利")
    "app_accusation_reason" -> dict(type, "虚假信息" to "虚假信息", "欺诈骗钱" to "欺诈骗钱", "色情低俗" to "色情低俗", "违法违规" to "违法违规", "其他" to "其他")
    "app_common_config" -> dict(type, "job_salary_negotiable" to "1")
    "app_share_info" -> dict(type, "title" to "邀请您加入", "desc" to "找工作、招人才，就来这里", "url" to "$baseUrl/static/invite.html",
        "mpUrl" to "pages/index/index", "imgUrl" to "$baseUrl/static/share.png")
    "cmp_auth_info" -> dict(type, "1" to "$baseUrl/static/commitment.html", "2" to "$baseUrl/static/letter-template.html",
        "3" to "$baseUrl/static/letter-sample.png", "5" to "$baseUrl/static/auth-sample.png")
    "yudou_withdrawal_num" -> dict(type, "10" to "10", "50" to "50", "100" to "100", "200" to "200")
    else -> emptyList()
}

// ---------------------------------------------------------------- static pages and images the dictionaries point at

private val staticCache = HashMap<String, StoredFile>()

internal fun StubServer.staticFile(name: String): StoredFile? = synchronized(staticCache) {
    staticCache[name] ?: run {
        fun page(title: String, body: String) = StoredFile("$name", "text/html; charset=UTF-8",
            "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h3>$title</h3><p>$body</p></body></html>".toByteArray())
        val f = when (name) {
            "commitment.html" -> page("企业入驻承诺书", "本企业承诺所提交的信息真实有效，遵守平台规则，不发布虚假招聘信息。")
            "letter-template.html" -> page("企业授权委托书模板", "兹授权我司员工作为本企业招聘账号的使用人，代表本企业发布招聘信息。")
            "invite.html" -> page("邀请好友", "下载应用，填写邀请码即可注册。")
            "face-auth.html" -> page("人脸实名认证", "请按提示完成人脸识别。认证结果以审核为准。")
            "letter-sample.png" -> png(Color(0x42, 0x85, 0xF4))
            "auth-sample.png" -> png(Color(0x34, 0xA8, 0x53))
            "share.png" -> png(Color(0xFB, 0xBC, 0x05))
            else -> null
        }
        f?.also { staticCache[name] = it }
    }
}

private fun png(color: Color): StoredFile {
    val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics(); g.color = color; g.fillRect(0, 0, 64, 64); g.dispose()
    val out = ByteArrayOutputStream(); ImageIO.write(img, "png", out)
    return StoredFile("image.png", "image/png", out.toByteArray())
}
