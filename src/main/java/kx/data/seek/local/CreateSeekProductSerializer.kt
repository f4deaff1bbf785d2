/*
 * Stores a nullable draft payload as JSON bytes for DataStore, and null is the value before
 * anything has been written.
 */
package kx.data.seek.local

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kx.common.JsonMapper
import kx.model.cache.SeekPayloadCache

class CreateSeekProductSerializer(private val jsonMapper: JsonMapper) : Serializer<SeekPayloadCache?> {
  override val defaultValue: SeekPayloadCache? = null

  /**
   * Any read or parse failure is logged and turned into null, so a corrupt file shows up as no
   * draft instead of failing the data flow.
   */
  override suspend fun readFrom(input: InputStream): SeekPayloadCache? {
    val result = runCatching { jsonMapper.fromJson(input.readBytes(), SeekPayloadCache::class) }
    result.exceptionOrNull()?.printStackTrace()
    return result.getOrNull()
  }

  override suspend fun writeTo(
    t: SeekPayloadCache?,
    output: OutputStream
  ) {
    // Serialization or write errors are passed back to DataStore so the write is not committed.
    kotlin.runCatching {
      val bytes = jsonMapper.toJson(t).toByteArray()
      output.write(bytes)
    }.getOrThrow()
  }
}
