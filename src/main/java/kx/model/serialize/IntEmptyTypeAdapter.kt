/*
 * Reads the token as a string and parses it, so "42" or 42 gives 42, while an empty or non-numeric
 * string gives null.
 */
package kx.model.serialize

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class IntEmptyTypeAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter?, value: Int?) {
        out?.value(value)
    }

    override fun read(reader: JsonReader?): Int? {
        return reader?.nextString()?.toIntOrNull()
    }

}
