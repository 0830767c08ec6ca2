/*
 * Declares the app's single Room database. The entity and view lists fix the schema, and the
 * abstract DAO properties are how other code reaches the tables. The companion builds one shared
 * instance wired with the chain of migrations. Callers get the database through build, then read
 * and write through the DAO properties. clear wipes every table except the redirection rows, which
 * it reads before the wipe and writes back after it. Room creates or upgrades the "app-db" file on
 * first access, not when build returns.
 */
package com.ralrivel.monkingmeapp.database.support

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralrivel.monkingmeapp.database.PersistentListHeaderDAO
import com.ralrivel.monkingmeapp.database.WrappingDAO
import com.ralrivel.monkingmeapp.database.list.AlbumListDAO
import com.ralrivel.monkingmeapp.database.list.ArtistListDAO
import com.ralrivel.monkingmeapp.database.list.ComposedListDAO
import com.ralrivel.monkingmeapp.database.list.HashtagListDAO
import com.ralrivel.monkingmeapp.database.list.PlaylistListDAO
import com.ralrivel.monkingmeapp.database.list.QuestListDAO
import com.ralrivel.monkingmeapp.database.list.RewardListDAO
import com.ralrivel.monkingmeapp.database.list.SongListDAO
import com.ralrivel.monkingmeapp.database.list.WrappingListDAO
import com.ralrivel.monkingmeapp.database.migrations.migrations
import com.ralrivel.monkingmeapp.database.old.AddressUserDAO
import com.ralrivel.monkingmeapp.database.old.AlbumDAO
import com.ralrivel.monkingmeapp.database.old.ArtistDAO
import com.ralrivel.monkingmeapp.database.old.HashtagDAO
import com.ralrivel.monkingmeapp.database.old.MerchaATCDAO
import com.ralrivel.monkingmeapp.database.old.MerchaDAO
import com.ralrivel.monkingmeapp.database.old.MerchaDAO_Legacy
import com.ralrivel.monkingmeapp.database.old.PagingRequestDAO
import com.ralrivel.monkingmeapp.database.old.PlaylistDAO
import com.ralrivel.monkingmeapp.database.old.ProfileDAO
import com.ralrivel.monkingmeapp.database.old.QuestDAO
import com.ralrivel.monkingmeapp.database.old.RedirectionDAO
import com.ralrivel.monkingmeapp.database.old.RewardDAO
import com.ralrivel.monkingmeapp.database.old.SongDAO
import com.ralrivel.monkingmeapp.database.old.SyncRequestDAO
import com.ralrivel.monkingmeapp.database.old.UserDAOLegacy
import com.ralrivel.monkingmeapp.model.InnerList
import com.ralrivel.monkingmeapp.model.PersistentListHeader
import com.ralrivel.monkingmeapp.model.WrappingModel
import com.ralrivel.monkingmeapp.model.artist.FollowedArtist
import com.ralrivel.monkingmeapp.model.hashtag.LikedHashtag
import com.ralrivel.monkingmeapp.model.list.*
import com.ralrivel.monkingmeapp.model.old.*
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.model.playlist.FollowedPlaylist
import com.ralrivel.monkingmeapp.model.song.SavedSong
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedAlbum
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedArtist
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedHashtag
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedPlaylist
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationEntity
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationDAO
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationDAO
import org.jetbrains.anko.doAsync

/**
 * Every entity class listed here becomes a table and every view class a SQL view. Adding, removing
 * or changing a column changes the schema, so DatabaseConstants.DB_VERSION must go up and a
 * migration from the old version must be registered in build, or opening an existing install
 * fails. exportSchema writes each version's schema to JSON at compile time when a schema location
 * is configured, giving migrations a baseline to compare against.
 */
@Database(
    entities = [
        /*
            THE FOLLOWING IS THE LIST OF PAGING REQUESTS AND THEIR RELATIONS USED FOR PAGING OF
            LISTS SAVED LOCALLY.
            THESE TABLES LINK TOGETHER A PARENT-ID (USUALLY A SHARE-CODE) TO A PK OF A CHILD
        */
        PagingRequestEntity::class,
        AlbumEntityPagingRequestRelationEntity::class,
        ArtistEntityPagingRequestRelationEntity::class,
        HashtagEntityPagingRequestRelationEntity::class,
        MerchaEntityPagingRequestRelationEntity::class,
        PlaylistEntityPagingRequestRelationEntity::class,
        QuestEntityPagingRequestRelationEntity::class,
        RewardEntityPagingRequestRelationEntity::class,
        SongEntityPagingRequestRelationEntity::class,

        /* Cache Entities and ListHeader, used to organize and store the data to be shown in the
        lists */
        PersistentListHeader::class,
        PersistentList::class,
        InnerList::class,
        WrappingModel::class,
        ArtistListItem::class,
        SongListItem::class,
        PlaylistListItem::class,
        AlbumListItem::class,
        HashtagListItem::class,
        QuestListItem::class,
        RewardListItem::class,
        ComposedListItem::class,
        WrappingListItem::class,

        // Collection
        FollowedArtist::class,
        FollowedPlaylist::class,
        SavedSong::class,
        LikedHashtag::class,

        AlbumEntity::class,
        ArtistEntity::class,
        HashtagEntity::class,
        MerchaEntity::class,
        PlaylistEntity::class,
        QuestEntity::class,
        RewardEntity::class,
        SongEntity::class,

        // User profile
        ProfileEntity::class,

        // eShop
        MerchaModel::class,
        MerchaATCModel::class,
        AddressUserModel::class,

        // Device
        SyncRequestEntity::class,
        RedirectionEntity::class,
        UserModel::class,
        UserStatusModel::class
    ],
    views = [UnwrappedArtist::class, UnwrappedAlbum::class, UnwrappedPlaylist::class, UnwrappedHashtag::class],
    version = DatabaseConstants.DB_VERSION,
    exportSchema = true
) abstract class AppDatabase : RoomDatabase() {

    // Room generates the body of each abstract DAO property below; all of them run against this
    // one database, so a write through one DAO is visible to reads through any other.
    abstract val pagingRequestDAO: PagingRequestDAO

    // Album list DAOs
    abstract val albumPagingRequestDAO: AlbumEntityPagingRequestRelationDAO

    // Artist list DAOs
    abstract val artistPagingRequestDAO: ArtistEntityPagingRequestRelationDAO

    // Hashtag list DAOs
    abstract val hashtagPagingRequestDAO: HashtagEntityPagingRequestRelationDAO

    // Merch list DAOs
    abstract val merchaPagingRequestDAO: MerchaEntityPagingRequestRelationDAO

    // Playlist list DAOs
    abstract val playlistPagingRequestDAO: PlaylistEntityPagingRequestRelationDAO

    // Quest list DAOs
    abstract val questPagingRequestDAO: QuestEntityPagingRequestRelationDAO

    // Reward list DAOs
    abstract val rewardPagingRequestDAO: RewardEntityPagingRequestRelationDAO

    // Song list DAOs
    abstract val songPagingRequestDAO: SongEntityPagingRequestRelationDAO

    // Cache DAOs
    abstract val persistentListHeaderDAO: PersistentListHeaderDAO

    // Cache DAOs and relative ListDAOs
    // Artist
    abstract val artistDAO: ArtistDAO
    // Artist, album, playlist, quest, reward, song and hashtag each get two DAOs here, one from
    // the old package and one ListDAO. This class never calls either, so keeping their tables
    // consistent is up to the callers.
    abstract val artistListDAO: ArtistListDAO

    // Album
    abstract val albumDAO: AlbumDAO
    abstract val albumListDAO: AlbumListDAO

    // Playlist
    abstract val playlistDAO: PlaylistDAO
    abstract val playlistListDAO: PlaylistListDAO

    // Quest
    abstract val questDAO: QuestDAO
    abstract val questListDAO: QuestListDAO

    // Reward
    abstract val rewardDAO: RewardDAO
    abstract val rewardListDAO: RewardListDAO

    // Song
    abstract val songDAO: SongDAO
    abstract val songListDAO: SongListDAO

    // Hashtag
    abstract val hashtagDAO: HashtagDAO
    abstract val hashtagListDAO: HashtagListDAO

    // Merch
    abstract val merchaDAO: MerchaDAO
    abstract val merchaDAO_Legacy: MerchaDAO_Legacy

    // Other
    abstract val composedListDAO: ComposedListDAO
    abstract val wrappingDAO: WrappingDAO
    abstract val wrappingListDAO: WrappingListDAO
    abstract val merchaATCDAO: MerchaATCDAO

    // App global persistence
    abstract val redirectionDAO: RedirectionDAO

    // User profile
    abstract val profileDAO: ProfileDAO
    abstract val userAddressDAO: AddressUserDAO

    // Device
    abstract val syncRequestDAO: SyncRequestDAO

    abstract val userDAOLegacy: UserDAOLegacy

    /**
     * The work runs off the calling thread because Room rejects clearAllTables on the main thread.
     * The method returns once the wipe is done, so rows the caller stores next are kept.
     */
    fun clear() {
        // doAsync hands the block to a background executor and returns a Future. The trailing
        // get() blocks the caller until the block finishes, so calling clear on the main thread
        // stalls it for the whole wipe.
        doAsync {
            // Redirections survive the wipe of all tables
            val redirectionEntities = redirectionDAO.getAllSync()

            // clearAllTables empties every table in the entity list, redirections included. That
            // is why they were read into memory just before; reading them after this call would
            // return an empty list.
            clearAllTables()

            // Re-inserts the saved redirections as one transaction so they commit together. If one
            // insert throws, the transaction rolls back and none come back, while the other tables
            // stay empty. With no saved redirections the loop does nothing and the database ends
            // fully empty.
            redirectionDAO.runInTransaction {
                redirectionEntities.forEach {
                    redirectionDAO.insert(it)
                }
            }
        }.get()
    }

    companion object {

        /**
         * Cached database: null until the first build call and never reset in this class, so every
         * later build returns the same object.
         */
        private var instance : AppDatabase? = null

        /**
         * Returns the cached database when there is one; otherwise builds it with Room, stores it
         * and returns it. Only the context passed on the first building call is used; contexts
         * from later calls are ignored.
         */
        fun build(context: Context) : AppDatabase{
            // The early return skips the builder entirely, so migrations are registered only once
            // per process.
            instance?.let {
                return@build it
            }
            // "app-db" is the file name in the app's databases directory. Room chains the
            // registered steps from the installed version up to DB_VERSION, for example 27 to 30,
            // then 30 to 31, and so on. No fallback is configured, so if no chain reaches
            // DB_VERSION, Room throws when the database is first opened. The named steps end at
            // 64, so any higher version can be reached only through steps in the spread migrations
            // array.
            instance = Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "app-db")
                .addMigrations(
                    Migrations.MIGRATION_27_30,
                    Migrations.MIGRATION_30_31,
                    Migrations.MIGRATION_31_32,
                    Migrations.MIGRATION_32_33,
                    Migrations.MIGRATION_33_34,
                    Migrations.MIGRATION_34_35,
                    Migrations.MIGRATION_35_36,
                    Migrations.MIGRATION_36_37,
                    Migrations.MIGRATION_37_38,
                    Migrations.MIGRATION_38_39,
                    Migrations.MIGRATION_39_40,
                    Migrations.MIGRATION_40_41,
                    Migrations.MIGRATION_41_42,
                    Migrations.MIGRATION_42_43,
                    Migrations.MIGRATION_43_44,
                    Migrations.MIGRATION_44_45,
                    Migrations.MIGRATION_45_46,
                    Migrations.MIGRATION_46_47,
                    Migrations.MIGRATION_47_48,
                    Migrations.MIGRATION_48_49,
                    Migrations.MIGRATION_49_50,
                    Migrations.MIGRATION_50_51,
                    Migrations.MIGRATION_51_52,
                    Migrations.MIGRATION_52_53,
                    Migrations.MIGRATION_53_54,
                    Migrations.MIGRATION_54_55,
                    Migrations.MIGRATION_55_56,
                    Migrations.MIGRATION_56_57,
                    Migrations.MIGRATION_57_58,
                    Migrations.MIGRATION_58_59,
                    Migrations.MIGRATION_59_60,
                    Migrations.MIGRATION_60_61,
                    Migrations.MIGRATION_61_62,
                    Migrations.MIGRATION_62_63,
                    Migrations.MIGRATION_63_64,

                    *migrations
                )
                .build()
            // instance was assigned in the statement above and is never set back to null, so the
            // non-null assertion holds on this path.
            return instance!!
        }


    }
}
