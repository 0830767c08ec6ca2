/*
 * Room migration from schema 66 to 67 that only drops five tables: two SoundCloud entity tables, a
 * SoundCloud song paging relation, and the wrapper entity table with its paging relation. No table
 * or view is created or rebuilt.
 */
package com.ralrivel.monkingmeapp.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_66_67 = object : Migration(66, 67) {
    // Each drop uses plain DROP TABLE, so all five tables must exist at version 66 or the
    // migration throws and stops.
    override fun migrate(database: SupportSQLiteDatabase) {
        dropSoundCloudArtistEntity(database)
        dropSoundCloudSongEntity(database)
        dropSoundCloudSongPagingRequestRelationEntity(database)
        dropWrapperEntity(database)
        dropWrapperEntityPagingRequestRelationEntity(database)
    }

    private fun dropSoundCloudArtistEntity(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE SoundCloudArtistEntity")
    }

    private fun dropSoundCloudSongEntity(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE SoundCloudSongEntity")
    }

    private fun dropSoundCloudSongPagingRequestRelationEntity(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE SoundCloudSongPagingRequestRelationEntity")
    }

    private fun dropWrapperEntity(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE WrapperEntity")
    }

    private fun dropWrapperEntityPagingRequestRelationEntity(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE WrapperEntityPagingRequestRelationEntity")
    }
}
