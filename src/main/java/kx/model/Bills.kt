/*
 * Holds one bill entry; commission and createTime may be null, unlike amount.
 */
package kx.model

import java.util.Date

import kx.common.Amount

data class Bills(
    val orderNo : String,
    val amount : Amount,
    val commission : Amount?,
    val createTime : Date?,
    val image : String,
    val productName : String,
    val type : BillsType
)
