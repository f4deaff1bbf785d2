/*
 * Stores a Boolean as 1 or 0. On read only the integer 1 means true, so 0 or 2 both give false.
 */
package kx.model.serialize

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class IntBooleanTypeAdapter : TypeAdapter<Boolean?>() {
    override fun write(out: JsonWriter?, value: Boolean?) {
        out?.value(value?.let { if (it) 1 else 0 })
    }

    override fun read(reader: JsonReader?): Boolean? {
        return if (reader != null) reader.nextInt() == 1 else null
    }

}
