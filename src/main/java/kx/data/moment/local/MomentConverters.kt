/*
 * Room type converters that store a MomentProduct list as one JSON string column, using a Gson set
 * up with custom Instant adapters.
 */
package kx.data.moment.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.datetime.Instant
import kx.model.MomentProduct
import kx.model.serialize.InstantDeserializer
import kx.model.serialize.InstantSerializer

object MomentConverters {
    /**
     * Null fields are written out explicitly, and Instant values go through the registered
     * serializer and deserializer.
     */
    private val gson: Gson = GsonBuilder().run {
        serializeNulls()
        setDateFormat("yyyy-MM-dd HH:mm:ss")
        registerTypeAdapter(Instant::class.java, InstantDeserializer())
        registerTypeAdapter(Instant::class.java, InstantSerializer())
        create()
    }

    @TypeConverter
    fun productsToString(value: List<MomentProduct>?): String? =
        value?.let { gson.toJson(it) }

    /**
     * A null column gives a null list, and type tells Gson the element type that generic erasure
     * would otherwise hide.
     */
    @TypeConverter
    fun productsFromString(value: String?): List<MomentProduct>? =
        value?.let { gson.fromJson(it, type) }

    private val type: Type = object : TypeToken<List<MomentProduct>>() {}.type
}
