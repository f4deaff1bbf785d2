/*
 * Immutable value bundling bank card details as model types (Bank, Area, FileResource) plus plain
 * strings; data class equality compares all seven properties.
 */
package kx.data.user

import kx.model.Area
import kx.model.Bank
import kx.model.BankCardType
import kx.model.FileResource

data class BankCardPayload(
    val bankCardType: BankCardType,
    val image: FileResource,
    val bank: Bank,
    val number: String,
    val province: Area,
    val branchBankName: String,
    val username: String,
)
