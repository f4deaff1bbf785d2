package kx.data.chat.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**单独一个表 只需要 好友id 和 备注名称
 */
@Entity(tableName = "friend")
data class FriendLocal(
    @PrimaryKey()
    val id: String,
    val alias: String?,
)
