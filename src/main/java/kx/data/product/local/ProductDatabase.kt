/*
 * Abstract Room database whose only declared DAO accessor returns SpecificationDao.
 */
package kx.data.product.local

import androidx.room.RoomDatabase

abstract class ProductDatabase : RoomDatabase() {
    abstract fun specificationDao(): SpecificationDao
}
