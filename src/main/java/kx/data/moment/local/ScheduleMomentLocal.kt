/*
 * Room entity for one cached scheduled moment, keyed by its server id. The products field is
 * stored as JSON through MomentConverters.
 */
package kx.data.moment.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date
import kx.model.MomentProduct
import kx.model.MomentType

@Entity(tableName = "schedule_moment")
@TypeConverters(MomentConverters::class)
data class ScheduleMomentLocal(
    @PrimaryKey(autoGenerate = false) val id: Int,
    val address: String?,
    val commentCount: Int,
    val content: String,
    val viewCount: Int,
    @ColumnInfo(index = true) val createTime: Date,
    val customerAvatar: String,
    val customerId: Int,
    val username: String,
    val images: List<String>,
    val isFav: Boolean,
    val isLiked: Boolean,
    val likeCount: Int,
    val merchantId: Int?,
    val merchantName: String?,
    val products: List<MomentProduct>,
    val publishType: Int,
    val autoSend: Boolean,
    val type: MomentType?,
    val times: Int,
    @ColumnInfo(index = true) val isFinished: Boolean
)
