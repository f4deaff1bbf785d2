/*
 * Converts funds network models into domain models. Gaps are filled with zero amounts, empty
 * strings or fallback dates. Each function is an extension that maps one remote object to one
 * domain object.
 */
package kx.data.funds.interal

import java.util.Date
import kx.common.Amount
import kx.data.funds.remote.BillsDetailRemote
import kx.data.funds.remote.BillsRemote
import kx.data.funds.remote.FundsStatisticsRemote
import kx.data.funds.remote.WithdrawRecordRemote
import kx.model.Bills
import kx.model.BillsDetail
import kx.model.BillsType
import kx.model.FundsStatistics
import kx.model.PendingReceive
import kx.model.WithdrawRecord
import kx.model.WithdrawRecordSimple

/**
 * Missing counts and amounts become 0 or Amount.ZERO. The withdrawal summary is built only when
 * withdrawAmount is present. If withdrawAmount is null, withdraw is null even when withdrawDate is
 * set. Otherwise a missing date becomes the current time and a missing bank becomes an empty
 * string.
 */
fun FundsStatisticsRemote.toFundsStatistics(): FundsStatistics {
    return FundsStatistics(
        cardNum = this.cardNum ?: 0,
        settleAmount = this.settleAmount ?: Amount.ZERO,
        pendingWithdrawAmount = this.toBeWithdrawAmount ?: Amount.ZERO,
        totalAmount = this.totalAmount ?: Amount.ZERO,
        pendingReceiveAmount = this.waitReceiveAmount ?: Amount.ZERO,
        withdraw = this.withdrawAmount?.let {
            WithdrawRecordSimple(
                amount = it,
                time = this.withdrawDate ?: Date(),
                bank = this.bankName ?: "",
            )
        }
    )
}

/**
 * Only the first image is kept, or an empty string when the list is empty. type comes from the
 * filter the caller queried with, not from the response.
 */
fun BillsRemote.toBills(filter: BillsType): Bills {
    return Bills(
        commission = this.chargeFee,
        amount = this.amount,
        createTime = this.createTime,
        image = this.image.firstOrNull() ?: "",
        productName = this.productName,
        orderNo = this.orderNo,
        type = filter
    )
}

/**
 * Uses the same field mapping as toBills but sets no type.
 */
fun BillsRemote.toPendingReceive(): PendingReceive {
    return PendingReceive(
        commission = this.chargeFee,
        amount = this.amount,
        createTime = this.createTime,
        image = this.image.firstOrNull() ?: "",
        productName = this.productName,
        orderNo = this.orderNo
    )
}


fun BillsDetailRemote.toBillsDetail(): BillsDetail {
    return BillsDetail(
        orderNo = orderNo,
        username = username,
        commission = commission,
        createTime = createTime,
        feeRate = feeRate,
        income = income,
        securityDepositAmount = securityDepositAmount,
    )
}


/**
 * A missing order number or bank name becomes an empty string. A missing updateTime falls back to
 * createTime, so a record never updated shows its creation time.
 */
fun WithdrawRecordRemote.toRecord(): WithdrawRecord {
    return WithdrawRecord(
        id = this.id,
        orderNo = this.orderNo ?: "",
        amount = this.amount,
        balanceAmount = this.balanceAmount,
        bankName = this.bankName ?: "",
        bankCardNumber = this.bankNo,
        customerId = this.customerId,
        status = this.status,
        createTime = this.createTime,
        updateTime = this.updateTime ?: this.createTime
    )
}
