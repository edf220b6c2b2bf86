// A stand-in for the app's backend, written from the app's calls (data/remote/ApiService.kt):
// the freight/driver module — waybill orders found by the driver's ID card number (entered by the
// back office: StubServer.addWaybillOrder), disputes (complaint / insurance) filed on them and listed
// back, and the developer tools' order fixes (reserve order plate, signature reset).
package com.pelririo.jszhipin.stubserver

internal fun StubServer.registerFreightApi() {
    route("/pc/disputeOrder/getOrderByDriverIdCardNumber") { r ->
        val idCard = r.s("driverIdCardNumber").trim()
        if (idCard.isEmpty()) fail("请输入身份证号")
        val status = r.s("orderStatus")
        page(waybillOrders.values.filter { str(it["driverIdCardNumber"]).equals(idCard, true) && (status.isEmpty() || str(it["orderStatus"]) == status) }
            .sortedByDescending { str(it["orderTime"]) }.map { pub(it) }, r)
    }
    route("/pc/disputeOrder/addDisputeOrder") { r ->
        val sn = r.s("orderSn")
        if (sn.isEmpty()) fail("请选择运单")
        val order = waybillOrders[sn] ?: fail("运单不存在")
        if (r.s("disputeContent").isBlank()) fail("请填写申请原因")
        val type = r.i("disputeType", -1)
        if (type < 0) fail("请选择申请类型")
        if (disputes.values.any { it["orderSn"] == sn && it["disputeType"] == type && it["disputeStatus"] == 0 }) fail("该运单已有处理中的申请")
        val id = nextId()
        val d: Rec = LinkedHashMap(order)
        d.putAll(linkedMapOf("id" to id, "disputeType" to type, "disputeContent" to r.s("disputeContent"), "disputeFile" to r.s("disputeFile"),
            "proposer" to r.s("proposer"), "username" to r.s("username").ifEmpty { str(r.user?.get("phone")) },
            "initiator" to r.i("initiator"), "disputeStatus" to 0, "result" to null, "createTime" to now(), "updateTime" to now()))
        disputes[id] = d
        log("dispute $id filed on waybill $sn")
        null
    }
    route("/pc/disputeOrder/getDisputeOrderListByUsername") { r ->
        val username = r.s("username").ifEmpty { str(r.user?.get("phone")) }
        val status = r.s("disputeStatus")
        page(disputes.values.filter { it["username"] == username && (status.isEmpty() || str(it["disputeStatus"]) == status) }
            .sortedByDescending { str(it["createTime"]) }.map { pub(it) }, r)
    }
    route("/pc/operationException/updateReserveOrder") { r ->
        val o = waybillOrders[r.s("orderSn")] ?: fail("订单不存在")
        val plate = r.s("vehicleNumberPlate").trim()
        if (plate.isEmpty()) fail("请输入车牌号")
        o["vehicleNumberPlate"] = plate
        null
    }
    route("/pc/operationException/updateSign") { r ->
        val o = waybillOrders[r.s("orderSn")] ?: fail("订单不存在")
        if (r.s("waybillSn").isNotEmpty() && str(o["waybillSn"]).isNotEmpty() && o["waybillSn"] != r.s("waybillSn")) fail("运单号不匹配")
        if (r.s("driverName").isNotEmpty() && str(o["driverName"]).isNotEmpty() && o["driverName"] != r.s("driverName")) fail("司机姓名不匹配")
        o["signStatus"] = "0"
        o["signUrl"] = null
        null
    }
}
