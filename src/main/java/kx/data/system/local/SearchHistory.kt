/*
 * Room row for one search text, keyed by the text, with an updated value used for recency.
 */
package kx.data.system.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history")
data class SearchHistory(
    @PrimaryKey
    val text: String,
    val updated: Long
)
