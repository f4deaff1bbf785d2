/*
 * Room access to stored permission request history, written in batches and read per permission.
 */
package kx.permission.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kx.permission.PermissionRequestHistory

@Dao
interface PermissionRequestHistoryDao {
    @Insert
    suspend fun insert(permission: List<PermissionRequestHistory>)

    /**
     * Returns null when no row has that permission.
     */
    @Query("select * from permission_request_history where permission = :permission")
    suspend fun get(permission: String): PermissionRequestHistory?
}
