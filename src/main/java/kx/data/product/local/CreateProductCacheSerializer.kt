/*
 * Turns the create-product cache into JSON bytes for DataStore and back, with null standing for an
 * empty store.
 */
package kx.data.product.local

import androidx.datastore.core.Serializer

import java.io.InputStream
import java.io.OutputStream

import kx.common.JsonMapper
import kx.model.cache.CreateProductCache

class CreateProductCacheSerializer(
    private val jsonMapper: JsonMapper
) : Serializer<CreateProductCache?> {

    /**
     * DataStore returns this null when the cache file does not exist yet.
     */
    override val defaultValue: CreateProductCache? = null

    override suspend fun readFrom(input: InputStream): CreateProductCache? {
        // Any read or parse failure, such as a corrupted file, is logged and turned into null, so
        // the cache looks empty instead of breaking the data flow.
        return try {
            jsonMapper.fromJson(input.readBytes(), CreateProductCache::class)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun writeTo(t: CreateProductCache?, output: OutputStream) {
        // Write failures are logged and rethrown, so DataStore aborts the update and keeps the
        // previous file.
        try {
            output.write(jsonMapper.toJson(t).toByteArray())
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        }
    }
}
