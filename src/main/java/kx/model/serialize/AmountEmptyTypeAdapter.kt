/*
 * Gson adapter that writes an Amount through its value field and reads the token as a string
 * converted with toAmountOrNull.
 */
package kx.model.serialize

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kx.common.Amount
import kx.common.toAmountOrNull

class AmountEmptyTypeAdapter : TypeAdapter<Amount>() {
    override fun write(out: JsonWriter?, value: Amount?) {
        out?.value(value?.value)
    }

    override fun read(reader: JsonReader?): Amount? {
        return reader?.nextString()?.toAmountOrNull()
    }

}
