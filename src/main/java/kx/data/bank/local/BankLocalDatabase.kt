/*
 * Room database holding only the bank table at schema version 1.
 */
package kx.data.bank.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [BankLocal::class], version = 1)
abstract class BankLocalDatabase : RoomDatabase() {
    abstract fun bankDao(): BankDao
}
