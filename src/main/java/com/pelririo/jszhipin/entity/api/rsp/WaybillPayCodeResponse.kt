/*
 * Holds six non-null string fields, including a transaction return code and its message.
 */
package com.pelririo.jszhipin.entity.api.rsp

data class WaybillPayCodeResponse(
    val CnsmrSeqNo: String,
    val MessageOrderNo: String,
    val ReceiveMobile: String,
    val ReservedMsg: String,
    val TxnReturnCode: String,
    val TxnReturnMsg: String
)
