/*
 * Room entity for one row of the follow table, keyed by user id, holding profile fields, follow
 * flags in both directions, category and channel lists, certification state and creation time.
 */
package kx.data.follow.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.model.MerchantCertificationState

/**
 * Property names differ from column names (user is userId, following is isFollow, date is
 * createdTime, businessIds is categoryIds), and DAO queries use the column names; lists go through
 * StringListConverter and the date through DateConverter.
 */
@Entity(tableName = "follow")
data class FollowLocal(
        @PrimaryKey
        @ColumnInfo(name = "userId")
        val user: Int,

        @ColumnInfo(name = "nickname")
        val nickname: String,

        @ColumnInfo(name = "areaCode")
        val areaCode: Int?,

        @ColumnInfo(name = "areaName")
        val areaName: String?,

        @ColumnInfo(name = "avatar")
        val avatar: String,

        @ColumnInfo(name = "isFollow")
        val following: Boolean,

        @ColumnInfo(name = "isFollowMe")
        val isFollowMe: Boolean,

        @TypeConverters(value = [Converters.StringListConverter::class])
        @ColumnInfo(name = "categoryIds")
        val businessIds: List<String>,

        @TypeConverters(value = [Converters.StringListConverter::class])
        @ColumnInfo(name = "categoryNames")
        val businessNames: List<String>,

        @TypeConverters(value = [Converters.StringListConverter::class])
        @ColumnInfo(name = "channels")
        val channel: List<String>,

        @SerializedName(value = "verified")
        @MerchantCertificationState
        @ColumnInfo(name = "verified")
        val verified: Int,

        @TypeConverters(value = [Converters.DateConverter::class])
        @ColumnInfo(name = "createdTime")
        val date: Date?
)
