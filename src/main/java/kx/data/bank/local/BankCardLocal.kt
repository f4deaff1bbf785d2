package kx.data.bank.local

import androidx.room.Entity
import androidx.room.PrimaryKey

import kx.model.BankCardType

/**
 * Room row for one bank card, keyed by id; bankName is its only nullable column.
 */
@Entity
data class BankCardLocal(
    @PrimaryKey val id: Int,
    val bankCardType: BankCardType,
    val bankCode: String,
    val bankName: String?,
    val branchBankName: String,
    val cardNo: String,
    val name: String,
    val province: String
)
