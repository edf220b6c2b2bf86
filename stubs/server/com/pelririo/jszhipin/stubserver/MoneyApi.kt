// A stand-in for the app's backend, written from the app's calls (data/remote/ApiService.kt):
// money — the VIP plan catalogue, orders (WeChat/Alipay orders stay unpaid until the payment provider
// reports them paid: StubServer.payOrder, which only a test calls), 娱豆 payments and records, the rights
// counts the app checks, payout accounts and withdrawals, and the older bank-card wallet.
package com.pelririo.jszhipin.stubserver

private class Right(val method: String, val name: String, val unit: String)

private val RIGHTS = listOf(
    Right("addJobPositions", "发布岗位", "次"),
    Right("updateJobPositions", "更新岗位", "次"),
    Right("companyInitiateCommunication", "在线沟通", "人"),
    Right("companyInitiateCommunicationGetPhone", "电话沟通", "人"),
    Right("addCompanyUser", "子账号", "个"),
)

/**
 * The plan catalogue: id, name, price (yuan), days, the count of each right in RIGHTS order, and the plan type
 * the VIP centre's tabs filter on ("0" a membership priced by its period, "1" a rights pack priced per use).
 */
private val PLANS = listOf(
    listOf("1", "月度会员", "99.00", "30", listOf(5, 10, 30, 10, 1), "0"),
    listOf("2", "季度会员", "269.00", "90", listOf(20, 40, 100, 40, 3), "0"),
    listOf("3", "年度会员", "899.00", "365", listOf(100, 200, 500, 200, 10), "0"),
    listOf("4", "沟通加量包", "30.00", "30", listOf(0, 0, 10, 10, 0), "1"),
)

/** 1 娱豆 = 0.01 元, as the payment screen counts. */
private const val BEANS_PER_YUAN = 100

private val BANKS = listOf(
    "ICBC" to "中国工商银行", "CCB" to "中国建设银行", "ABC" to "中国农业银行", "BOC" to "中国银行",
    "BOCOM" to "交通银行", "CMB" to "招商银行", "PSBC" to "中国邮政储蓄银行", "CIB" to "兴业银行",
)

@Suppress("UNCHECKED_CAST")
private fun planOut(p: List<Any>): Rec {
    val id = p[0] as String
    val counts = p[4] as List<Int>
    return linkedMapOf(
        "plansId" to id, "plansName" to p[1], "plansCode" to "VIP$id", "plansDescription" to "${p[1]}，有效期${p[3]}天",
        "plansPrice" to p[2], "plansDuration" to p[3], "plansStatus" to "1", "remark" to RIGHTS.zip(counts).filter { it.second > 0 }.joinToString("，") { (r, n) -> "${r.name}$n${r.unit}" },
        "plansType" to p[5], "vipImg" to null, "isUnderlinedPrice" to "0",
        "rightsMappingList" to RIGHTS.zip(counts).withIndex().filter { it.value.second > 0 }.map { (i, rn) ->
            val (r, n) = rn
            linkedMapOf("plansId" to id, "rightsId" to (i + 1).toString(), "rightCode" to r.method, "rightName" to r.name,
                "rightDescription" to r.name, "rightStatus" to "1", "mappingId" to "$id-${i + 1}", "rightPrice" to null,
                "rightVipValue" to n.toString(), "rightsType" to "1", "unit" to r.unit, "rightUnit" to r.unit, "rightsSum" to n.toString())
        },
    )
}

private fun plan(id: String): List<Any> = PLANS.firstOrNull { it[0] == id } ?: fail("会员套餐不存在")

internal fun StubServer.registerMoneyApi() {
    route("/mobile/VipCenter/getMembershipPlansList") { r ->
        val c = companies[r.s("comId")] ?: companyOfUser(r.me())
        linkedMapOf(
            "membershipPlansUser" to c?.let { membershipSummary(it) },
            "membershipPlansUserList" to (c?.let { activeRights(it) } ?: emptyList()).map { pub(it) },
            "membershipPlansList" to PLANS.map { planOut(it) },
        )
    }
    route("/mobile/VipCenter/getMembershipPlansUserDetails") { r ->
        val c = companies[r.s("comId")] ?: companyOfUser(r.me()) ?: return@route emptyList<Any>()
        orders.values.filter { it["_comId"] == c["comId"] && it["status"] == "1" }.sortedByDescending { str(it["payTime"]) }.map { o ->
            linkedMapOf("plansName" to o["plansName"], "plansPrice" to o["plansPrice"], "startDate" to o["startDate"], "endDate" to o["endDate"],
                "membershipPlansUserList" to memberships.filter { it["_orderSn"] == o["orderSn"] }.map { pub(it) }, "isSelect" to false)
        }
    }
    route("/mobile/VipCenter/getMembershipPlansNum") { r ->
        val c = companies[r.s("comId")] ?: companyOfUser(r.me()) ?: fail("请先创建企业")
        val active = activeRights(c)
        if (active.isEmpty()) -1
        else active.filter { it["rightMethod"] == r.s("rightMethod") }.sumOf { (it["totalValue"] as Int) - (it["usedValue"] as Int) }
    }
    route("/mobile/VipCenter/getMembershipPlansBillList") { r ->
        val c = companies[r.s("comId")] ?: companyOfUser(r.me()) ?: return@route page(emptyList(), r)
        page(orders.values.filter { it["_comId"] == c["comId"] && it["status"] == "1" }.sortedByDescending { str(it["payTime"]) }.map { o ->
            linkedMapOf("plansId" to o["plansId"], "plansName" to o["plansName"], "plansPrice" to o["plansPrice"],
                "createTime" to o["createTime"], "startDate" to o["startDate"], "endDate" to o["endDate"])
        }, r)
    }
    route("/mobile/VipCenter/purchasePlaceOrder") { r ->
        val u = users[r.s("userId")] ?: r.me()
        val c = companies[r.s("comId")] ?: companyOfUser(u) ?: fail("请先创建企业")
        newOrder(u, c, plan(r.s("plansId")), 0, 0)
        null
    }
    route("/wallet/purchasePackage") { r ->
        val me = r.me()
        val c = companyOfUser(me) ?: fail("请先创建企业")
        val p = plan(r.s("plansId"))
        val payType = r.i("payType")
        val price = (p[2] as String).toDouble()
        val beans = str(me["usableHappyBean"]).toIntOrNull() ?: 0
        when (payType) {
            3 -> {
                val cost = Math.round(price * BEANS_PER_YUAN).toInt()
                if (beans < cost) fail("娱豆余额不足")
                val o = newOrder(me, c, p, payType, cost)
                markOrderPaid(str(o["orderSn"]))
                StubServer.Msg("支付成功")
            }
            1, 4, 2, 5 -> {
                val pulse = if (payType == 4 || payType == 5) r.i("pulseNum") else 0
                if (pulse < 0 || pulse > beans) fail("娱豆余额不足")
                if (pulse >= price * BEANS_PER_YUAN) fail("请使用娱豆支付")
                val o = newOrder(me, c, p, payType, pulse)
                val sn = str(o["orderSn"])
                val cash = str(o["cash"])
                // The sign here is random digits, whereas WeChat Pay expects the merchant's
                // signature over the other fields; the Alipay string likewise carries neither
                // biz_content nor a sign, which Alipay's app payment requires.
                if (payType == 1 || payType == 4) linkedMapOf(
                    "appId" to "wx_stub_app", "partnerId" to "1900000001", "prepayId" to "wx$sn", "packAge" to "Sign=WXPay",
                    "nonceStr" to randomDigits(16), "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to randomDigits(32),
                ) else linkedMapOf("body" to "app_id=stub&method=alipay.trade.app.pay&out_trade_no=$sn&total_amount=$cash&subject=${p[1]}")
            }
            else -> fail("支付方式不正确")
        }
    }

    // ------------------------------------------------------------ 娱豆 and payout accounts
    route("/wallet/happyBeanRecord") { r ->
        val me = r.me()
        val types = r.s("type").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        page(beanRecords.filter { it["_userId"] == me["userId"] && (types.isEmpty() || it["type"] in types) }
            .sortedByDescending { str(it["createTime"]) }.map { pub(it) }, r)
    }
    route("/wallet/saveWithdrawalAccount") { r ->
        val me = r.me()
        val name = r.s("name").trim()
        val phone = r.s("phone").trim()
        if (name.isEmpty()) fail("请输入账号")
        checkPhone(phone)
        when (r.s("type")) {
            "1" -> { me["wechatName"] = name; me["wechatPhone"] = phone }
            "2" -> { me["alipayName"] = name; me["alipayPhone"] = phone }
            else -> fail("账号类型不正确")
        }
        null
    }
    route("/wallet/withdrawalApplication") { r ->
        val me = r.me()
        if (str(me["idCardNumber"]).isEmpty()) fail("请先完成实名认证")
        val type = r.s("type")
        val account = when (type) { "1" -> me["wechatName"]; "2" -> me["alipayName"]; else -> fail("请选择提现方式") }
        if (str(account).isEmpty()) fail("请先绑定提现账号")
        val n = r.s("number").trim().toDoubleOrNull()?.toInt() ?: fail("请选择提现数量")
        if (n <= 0) fail("请选择提现数量")
        if (n > (str(me["usableHappyBean"]).toIntOrNull() ?: 0)) fail("可提现娱豆不足")
        addBeans(me, -n, "提现", type = "1")
        withdrawals.add(linkedMapOf("id" to nextId(), "_userId" to me["userId"], "number" to n, "type" to type, "account" to account,
            "status" to "0", "createTime" to now()))
        null
    }

    // ------------------------------------------------------------ the older bank-card wallet
    route("/mobile/app/wallet/getAllBalance") { r ->
        val me = r.me()
        linkedMapOf("balance" to bankBalance(me), "freezeMoney" to 0.0)
    }
    route("/mobile/app/wallet/getBankList") { r ->
        val key = r.s("key").trim()
        BANKS.filter { key.isEmpty() || it.second.contains(key) || it.first.contains(key, true) }
            .map { (code, name) -> linkedMapOf("bankFullName" to name, "bankForShort" to code, "eiconbankbranchid" to code) }
    }
    route("/mobile/app/wallet/getBillList") { r ->
        val me = r.me()
        // timeStr is the day ("MM-dd") the list groups its rows by
        val all = bankBills.filter { it["_userId"] == me["userId"] }.sortedByDescending { str(it["dealTime"]) }
            .map { b -> pub(b)?.apply { put("timeStr", str(b["dealTime"]).substring(5, 10)) } }
        (page(all, r)["records"] as List<*>)
    }
    route("/mobile/app/wallet/getBillDetail") { r ->
        val me = r.me()
        val b = bankBills.firstOrNull { it["recordId"] == r.s("recordId") && it["_userId"] == me["userId"] } ?: fail("账单不存在")
        linkedMapOf("tradingRecord" to pub(b), "formerTradingRecord" to null)
    }
    route("/mobile/app/wallet/getBindBankList") { r ->
        val me = r.me()
        bankCards.filter { it["_userId"] == me["userId"] && it["authStatus"] == 1 }.map { pub(it) }
    }
    route("/mobile/app/wallet/getBankCard") { r ->
        val me = r.me()
        bankCards.lastOrNull { it["_userId"] == me["userId"] && it["authStatus"] != 1 }?.let { pub(it) }
    }
    route("/mobile/app/wallet/bindCardSendCode") { r -> startBind(r) }
    route("/mobile/app/wallet/bindCardSSmallAuthentication") { r -> startBind(r) }
    route("/mobile/app/wallet/bindCardByCode") { r ->
        val me = r.me()
        val card = bankCards.lastOrNull { it["_userId"] == me["userId"] && it["authStatus"] != 1 } ?: fail("请先获取验证码")
        val code = listOf("messageCheckCode", "verifyCode", "smsCode", "code", "authAmount").map { r.s(it) }.firstOrNull { it.isNotEmpty() } ?: ""
        checkSms(str(card["_phone"]), code)
        card["authStatus"] = 1
        null
    }
    route("/mobile/app/wallet/getMsgDynamicCode") { r ->
        val me = r.me()
        val amount = r.s("cashWithdrawalAmount").toDoubleOrNull() ?: fail("请输入提现金额")
        if (amount <= 0) fail("请输入提现金额")
        if (amount > bankBalance(me)) fail("可提现余额不足")
        val phone = str(me["phone"])
        sendSms(phone)
        val orderNo = "MO" + nextId()
        me["_withdrawOrder"] = orderNo
        linkedMapOf("CnsmrSeqNo" to "CS" + nextId(), "MessageOrderNo" to orderNo, "ReceiveMobile" to maskPhone(phone),
            "ReservedMsg" to "", "TxnReturnCode" to "000000", "TxnReturnMsg" to "交易成功")
    }
    route("/mobile/app/wallet/membershipWithdrawCash") { r ->
        val me = r.me()
        if (r.s("messageOrderNo").isEmpty() || r.s("messageOrderNo") != me["_withdrawOrder"]) fail("请先获取验证码")
        checkSms(str(me["phone"]), r.s("messageCheckCode"))
        val amount = r.s("cashWithdrawalAmount").toDoubleOrNull() ?: fail("请输入提现金额")
        if (amount <= 0 || amount > bankBalance(me)) fail("可提现余额不足")
        val card = bankCards.firstOrNull { it["_userId"] == me["userId"] && it["authStatus"] == 1 && (r.s("cardNumber").isEmpty() || it["bankCardNumber"] == r.s("cardNumber")) }
            ?: fail("请先绑定银行卡")
        me["_bankBalance"] = bankBalance(me) - amount
        me["_withdrawOrder"] = null
        bankBills.add(linkedMapOf("recordId" to nextId(), "_userId" to me["userId"], "tradingType" to "2", "tradingPrice" to amount,
            "money" to -amount, "bankName" to card["bankName"], "bankCard" to card["bankCardNumber"], "dealTime" to now(),
            "orderSn" to null, "paymentSn" to "P" + nextId(), "serviceCharge" to 0.0, "waybillSn" to null))
        null
    }
    route("/mobile/app/wallet/pushBankMessage") { r ->
        val me = r.me()
        me["_bankPush"] = true
        me["_bankPushIp"] = r.s("ipAddress"); me["_bankPushChannel"] = r.s("signChannel")
        null
    }
    route("/mobile/app/wallet/selectPushBankMessage") { r -> r.me()["_bankPush"] == true }
    route("/mobile/driver/weiXinPay/driverWechatBill") { r ->
        val me = r.me()
        page(orders.values.filter { it["userId"] == me["userId"] && it["status"] == "1" && (it["payType"] == 1 || it["payType"] == 4) }
            .sortedByDescending { str(it["payTime"]) }
            .map { linkedMapOf("dealTime" to it["payTime"], "payType" to "1", "tradingPrice" to it["cash"], "tradingType" to "1", "waybillSn" to it["orderSn"]) }, r)
    }
}

/** A bank deposit arrives for the user (bank-card wallet). */
fun StubServer.creditBankBalance(userId: String, amount: Double) {
    synchronized(lock) {
        val u = users[userId] ?: throw IllegalArgumentException("no user $userId")
        u["_bankBalance"] = bankBalance(u) + amount
        val card = bankCards.firstOrNull { it["_userId"] == userId && it["authStatus"] == 1 }
        bankBills.add(linkedMapOf("recordId" to nextId(), "_userId" to userId, "tradingType" to "1", "tradingPrice" to amount,
            "money" to amount, "bankName" to card?.get("bankName"), "bankCard" to card?.get("bankCardNumber"), "dealTime" to now(), "orderSn" to null,
            "paymentSn" to "P" + nextId(), "serviceCharge" to 0.0, "waybillSn" to null))
    }
}

private fun bankBalance(u: Rec): Double = (u["_bankBalance"] as? Double) ?: 0.0

private fun StubServer.startBind(r: Req): Any? {
    val me = r.me()
    val number = listOf("bankCardNumber", "cardNumber", "bankCard", "accountNo").map { r.s(it) }.firstOrNull { it.isNotEmpty() } ?: fail("请输入银行卡号")
    val phone = listOf("phone", "mobile", "bankPhone", "reservedPhone").map { r.s(it) }.firstOrNull { it.isNotEmpty() } ?: str(me["phone"])
    checkPhone(phone)
    val bankName = listOf("bankName", "bank").map { r.s(it) }.firstOrNull { it.isNotEmpty() }
    val short = BANKS.firstOrNull { it.second == bankName }?.first ?: r.s("bankShort").ifEmpty { null }
    bankCards.removeIf { it["_userId"] == me["userId"] && it["authStatus"] != 1 }
    bankCards.add(linkedMapOf("id" to nextId(), "_userId" to me["userId"], "_phone" to phone, "bankCardNumber" to number,
        "bankName" to bankName, "bankShort" to short, "bankLogo" to null, "bankBg" to null, "authStatus" to 0))
    sendSms(phone)
    return null
}

private fun StubServer.newOrder(u: Rec, c: Rec, p: List<Any>, payType: Int, beans: Int): Rec {
    val sn = "VO" + nextId()
    val price = (p[2] as String).toDouble()
    val o: Rec = linkedMapOf(
        "orderSn" to sn, "userId" to u["userId"], "_comId" to c["comId"], "plansId" to p[0], "plansName" to p[1],
        "plansPrice" to p[2], "payType" to payType, "beans" to beans, "cash" to String.format("%.2f", (price - beans.toDouble() / BEANS_PER_YUAN).coerceAtLeast(0.0)),
        "status" to "0", "createTime" to now(),
    )
    orders[sn] = o
    log("order $sn (${p[1]}, payType $payType) created unpaid")
    return o
}

internal fun StubServer.markOrderPaid(sn: String) {
    val o = orders[sn] ?: throw IllegalArgumentException("no order $sn")
    if (o["status"] == "1") return
    val u = users[str(o["userId"])] ?: throw IllegalArgumentException("no user for order $sn")
    val c = companies[str(o["_comId"])] ?: throw IllegalArgumentException("no company for order $sn")
    val beans = o["beans"] as Int
    if (beans > 0) {
        if ((str(u["usableHappyBean"]).toIntOrNull() ?: 0) < beans) throw IllegalStateException("娱豆余额不足")
        addBeans(u, -beans, "购买${o["plansName"]}")
    }
    val p = plan(str(o["plansId"]))
    val start = activeRights(c).maxOfOrNull { str(it["endDate"]) }?.takeIf { it > now() } ?: now()
    val startMs = parseTime(start) ?: System.currentTimeMillis()
    val days = (p[3] as String).toInt()
    val end = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(java.util.Date(startMs + days * 86_400_000L))
    o["status"] = "1"; o["payTime"] = now(); o["startDate"] = start; o["endDate"] = end
    @Suppress("UNCHECKED_CAST")
    RIGHTS.zip(p[4] as List<Int>).forEachIndexed { i, (right, n) ->
        if (n == 0) return@forEachIndexed
        memberships.add(linkedMapOf(
            "id" to nextId(), "userId" to u["userId"], "_comId" to c["comId"], "_orderSn" to sn, "plansId" to p[0],
            "rightsId" to (i + 1).toString(), "rightMethod" to right.method, "currentPlanVersion" to "1",
            "usedValue" to 0, "totalValue" to n, "startDate" to start, "endDate" to end, "remark" to p[1],
            "rightName" to right.name, "rightUnit" to right.unit, "dayUsageNum" to 0, "rightsSum" to n,
        ))
    }
    addPush(str(u["userId"]), "会员开通", "您已成功开通${p[1]}", "0")
    log("order $sn paid")
}

/** The company's rights records whose period includes now. */
internal fun StubServer.activeRights(c: Rec): List<Rec> {
    val t = now()
    return memberships.filter { it["_comId"] == c["comId"] && str(it["startDate"]) <= t && str(it["endDate"]) > t }
}

internal fun StubServer.membershipSummary(c: Rec): Rec? {
    val active = memberships.filter { it["_comId"] == c["comId"] && str(it["endDate"]) > now() }
    if (active.isEmpty()) return null
    val current = activeRights(c).firstOrNull() ?: active.first()
    return linkedMapOf("id" to current["_orderSn"], "userId" to current["userId"], "plansId" to current["plansId"],
        "startDate" to active.minOf { str(it["startDate"]) }, "endDate" to active.maxOf { str(it["endDate"]) },
        "remark" to current["remark"], "rightName" to current["remark"])
}

/**
 * Spends one use of a VIP right. No active plan → msg "-1" (the app opens its VIP dialog); none left →
 * a message naming the right. A [peerKey] already paid for (the same seeker contacted again) costs nothing.
 */
internal fun StubServer.useRight(c: Rec, method: String, name: String, peerKey: String?) {
    if (peerKey != null && peerKey in chatPeers) return
    val active = activeRights(c)
    if (active.isEmpty()) fail("-1")
    val r = active.filter { it["rightMethod"] == method && (it["usedValue"] as Int) < (it["totalValue"] as Int) }
        .minByOrNull { str(it["endDate"]) } ?: fail("「$name」权益次数不足，请查看VIP权益次数")
    r["usedValue"] = (r["usedValue"] as Int) + 1
    if (peerKey != null) chatPeers.add(peerKey)
}

/** A 娱豆 record's type as the bill screen reads it: "1" withdrawal, "2" spending, "4" reward (the default for credits). */
internal fun StubServer.addBeans(u: Rec, n: Int, description: String, extra: Map<String, Any?> = emptyMap(), type: String = if (n >= 0) "4" else "2") {
    val usable = (str(u["usableHappyBean"]).toIntOrNull() ?: 0) + n
    u["usableHappyBean"] = usable.toString()
    if (n > 0) u["totalHappyBean"] = ((str(u["totalHappyBean"]).toIntOrNull() ?: 0) + n).toString()
    val rec: Rec = linkedMapOf("id" to nextId(), "_userId" to u["userId"], "type" to type,
        "number" to (if (n >= 0) n else -n).toString(), "description" to description, "createTime" to now())
    rec.putAll(extra)
    beanRecords.add(rec)
}
