/*
 * Keeps a single pending create-product draft in a file-backed DataStore and exposes it through
 * suspend calls to save, clear and read. Each write replaces the whole value through updateData.
 * Each read takes one snapshot of the current data, so callers see the latest completed write.
 */
package kx.data.product.local

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first

import kx.common.CacheManager
import kx.common.JsonMapper
import kx.model.cache.CreateProductCache

@Singleton
class DefaultProductCache @Inject constructor(
    @ApplicationContext context: Context,
    jsonMapper: JsonMapper,
) : CacheManager<CreateProductCache> {

    private val createInvestCacheStore: DataStore<CreateProductCache?> = DataStoreFactory.create(
        serializer = CreateProductCacheSerializer(jsonMapper),
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { context.dataStoreFile("create-product.cache") }
    )

    override suspend fun save(value: CreateProductCache) {
        createInvestCacheStore.updateData { value }
    }

    override suspend fun clear() {
        // Clearing writes null instead of deleting the file, so get returns null afterwards, just
        // as before any save.
        createInvestCacheStore.updateData { null }
    }

    override suspend fun get(): CreateProductCache? {
        // first() reads the current value once and stops collecting, instead of observing later
        // changes.
        return createInvestCacheStore.data.first()
    }
}
