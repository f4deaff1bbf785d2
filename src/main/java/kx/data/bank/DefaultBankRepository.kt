/*
 * Serves bank data from the local database and the bank API. banks() returns a paged list that a
 * remote mediator refreshes for the given keyword, and each stored row is mapped to the domain
 * model. find() reads only the local table. payingBanks() fetches from the API once and keeps the
 * result in this singleton for reuse.
 */
package kx.data.bank

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.paging.PagingData
import androidx.paging.map
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kx.common.AppConfig
import kx.data.RemoteAppConfigProvider
import kx.data.publicDataStore
import kx.data.mediatorPager
import kx.data.bank.local.BankDao
import kx.data.bank.local.BankLocal
import kx.data.bank.remote.BankApi
import kx.data.bank.remote.PayingBankRemote
import kx.model.Bank
import kx.model.PayingBank
import kx.network.unpack

@Singleton
class DefaultBankRepository @Inject constructor(
    private val bankDao: BankDao,
    private val bankApi: BankApi,
    private val remoteAppConfigProvider: RemoteAppConfigProvider,
    private val appConfig: AppConfig,
    @ApplicationContext context: Context,
) : BankRepository {

    private val publicDataStore: DataStore<Preferences> = context.publicDataStore

    /**
     * An empty list means nothing is cached yet, or the last fetch gave nothing, so payingBanks()
     * calls the API again in either case.
     */
    private var payingBanks: List<PayingBank> = emptyList()

    /**
     * Each call builds a new mediator for its keyword. A null keyword becomes an empty string.
     */
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    override fun banks(keyword: String?): Flow<PagingData<Bank>> = mediatorPager(
        remoteMediator = BankRemoteMediator(
            bankDao = bankDao,
            bankApi = bankApi,
            remoteAppConfigProvider = remoteAppConfigProvider,
            publicDataStore = publicDataStore,
            appConfig = appConfig,
            keyword = keyword.orEmpty(),
        ),
    ).map { data ->
        data.map(BankLocal::toBank)
    }

    override suspend fun find(name: String) = bankDao.findByName(name)?.toBank()

    override suspend fun payingBanks(): List<PayingBank> {

        if (payingBanks.isNotEmpty()) return payingBanks

        val response = bankApi.getPayingBanks().unpack()

        // A failed response or a missing body leaves the cache empty, so the next call fetches
        // again.
        payingBanks = response.getOrNull()?.map(PayingBankRemote::toPayingBank) ?: emptyList()

        return payingBanks
    }
}
