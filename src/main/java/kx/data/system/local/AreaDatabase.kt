/*
 * Room database over the Area entity at schema version 1, exposing its AreaDao.
 */
package kx.data.system.local

import androidx.room.Database
import androidx.room.RoomDatabase
import kx.model.Area

@Database(entities = [Area::class], version = 1)
abstract class AreaDatabase : RoomDatabase() {
    abstract fun areaDao(): AreaDao
}
