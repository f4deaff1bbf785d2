/*
 * Defines the funds operations the app depends on: bill detail, bill lists, income statistics,
 * pending receipts, withdrawal records and withdrawing. One-shot calls are suspend functions that
 * return Result. List queries return Paging flows for the caller to collect.
 */
package kx.data.funds

import androidx.paging.PagingData
import java.util.Date
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kx.common.Amount
import kx.model.BankCard
import kx.model.Bills
import kx.model.BillsDetail
import kx.model.BillsType
import kx.model.FundsStatistics
import kx.model.PendingReceive
import kx.model.WithdrawRecord

interface FundsRepository {


    /**
     * ### 账单信息
     */
    suspend fun billsDetail(order: String): Result<BillsDetail>


    /**
     * ### 账单列表
     * @param filter 账单的类型
     * @param month 要查询的月份
     */
    fun bills(filter: BillsType, month: Date?): Flow<PagingData<Bills>>

    /**
     * 收入统计
     */
    suspend fun statistics(): Result<FundsStatistics>

    /**
     * Unlike statistics, this returns a plain Flow of FundsStatistics with no Result wrapper. It
     * takes an interval as a kotlin.time Duration.
     */
    fun statisticsStream(interval: Duration): Flow<FundsStatistics>

    /**
     * 待收账单
     * @param month 要查询的月份
     */
    fun pendingReceive(month: Date?): Flow<PagingData<PendingReceive>>


    /**
     * 提现记录
     * @param month 要查询的月份
     */
    fun withdrawRecords(month: Date?): Flow<PagingData<WithdrawRecord>>


    /**
     * 提现
     */
    suspend fun withdraw(bankCard: BankCard, amount: kx.common.Amount): Result<Unit>

}
