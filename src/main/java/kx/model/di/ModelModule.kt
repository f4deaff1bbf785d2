/*
 * Builds one shared Gson that pretty-prints, keeps null fields and converts kotlinx Instant
 * values, then provides it through Dagger along with a JsonMapper that forwards every call to that
 * same Gson.
 */
package kx.model.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.datetime.Instant
import kx.common.JsonMapper
import kx.model.serialize.InstantDeserializer
import kx.model.serialize.InstantSerializer

/**
 * Created once when the file is loaded. setDateFormat applies only to java.util.Date values;
 * Instant values go through the two adapters registered below.
 */
val gson: Gson = GsonBuilder().apply {
    setPrettyPrinting()
    serializeNulls()
    setDateFormat("yyyy-MM-dd HH:mm:ss")

    registerTypeAdapter(Instant::class.java, InstantDeserializer())
    registerTypeAdapter(Instant::class.java, InstantSerializer())
}.create()

@Module
object ModelModule {

    @Provides
    @Singleton
    @JvmName("json\$model_release")
    internal fun json(): Gson = gson

    @Provides
    @Singleton
    fun jsonMapper(gson: Gson): JsonMapper {
        return object : JsonMapper {
            override fun <T> toJson(data: T?): String {
                return gson.toJson(data)
            }

            override fun <T : Any> fromJson(json: String, clazz: KClass<T>): T {
                return gson.fromJson(json, clazz.java)
            }

            /**
             * The bytes are decoded as UTF-8 before parsing, so other encodings are not detected.
             */
            override fun <T : Any> fromJson(json: ByteArray, clazz: KClass<T>): T {
                return gson.fromJson(String(json, Charsets.UTF_8), clazz.java)
            }
        }
    }
}
