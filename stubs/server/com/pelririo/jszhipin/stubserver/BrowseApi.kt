// A stand-in for the app's backend, written from the app's calls (data/remote/ApiService.kt):
// browsing — the seeker's job feed and search, the boss's seeker feed and search, company search,
// job detail, seeker detail, company home, and the interaction records they write (views, collects,
// CV deliveries, chat/phone starts under the VIP rights) plus the chat card data.
package com.pelririo.jszhipin.stubserver

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Actions a seeker makes (app/SourceActionConfig.kt); the others are a boss's. */
internal val SEEKER_ACTIONS = setOf("2", "3", "4", "6", "7")
internal val COLLECT_ACTIONS = setOf("2", "5")

/** The action codes a list asks for: a "viewed" list ("0" boss viewed seeker, "6" seeker viewed job) counts every kind of view. */
internal fun actionSet(param: String): Set<String> = param.split(',').filter { it.isNotEmpty() }.flatMap {
    when (it) { "0" -> listOf("0", "1", "11"); "6" -> listOf("6", "7"); else -> listOf(it) }
}.toSet()

/** One row per viewer and target in a list, whatever kind of view made it. */
internal fun viewKey(v: Map<String, Any?>): List<Any?> {
    val group = when (v["action"]) { "1", "11" -> "0"; "7" -> "6"; else -> v["action"] }
    return listOf(v["seekersId"], v["comId"], v["positionsId"], v["intentionsId"], group)
}

internal fun StubServer.registerBrowseApi() {
    // ------------------------------------------------------------ seeker side: jobs
    route("/jobSeekers/index/searchBySeekers") { r ->
        val me = r.user
        val term = r.s("jobTitle").trim()
        val city = r.s("locationCity")
        val lng = r.s("userLongitude").toDoubleOrNull()
        val lat = r.s("userLatitude").toDoubleOrNull()
        val seeker = seekers[r.s("seekersId")] ?: seekerOfUser(me)
        var list = jobs.values.filter { it["releaseStatus"] == "1" && companies[str(it["comId"])]?.get("isAuth") == "1" }
            .filter { !isShielded(me, "0", str(it["positionsId"])) }
            .filter { term.isEmpty() || textMatches(term, it["jobTitle"], it["companyAbbreviation"], companies[str(it["comId"])]?.get("companyAbbreviation")) }
            .filter { cityMatches(city, it["locationCity"], it["locationDistrict"], it["locationProvince"]) }
            .map { jobOut(it, seeker, r.s("intentionsId")).also { o -> distance(lat, lng, o)?.let { d -> o["lineDistance"] = d } } }
        list = when (r.s("type")) {
            "2" -> list.sortedBy { (it["lineDistance"] as? String)?.toDoubleOrNull() ?: Double.MAX_VALUE }
            else -> list.sortedByDescending { str(it["_updateTime"]) }
        }
        page(list.map { pub(it) }, r)
    }
    route("/jobSeekers/index/searchBySeekersCompany") { r ->
        val term = r.s("companyAbbreviation").trim()
        val list = companies.values.filter { it["isAuth"] == "1" }
            .filter { term.isEmpty() || textMatches(term, it["companyAbbreviation"], it["companyName"]) }
            .map { c -> companyOut(c).also { it["positionsList"] = onlineJobs(c).take(3).map { j -> pub(jobOut(j, null, "")) } } }
        page(list, r)
    }
    route("/jobPositions/manage/getJobPositionsById") { r ->
        val j = jobs[r.s("positionsId")] ?: fail("岗位不存在")
        val seeker = seekers[r.s("seekersId")] ?: seekerOfUser(r.user)
        pub(jobOut(j, seeker, r.s("intentionsId")))
    }
    route("/loginManager/getCompanyInfo") { r ->
        val c = companies[r.s("comId")] ?: fail("企业不存在")
        companyOut(c).also { it["positionsList"] = onlineJobs(c).map { j -> pub(jobOut(j, seekerOfUser(r.user), "")) } }
    }

    // ------------------------------------------------------------ boss side: seekers
    route("/jobPositions/index/searchBySeekers") { r ->
        val me = r.user
        var term = r.s("jobTitle").trim()
        val job = jobs[r.s("positionsId")]
        if (term.isEmpty() && job != null) term = str(job["jobTitle"])
        val city = r.s("seekersLocationCity")
        val c = companyOfUser(me)
        val rows = intentions.values.mapNotNull { i ->
            val s = seekers[str(i["seekersId"])] ?: return@mapNotNull null
            if (s["isAuth"] != "1" || s["userId"] == me?.get("userId")) return@mapNotNull null
            if (isShielded(me, "1", str(i["intentionsId"]))) return@mapNotNull null
            if (term.isNotEmpty() && !textMatches(term, i["jobTitle"], s["seekersName"])) return@mapNotNull null
            if (!cityMatches(city, i["seekersLocationCity"], i["seekersLocationProvince"], s["currentCity"])) return@mapNotNull null
            seekerRow(s, i, c)
        }.sortedByDescending { str(it["updateTime"]) }
        page(rows, r)
    }
    route("/jobPositions/index/getJobSeekerDetailsByPosition") { r ->
        val s = findSeeker(r.s("seekerId")) ?: intentions[r.s("intentionsId")]?.let { seekers[str(it["seekersId"])] } ?: fail("求职者不存在")
        val i = intentions[r.s("intentionsId")]?.takeIf { it["seekersId"] == s["seekersId"] }
            ?: intentions.values.firstOrNull { it["seekersId"] == s["seekersId"] }
        val c = companies[r.s("comId")] ?: companyOfUser(r.user)
        seekerRow(s, i, c).also { row ->
            row["positionsId"] = r.s("positionsId").ifEmpty { null }
            row["positionsName"] = jobs[r.s("positionsId")]?.get("jobTitle")
            row["shieldId"] = shieldOf(r.user, "1", str(i?.get("intentionsId")))?.get("shieldId")
        }
    }

    // ------------------------------------------------------------ interaction records
    route("/jobViewsController/addActionRecord") { r -> record(r, r.s("source").ifEmpty { "0" }, null); null }
    route("/jobViewsController/collectSeekersOrJob") { r ->
        val source = r.s("source").ifEmpty { if (companyOfUser(r.me()) != null && seekerOfUser(r.me()) == null) "5" else "2" }
        record(r, source, if (r.s("collectStatus") == "1") "1" else "0")
        null
    }
    route("/jobViewsController/submitResume") { r ->
        val s = seekerOfUser(r.me()) ?: fail("请先创建简历")
        if (s["isAuth"] != "1") fail("简历审核通过后才能投递")
        val v = record(r, "3", null)
        if (v["_new"] != true) fail("您已投递过该岗位")
        null
    }
    route("/jobViewsController/seekersInitiateCommunication") { r ->
        val v = record(r, "4", null)
        val j = jobs[str(v["positionsId"])]
        str(j?.get("_userId")).ifEmpty { null } ?: companyAdmin(companies[str(v["comId"])])?.get("userId") ?: fail("岗位不存在")
    }
    route("/jobViewsController/companyInitiateCommunication") { r ->
        val c = companyOfUser(r.me()) ?: fail("请先创建企业")
        val s = findSeeker(r.s("seekerId")) ?: fail("求职者不存在")
        useRight(c, "companyInitiateCommunication", "在线沟通", "${c["comId"]}|${s["seekersId"]}|tim")
        record(r, "8", null)
        str(s["userId"])
    }
    route("/jobViewsController/companyInitiateCommunicationGetPhone") { r ->
        val c = companyOfUser(r.me()) ?: fail("请先创建企业")
        val s = findSeeker(r.s("seekerId")) ?: fail("求职者不存在")
        useRight(c, "companyInitiateCommunicationGetPhone", "电话沟通", "${c["comId"]}|${s["seekersId"]}|phone")
        record(r, "9", null)
        str(users[str(s["userId"])]?.get("phone"))
    }
    route("/loginManager/getChatCustomMessage") { r ->
        val j = jobs[r.s("positionsId")]
        val i = intentions[r.s("intentionsId")]
        if (j == null && i == null) return@route null
        val s = i?.let { seekers[str(it["seekersId"])] } ?: seekerOfUser(r.user)
        val c = j?.let { companies[str(it["comId"])] }
        val boss = j?.let { users[str(it["_userId"])] }
        val su = s?.let { users[str(it["userId"])] }
        val welfare = str(j?.get("employeeBenefits")).split(',', '，').filter { it.isNotBlank() }
        linkedMapOf(
            "jobId" to j?.get("positionsId"), "jobTitle" to j?.get("jobTitle"),
            "jobSalary" to j?.let { salary(it["salaryMin"], it["salaryMax"]) },
            "jobInfo" to listOfNotNull(j?.get("locationCity"), j?.get("locationDistrict")).joinToString(" "),
            "jobTag1" to welfare.getOrNull(0), "jobTag2" to welfare.getOrNull(1), "jobTag3" to welfare.getOrNull(2),
            "jobContent" to j?.get("jobResponsibilities"),
            "jobUserId" to boss?.get("userId"), "jobUserName" to (boss?.get("nickName") ?: c?.get("nickName")),
            "jobUserIcon" to (boss?.get("avatar") ?: c?.get("avatar")),
            "jobUserDesc" to listOfNotNull(c?.get("companyAbbreviation"), c?.get("position")).joinToString("·"),
            "sekId" to s?.get("seekersId"), "sekIntentionsId" to i?.get("intentionsId"), "sekTitle" to i?.get("jobTitle"),
            "sekSalary" to i?.let { salary(it["desiredSalaryMin"], it["desiredSalaryMax"]) },
            "sekInfo" to listOfNotNull(s?.get("seekersGender")?.let { g -> if (g == "1") "男" else if (g == "2") "女" else null },
                s?.get("seekersExperience"), i?.get("seekersLocationCity")).joinToString(" "),
            "sekTag1" to s?.get("currentPosition"), "sekTag2" to s?.get("seekersStatus"), "sekTag3" to null,
            "sekContent" to s?.get("seekersSkills"),
            "sekUserId" to s?.get("userId"), "sekUserName" to s?.get("seekersName"), "sekUserIcon" to (s?.get("avatar") ?: su?.get("avatar")),
            "sekUserDesc" to s?.get("currentPosition"),
        )
    }
}

// ---------------------------------------------------------------- helpers

internal fun textMatches(term: String, vararg values: Any?): Boolean =
    values.any { v -> val s = str(v); s.isNotEmpty() && (s.contains(term, true) || term.contains(s, true)) }

private fun salary(min: Any?, max: Any?): String {
    val a = str(min); val b = str(max)
    return when {
        a.isEmpty() && b.isEmpty() || a == "-1" || b == "-1" -> "面议"
        a.isEmpty() -> b
        b.isEmpty() -> a
        else -> "$a-$b"
    }
}

private fun distance(lat: Double?, lng: Double?, job: Rec): String? {
    val jl = str(job["latitude"]).toDoubleOrNull() ?: return null
    val jg = str(job["longitude"]).toDoubleOrNull() ?: return null
    if (lat == null || lng == null) return null
    // the app may send latitude and longitude swapped; take the reading that is a valid latitude
    val (la, lo) = if (kotlin.math.abs(lat) <= 90) lat to lng else lng to lat
    val rad = Math.PI / 180
    val a = sin((jl - la) * rad / 2).pow(2) + cos(la * rad) * cos(jl * rad) * sin((jg - lo) * rad / 2).pow(2)
    return String.format("%.1f", 2 * 6371.0 * asin(sqrt(a)))
}

internal fun StubServer.findSeeker(idOrUser: String): Rec? =
    if (idOrUser.isEmpty()) null else seekers[idOrUser] ?: seekers.values.firstOrNull { it["userId"] == idOrUser }

internal fun StubServer.companyAdmin(c: Rec?): Rec? =
    c?.let { users.values.firstOrNull { u -> u["_comId"] == c["comId"] && u["adminFlag"] == "1" } }

internal fun StubServer.onlineJobs(c: Rec): List<Rec> =
    jobs.values.filter { it["comId"] == c["comId"] && it["releaseStatus"] == "1" }.sortedByDescending { str(it["_updateTime"]) }

/** The company's shown photos: those of its selected albums, or of all its albums when none is selected. */
internal fun StubServer.publicPhotos(c: Rec): List<Rec?> {
    val own = albums.values.filter { it["relatedId"] == c["comId"] }
    val shown = own.filter { it["isSelected"] == "1" }.ifEmpty { own }
    return shown.flatMap { a -> albumPhotos.values.filter { it["albumId"] == a["albumId"] } }.map { pub(it) }
}

internal fun StubServer.companyOut(c: Rec): Rec {
    val o = pub(c)!!
    o["id"] = c["comId"]
    o["companyAlbumPhotos"] = publicPhotos(c)
    return o
}

internal fun StubServer.seekerOut(s: Rec): Rec {
    val o = pub(s)!!
    o["intentionsList"] = intentions.values.filter { it["seekersId"] == s["seekersId"] }.map { pub(it) }
    if (o["avatar"] == null) o["avatar"] = users[str(s["userId"])]?.get("avatar")
    return o
}

/** A job as a seeker sees it: with the company's and publisher's fields, and the seeker's own marks. */
internal fun StubServer.jobOut(j: Rec, seeker: Rec?, intentionsId: String): Rec {
    val o: Rec = LinkedHashMap(j)
    val c = companies[str(j["comId"])]
    val boss = users[str(j["_userId"])] ?: companyAdmin(c)
    o["companyAbbreviation"] = c?.get("companyAbbreviation")
    o["staffSize"] = c?.get("staffSize")
    o["storeArea"] = c?.get("storeArea")
    o["nickName"] = boss?.get("nickName") ?: c?.get("nickName")
    o["avatar"] = boss?.get("avatar") ?: c?.get("avatar")
    o["companyAlbumPhotos"] = c?.let { publicPhotos(it) }
    if (intentionsId.isNotEmpty()) o["intentionsId"] = intentionsId
    if (seeker != null) {
        val mine = views.filter { it["seekersId"] == seeker["seekersId"] && it["positionsId"] == j["positionsId"] }
        o["viewsStatus"] = if (mine.any { it["action"] == "2" && it["viewsStatus"] == "1" }) "1" else "0"
        o["isDeliver"] = if (mine.any { it["action"] == "3" }) "1" else "0"
        val seekerUser = users[str(seeker["userId"])]
        o["shieldId"] = shieldOf(seekerUser, "0", str(j["positionsId"]))?.get("shieldId")
    }
    return o
}

/** A seeker as a boss sees one of the seeker's intentions, with the company's own marks. */
internal fun StubServer.seekerRow(s: Rec, i: Rec?, c: Rec?): Rec {
    val o = seekerOut(s)
    if (i != null) {
        o["intentionsId"] = i["intentionsId"]
        o["jobTitle"] = i["jobTitle"]
        o["desiredSalaryMin"] = i["desiredSalaryMin"]
        o["desiredSalaryMax"] = i["desiredSalaryMax"]
        o["seekersLocationCity"] = i["seekersLocationCity"]
    }
    if (c != null) {
        val mine = views.filter { it["seekersId"] == s["seekersId"] && it["comId"] == c["comId"] }
        o["viewsStatus"] = if (mine.any { it["action"] == "5" && it["viewsStatus"] == "1" }) "1" else "0"
        o["isDeliver"] = if (mine.any { it["action"] == "3" }) "1" else "0"
        interviews.values.filter { it["seekersId"] == s["seekersId"] && it["comId"] == c["comId"] }
            .maxByOrNull { str(it["createTime"]) }?.let { o["interviewId"] = it["interviewId"]; o["interviewStatus"] = interviewStatus(it) }
    }
    return o
}

/**
 * Writes one interaction record (who, whom, which action). A collect record's viewsStatus is its
 * collect state; other records start unseen ("0") and become seen when the other side looks back.
 */
internal fun StubServer.record(r: Req, action: String, collectStatus: String?): Rec {
    val me = r.me()
    val bySeeker = action in SEEKER_ACTIONS
    val job = jobs[r.s("positionsId")]
    val seeker: Rec = (if (bySeeker) seekerOfUser(me) else null) ?: findSeeker(r.s("seekerId"))
        ?: intentions[r.s("intentionsId")]?.let { seekers[str(it["seekersId"])] } ?: fail("求职者不存在")
    val comId = if (bySeeker) str(job?.get("comId")).ifEmpty { r.s("comId") } else str(companyOfUser(me)?.get("comId")).ifEmpty { r.s("comId") }
    if (comId.isEmpty()) fail("企业不存在")
    val intentionsId = r.s("intentionsId")
    val positionsId = str(job?.get("positionsId"))
    // looking back marks the other side's records as seen
    views.filter { it["seekersId"] == seeker["seekersId"] && it["comId"] == comId && it["action"] !in COLLECT_ACTIONS && (it["action"] in SEEKER_ACTIONS) != bySeeker }
        .forEach { it["viewsStatus"] = "1" }
    val key = { v: Rec -> v["seekersId"] == seeker["seekersId"] && v["comId"] == comId && v["action"] == action &&
            (if (bySeeker) v["positionsId"] == positionsId else (v["intentionsId"] == intentionsId || intentionsId.isEmpty() && positionsId == v["positionsId"])) }
    val existing = views.firstOrNull(key)
    if (existing != null) {
        existing["updateTime"] = now()
        existing["_new"] = false
        if (collectStatus != null) existing["viewsStatus"] = collectStatus
        return existing
    }
    val v: Rec = linkedMapOf(
        "viewsId" to nextId(), "seekersId" to seeker["seekersId"], "intentionsId" to intentionsId.ifEmpty { null },
        "positionsId" to positionsId.ifEmpty { null }, "comId" to comId, "action" to action,
        "viewsStatus" to (collectStatus ?: "0"), "createTime" to now(), "updateTime" to now(), "_new" to true,
    )
    views.add(v)
    return v
}

internal fun StubServer.interviewStatus(iv: Rec): String {
    val st = str(iv["interviewStatus"])
    if (st == "1") {
        val t = parseTime(str(iv["interviewTime"]))
        if (t != null && t < System.currentTimeMillis()) return "2"
    }
    return st
}
