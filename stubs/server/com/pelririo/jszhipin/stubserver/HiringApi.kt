// A stand-in for the app's backend, written from the app's calls (data/remote/ApiService.kt):
// the boss's hiring — job postings (under the company review, the real-name check and the VIP rights),
// interviews for both sides, the boss's records (who watched me, chats, CVs received, favourites)
// and the boss's Me-page counters.
package com.pelririo.jszhipin.stubserver

private val JOB_KEYS = listOf(
    "positionsGender", "nativePlaceProvince", "ageMax", "ageMin", "heightMax", "heightMin", "weightMax", "weightMin",
    "positionsType", "jobTitle", "positionsEducation", "jobResponsibilities", "employeeBenefits", "salaryMin", "salaryMax",
    "salaryUnit", "salaryType", "locationProvince", "locationCity", "locationDistrict", "longitude", "latitude",
    "addressName", "detailedAddress", "durationMax", "durationMin",
)
private val INTERVIEW_KEYS = listOf(
    "positionsId", "interviewTime", "addressName", "detailedAddress", "locationCity", "locationDistrict",
    "locationProvince", "latitude", "longitude", "remark",
)

internal fun StubServer.registerHiringApi() {
    // ------------------------------------------------------------ job postings
    route("/jobPositions/manage/getJobPositionsList") { r ->
        val c = companies[r.s("comId")] ?: companyOfUser(r.user) ?: return@route page(emptyList(), r)
        val status = r.s("releaseStatus")
        val mine = c["comId"] == r.user?.get("_comId")
        page(jobs.values.filter { it["comId"] == c["comId"] && (status.isEmpty() || it["releaseStatus"] == status) }
            .filter { mine || it["releaseStatus"] == "1" }
            .sortedByDescending { str(it["_updateTime"]) }.map { pub(jobOut(it, null, "")) }, r)
    }
    route("/jobPositions/manage/firstJobReview") { r -> str(r.me()["idCardNumber"]).isNotEmpty() }
    route("/jobPositions/manage/addJobPositions") { r ->
        val me = r.me()
        val c = postingCompany(me)
        if (str(r.body["jobTitle"]).isEmpty()) fail("请选择岗位名称")
        useRight(c, "addJobPositions", "发布岗位", null)
        val id = nextId()
        val j: Rec = linkedMapOf("positionsId" to id, "comId" to c["comId"], "_userId" to me["userId"], "releaseStatus" to "1",
            "_createTime" to now(), "_updateTime" to now())
        copyFields(j, r.body, JOB_KEYS)
        jobs[id] = j
        log("job $id (${j["jobTitle"]}) posted by company ${c["comId"]}")
        null
    }
    route("/jobPositions/manage/updateJobPositions") { r ->
        val me = r.me()
        val c = postingCompany(me)
        val j = jobs[str(r.body["positionsId"])]?.takeIf { it["comId"] == c["comId"] } ?: fail("岗位不存在")
        if (str(r.body["jobTitle"]).isEmpty() && str(j["jobTitle"]).isEmpty()) fail("请选择岗位名称")
        // an edit of a job in review or rejected costs nothing (as the app tells the boss)
        if (j["releaseStatus"] != "0" && j["releaseStatus"] != "3") useRight(c, "updateJobPositions", "更新岗位", null)
        copyFields(j, r.body, JOB_KEYS)
        if (j["releaseStatus"] == "3") { j["releaseStatus"] = "1"; j["reasonRejection"] = null }
        j["_updateTime"] = now()
        null
    }
    route("/jobPositions/manage/updateReleaseStatus") { r ->
        val c = companyOfUser(r.me()) ?: fail("请先创建企业")
        val j = jobs[r.s("positionsId")]?.takeIf { it["comId"] == c["comId"] } ?: fail("岗位不存在")
        val to = r.s("releaseStatus")
        val from = str(j["releaseStatus"])
        if (to !in setOf("1", "2") || from !in setOf("1", "2")) fail(if (from == "0") "岗位审核中" else "岗位审核未通过，请修改后重新提交")
        j["releaseStatus"] = to
        j["_updateTime"] = now()
        null
    }
    route("/jobPositions/manage/delJobPositions") { r ->
        val c = companyOfUser(r.me()) ?: fail("请先创建企业")
        jobs[r.s("positionsId")]?.takeIf { it["comId"] == c["comId"] } ?: fail("岗位不存在")
        jobs.remove(r.s("positionsId"))
        null
    }

    // ------------------------------------------------------------ interviews
    route("/jobPositions/Interview/addJobInterview") { r ->
        val me = r.me()
        val c = companyOfUser(me)?.takeIf { it["isAuth"] == "1" } ?: fail("企业认证通过后才能邀请面试")
        val s = findSeeker(str(r.body["seekersId"])) ?: fail("求职者不存在")
        val job = jobs[str(r.body["positionsId"])]?.takeIf { it["comId"] == c["comId"] } ?: fail("请选择面试岗位")
        if (str(r.body["interviewTime"]).isEmpty()) fail("请选择面试时间")
        if (str(r.body["addressName"]).isEmpty() && str(r.body["detailedAddress"]).isEmpty()) fail("请选择面试地址")
        val id = nextId()
        val iv: Rec = linkedMapOf("interviewId" to id, "seekersId" to s["seekersId"], "comId" to c["comId"], "userId" to me["userId"],
            "interviewStatus" to "0", "createTime" to now())
        copyFields(iv, r.body, INTERVIEW_KEYS)
        interviews[id] = iv
        views.add(linkedMapOf("viewsId" to nextId(), "seekersId" to s["seekersId"], "intentionsId" to null, "positionsId" to job["positionsId"],
            "comId" to c["comId"], "action" to "10", "viewsStatus" to "0", "createTime" to now(), "updateTime" to now()))
        addPush(str(s["userId"]), "面试邀请", "${c["companyAbbreviation"] ?: c["companyName"] ?: ""}邀请您面试「${job["jobTitle"]}」", "6")
        null
    }
    route("/jobPositions/Interview/updateJobInterview") { r ->
        val c = companyOfUser(r.me()) ?: fail("请先创建企业")
        val iv = interviews[str(r.body["interviewId"])]?.takeIf { it["comId"] == c["comId"] } ?: fail("面试不存在")
        copyFields(iv, r.body, INTERVIEW_KEYS)
        iv["interviewStatus"] = "0"
        iv["acceptTime"] = null
        addPush(str(seekers[str(iv["seekersId"])]?.get("userId")), "面试邀请", "面试信息已更新，请查看", "6")
        null
    }
    route("/jobPositions/Interview/getJobInterviewById") { r ->
        val iv = interviews[r.s("interviewId")] ?: fail("面试不存在")
        val me = r.user
        interviewOut(iv, me != null && me["_comId"] == iv["comId"])
    }
    route("/jobPositions/Interview/cancelInterview") { r ->
        val me = r.me()
        val iv = interviews[r.s("interviewId")] ?: fail("面试不存在")
        val isBoss = me["_comId"] == iv["comId"]
        val isSeeker = seekers[str(iv["seekersId"])]?.get("userId") == me["userId"]
        if (!isBoss && !isSeeker) fail("无权操作该面试")
        val now = interviewStatus(iv)
        when (r.s("interviewStatus")) {
            "1" -> {
                if (!isSeeker) fail("只有求职者可以接受面试")
                if (now != "0") fail("面试状态已变更")
                iv["interviewStatus"] = "1"; iv["acceptTime"] = now()
            }
            "3" -> {
                if (now != "0" && now != "1") fail("面试状态已变更")
                iv["interviewStatus"] = "3"
            }
            else -> fail("面试状态不正确")
        }
        null
    }
    route("/jobViewsController/getJobInterviewList") { r ->
        val c = companies[r.s("comId")] ?: companyOfUser(r.me()) ?: return@route page(emptyList(), r)
        val status = r.s("interviewStatus")
        page(interviews.values.filter { it["comId"] == c["comId"] }.map { interviewOut(it, true) }
            .filter { status.isEmpty() || it["interviewStatus"] == status }.sortedByDescending { str(it["createTime"]) }, r)
    }

    // ------------------------------------------------------------ the boss's records
    route("/jobViewsController/fetchProfileViewers") { r ->
        val c = companies[r.s("comId")] ?: companyOfUser(r.me()) ?: return@route page(emptyList(), r)
        val actions = actionSet(r.s("action"))
        val status = r.s("viewsStatus")
        val rows = views.filter { it["comId"] == c["comId"] && (actions.isEmpty() || it["action"] in actions) }
            .filter { status.isEmpty() || it["viewsStatus"] == status }
            .sortedByDescending { str(it["updateTime"]) }.distinctBy { viewKey(it) }
            .mapNotNull { v ->
                val s = seekers[str(v["seekersId"])] ?: return@mapNotNull null
                val i = intentions[str(v["intentionsId"])] ?: intentions.values.firstOrNull { it["seekersId"] == s["seekersId"] }
                seekerRow(s, i, c).also { o ->
                    o["viewsStatus"] = v["viewsStatus"]
                    o["viewsId"] = v["viewsId"]
                    o["positionsId"] = v["positionsId"]
                    o["positionsName"] = jobs[str(v["positionsId"])]?.get("jobTitle")
                    o["updateTime"] = v["updateTime"]
                }
            }
        page(rows, r)
    }
    route("/jobViewsController/getCollectSeekersList") { r ->
        val c = companies[r.s("comId")] ?: companyOfUser(r.me()) ?: return@route page(emptyList(), r)
        val rows = views.filter { it["comId"] == c["comId"] && it["action"] == "5" && it["viewsStatus"] == "1" }
            .sortedByDescending { str(it["updateTime"]) }
            .mapNotNull { v ->
                val s = seekers[str(v["seekersId"])] ?: return@mapNotNull null
                seekerRow(s, intentions[str(v["intentionsId"])] ?: intentions.values.firstOrNull { it["seekersId"] == s["seekersId"] }, c)
            }
        page(rows, r)
    }
    route("/jobPositions/member/personalCenterList") { r ->
        val c = companies[r.s("comId")] ?: companyOfUser(r.me())
        val mine = if (c == null) emptyList() else views.filter { it["comId"] == c["comId"] }
        val counts = listOf("6", "8", "9", "3", "10", "5").map { a ->
            val n = if (a == "10") interviews.values.count { it["comId"] == c?.get("comId") && interviewStatus(it) in setOf("0", "1") }
            else mine.count { it["action"] in actionSet(a) && (a != "5" || it["viewsStatus"] == "1") }
            linkedMapOf("action" to a, "viewsCount" to n.toString())
        }
        val rights = if (c == null) emptyList() else activeRights(c)
        linkedMapOf(
            "membershipPlansUser" to (if (c == null) null else membershipSummary(c)),
            "jobViews" to counts,
            "jobInterviewListVos" to interviews.values.filter { it["comId"] == c?.get("comId") }
                .map { interviewOut(it, true) }.filter { it["interviewStatus"] == "0" || it["interviewStatus"] == "1" },
            "membershipPlansUserList" to rights.map { pub(it) },
        )
    }
}

/** The company a boss posts for: it must be approved, and the boss must have passed the real-name check. */
private fun StubServer.postingCompany(me: Rec): Rec {
    val c = companyOfUser(me) ?: fail("请先创建企业")
    if (c["isAuth"] != "1") fail("企业认证通过后才能发布岗位")
    if (str(me["idCardNumber"]).isEmpty()) fail("您需要完成实名认证，才能发布岗位")
    return c
}

/** An interview with the names the lists show; [forBoss] picks whose avatar is shown. */
internal fun StubServer.interviewOut(iv: Rec, forBoss: Boolean = false): Rec {
    val o = pub(iv)!!
    val s = seekers[str(iv["seekersId"])]
    val c = companies[str(iv["comId"])]
    val j = jobs[str(iv["positionsId"])]
    val boss = users[str(iv["userId"])]
    o["interviewStatus"] = interviewStatus(iv)
    o["seekersName"] = s?.get("seekersName")
    o["seekersGender"] = s?.get("seekersGender")
    o["companyAbbreviation"] = c?.get("companyAbbreviation")
    o["companyName"] = c?.get("companyName")
    o["jobTitle"] = j?.get("jobTitle")
    o["salaryMin"] = j?.get("salaryMin")
    o["salaryMax"] = j?.get("salaryMax")
    o["avatar"] = if (forBoss) (s?.get("avatar") ?: users[str(s?.get("userId"))]?.get("avatar")) else (boss?.get("avatar") ?: c?.get("avatar"))
    return o
}
