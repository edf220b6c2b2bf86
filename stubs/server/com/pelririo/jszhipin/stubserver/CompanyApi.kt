// A stand-in for the app's backend, written from the app's calls (data/remote/ApiService.kt):
// the boss's company — register/update (review state set only by the reviewer: StubServer.approveCompany /
// rejectCompany), the authorisation letter (reviewLetter), the face check page and its result
// (approveRealName), and the company album.
package com.pelririo.jszhipin.stubserver

private val COMPANY_KEYS = listOf(
    "companyName", "companyAbbreviation", "address", "phone", "email", "regionCodes", "staffSize", "storeArea",
    "businessLicense", "legalRepresentative", "registeredCapital", "establishmentTime", "comType", "nickName",
    "position", "avatar",
)

internal fun StubServer.registerCompanyApi() {
    route("/jobPositions/member/companyRegister") { r ->
        val me = r.me()
        var c = companyOfUser(me)
        if (c == null) {
            val id = nextId()
            c = linkedMapOf("comId" to id, "isAuth" to "-1", "isConfirm" to 0, "letterAuthorizationStatus" to -1,
                "activeFlag" to "1", "activeTime" to now(), "comCode" to "C$id")
            companies[id] = c
            me["_comId"] = id
            me["adminFlag"] = "1"
            log("company $id created by user ${me["userId"]}")
        }
        val oldLicence = str(c["businessLicense"])
        copyFields(c, r.body, COMPANY_KEYS)
        if (str(r.body["isConfirm"]) == "1") c["isConfirm"] = 1
        // the profile fields of the boss are the user's as well
        if (r.body.containsKey("nickName")) me["nickName"] = r.body["nickName"]
        if (r.body.containsKey("avatar") && str(r.body["avatar"]).isNotEmpty()) me["avatar"] = r.body["avatar"]
        val licence = str(c["businessLicense"])
        // The last creation step sends the company with isAuth "0" (submit for review); the earlier steps
        // and the profile screen send it with the state they hold.
        val submit = str(r.body["isAuth"]) == "0" && licence.isNotEmpty() && c["isConfirm"] == 1 &&
                (c["isAuth"] == "-1" || c["isAuth"] == "2" || c["isAuth"] == null || (c["isAuth"] == "1" && licence != oldLicence))
        if (submit) {
            if (str(c["companyName"]).isEmpty() && str(c["companyAbbreviation"]).isEmpty()) fail("请填写企业名称")
            c["isAuth"] = "0"
            c["reviewComments"] = null
            log("company ${c["comId"]} submitted for review")
        }
        null
    }
    route("/jobPositions/member/addLetterAuthorization") { r ->
        val me = r.me()
        val c = companies[r.s("id")] ?: companyOfUser(me) ?: fail("企业不存在")
        if (c["comId"] != me["_comId"]) fail("无权操作该企业")
        if (str(me["idCardNumber"]).isEmpty()) fail("请先进行个人实名认证")
        if (c["letterAuthorizationStatus"] == 0) fail("认证信息审核中，请等待审核结果")
        c["letterAuthorization"] = r.s("letterAuthorization").ifEmpty { null }
        c["letterAuthorizationStatus"] = 0
        c["letterAuthorizationComments"] = null
        log("authorisation letter of company ${c["comId"]} submitted for review")
        null
    }
    route("/faceIdentification/getUrl") { r ->
        val me = r.me()
        if (str(me["idCardNumber"]).isNotEmpty()) fail("您已签约")
        "$baseUrl/static/face-auth.html?userId=${me["userId"]}"
    }
    route("/faceIdentification/getAuthResult") { r ->
        val me = r.me()
        if (str(me["idCardNumber"]).isEmpty()) fail("未完成人脸识别认证")
        StubServer.Msg("认证成功")
    }

    // ------------------------------------------------------------ album
    route("/jobCompanyPhotos/getCompanyAlbumList") { r ->
        val c = companies[r.s("comId")] ?: companyOfUser(r.user) ?: return@route page(emptyList(), r)
        page(albums.values.filter { it["relatedId"] == c["comId"] }.map { albumOut(it) }, r)
    }
    route("/jobCompanyPhotos/addCompanyPhotos") { r ->
        val c = companyOfUser(r.me()) ?: fail("请先创建企业")
        val name = str(r.body["albumName"]).trim()
        if (name.isEmpty()) fail("请输入相册名称")
        if (albums.values.any { it["relatedId"] == c["comId"] && it["albumName"] == name }) fail("相册名称已存在")
        val id = nextId()
        albums[id] = linkedMapOf("albumId" to id, "albumName" to name, "relatedId" to c["comId"],
            "photoType" to str(r.body["photoType"]).ifEmpty { "1" }, "isSelected" to "0", "createTime" to now())
        addPhotos(id, r.body["photoUrlList"])
        null
    }
    // The album screen saves its whole photo list (kept photos by URL, new ones uploaded first):
    // the album then holds exactly those photos; photos left out of the list are removed.
    route("/jobCompanyPhotos/addCompanyAlbumPhotos") { r ->
        val a = ownAlbum(r, str(r.body["albumId"]))
        val id = str(a["albumId"])
        val urls = ((r.body["photoUrlList"] as? List<*>) ?: listOfNotNull(r.body["photoUrl"])).map { str(it) }.filter { it.isNotEmpty() }
        albumPhotos.values.removeIf { it["albumId"] == id && str(it["photoUrl"]) !in urls }
        val kept = albumPhotos.values.filter { it["albumId"] == id }.map { str(it["photoUrl"]) }.toSet()
        addPhotos(id, urls.filter { it !in kept })
        null
    }
    route("/jobCompanyPhotos/updateCompanyAlbum") { r ->
        val a = ownAlbum(r, r.s("albumId"))
        val name = r.s("albumName").trim()
        if (name.isEmpty()) fail("请输入相册名称")
        a["albumName"] = name
        null
    }
    route("/jobCompanyPhotos/updateIsSelected") { r ->
        val a = ownAlbum(r, r.s("albumId"))
        a["isSelected"] = if (r.i("isSelected") == 1) "1" else "0"
        null
    }
    route("/jobCompanyPhotos/delCompanyAlbum") { r ->
        val a = ownAlbum(r, r.s("albumId"))
        albums.remove(str(a["albumId"]))
        albumPhotos.values.removeIf { it["albumId"] == a["albumId"] }
        null
    }
    route("/jobCompanyPhotos/getCompanyAlbumPhotos") { r ->
        val id = r.s("albumId")
        if (albums[id] == null) fail("相册不存在")
        albumPhotos.values.filter { it["albumId"] == id }.map { pub(it) }
    }
    route("/jobCompanyPhotos/delCompanyAlbumPhotos") { r ->
        val c = companyOfUser(r.me()) ?: fail("请先创建企业")
        val ids = r.s("ids").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (ids.isEmpty()) fail("请选择图片")
        for (id in ids) {
            val p = albumPhotos[id] ?: continue
            if (albums[str(p["albumId"])]?.get("relatedId") == c["comId"]) albumPhotos.remove(id)
        }
        null
    }
}

private fun StubServer.ownAlbum(r: Req, albumId: String): Rec {
    val c = companyOfUser(r.me()) ?: fail("请先创建企业")
    return albums[albumId]?.takeIf { it["relatedId"] == c["comId"] } ?: fail("相册不存在")
}

private fun StubServer.addPhotos(albumId: String, urls: Any?) {
    val list = (urls as? List<*>)?.map { str(it) }?.filter { it.isNotEmpty() } ?: return
    for (u in list) {
        val id = nextId()
        albumPhotos[id] = linkedMapOf("id" to id, "albumId" to albumId, "photoUrl" to u, "createTime" to now())
    }
}

private fun StubServer.albumOut(a: Rec): Rec {
    val o = pub(a)!!
    val photos = albumPhotos.values.filter { it["albumId"] == a["albumId"] }.map { str(it["photoUrl"]) }
    o["photosNum"] = photos.size.toString()
    o["photoUrl"] = photos.firstOrNull()
    o["photoUrlList"] = photos
    return o
}
