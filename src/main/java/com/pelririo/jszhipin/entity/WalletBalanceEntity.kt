/*
 * Pairs a balance with a frozen amount as required non-null Doubles.
 */
package com.pelririo.jszhipin.entity

data class WalletBalanceEntity(
    val balance: Double,
    val freezeMoney: Double
)
