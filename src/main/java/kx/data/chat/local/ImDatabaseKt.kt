/*
 * Room migrations for ImDatabase: one adds the notify flag to conversation, and the other rebuilds
 * quick_reply_message. Each must be registered with the database builder before a file at version
 * 2 or 3 can be upgraded.
 */
@file:JvmName("ImDatabaseKt")

package kx.data.chat.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val IM_MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The default of 1 turns notification on for every conversation stored before the upgrade.
        database.execSQL("ALTER TABLE conversation ADD COLUMN is_notify INTEGER not null default 1 ;")
    }
}

val IM_MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The table is rebuilt: old deletable values move into remote, and every copied row gets
        // deleted 0 by default.
        database.execSQL(
            """
            create table quick_reply_message_dg_tmp
            (
                id  INTEGER not null
                    primary key,
                content TEXT    not null,
                remote INTEGER not null,
                deleted INTEGER not null default 0
            );
        """
        )
        database.execSQL(
            """
            insert into quick_reply_message_dg_tmp(id, content, remote) select id, content, deletable from quick_reply_message;
        """
        )
        database.execSQL("drop table quick_reply_message;")
        database.execSQL("alter table quick_reply_message_dg_tmp rename to quick_reply_message;")
        // Indexes are created after the rename, under the names Room derives from the entity's
        // Index entries, so the schema Room expects matches.
        database.execSQL("CREATE INDEX index_quick_reply_message_remote ON quick_reply_message(remote ASC);")
        database.execSQL("CREATE INDEX index_quick_reply_message_deleted ON quick_reply_message(deleted ASC) ;")
    }
}
