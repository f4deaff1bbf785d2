/*
 * Abstract Room database that exposes one accessor for each DAO type. Each accessor returns that
 * DAO for queries against this database.
 */
package kx.data

import androidx.room.RoomDatabase
import kx.data.follow.local.FollowDao
import kx.data.invest.local.InvestProductDao
import kx.data.moment.local.ScheduleMomentDao
import kx.data.product.local.OwnProductDao
import kx.data.product.local.ProductDao
import kx.data.seek.local.SeekProductDao

abstract class MemoryDatabase : RoomDatabase() {
    abstract fun followDao(): FollowDao
    abstract fun investProductDao(): InvestProductDao
    abstract fun momentDao(): ScheduleMomentDao
    abstract fun ownProductDao(): OwnProductDao
    abstract fun productDao(): ProductDao
    abstract fun seekProductDao(): SeekProductDao
}
