package kx.data.product.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kx.model.Specification
import kx.model.SpecificationType

@Dao
interface SpecificationDao {

    @Insert
    suspend fun insert(specification: List<Specification>)

    @Query("SELECT COUNT(id) FROM specification WHERE type=:type")
    suspend fun typeCount(@SpecificationType type: Int): Int

    @Query("SELECT COUNT(id) FROM specification ")
    suspend fun count(): Int

    /**
     * The parameter is matched against id, and the specification is removed only when it is
     * deletable. Returns the number of deleted rows.
     */
    @Query("DELETE FROM specification WHERE id=:specification AND deletable=1 ")
    suspend fun delete(specification: Int): Int

    /**
     * The Room Flow emits again whenever the specification table changes.
     */
    @Query("SELECT * FROM specification")
    fun allStream(): Flow<List<Specification>>

    @Query("SELECT * FROM specification")
    suspend fun all(): List<Specification>

}
