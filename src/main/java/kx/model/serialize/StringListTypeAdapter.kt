/*
 * Packs a string list into one comma-joined JSON string. Reading splits on commas, so "a,b" gives
 * [a, b] and an empty string gives an empty list.
 */
package kx.model.serialize

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class StringListTypeAdapter : TypeAdapter<List<String>?>() {
    override fun write(out: JsonWriter?, value: List<String>?) {
        out?.value(value?.joinToString(","))
    }

    override fun read(reader: JsonReader?): List<String> {
        return reader?.nextString()?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()
    }

}
