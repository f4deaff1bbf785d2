/*
 * Adapts List<String> and Date values to single column values and back. Each direction is
 * delegated to RoomConverters, with nullable types on both sides.
 */
package kx.data.follow.local

import androidx.room.TypeConverter
import java.util.Date
import kx.data.RoomConverters

/**
 * Column converters of the follow table, named per column in FollowLocal.
 */
object Converters {
    /**
     * FollowDao_Impl keeps one instance of each nested converter for all of its binds and reads.
     */
    class StringListConverter {
        @TypeConverter
        fun fromList(value: List<String>?): String? = RoomConverters.formStringList(value)

        @TypeConverter
        fun toList(value: String?): List<String>? = RoomConverters.toStringList(value)
    }

    class DateConverter {
        @TypeConverter
        fun fromDate(value: Date?): Long? = RoomConverters.dateToTimestamp(value)

        @TypeConverter
        fun toDate(value: Long?): Date? = RoomConverters.fromTimestamp(value)
    }
}
