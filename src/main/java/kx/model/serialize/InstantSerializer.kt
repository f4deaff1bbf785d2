/*
 * Writes an Instant as a JSON string holding its ISO-8601 toString form, the same text
 * InstantDeserializer reads back. A null Instant yields null.
 */
package kx.model.serialize

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import kotlinx.datetime.Instant

class InstantSerializer : JsonSerializer<Instant> {
    override fun serialize(src: Instant?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return src?.let { JsonPrimitive(it.toString()) }
    }
}
