package kx.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import java.util.Date
import kx.common.Amount

/**
 * Room column converters shared by the DAOs: dates as epoch milliseconds, amounts as plain
 * decimal text, string lists and arrays as JSON arrays. Null stays null in both directions.
 */
object RoomConverters {
    private val gson = Gson()

    @TypeConverter
    fun dateToTimestamp(value: Date?): Long? = value?.time

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun amount(value: Amount?): String? = value?.value?.toPlainString()

    @TypeConverter
    fun amount(value: String?): Amount? = value?.let { Amount(it) }

    @TypeConverter
    fun formStringList(value: List<String>?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringList(value: String?): List<String>? =
        value?.let { gson.fromJson(it, Array<String>::class.java).toList() }

    @TypeConverter
    fun formStringArray(value: Array<String>?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringArray(value: String?): Array<String>? = value?.let { gson.fromJson(it, Array<String>::class.java) }
}
