// A stand-in for the app's backend, written from the app's calls (data/remote/ApiService.kt):
// safety, settings and messages — reports (accusations), shields, appeals of a disabled account,
// notification switches and the push message lists.
package com.pelririo.jszhipin.stubserver

internal fun StubServer.registerSafetyApi() {
    // ------------------------------------------------------------ reports
    route("/jobReport/addJobReport") { r ->
        val me = r.me()
        if (r.s("associationId").isEmpty()) fail("举报对象不存在")
        if (r.s("reportReason").isEmpty()) fail("请选择举报原因")
        val id = nextId()
        reports[id] = linkedMapOf("reportId" to id, "userId" to me["userId"], "associationId" to r.s("associationId"),
            "reportStatus" to "0", "reportType" to r.s("reportType"), "reportReason" to r.s("reportReason"),
            "remark" to r.s("remark"), "pictureProof" to r.s("pictureProof"), "createTime" to now(), "updateTime" to now(), "result" to null)
        log("report $id filed by ${me["userId"]}")
        null
    }
    route("/jobReport/getJobReportList") { r ->
        val me = r.me()
        page(reports.values.filter { it["userId"] == me["userId"] }.sortedByDescending { str(it["createTime"]) }.map { pub(it) }, r)
    }
    route("/jobReport/getJobReportDetails") { r ->
        val me = r.me()
        pub(reports[r.s("reportId")]?.takeIf { it["userId"] == me["userId"] } ?: fail("举报记录不存在"))
    }

    // ------------------------------------------------------------ shields ("0" a job, "1" a seeker's intention)
    route("/jobReport/addJobShield") { r ->
        val me = r.me()
        val id = r.s("associationId")
        val type = r.s("shieldType")
        when (type) {
            "0" -> jobs[id] ?: fail("岗位不存在")
            "1" -> intentions[id] ?: fail("求职者不存在")
            else -> fail("屏蔽类型不正确")
        }
        if (shieldOf(me, type, id) == null) {
            val sid = nextId()
            shields[sid] = linkedMapOf("shieldId" to sid, "_userId" to me["userId"], "associationId" to id, "shieldType" to type, "createTime" to now())
        }
        null
    }
    route("/jobReport/delJobShield") { r ->
        val me = r.me()
        shields[r.s("shieldId")]?.takeIf { it["_userId"] == me["userId"] } ?: fail("屏蔽记录不存在")
        shields.remove(r.s("shieldId"))
        null
    }
    route("/jobReport/ShieldPositionsList") { r ->
        val u = users[r.s("userId")] ?: r.me()
        val seeker = seekerOfUser(u)
        page(shields.values.filter { it["_userId"] == u["userId"] && it["shieldType"] == "0" }.sortedByDescending { str(it["createTime"]) }
            .mapNotNull { s -> jobs[str(s["associationId"])]?.let { j -> pub(jobOut(j, seeker, ""))!!.also { it["shieldId"] = s["shieldId"] } } }, r)
    }
    route("/jobReport/ShieldIntentionsList") { r ->
        val u = users[r.s("userId")] ?: r.me()
        page(shields.values.filter { it["_userId"] == u["userId"] && it["shieldType"] == "1" }.sortedByDescending { str(it["createTime"]) }
            .mapNotNull { s ->
                val i = intentions[str(s["associationId"])] ?: return@mapNotNull null
                val sk = seekers[str(i["seekersId"])] ?: return@mapNotNull null
                seekerRow(sk, i, null).also { it["shieldId"] = s["shieldId"] }
            }, r)
    }

    // ------------------------------------------------------------ appeal of a disabled account (no token: the account is disabled)
    // The app sends no user id with an appeal, only what it got from the disabled login: appealType, which it forwards
    // unchanged. The server puts a one-time handle to the account in it (disabledLoginAnswer) and finds the account by it.
    route("/pc/company/appeal") { r ->
        val handle = str(r.body["appealType"])
        val u = users.values.firstOrNull { handle.isNotEmpty() && it["_appealHandle"] == handle }
            ?: users[str(r.body["relatedId"])] ?: fail("账号不存在")
        if (u["_banned"] != true) fail("账号状态正常，无需申诉")
        if (str(r.body["appealContent"]).isBlank()) fail("请填写申诉内容")
        if (appeals.any { it["relatedId"] == u["userId"] && str(it["disable"]) == "0" }) fail("申诉处理中，请勿重复提交")
        u.remove("_appealHandle")
        appeals.add(linkedMapOf("id" to nextId(), "relatedId" to u["userId"], "appealType" to "1",
            "appealContent" to r.body["appealContent"], "appealImg" to r.body["appealImg"], "createTime" to now(),
            "disable" to "0", "disableReason" to u["_banReason"], "disableTime" to u["_banTime"], "rejectReason" to null, "handleTime" to null))
        log("appeal filed for user ${u["userId"]}")
        null
    }

    // ------------------------------------------------------------ notification switches
    route("/common/getIsPushMessage") { r ->
        val me = r.me()
        linkedMapOf("isWxPush" to ((me["_isWxPush"] as? Int) ?: 0), "isTextMessage" to ((me["_isTextMessage"] as? Int) ?: 1))
    }
    route("/common/updateIsTextMessage") { r -> r.me()["_isTextMessage"] = if (r.i("isTextMessage") == 1) 1 else 0; null }
    route("/wxService/updateIsWxPush") { r -> r.me()["_isWxPush"] = if (r.i("isWxPush") == 1) 1 else 0; null }

    // ------------------------------------------------------------ push messages
    route("/jobSeekers/member/getCmsPushLogList") { r ->
        val me = r.me()
        val type = r.s("pushType")
        page(pushLogs.filter { it["_userId"] == me["userId"] && (type.isEmpty() || it["code"] == type) }
            .sortedByDescending { str(it["createTime"]) }.map { pub(it) }, r)
    }
    route("/mobile/common/messageList") { r ->
        val me = r.me()
        val type = r.s("type")
        pushLogs.filter { it["_userId"] == me["userId"] && (type.isEmpty() || it["code"] == type) }
            .sortedByDescending { str(it["createTime"]) }.map { pub(it) }
    }
    route("/mobile/common/messageManager") { r ->
        val me = r.me()
        pushLogs.filter { it["_userId"] == me["userId"] }.groupBy { it["pushType"] }
            .map { (t, l) -> val last = l.maxByOrNull { str(it["createTime"]) }!!; linkedMapOf("pushType" to t, "content" to last["content"], "createTime" to last["createTime"]) }
    }
    route("/pc/vehicleManage/getPushAreaTag") { r -> str(companyOfUser(r.me())?.get("regionCodes")) }
}

internal fun StubServer.shieldOf(u: Rec?, type: String, id: String): Rec? =
    if (u == null || id.isEmpty()) null
    else shields.values.firstOrNull { it["_userId"] == u["userId"] && it["shieldType"] == type && it["associationId"] == id }

internal fun StubServer.isShielded(u: Rec?, type: String, id: String): Boolean = shieldOf(u, type, id) != null

/**
 * What a login of a disabled account answers: no token, appealType (a one-time handle to the account that the appeal
 * sends back) and the last appeal filed for it (null when there is none; its disable is "0" in process, "1" lifted,
 * "2" rejected); the envelope's msg is the reason the account was disabled.
 */
internal fun StubServer.disabledLoginAnswer(banned: Rec): StubServer.Msg {
    val handle = "1-" + randomDigits(12)
    banned["_appealHandle"] = handle
    return StubServer.Msg(str(banned["_banReason"]), linkedMapOf(
        "token" to null, "loginUser" to null, "authType" to null, "timUserSig" to null, "company" to null, "jobSeekers" to null,
        "appealType" to handle,
        "appeal" to appeals.lastOrNull { it["relatedId"] == banned["userId"] }?.let { pub(it) },
    ))
}
