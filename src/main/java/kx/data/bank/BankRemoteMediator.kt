/*
 * Keeps the local bank table in step with the bank list from the network, using a version number
 * kept in DataStore to decide whether the initial refresh runs. Network rows are mapped with
 * toLocal and written through BankDao, then the version is stored; paged reads come from the DAO.
 */
package kx.data.bank

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator.InitializeAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kx.common.AppConfig
import kx.data.Constants
import kx.data.RemoteAppConfigProvider
import kx.data.SimpleListDatabaseSyncNetworkMediator
import kx.data.bank.local.BankDao
import kx.data.bank.local.BankLocal
import kx.data.bank.remote.BankApi
import kx.data.bank.remote.BankRemote

@OptIn(androidx.paging.ExperimentalPagingApi::class)
class BankRemoteMediator(
    private val bankDao: BankDao,
    private val bankApi: BankApi,
    private val remoteAppConfigProvider: RemoteAppConfigProvider,
    private val publicDataStore: DataStore<Preferences>,
    private val appConfig: AppConfig,
    val keyword: String
) : SimpleListDatabaseSyncNetworkMediator<BankRemote, BankLocal>() {

    /**
     * Reads the saved version once; if none has been stored yet, the configured local default is
     * used instead.
     */
    private suspend fun localVersion() = publicDataStore.data
        .map { it[Constants.Keys.lastBankDataVersionKey] }
        .first() ?: appConfig.localBankDefaultVersion

    private suspend fun saveLastVersion() {
        publicDataStore.updateData {
            it.toMutablePreferences().apply {
                // Asks the remote config again at save time instead of reusing the value compared
                // in initialize.
                this[Constants.Keys.lastBankDataVersionKey] = getRemoteVersion()
            }
        }
    }

    private suspend fun getRemoteVersion(): Int {
        // A null remote config yields 0, so a stored version of 0 would then skip the initial
        // refresh.
        return remoteAppConfigProvider.getRemoteAppConfig()?.bankVersion ?: 0
    }

    // Skip the initial refresh when the cached bank data already matches the remote version.
    override suspend fun initialize(): InitializeAction {
        val localVersion = localVersion()
        val remoteVersion = getRemoteVersion()
        return if (localVersion == remoteVersion) {
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun transform(value: BankRemote): BankLocal = value.toLocal()
    override suspend fun clearLocal() {
        bankDao.clearAll()
    }

    override suspend fun loadFormNetwork(): kx.network.ApiResponse<List<BankRemote>> {
        return bankApi.getAllBanks()
    }

    override suspend fun insertToLocal(data: List<BankLocal>) {
        bankDao.insertAll(data)
        // Runs only after insertAll returns, so if the insert throws, the old version stays and
        // the next initialize still sees a mismatch.
        saveLastVersion()
    }

    override fun pagingSource(): PagingSource<Int, BankLocal> {
        // Only an exactly empty keyword lists every bank; any other value, even spaces, goes to
        // the search.
        return if (keyword.isEmpty()) {
            bankDao.list()
        } else {
            bankDao.search(keyword)
        }
    }
}
