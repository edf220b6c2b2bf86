// A stand-in for the app's backend, written from the app's calls (data/remote/ApiService.kt):
// the job seeker's side — the CV (create-or-update, review state), job intentions, the seeker's
// records (who watched me, chats, deliveries, favourites, interviews) and the seeker's Me-page counters.
package com.pelririo.jszhipin.stubserver

private val SEEKER_KEYS = listOf(
    "nativePlaceProvince", "seekersName", "seekersBirthday", "seekersHeight", "seekersWeight", "seekersGender",
    "seekersStatus", "currentCity", "currentSalaryMax", "currentSalaryMin", "currentPosition", "firstJobDate",
    "seekersExperience", "seekersSkills", "avatar", "resumeUrl", "photoUrlList",
)
private val INTENTION_KEYS = listOf(
    "desiredSalaryMax", "desiredSalaryMin", "industry", "jobTitle", "jobType", "remark",
    "seekersLocationCity", "seekersLocationProvince",
)

internal fun StubServer.registerSeekerApi() {
    route("/loginManager/getJobSeekersInfo") { r ->
        val s = findSeeker(r.s("seekersId")) ?: seekerOfUser(r.me()) ?: fail("简历不存在")
        seekerOut(s)
    }
    route("/jobSeekers/member/addJobSeekers") { r ->
        val me = r.me()
        var s = seekerOfUser(me)
        if (s == null) {
            s = linkedMapOf("seekersId" to nextId(), "userId" to me["userId"], "isAuth" to "-1", "createTime" to now())
            seekers[str(s["seekersId"])] = s
        }
        copyFields(s, r.body, SEEKER_KEYS)
        s["updateTime"] = now()
        // the CV's photo is the user's avatar as well (the CV hub and the Me page show the user's)
        if (str(r.body["avatar"]).isNotEmpty()) me["avatar"] = r.body["avatar"]
        // the app asks for review by sending isAuth "0"; the result ("1"/"2") is the reviewer's alone
        val asked = str(r.body["isAuth"] ?: r.body["auth"])
        if (asked == "0" && s["isAuth"] != "1" && s["isAuth"] != "0") {
            if (str(s["seekersName"]).isEmpty()) fail("请填写姓名")
            s["isAuth"] = "0"; s["reviewComments"] = null
            log("CV ${s["seekersId"]} of user ${me["userId"]} submitted for review")
        }
        // intentions with an id are updated, those without are added; a list made only of new
        // intentions (the CV step that picks cities) replaces the seeker's whole set. An id the
        // seeker no longer has (deleted meanwhile, sent again from an older copy of the CV) stays deleted.
        @Suppress("UNCHECKED_CAST")
        val list = (r.body["intentionsList"] as? List<Any?>)?.mapNotNull { it as? Map<String, Any?> }
        if (!list.isNullOrEmpty()) {
            if (list.all { str(it["intentionsId"]).isEmpty() }) intentions.values.removeIf { it["seekersId"] == s["seekersId"] }
            list.filter { str(it["intentionsId"]).isEmpty() || intentions[str(it["intentionsId"])]?.get("seekersId") == s["seekersId"] }
                .forEach { saveIntention(s, it) }
        }
        null
    }
    route("/jobSeekers/member/getJobIntentionsList") { r ->
        val s = findSeeker(r.s("seekersId")) ?: seekerOfUser(r.me()) ?: return@route emptyList<Any>()
        intentions.values.filter { it["seekersId"] == s["seekersId"] }.map { pub(it) }
    }
    route("/jobSeekers/member/addJobIntentions") { r ->
        val s = seekerOfUser(r.me()) ?: fail("请先创建简历")
        if (str(r.body["jobTitle"]).isEmpty() && str(r.body["intentionsId"]).isEmpty()) fail("请选择期望职位")
        saveIntention(s, r.body)
        null
    }
    route("/jobSeekers/member/delJobIntentions") { r ->
        val s = seekerOfUser(r.me()) ?: fail("请先创建简历")
        val i = intentions[r.s("intentionsId")]?.takeIf { it["seekersId"] == s["seekersId"] } ?: fail("求职意向不存在")
        intentions.remove(str(i["intentionsId"]))
        null
    }

    // the seeker's lists by action code: 0 who watched me, 4 chats, 3 deliveries, 2 favourites
    route("/jobPositions/manage/getJobPositionsCollectList") { r ->
        val s = findSeeker(r.s("seekersId")) ?: seekerOfUser(r.me()) ?: return@route page(emptyList(), r)
        val actions = actionSet(r.s("action"))
        val status = r.s("viewsStatus")
        val rows = views.filter { it["seekersId"] == s["seekersId"] && (actions.isEmpty() || it["action"] in actions) }
            .filter { status.isEmpty() || it["viewsStatus"] == status }
            .sortedByDescending { str(it["updateTime"]) }.distinctBy { viewKey(it) }
            .mapNotNull { v ->
                val j = jobs[str(v["positionsId"])] ?: companies[str(v["comId"])]?.let { onlineJobs(it).firstOrNull() } ?: return@mapNotNull null
                pub(jobOut(j, s, str(v["intentionsId"]))).also { o ->
                    o!!["viewsStatus"] = v["viewsStatus"]
                    o["jobViewsCreateTime"] = v["createTime"]
                    o["jobViewsUpdateTime"] = v["updateTime"]
                    if (v["action"] == "3") o["resumeViewStatus"] = v["viewsStatus"]
                }
            }
        page(rows, r)
    }
    route("/jobViewsController/getSeekersJobInterviewList") { r ->
        val s = findSeeker(r.s("seekersId")) ?: seekerOfUser(r.me()) ?: return@route page(emptyList(), r)
        val status = r.s("interviewStatus")
        page(interviews.values.filter { it["seekersId"] == s["seekersId"] }
            .map { interviewOut(it) }.filter { status.isEmpty() || it["interviewStatus"] == status }
            .sortedByDescending { str(it["createTime"]) }, r)
    }
    route("/jobSeekers/member/seekerCenterList") { r ->
        val s = findSeeker(r.s("seekersId")) ?: seekerOfUser(r.me())
        val mine = if (s == null) emptyList() else views.filter { it["seekersId"] == s["seekersId"] }
        val counts = listOf("2", "3", "4", "10").map { a ->
            val n = if (a == "10") interviews.values.count { it["seekersId"] == s?.get("seekersId") && interviewStatus(it) in setOf("0", "1") }
            else mine.count { it["action"] in actionSet(a) && (a != "2" || it["viewsStatus"] == "1") }
            linkedMapOf("action" to a, "viewsCount" to n.toString())
        } + linkedMapOf("action" to "0", "viewsCount" to mine.count { it["action"] in actionSet("0") }.toString())
        linkedMapOf(
            "membershipPlansUser" to null,
            "jobViews" to counts,
            "jobInterviewListVos" to interviews.values.filter { it["seekersId"] == s?.get("seekersId") }
                .map { interviewOut(it) }.filter { it["interviewStatus"] == "0" || it["interviewStatus"] == "1" },
            "membershipPlansUserList" to null,
        )
    }
}

private fun StubServer.saveIntention(s: Rec, body: Map<String, Any?>) {
    val id = str(body["intentionsId"])
    val i = intentions[id]?.takeIf { it["seekersId"] == s["seekersId"] } ?: run {
        val n: Rec = linkedMapOf("intentionsId" to nextId(), "seekersId" to s["seekersId"], "createTime" to now(), "delFlag" to "0")
        intentions[str(n["intentionsId"])] = n
        n
    }
    copyFields(i, body, INTENTION_KEYS)
    i["userName"] = s["seekersName"]
    i["updateTime"] = now()
}
