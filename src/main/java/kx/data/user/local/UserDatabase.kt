/*
 * Room database holding the address and bank card tables at schema version 2, with schema export
 * turned off.
 */
package kx.data.user.local

import androidx.room.Database
import androidx.room.RoomDatabase
import kx.data.bank.local.BankCardDao
import kx.data.bank.local.BankCardLocal

@Database(
    entities = [UserAddressLocal::class, BankCardLocal::class],
    version = 2,
    exportSchema = false
)
abstract class UserDatabase : RoomDatabase() {

    abstract fun userAddressDao(): UserAddressDao

    abstract fun bankCardDao(): BankCardDao
}
