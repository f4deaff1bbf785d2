/*
 * Inverse of IntBooleanTypeAdapter: false is written as 1 and true as 0. On read only 0 becomes
 * true, and any other integer becomes false.
 */
package kx.model.serialize

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class NotIntBooleanTypeAdapter : TypeAdapter<Boolean?>() {
    override fun write(out: JsonWriter?, value: Boolean?) {
        out?.value(value?.let { if (!it) 1 else 0 })
    }

    override fun read(reader: JsonReader?): Boolean? {
        return if (reader != null) reader.nextInt() == 0 else null
    }

}
