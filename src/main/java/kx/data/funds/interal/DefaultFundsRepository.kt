/*
 * Implements FundsRepository on top of FundsApi, unpacking each response into a Result and mapping
 * it to model types. Statistics come either as a single guarded fetch or as a polling stream
 * driven by auth state, which shares the cached lastStatistics. Bill, pending-receive and
 * withdrawal-record lists are paged through pager, each sending an optional month formatted by
 * monthFormat.
 */
package kx.data.funds.interal

import androidx.paging.PagingData
import androidx.paging.map
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kx.common.Amount
import kx.common.AuthStateProvider
import kx.common.MessageException
import kx.data.funds.FundsRepository
import kx.data.funds.remote.FundsApi
import kx.data.funds.remote.req.BillsPageReq
import kx.data.funds.remote.req.WithdrawRecordReq
import kx.data.funds.remote.req.WithdrawReq
import kx.data.pager
import kx.model.BankCard
import kx.model.Bills
import kx.model.BillsDetail
import kx.model.BillsType
import kx.model.FundsStatistics
import kx.model.PendingReceive
import kx.model.WithdrawRecord
import kx.network.unpack

@Singleton
internal class DefaultFundsRepository @Inject constructor(
    private val fundsApi: FundsApi,
    private val authStateProvider: AuthStateProvider,
) : FundsRepository {
    /**
     * Shared by every statisticsStream collector: each new collector gets it first, and each
     * successful poll overwrites it.
     */
    private var lastStatistics = FundsStatistics()
    /**
     * The getter builds a new SimpleDateFormat on every access, so no formatter instance is shared
     * between calls.
     */
    private val monthFormat get() = SimpleDateFormat("yyyy-MM")

    override suspend fun statistics(): Result<FundsStatistics> {
        // Without authorization the request is never made, and a MessageException failure is
        // returned instead.
        if (!authStateProvider.currentAuthState().isAuthorized) {
            return Result.failure(MessageException("未登录"))
        }
        return fundsApi.statistics().unpack().map { it.toFundsStatistics() }
    }

    override fun statisticsStream(interval: Duration): Flow<FundsStatistics> = channelFlow {
        // Polling runs in a child coroutine, so the send of the cached value below is not held up
        // by the loop.
        launch {
            authStateProvider.authStateStream
                .collectLatest { state ->
                    if (!state.isAuthorized) return@collectLatest
                    // Poll the statistics every interval while authorized
                    repeat(Int.MAX_VALUE) {
                        // A failed fetch emits nothing and leaves the cache as it was, and the
                        // loop still waits the interval before the next try.
                        fundsApi.statistics().unpack().onSuccess {
                            lastStatistics = it.toFundsStatistics()
                            send(lastStatistics)
                        }
                        delay(interval)
                    }
                }
        }
        send(lastStatistics)
    }

    override fun bills(filter: BillsType, month: Date?): Flow<PagingData<Bills>> {
        return pager { page, pageSize ->
            val req = BillsPageReq(page, pageSize, month?.run(monthFormat::format), filter, null)
            fundsApi.bills(req)
        }.map { pagingData ->
            pagingData.map { it.toBills(filter) }
        }
    }

    override suspend fun billsDetail(order: String): Result<BillsDetail> {
        return fundsApi.bills(order).unpack().map { it.toBillsDetail() }
    }

    override fun pendingReceive(month: Date?): Flow<PagingData<PendingReceive>> {
        return pager { page, pageSize ->
            val req = BillsPageReq(page, pageSize, month?.run(monthFormat::format), null, 0)
            fundsApi.bills(req)
        }.map { pagingData ->
            pagingData.map { it.toPendingReceive() }
        }
    }

    override fun withdrawRecords(month: Date?): Flow<PagingData<WithdrawRecord>> {
        return pager { page, pageSize ->
            val req = WithdrawRecordReq(page, pageSize, month?.run(monthFormat::format))
            fundsApi.withdrawRecords(req)
        }.map { pagingData ->
            pagingData.map { it.toRecord() }
        }
    }

    override suspend fun withdraw(bankCard: BankCard, amount: Amount): Result<Unit> {
        return fundsApi.withdraw(WithdrawReq(amount, bankCard.cardNo, bankCard.bankName))
            .unpack()
            .mapCatching { if (it.isSuccess()) Unit else throw MessageException(it.returnMsg ?: "提现失败") }
    }
}
