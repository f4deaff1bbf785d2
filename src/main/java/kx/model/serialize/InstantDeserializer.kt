/*
 * Reads a JSON string as an ISO-8601 instant with Instant.parse. A null element gives null, and
 * malformed text makes parse throw.
 */
package kx.model.serialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kotlinx.datetime.Instant

class InstantDeserializer : JsonDeserializer<Instant> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Instant? {
        return json?.asString?.let { Instant.parse(it) }
    }
}
