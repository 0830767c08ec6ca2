/*
 * Room migration from schema 65 to 66. It drops ten tables for subscriptions, giveaways, songs and
 * requests, including the SubscriptionPlanListItem table that MIGRATION_64_65 had just rebuilt. It
 * then rebuilds ArtistEntity keeping eleven columns. The drops run before the rebuild, and each
 * uses plain DROP TABLE, so if any named table is missing an error is thrown and the migration
 * stops.
 */
package com.ralrivel.monkingmeapp.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_65_66 = object : Migration(65, 66) {
    override fun migrate(database: SupportSQLiteDatabase) {
        dropSubscriptionEntity(database)
        dropSubscriptionPlanEntity(database)
        dropSubscriptionPlan(database)
        dropSubscriptionPlanAdvantage(database)
        dropSubscriptionPlanListItem(database)
        dropSubscriptionEntityPagingRequestRelationEntity(database)
        dropGiveawayEntity(database)
        dropGiveawayEntityPagingRequestRelationEntity(database)
        dropSongModel(database)
        dropRequestModel(database)
        dropHasSubscriptionPlanColumn(database)
    }

    private fun dropSubscriptionEntity(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE SubscriptionEntity")
    }

    private fun dropSubscriptionPlanEntity(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE SubscriptionPlanEntity")
    }

    private fun dropSubscriptionPlan(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE SubscriptionPlan")
    }

    private fun dropSubscriptionPlanAdvantage(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE SubscriptionPlanAdvantage")
    }

    private fun dropSubscriptionPlanListItem(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE SubscriptionPlanListItem")
    }

    private fun dropSubscriptionEntityPagingRequestRelationEntity(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE SubscriptionEntityPagingRequestRelationEntity")
    }

    private fun dropGiveawayEntity(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE GiveawayEntity")
    }

    private fun dropGiveawayEntityPagingRequestRelationEntity(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE GiveawayEntityPagingRequestRelationEntity")
    }

    private fun dropSongModel(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE SongModel")
    }

    private fun dropRequestModel(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE RequestModel")
    }

    // Rebuilds ArtistEntity without the subscription plan column
    private fun dropHasSubscriptionPlanColumn(database: SupportSQLiteDatabase) {
        // username stays the primary key, and every column is declared NOT NULL with a default.
        database.execSQL("""CREATE TABLE ArtistEntity_New(
            username TEXT NOT NULL DEFAULT "",
            name TEXT NOT NULL DEFAULT "",
            prof_img TEXT NOT NULL DEFAULT "",
            n_likes INTEGER NOT NULL DEFAULT "",
            bio TEXT NOT NULL DEFAULT "",
            website TEXT NOT NULL DEFAULT "",
            facebook_link TEXT NOT NULL DEFAULT "",
            twitter_link TEXT NOT NULL DEFAULT "",
            instagram_link TEXT NOT NULL DEFAULT "",
            youtube_link TEXT NOT NULL DEFAULT "",
            isverified INTEGER NOT NULL DEFAULT "",
            PRIMARY KEY(username))""")

        // Only the eleven named columns are copied, so every other ArtistEntity column is lost
        // when the old table is dropped below.
        database.execSQL("""INSERT INTO ArtistEntity_New(
            username, name, prof_img, n_likes, bio, website, facebook_link, twitter_link, 
            instagram_link, youtube_link, isverified)
            SELECT username, name, prof_img, n_likes, bio, website, facebook_link, twitter_link, 
            instagram_link, youtube_link, isverified
            FROM ArtistEntity""")

        // The UnwrappedArtist view created in MIGRATION_64_65 selects from ArtistEntity and is not
        // dropped or recreated here.
        database.execSQL("DROP TABLE ArtistEntity")

        // Must run after the drop so that ArtistEntity is free to take the name again.
        // Views that name ArtistEntity are not re-checked while the name is briefly missing.
        database.execSQL("PRAGMA legacy_alter_table=ON")
        database.execSQL("ALTER TABLE ArtistEntity_New RENAME TO ArtistEntity")
        database.execSQL("PRAGMA legacy_alter_table=OFF")
    }
}
