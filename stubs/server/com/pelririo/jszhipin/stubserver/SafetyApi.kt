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
    route("/pc/company/appeal") { r ->
        val related = str(r.body["relatedId"])
        val u = users[related] ?: fail("账号不存在")
        if (u["_banned"] != true) fail("账号状态正常，无需申诉")
        if (str(r.body["appealContent"]).isBlank()) fail("请填写申诉内容")
        appeals.add(linkedMapOf("id" to nextId(), "relatedId" to related, "appealType" to str(r.body["appealType"]).ifEmpty { "1" },
            "appealContent" to r.body["appealContent"], "appealImg" to r.body["appealImg"], "createTime" to now(),
            "disable" to "1", "disableReason" to u["_banReason"], "disableTime" to u["_banTime"]))
        log("appeal filed for user $related")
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
