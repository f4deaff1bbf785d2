/*
 * Holds one bill's detail; only createTime and securityDepositAmount may be null.
 */
package kx.model

import java.util.Date

import kx.common.Amount

data class BillsDetail (
    val orderNo : String,
    val username : String,
    val commission : Amount,
    val createTime : Date?,
    val feeRate : String,
    val income : Amount,
    val securityDepositAmount : Amount?
)
