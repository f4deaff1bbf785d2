/*
 * Converts bank, bank-card and paying-bank records from the remote models to the local and domain
 * models. Banks go from remote to local rows to domain. Cards can also go straight from remote to
 * domain. Paying-bank fields are ordered by their sort value.
 */
package kx.data.bank

import kx.data.bank.local.BankCardLocal
import kx.data.bank.local.BankLocal
import kx.data.bank.remote.BankCardRemote
import kx.data.bank.remote.BankDictFiledBo
import kx.data.bank.remote.BankRemote
import kx.data.bank.remote.PayingBankRemote
import kx.model.Bank
import kx.model.BankCard
import kx.model.PayingBank
import kx.model.PayingBankField

fun BankRemote.toLocal() = BankLocal(
    id = id,
    code = code,
    name = name,
)

fun BankLocal.toBank() = Bank(
    code = code,
    name = name,
)

/**
 * Only this mapper treats an empty bank name like a missing one. For example, bankName "" with
 * branchBankName "X" stores "X". The other card mappers fall back only on null.
 */
fun BankCardRemote.toLocal() = BankCardLocal(
    id = id,
    bankCardType = bankCardType,
    bankCode = bankCode,
    bankName = bankName?.takeIf(String::isNotEmpty) ?: branchBankName,
    branchBankName = branchBankName,
    cardNo = cardNo,
    name = name,
    province = province.orEmpty(),
)

fun BankCardLocal.toBankCard() = BankCard(
    id = id,
    bankCardType = bankCardType,
    bankCode = bankCode,
    bankName = bankName ?: branchBankName,
    branchBankName = branchBankName,
    cardNo = cardNo,
    name = name,
    province = province,
)

fun BankCardRemote.toBankCard() = BankCard(
    id = id,
    bankCardType = bankCardType,
    bankCode = bankCode,
    bankName = bankName ?: branchBankName,
    branchBankName = branchBankName,
    cardNo = cardNo,
    name = name,
    province = province,
)

fun PayingBankRemote.toPayingBank(): PayingBank {
    val placeholders = bankDictFiledBos
        .filter { it.value != null }
        .sortedBy(BankDictFiledBo::sort)
        .map { it.name to it.value!! }
    // fields keeps every entry, including those with a null value, in ascending sort order.
    // sortedBy is stable, so entries with equal sort values keep their original order.
    return PayingBank(
        id = id,
        key = key,
        name = name,
        remark = remark,
        fields = bankDictFiledBos
            .sortedBy(BankDictFiledBo::sort)
            .map { PayingBankField(it.name, it.type, it.value) },
    )
}
