/*
 * Long counterpart of IntEmptyTypeAdapter: a blank or non-numeric string reads as null instead of
 * failing, and numbers are written unchanged.
 */
package kx.model.serialize

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class LongEmptyTypeAdapter : TypeAdapter<Long>() {
    override fun write(out: JsonWriter?, value: Long?) {
        out?.value(value)
    }

    override fun read(reader: JsonReader?): Long? {
        return reader?.nextString()?.toLongOrNull()
    }

}
