/*
 * Persists at most one InvestPayloadCache in a single DataStore file. save replaces the value,
 * clear writes null, and get reads the current value once. All reads and writes go through
 * CreateInvestCacheSerializer as JSON.
 */
package kx.data.invest.local

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStoreFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kx.common.CacheManager
import kx.common.JsonMapper
import kx.model.cache.InvestPayloadCache

class DefaultInvestCache @Inject constructor(
    @ApplicationContext context: Context,
    jsonMapper: JsonMapper
) : CacheManager<InvestPayloadCache> {

    /**
     * DataStore allows only one active instance per file in a process, so this store relies on the
     * class being injected as a singleton.
     */
    private val createInvestCacheStore = DataStoreFactory.create(
        serializer = CreateInvestCacheSerializer(jsonMapper),
        migrations = emptyList(),
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { context.dataStoreFile(fileName = "create-invest.cache") }
    )

    override suspend fun save(value: InvestPayloadCache) {
        createInvestCacheStore.updateData { value }
    }

    override suspend fun clear() {
        createInvestCacheStore.updateData { null }
    }

    /**
     * Returns null when nothing was saved, after clear, or when the file could not be parsed.
     */
    override suspend fun get(): InvestPayloadCache? {
        return createInvestCacheStore.data.first()
    }
}
