/*
 * Converts the cached invest payload between JSON bytes and InvestPayloadCache for DataStore,
 * using the injected JsonMapper. An unreadable file yields null instead of an error.
 */
package kx.data.invest.local

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kx.common.JsonMapper
import kx.model.cache.InvestPayloadCache

class CreateInvestCacheSerializer(
    private val jsonMapper: JsonMapper
) : Serializer<InvestPayloadCache?> {
    /**
     * Null is both the value for an empty or missing file and the cleared state that
     * DefaultInvestCache.clear writes.
     */
    override val defaultValue: InvestPayloadCache? = null

    override suspend fun readFrom(input: InputStream): InvestPayloadCache? {
        // Any parse failure, such as corrupt JSON, is logged and turned into null, so readers see
        // no cache instead of an exception.
        return runCatching {
            jsonMapper.fromJson(input.readBytes(), InvestPayloadCache::class)
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
    }

    /**
     * Write errors are passed back to DataStore, so the write is not committed and callers fail.
     */
    override suspend fun writeTo(t: InvestPayloadCache?, output: OutputStream) {
        runCatching {
            output.write(jsonMapper.toJson(t).toByteArray())
        }.getOrThrow()
    }
}
