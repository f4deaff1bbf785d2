/*
 * Keeps one product draft in a DataStore file. save overwrites it whole, get reads the current
 * snapshot, and clear writes null back. The singleton scope keeps a single DataStore open on the
 * file, which DataStore requires for each file in a process.
 */
package kx.data.seek.local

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
import kx.model.cache.SeekPayloadCache

@Singleton
class DefaultSeekCache @Inject constructor(
  @ApplicationContext context: Context,
  jsonMapper: JsonMapper
) : CacheManager<SeekPayloadCache> {
  private val store: DataStore<SeekPayloadCache?> = DataStoreFactory.create(
    serializer = CreateSeekProductSerializer(jsonMapper),
    produceFile = {
      context.dataStoreFile("create-seek.cache")
    },
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
  )

  override suspend fun save(value: SeekPayloadCache) {
    store.updateData { value }
  }

  override suspend fun get(): SeekPayloadCache? {
    val data = store.data
    return data.first()
  }

  override suspend fun clear() {
    store.updateData { null }
  }
}
