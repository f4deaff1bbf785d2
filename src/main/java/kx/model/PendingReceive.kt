/*
 * An order waiting to be received, with its amount, optional commission and optional creation
 * time.
 */
package kx.model

import java.util.Date

import kx.common.Amount

data class PendingReceive(
        val orderNo: String,
        val amount: Amount,
        val commission: Amount?,
        val createTime: Date?,
        val image: String,
        val productName: String
)
