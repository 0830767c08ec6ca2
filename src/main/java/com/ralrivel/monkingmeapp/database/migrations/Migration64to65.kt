/*
 * Room migration from schema 64 to 65. It rebuilds ten list-item tables so that each item foreign
 * key is deferrable, indexes WrappingModel.modelId, and creates four views that join an entity
 * table to its WrappingModel rows. migrate runs these three steps in turn, and any failing
 * statement throws and stops the migration.
 */
package com.ralrivel.monkingmeapp.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_64_65 = object : Migration(64, 65) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addDeferredToListItemTables(database)
        addIndexInWrappingModel(database)
        createUnwrappingViews(database)
    }

    private fun addDeferredToListItemTables(database: SupportSQLiteDatabase) {
        // One rebuild target: the list-item table, the entity table it points to, that entity's
        // key column, and the SQL type itemId needs to match that key. For example, SongListItem
        // gets an INTEGER itemId that references SongEntity(pk).
        data class Table(
            val name: String,
            val entity: String,
            val id: String,
            val idType: String
        )

        val tables = listOf(
            Table("AlbumListItem", "AlbumEntity", "pk", "INTEGER"),
            Table("ArtistListItem", "ArtistEntity", "username", "TEXT"),
            Table("ComposedListItem", "InnerList", "innerId", "TEXT"),
            Table("HashtagListItem", "HashtagEntity", "username", "TEXT"),
            Table("PlaylistListItem", "PlaylistEntity", "pk", "INTEGER"),
            Table("QuestListItem", "QuestEntity", "pk", "INTEGER"),
            Table("RewardListItem", "RewardEntity", "pk", "INTEGER"),
            Table("SongListItem", "SongEntity", "pk", "INTEGER"),
            Table("SubscriptionPlanListItem", "SubscriptionPlan", "artistUsername", "TEXT"),
            Table("WrappingListItem", "WrappingModel", "wrappingId", "TEXT")
        )

        // SQLite can't alter foreign keys, so each table is rebuilt with a deferred item constraint
        for (table in tables) {
            /**
             * The composite primary key lets an item appear at most once per list. Deleting a list
             * cascades at once, while the item reference is checked only at commit, so an item row
             * may arrive later in the same transaction.
             */
            database.execSQL("""CREATE TABLE ${table.name}_new (
                                 listId TEXT NOT NULL,
                                 itemId ${table.idType} NOT NULL,
                                 position INTEGER NOT NULL,
                                 FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE,
                                 FOREIGN KEY(itemId) REFERENCES ${table.entity}(${table.id}) ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED,
                                 PRIMARY KEY(listId, itemId))""")

            /**
             * Columns are copied by name, so the old table must hold listId, itemId and position,
             * and any repeated (listId, itemId) pair would fail the new primary key.
             */
            database.execSQL("""INSERT INTO ${table.name}_new (listId, itemId, position)
                                 SELECT listId, itemId, position
                                 FROM ${table.name}""")

            /**
             * The drop has to come before the rename, because the new table can only take the name
             * once the old one is gone.
             */
            database.execSQL("DROP TABLE ${table.name}")

            database.execSQL("ALTER TABLE ${table.name}_new RENAME TO ${table.name}")
        }
    }

    private fun createUnwrappingViews(database: SupportSQLiteDatabase) {
        // One view: its name, the entity table, the column matched against WrappingModel.modelId,
        // and the modelType literal to filter on.
        data class View(
            val name: String,
            val entity: String,
            val id: String,
            val type: String
        )

        val views = listOf(
            View("UnwrappedArtist", "ArtistEntity", "username", "ARTIST"),
            View("UnwrappedAlbum", "AlbumEntity", "pk", "ALBUM"),
            View("UnwrappedPlaylist", "PlaylistEntity", "pk", "PLAYLIST"),
            View("UnwrappedHashtag", "HashtagEntity", "username", "HASHTAG")
        )

        for (view in views) {
            /**
             * For example, UnwrappedAlbum keeps the AlbumEntity rows whose pk equals a
             * WrappingModel.modelId with modelType 'ALBUM'. The inner join drops entities that
             * have no such row, and SELECT * returns the columns of both tables.
             */
            database.execSQL("CREATE VIEW `${view.name}` AS SELECT * FROM ${view.entity} INNER JOIN WrappingModel ON ${view.entity}.${view.id} = WrappingModel.modelId WHERE WrappingModel.modelType = '${view.type}'")
        }
    }

    private fun addIndexInWrappingModel(database: SupportSQLiteDatabase) {
        // This index on modelId serves the join condition used by every view created in
        // createUnwrappingViews.
        database.execSQL("CREATE INDEX index_WrappingModel_modelId ON WrappingModel (modelId);")
    }

}
