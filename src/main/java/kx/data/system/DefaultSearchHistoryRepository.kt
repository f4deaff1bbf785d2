/*
 * Saves search queries through SearchHistoryDao with the current time in milliseconds, and turns
 * the DAO's latest(count) rows into their text. Because mapLatest is used, a newer DAO emission
 * cancels the conversion of the previous list.
 */
package kx.data.system

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kx.data.system.local.SearchHistory
import kx.data.system.local.SearchHistoryDao

@Singleton
class DefaultSearchHistoryRepository @Inject constructor(
    private val historyDao: SearchHistoryDao,
) : SearchHistoryRepository {

    override suspend fun save(history: String) {
        historyDao.save(SearchHistory(history, System.currentTimeMillis()))
    }

    override fun latest(count: Int): Flow<List<String>> {
        return historyDao.latest(count).mapLatest {
            it.map(SearchHistory::text)
        }
    }

    override suspend fun clear() {
        historyDao.clear()
    }
}
