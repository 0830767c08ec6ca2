/*
 * Implements the app's Room database on top of SQLite. It declares every table, foreign key, the
 * single index and four views, and checks an opened file against that same schema. It also tells
 * the invalidation tracker which tables feed each view, and hands out one lazily built DAO object
 * per DAO type. RoomOpenHelper drives the lifecycle through the anonymous delegate: a new file
 * gets createAllTables and then onCreate, every open gets onOpen, and a migration runs
 * onPreMigrate, the migration steps, onValidateSchema and onPostMigrate. Each DAO is constructed
 * with this object, so all of them share its open helper, its transaction methods and its
 * invalidation tracker. clearAllTables empties every table in one transaction and then checkpoints
 * and compacts the file.
 */
package com.ralrivel.monkingmeapp.database.support;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralrivel.monkingmeapp.database.PersistentListHeaderDAO;
import com.ralrivel.monkingmeapp.database.PersistentListHeaderDAO_Impl;
import com.ralrivel.monkingmeapp.database.WrappingDAO;
import com.ralrivel.monkingmeapp.database.WrappingDAO_Impl;
import com.ralrivel.monkingmeapp.database.list.AlbumListDAO;
import com.ralrivel.monkingmeapp.database.list.AlbumListDAO_Impl;
import com.ralrivel.monkingmeapp.database.list.ArtistListDAO;
import com.ralrivel.monkingmeapp.database.list.ArtistListDAO_Impl;
import com.ralrivel.monkingmeapp.database.list.ComposedListDAO;
import com.ralrivel.monkingmeapp.database.list.ComposedListDAO_Impl;
import com.ralrivel.monkingmeapp.database.list.HashtagListDAO;
import com.ralrivel.monkingmeapp.database.list.HashtagListDAO_Impl;
import com.ralrivel.monkingmeapp.database.list.PlaylistListDAO;
import com.ralrivel.monkingmeapp.database.list.PlaylistListDAO_Impl;
import com.ralrivel.monkingmeapp.database.list.QuestListDAO;
import com.ralrivel.monkingmeapp.database.list.QuestListDAO_Impl;
import com.ralrivel.monkingmeapp.database.list.RewardListDAO;
import com.ralrivel.monkingmeapp.database.list.RewardListDAO_Impl;
import com.ralrivel.monkingmeapp.database.list.SongListDAO;
import com.ralrivel.monkingmeapp.database.list.SongListDAO_Impl;
import com.ralrivel.monkingmeapp.database.list.WrappingListDAO;
import com.ralrivel.monkingmeapp.database.list.WrappingListDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.AddressUserDAO;
import com.ralrivel.monkingmeapp.database.old.AddressUserDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.AlbumDAO;
import com.ralrivel.monkingmeapp.database.old.AlbumDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.ArtistDAO;
import com.ralrivel.monkingmeapp.database.old.ArtistDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.HashtagDAO;
import com.ralrivel.monkingmeapp.database.old.HashtagDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.MerchaATCDAO;
import com.ralrivel.monkingmeapp.database.old.MerchaATCDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.MerchaDAO;
import com.ralrivel.monkingmeapp.database.old.MerchaDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.MerchaDAO_Legacy;
import com.ralrivel.monkingmeapp.database.old.MerchaDAO_Legacy_Impl;
import com.ralrivel.monkingmeapp.database.old.PagingRequestDAO;
import com.ralrivel.monkingmeapp.database.old.PagingRequestDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.PlaylistDAO;
import com.ralrivel.monkingmeapp.database.old.PlaylistDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.ProfileDAO;
import com.ralrivel.monkingmeapp.database.old.ProfileDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.QuestDAO;
import com.ralrivel.monkingmeapp.database.old.QuestDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.RedirectionDAO;
import com.ralrivel.monkingmeapp.database.old.RedirectionDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.RewardDAO;
import com.ralrivel.monkingmeapp.database.old.RewardDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.SongDAO;
import com.ralrivel.monkingmeapp.database.old.SongDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.SyncRequestDAO;
import com.ralrivel.monkingmeapp.database.old.SyncRequestDAO_Impl;
import com.ralrivel.monkingmeapp.database.old.UserDAOLegacy;
import com.ralrivel.monkingmeapp.database.old.UserDAOLegacy_Impl;
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationDAO_Impl;
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationDAO_Impl;
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationDAO_Impl;
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationDAO_Impl;
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationDAO_Impl;
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationDAO_Impl;
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationDAO_Impl;
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationDAO;
import com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase. It supplies the open helper, the invalidation tracker, table
 * clearing and the DAO getters the parent declares. It is final, so the schema wiring below can
 * only be changed here, and the three schema copies (create SQL, validation descriptors, tracker
 * table list) must be edited together.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for the WrappingDAO returned by getWrappingDAO. It stays null until the first call. It
   * is volatile so that a thread reading it outside the lock sees either null or a fully
   * constructed object, never a half-built one; every DAO field below relies on the same rule.
   */
  private volatile WrappingDAO _wrappingDAO;
  
  /**
   * Cache for getPersistentListHeaderDAO; null until first requested, then fixed for the life of
   * this database object.
   */
  private volatile PersistentListHeaderDAO _persistentListHeaderDAO;
  
  /**
   * Cache for getArtistListDAO, filled once under the shared lock.
   */
  private volatile ArtistListDAO _artistListDAO;
  
  /**
   * Cache for getSongListDAO, filled once under the shared lock.
   */
  private volatile SongListDAO _songListDAO;
  
  /**
   * Cache for getPlaylistListDAO, filled once under the shared lock.
   */
  private volatile PlaylistListDAO _playlistListDAO;
  
  /**
   * Cache for getAlbumListDAO, filled once under the shared lock.
   */
  private volatile AlbumListDAO _albumListDAO;
  
  /**
   * Cache for getHashtagListDAO, filled once under the shared lock.
   */
  private volatile HashtagListDAO _hashtagListDAO;
  
  /**
   * Cache for getQuestListDAO, filled once under the shared lock.
   */
  private volatile QuestListDAO _questListDAO;
  
  /**
   * Cache for getRewardListDAO, filled once under the shared lock.
   */
  private volatile RewardListDAO _rewardListDAO;
  
  /**
   * Cache for getComposedListDAO, filled once under the shared lock.
   */
  private volatile ComposedListDAO _composedListDAO;
  
  /**
   * Cache for getWrappingListDAO, filled once under the shared lock.
   */
  private volatile WrappingListDAO _wrappingListDAO;
  
  /**
   * Cache for getMerchaDAO_Legacy; the field name drops the underscore that both the getter and
   * the interface keep.
   */
  private volatile MerchaDAO_Legacy _merchaDAOLegacy;
  
  /**
   * Cache for getMerchaATCDAO, filled once under the shared lock.
   */
  private volatile MerchaATCDAO _merchaATCDAO;
  
  /**
   * Cache for getUserDAOLegacy, filled once under the shared lock.
   */
  private volatile UserDAOLegacy _userDAOLegacy;
  
  /**
   * Cache returned by getUserAddressDAO; the getter name swaps the word order of the field and
   * interface name, so search by type when tracing callers.
   */
  private volatile AddressUserDAO _addressUserDAO;
  
  /**
   * Cache for getAlbumDAO, filled once under the shared lock.
   */
  private volatile AlbumDAO _albumDAO;
  
  /**
   * Cache for getPlaylistDAO, filled once under the shared lock.
   */
  private volatile PlaylistDAO _playlistDAO;
  
  /**
   * Cache for getArtistDAO, filled once under the shared lock.
   */
  private volatile ArtistDAO _artistDAO;
  
  /**
   * Cache for getHashtagDAO, filled once under the shared lock.
   */
  private volatile HashtagDAO _hashtagDAO;
  
  /**
   * Cache for getProfileDAO, filled once under the shared lock.
   */
  private volatile ProfileDAO _profileDAO;
  
  /**
   * Cache for getPagingRequestDAO, filled once under the shared lock.
   */
  private volatile PagingRequestDAO _pagingRequestDAO;
  
  /**
   * Cache for getSyncRequestDAO, filled once under the shared lock.
   */
  private volatile SyncRequestDAO _syncRequestDAO;
  
  /**
   * Cache for getRedirectionDAO, filled once under the shared lock.
   */
  private volatile RedirectionDAO _redirectionDAO;
  
  /**
   * Cache for getQuestDAO, filled once under the shared lock.
   */
  private volatile QuestDAO _questDAO;
  
  /**
   * Cache for getRewardDAO, filled once under the shared lock.
   */
  private volatile RewardDAO _rewardDAO;
  
  /**
   * Cache for getSongDAO, filled once under the shared lock.
   */
  private volatile SongDAO _songDAO;
  
  /**
   * Cache for getMerchaDAO; distinct from _merchaDAOLegacy, which holds a different interface
   * type.
   */
  private volatile MerchaDAO _merchaDAO;
  
  /**
   * Cache returned by getAlbumPagingRequestDAO; the getter uses a shorter name than the field and
   * the type.
   */
  private volatile AlbumEntityPagingRequestRelationDAO _albumEntityPagingRequestRelationDAO;
  
  /**
   * Cache returned by getArtistPagingRequestDAO.
   */
  private volatile ArtistEntityPagingRequestRelationDAO _artistEntityPagingRequestRelationDAO;
  
  /**
   * Cache returned by getPlaylistPagingRequestDAO.
   */
  private volatile PlaylistEntityPagingRequestRelationDAO _playlistEntityPagingRequestRelationDAO;
  
  /**
   * Cache returned by getHashtagPagingRequestDAO.
   */
  private volatile HashtagEntityPagingRequestRelationDAO _hashtagEntityPagingRequestRelationDAO;
  
  /**
   * Cache returned by getQuestPagingRequestDAO.
   */
  private volatile QuestEntityPagingRequestRelationDAO _questEntityPagingRequestRelationDAO;
  
  /**
   * Cache returned by getRewardPagingRequestDAO.
   */
  private volatile RewardEntityPagingRequestRelationDAO _rewardEntityPagingRequestRelationDAO;
  
  /**
   * Cache returned by getSongPagingRequestDAO.
   */
  private volatile SongEntityPagingRequestRelationDAO _songEntityPagingRequestRelationDAO;
  
  /**
   * Cache returned by getMerchaPagingRequestDAO.
   */
  private volatile MerchaEntityPagingRequestRelationDAO _merchaEntityPagingRequestRelationDAO;
  
  /**
   * Builds the SQLite open helper that RoomDatabase uses for every connection. The schema logic
   * lives in the RoomOpenHelper callback created here, and the configuration object passed in by
   * the builder supplies the file name, context and helper factory.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives the builder configuration, the delegate below, which is constructed
    // with 67 as its schema version, and two hash strings. The first string is the same one
    // createAllTables writes into room_master_table, and RoomOpenHelper compares the stored value
    // against these when a file is opened. Changing any table or view without changing the version
    // and hashes makes existing installs disagree with the code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(67) {
      // Runs only on a brand new file and issues every CREATE statement in one pass. IF NOT EXISTS
      // makes a repeated call harmless for tables. The views have no such guard, so calling this
      // twice on the same file would fail at the first CREATE VIEW.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // InnerList is keyed by innerId, and all five columns are required text.
        // ComposedListItem.itemId points here, so deleting an InnerList row removes its
        // ComposedListItem rows by cascade once foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InnerList` (`innerId` TEXT NOT NULL, `innerPath` TEXT NOT NULL, `type` TEXT NOT NULL, `localizedTitles` TEXT NOT NULL, `localizedSubtitles` TEXT NOT NULL, PRIMARY KEY(`innerId`))");
        // WrappingModel's primary key is wrappingId, not modelId, so one modelId may appear in
        // several rows. modelType decides which entity table modelId refers to in the Unwrapped
        // views, and WrappingListItem.itemId points at wrappingId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WrappingModel` (`modelType` TEXT NOT NULL, `modelId` TEXT NOT NULL, `wrappingId` TEXT NOT NULL, PRIMARY KEY(`wrappingId`))");
        // A non-unique index on modelId, the column every Unwrapped view joins on. It is created
        // right after its table, and onValidateSchema expects exactly this name and a non-unique
        // flag, so renaming it here alone fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WrappingModel_modelId` ON `WrappingModel` (`modelId`)");
        // PersistentListHeader is keyed by listId, but it has no foreign key to PersistentList. A
        // header row can exist without a list row and is not removed when the list row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersistentListHeader` (`listId` TEXT NOT NULL, `localizedTitles` TEXT NOT NULL, `localizedSubtitles` TEXT NOT NULL, PRIMARY KEY(`listId`))");
        // FollowedArtist stores one row per username with a position for ordering. It has no
        // foreign key, so a row survives even when no matching ArtistEntity exists, and inserting
        // an existing username conflicts on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FollowedArtist` (`username` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`username`))");
        // FollowedPlaylist is keyed by an integer pk with an ordering position, and it has no
        // foreign key to PlaylistEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FollowedPlaylist` (`pk` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // SavedSong has the same shape as FollowedPlaylist: an integer pk key and a position, with
        // no link to SongEntity enforced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedSong` (`pk` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`pk`))");
        // LikedHashtag is keyed by the text name and ordered by position, and it has no foreign
        // key to HashtagEntity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LikedHashtag` (`name` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // PersistentList is the parent row of every *ListItem table through listId.
        // lastTimeFetched is a required integer. Deleting a list row cascades to its items in all
        // nine item tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PersistentList` (`lastTimeFetched` INTEGER NOT NULL, `listId` TEXT NOT NULL, PRIMARY KEY(`listId`))");
        // ArtistListItem has a composite primary key (listId, itemId), so an artist appears at
        // most once per list. The list key cascades immediately on delete. The artist key is
        // DEFERRABLE INITIALLY DEFERRED, so it is checked only at commit, and inside one
        // transaction an item may be written before its ArtistEntity row. Both keys work only
        // after onOpen enables foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArtistListItem` (`listId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`listId`, `itemId`), FOREIGN KEY(`listId`) REFERENCES `PersistentList`(`listId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`itemId`) REFERENCES `ArtistEntity`(`username`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // SongListItem is shaped like ArtistListItem, but itemId is an INTEGER matched to
        // SongEntity.pk, with the same immediate cascade on the list key and a deferred check on
        // the song key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SongListItem` (`listId` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`listId`, `itemId`), FOREIGN KEY(`listId`) REFERENCES `PersistentList`(`listId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`itemId`) REFERENCES `SongEntity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // PlaylistListItem links lists to PlaylistEntity.pk. The item check is deferred to commit,
        // and deleting a playlist or a list removes the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistListItem` (`listId` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`listId`, `itemId`), FOREIGN KEY(`listId`) REFERENCES `PersistentList`(`listId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`itemId`) REFERENCES `PlaylistEntity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // AlbumListItem links lists to AlbumEntity.pk with the same composite key and cascade
        // rules as the other item tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumListItem` (`listId` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`listId`, `itemId`), FOREIGN KEY(`listId`) REFERENCES `PersistentList`(`listId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`itemId`) REFERENCES `AlbumEntity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // HashtagListItem uses a text itemId because HashtagEntity is keyed by its username
        // column, not by its integer pk.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HashtagListItem` (`listId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`listId`, `itemId`), FOREIGN KEY(`listId`) REFERENCES `PersistentList`(`listId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`itemId`) REFERENCES `HashtagEntity`(`username`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // QuestListItem links lists to QuestEntity.pk; the quest check is deferred, and the list
        // delete cascades at once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestListItem` (`listId` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`listId`, `itemId`), FOREIGN KEY(`listId`) REFERENCES `PersistentList`(`listId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`itemId`) REFERENCES `QuestEntity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // RewardListItem links lists to RewardEntity.pk under the same rules as QuestListItem.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RewardListItem` (`listId` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`listId`, `itemId`), FOREIGN KEY(`listId`) REFERENCES `PersistentList`(`listId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`itemId`) REFERENCES `RewardEntity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // ComposedListItem points a list at InnerList rows rather than at an entity table, so a
        // list can hold other lists by their innerId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComposedListItem` (`listId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`listId`, `itemId`), FOREIGN KEY(`listId`) REFERENCES `PersistentList`(`listId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`itemId`) REFERENCES `InnerList`(`innerId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // WrappingListItem points a list at WrappingModel rows by wrappingId. Deleting a wrapping
        // removes it from every list that holds it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WrappingListItem` (`listId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`listId`, `itemId`), FOREIGN KEY(`listId`) REFERENCES `PersistentList`(`listId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`itemId`) REFERENCES `WrappingModel`(`wrappingId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // MerchaModel is keyed by an AUTOINCREMENT roomId, so SQLite tracks the largest id in
        // sqlite_sequence and does not reuse ids after deletes. Its pk column is an ordinary
        // integer with no uniqueness, so the same pk may be stored twice. shopUrl is the only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MerchaModel` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attributeList` TEXT NOT NULL, `publicationDate` INTEGER NOT NULL, `creator` TEXT NOT NULL, `creatorName` TEXT NOT NULL, `productName` TEXT NOT NULL, `stripeIdentifier` TEXT NOT NULL, `shareCode` TEXT NOT NULL, `secondaryImages` TEXT NOT NULL, `price` INTEGER NOT NULL, `shopUrl` TEXT, `pk` INTEGER NOT NULL, `mainImage` TEXT NOT NULL, `description` TEXT NOT NULL, `approved` INTEGER NOT NULL, `isMMPayable` INTEGER NOT NULL, `type` TEXT NOT NULL)");
        // MerchaATCModel repeats every MerchaModel column and adds quantity, size, color,
        // collection, pack, extraAttributes, merchaRoomId and usernameBuyer. merchaRoomId has no
        // foreign key, so deleting a MerchaModel row leaves rows here that refer to it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MerchaATCModel` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attributeList` TEXT NOT NULL, `publicationDate` INTEGER NOT NULL, `creator` TEXT NOT NULL, `creatorName` TEXT NOT NULL, `productName` TEXT NOT NULL, `stripeIdentifier` TEXT NOT NULL, `shareCode` TEXT NOT NULL, `secondaryImages` TEXT NOT NULL, `price` INTEGER NOT NULL, `shopUrl` TEXT, `pk` INTEGER NOT NULL, `mainImage` TEXT NOT NULL, `description` TEXT NOT NULL, `approved` INTEGER NOT NULL, `isMMPayable` INTEGER NOT NULL, `type` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `size` TEXT NOT NULL, `color` TEXT NOT NULL, `collection` TEXT NOT NULL, `pack` TEXT NOT NULL, `extraAttributes` TEXT NOT NULL, `merchaRoomId` INTEGER NOT NULL, `usernameBuyer` TEXT NOT NULL)");
        // UserStatusModel has an AUTOINCREMENT roomId and only required columns. Nothing in the
        // schema limits it to one row, so any single-row rule must be kept by the code that writes
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserStatusModel` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLoggedIn` INTEGER NOT NULL, `loggedInMillis` INTEGER NOT NULL, `loggedUsername` TEXT NOT NULL, `showAgainRatingDialog` INTEGER NOT NULL, `hasPlayedSongThisSession` INTEGER NOT NULL, `dialogPlaySongShowedThisSession` INTEGER NOT NULL, `hasOpenedPlaylist` INTEGER NOT NULL, `playlistOpened` TEXT NOT NULL, `lastSendedNotifMillis` INTEGER NOT NULL, `whenNotificationsWhereSetted` INTEGER NOT NULL)");
        // UserModel has username as an ordinary required column, not a key, so the schema allows
        // several rows with the same username.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserModel` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `preferShopAddress` INTEGER NOT NULL, `likedArtists` TEXT NOT NULL, `bio` TEXT NOT NULL, `birthDate` TEXT NOT NULL, `dateJoined` INTEGER NOT NULL, `downloadedSongs` TEXT NOT NULL, `email` TEXT NOT NULL, `gender` TEXT NOT NULL, `likedHashtags` TEXT NOT NULL, `name` TEXT NOT NULL, `numberLikes` INTEGER NOT NULL, `profileImage` TEXT NOT NULL, `songLikes` TEXT NOT NULL, `username` TEXT NOT NULL)");
        // AddressUserModel is keyed by an AUTOINCREMENT roomId. username and pk are ordinary
        // columns with no uniqueness or foreign key, and every column is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressUserModel` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `name` TEXT NOT NULL, `pk` INTEGER NOT NULL, `postalCode` TEXT NOT NULL, `addressLine1` TEXT NOT NULL, `addressLine2` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `city` TEXT NOT NULL, `price` INTEGER NOT NULL, `waitingPeriod` TEXT NOT NULL, `shippingCompanyName` TEXT NOT NULL, `shippingMethod` TEXT NOT NULL, `email` TEXT NOT NULL)");
        // AlbumEntity is keyed by pk. AlbumListItem and AlbumEntityPagingRequestRelationEntity
        // both reference it, so deleting an album removes its rows in both. The UnwrappedAlbum
        // view joins it to WrappingModel.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumEntity` (`songs` TEXT NOT NULL, `name` TEXT NOT NULL, `creator_name` TEXT NOT NULL, `uploader` TEXT NOT NULL, `cover_image` TEXT NOT NULL, `isexplicit` INTEGER NOT NULL, `pk` INTEGER NOT NULL, `share_code` TEXT NOT NULL, PRIMARY KEY(`pk`))");
        // PlaylistEntity is keyed by pk, and the boolean-like columns ispublic, ismmplaylist and
        // isowned are stored as INTEGER. Playlist item and paging-relation rows cascade from it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistEntity` (`name` TEXT NOT NULL, `songs` TEXT NOT NULL, `genres` TEXT NOT NULL, `cover_img` TEXT NOT NULL, `creator_name` TEXT NOT NULL, `creator_username` TEXT NOT NULL, `creator_img` TEXT NOT NULL, `ispublic` INTEGER NOT NULL, `ismmplaylist` INTEGER NOT NULL, `last_update` TEXT NOT NULL, `isowned` INTEGER NOT NULL, `pk` INTEGER NOT NULL, `share_code` TEXT NOT NULL, PRIMARY KEY(`pk`))");
        // ArtistEntity is keyed by the text username. ArtistListItem.itemId and the artist paging
        // relation reference it, and UnwrappedArtist joins on the same column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArtistEntity` (`name` TEXT NOT NULL, `prof_img` TEXT NOT NULL, `n_likes` INTEGER NOT NULL, `bio` TEXT NOT NULL, `website` TEXT NOT NULL, `facebook_link` TEXT NOT NULL, `twitter_link` TEXT NOT NULL, `instagram_link` TEXT NOT NULL, `youtube_link` TEXT NOT NULL, `isverified` INTEGER NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`username`))");
        // HashtagEntity is keyed by the username column, while pk is an ordinary integer. Every
        // reference to a hashtag (list items, paging relations, UnwrappedHashtag) therefore uses
        // username.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HashtagEntity` (`pk` INTEGER NOT NULL, `value` TEXT NOT NULL, `cover_img` TEXT NOT NULL, `isrequired` INTEGER NOT NULL, `count` INTEGER NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`username`))");
        // ProfileEntity is keyed by username. bananas and the three birth-date parts are nullable
        // INTEGER columns, so readers must handle NULL in them. isguest is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileEntity` (`name` TEXT NOT NULL, `prof_img` TEXT NOT NULL, `email` TEXT NOT NULL, `bio` TEXT NOT NULL, `bananas` INTEGER, `birthDay` INTEGER, `birthMonth` INTEGER, `birthYear` INTEGER, `isguest` INTEGER NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`username`))");
        // PagingRequestEntity holds only its path as primary key. It is the parent of all eight
        // paging-relation tables, so deleting one path removes that path's relation rows of every
        // type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PagingRequestEntity` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
        // SyncRequestEntity declares its AUTOINCREMENT roomId last. errorMessage is its only
        // nullable column, and strikes is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncRequestEntity` (`path` TEXT NOT NULL, `updatedParams` TEXT NOT NULL, `oldParams` TEXT NOT NULL, `errorMessage` TEXT, `strikes` INTEGER NOT NULL, `syncEntityId` TEXT NOT NULL, `syncRequestType` TEXT NOT NULL, `roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // RedirectionEntity allows page, subPage, tab and actionKey to be NULL, while elements and
        // actionTargets are required. Rows are keyed by an AUTOINCREMENT roomId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RedirectionEntity` (`page` TEXT, `subPage` TEXT, `tab` TEXT, `elements` TEXT NOT NULL, `actionKey` TEXT, `actionTargets` TEXT NOT NULL, `roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // QuestEntity is keyed by pk. last_claimed is a nullable REAL, and max_banana_reward,
        // action_type and cooldown_seconds are nullable too, so a quest can be stored without
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestEntity` (`title` TEXT NOT NULL, `banana_reward` INTEGER NOT NULL, `max_banana_reward` INTEGER, `badge_text` TEXT NOT NULL, `action_type` TEXT, `last_claimed` REAL, `cooldown_seconds` INTEGER, `isavailable` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `pk` INTEGER NOT NULL, `share_code` TEXT NOT NULL, PRIMARY KEY(`pk`))");
        // RewardEntity is keyed by pk. exp_date is a required REAL, and action_type is the only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RewardEntity` (`title` TEXT NOT NULL, `banana_price` INTEGER NOT NULL, `badge_text` TEXT NOT NULL, `action_type` TEXT, `exp_date` REAL NOT NULL, `isclaiming` INTEGER NOT NULL, `pk` INTEGER NOT NULL, `share_code` TEXT NOT NULL, PRIMARY KEY(`pk`))");
        // SongEntity is keyed by pk. pubDate and duration are REAL, and songType and lockDate are
        // its only nullable columns. SongListItem and the song paging relation cascade from it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SongEntity` (`name` TEXT NOT NULL, `album` TEXT NOT NULL, `trackNum` INTEGER NOT NULL, `uploader` TEXT NOT NULL, `uploaderName` TEXT NOT NULL, `authors` TEXT NOT NULL, `downloadType` TEXT NOT NULL, `streamingType` TEXT NOT NULL, `genres` TEXT NOT NULL, `plays` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `numLikes` INTEGER NOT NULL, `isprivate` INTEGER NOT NULL, `pubDate` REAL NOT NULL, `duration` REAL NOT NULL, `coverImg` TEXT NOT NULL, `songType` TEXT, `isPlaying` INTEGER NOT NULL, `lockDate` INTEGER, `isexplicit` INTEGER NOT NULL, `pk` INTEGER NOT NULL, `share_code` TEXT NOT NULL, PRIMARY KEY(`pk`))");
        // MerchaEntity is keyed by pk. originalPrice, stripeId and shopUrl are nullable and
        // everything else is required. The merch paging relation cascades from it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MerchaEntity` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `gender` TEXT NOT NULL, `creator` TEXT NOT NULL, `creatorName` TEXT NOT NULL, `creatorImg` TEXT NOT NULL, `img` TEXT NOT NULL, `secondaryImgs` TEXT NOT NULL, `categories` TEXT NOT NULL, `genres` TEXT NOT NULL, `ismmpayable` INTEGER NOT NULL, `price` INTEGER NOT NULL, `originalPrice` INTEGER, `pubDate` REAL NOT NULL, `isapproved` INTEGER NOT NULL, `attributeList` TEXT NOT NULL, `stripeId` TEXT, `shopUrl` TEXT, `pk` INTEGER NOT NULL, `share_code` TEXT NOT NULL, PRIMARY KEY(`pk`))");
        // AlbumEntityPagingRequestRelationEntity places an album at a position within a paging
        // path, keyed by (requestPath, entityPk). Both foreign keys cascade on delete and, unlike
        // the list item tables, are not deferred, so the path and album rows must already exist
        // when a relation row is inserted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumEntityPagingRequestRelationEntity` (`requestPath` TEXT NOT NULL, `entityPk` INTEGER NOT NULL, `position` INTEGER NOT NULL, `lastTimeFetched` INTEGER NOT NULL, PRIMARY KEY(`requestPath`, `entityPk`), FOREIGN KEY(`requestPath`) REFERENCES `PagingRequestEntity`(`path`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`entityPk`) REFERENCES `AlbumEntity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The artist relation uses entityUsername, a text key, to match ArtistEntity.username. The
        // other rules are the same as for the album relation: both parents must exist first, and
        // deleting either removes the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArtistEntityPagingRequestRelationEntity` (`requestPath` TEXT NOT NULL, `entityUsername` TEXT NOT NULL, `position` INTEGER NOT NULL, `lastTimeFetched` INTEGER NOT NULL, PRIMARY KEY(`requestPath`, `entityUsername`), FOREIGN KEY(`requestPath`) REFERENCES `PagingRequestEntity`(`path`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`entityUsername`) REFERENCES `ArtistEntity`(`username`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The playlist relation links a paging path to PlaylistEntity.pk with immediate cascade
        // keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaylistEntityPagingRequestRelationEntity` (`requestPath` TEXT NOT NULL, `entityPk` INTEGER NOT NULL, `position` INTEGER NOT NULL, `lastTimeFetched` INTEGER NOT NULL, PRIMARY KEY(`requestPath`, `entityPk`), FOREIGN KEY(`requestPath`) REFERENCES `PagingRequestEntity`(`path`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`entityPk`) REFERENCES `PlaylistEntity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The hashtag relation links by entityUsername to HashtagEntity.username, not to its
        // integer pk.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HashtagEntityPagingRequestRelationEntity` (`requestPath` TEXT NOT NULL, `entityUsername` TEXT NOT NULL, `position` INTEGER NOT NULL, `lastTimeFetched` INTEGER NOT NULL, PRIMARY KEY(`requestPath`, `entityUsername`), FOREIGN KEY(`requestPath`) REFERENCES `PagingRequestEntity`(`path`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`entityUsername`) REFERENCES `HashtagEntity`(`username`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The quest relation links a paging path to QuestEntity.pk with immediate cascade keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestEntityPagingRequestRelationEntity` (`requestPath` TEXT NOT NULL, `entityPk` INTEGER NOT NULL, `position` INTEGER NOT NULL, `lastTimeFetched` INTEGER NOT NULL, PRIMARY KEY(`requestPath`, `entityPk`), FOREIGN KEY(`requestPath`) REFERENCES `PagingRequestEntity`(`path`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`entityPk`) REFERENCES `QuestEntity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The reward relation links a paging path to RewardEntity.pk with immediate cascade keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RewardEntityPagingRequestRelationEntity` (`requestPath` TEXT NOT NULL, `entityPk` INTEGER NOT NULL, `position` INTEGER NOT NULL, `lastTimeFetched` INTEGER NOT NULL, PRIMARY KEY(`requestPath`, `entityPk`), FOREIGN KEY(`requestPath`) REFERENCES `PagingRequestEntity`(`path`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`entityPk`) REFERENCES `RewardEntity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The song relation links a paging path to SongEntity.pk with immediate cascade keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SongEntityPagingRequestRelationEntity` (`requestPath` TEXT NOT NULL, `entityPk` INTEGER NOT NULL, `position` INTEGER NOT NULL, `lastTimeFetched` INTEGER NOT NULL, PRIMARY KEY(`requestPath`, `entityPk`), FOREIGN KEY(`requestPath`) REFERENCES `PagingRequestEntity`(`path`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`entityPk`) REFERENCES `SongEntity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The merch relation links a paging path to MerchaEntity.pk; its parent is MerchaEntity,
        // not MerchaModel.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MerchaEntityPagingRequestRelationEntity` (`requestPath` TEXT NOT NULL, `entityPk` INTEGER NOT NULL, `position` INTEGER NOT NULL, `lastTimeFetched` INTEGER NOT NULL, PRIMARY KEY(`requestPath`, `entityPk`), FOREIGN KEY(`requestPath`) REFERENCES `PagingRequestEntity`(`path`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`entityPk`) REFERENCES `MerchaEntity`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // UnwrappedArtist keeps only the WrappingModel rows typed 'ARTIST' whose modelId equals an
        // artist username, and returns the columns of both tables. Views come after the tables
        // they join. This exact SQL text is repeated in onValidateSchema and must stay
        // character-for-character identical there.
        _db.execSQL("CREATE VIEW `UnwrappedArtist` AS SELECT * FROM ArtistEntity INNER JOIN WrappingModel ON ArtistEntity.username = WrappingModel.modelId WHERE WrappingModel.modelType = 'ARTIST'");
        // UnwrappedAlbum matches the integer AlbumEntity.pk against the text modelId for rows
        // typed 'ALBUM'. Its text is likewise duplicated in onValidateSchema.
        _db.execSQL("CREATE VIEW `UnwrappedAlbum` AS SELECT * FROM AlbumEntity INNER JOIN WrappingModel ON AlbumEntity.pk = WrappingModel.modelId WHERE WrappingModel.modelType = 'ALBUM'");
        // UnwrappedPlaylist follows the same pattern for PlaylistEntity.pk and rows typed
        // 'PLAYLIST'.
        _db.execSQL("CREATE VIEW `UnwrappedPlaylist` AS SELECT * FROM PlaylistEntity INNER JOIN WrappingModel ON PlaylistEntity.pk = WrappingModel.modelId WHERE WrappingModel.modelType = 'PLAYLIST'");
        // UnwrappedHashtag joins HashtagEntity.username to modelId for rows typed 'HASHTAG'.
        _db.execSQL("CREATE VIEW `UnwrappedHashtag` AS SELECT * FROM HashtagEntity INNER JOIN WrappingModel ON HashtagEntity.username = WrappingModel.modelId WHERE WrappingModel.modelType = 'HASHTAG'");
        // room_master_table stores the schema hash RoomOpenHelper reads back on later opens.
        // dropAllTables does not drop it, so it survives destructive migrations and is overwritten
        // by the next line.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so recreating the schema
        // replaces the stored hash instead of adding a second row. The hash must match the first
        // string passed to RoomOpenHelper above.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06b0a7a091093f416d6054daf873ee62')");
      }

      // Called by RoomOpenHelper when it falls back to a destructive migration, just before
      // createAllTables rebuilds the schema. IF EXISTS lets it run on a file where only some of
      // the tables were ever created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped in creation order, with parents such as PersistentList before their
        // item tables. Since everything is dropped in the same pass, no table outlives the ones it
        // references.
        _db.execSQL("DROP TABLE IF EXISTS `InnerList`");
        _db.execSQL("DROP TABLE IF EXISTS `WrappingModel`");
        _db.execSQL("DROP TABLE IF EXISTS `PersistentListHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `FollowedArtist`");
        _db.execSQL("DROP TABLE IF EXISTS `FollowedPlaylist`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedSong`");
        _db.execSQL("DROP TABLE IF EXISTS `LikedHashtag`");
        // PersistentList goes before the item tables that reference it; the item tables follow a
        // few statements later.
        _db.execSQL("DROP TABLE IF EXISTS `PersistentList`");
        _db.execSQL("DROP TABLE IF EXISTS `ArtistListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `SongListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `AlbumListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `HashtagListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `QuestListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `RewardListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ComposedListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `WrappingListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `MerchaModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MerchaATCModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UserStatusModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UserModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AddressUserModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AlbumEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ArtistEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HashtagEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileEntity`");
        // PagingRequestEntity is dropped before its eight relation tables, which are removed at
        // the end of the table list.
        _db.execSQL("DROP TABLE IF EXISTS `PagingRequestEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncRequestEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RedirectionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `QuestEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RewardEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SongEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MerchaEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AlbumEntityPagingRequestRelationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ArtistEntityPagingRequestRelationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaylistEntityPagingRequestRelationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HashtagEntityPagingRequestRelationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `QuestEntityPagingRequestRelationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RewardEntityPagingRequestRelationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SongEntityPagingRequestRelationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MerchaEntityPagingRequestRelationEntity`");
        // Views are dropped after the tables they read. SQLite permits dropping a table that a
        // view still names, so this order does not raise errors.
        _db.execSQL("DROP VIEW IF EXISTS `UnwrappedArtist`");
        _db.execSQL("DROP VIEW IF EXISTS `UnwrappedAlbum`");
        _db.execSQL("DROP VIEW IF EXISTS `UnwrappedPlaylist`");
        _db.execSQL("DROP VIEW IF EXISTS `UnwrappedHashtag`");
        // mCallbacks is null when the builder registered no callbacks. Listeners hear
        // onDestructiveMigration after every drop has run, so each one sees the empty file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards onCreate to registered
      // callbacks, and nothing in this class seeds data.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including right after creation or migration. The order matters:
      // mDatabase is stored first, foreign keys are enabled, the invalidation tracker is set up on
      // this connection, and only then do callbacks run, so they see a fully prepared database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so that later writes to tracked
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It drops the triggers Room uses to keep full-text tables
      // in sync so migrations can alter tables freely. The shadow table map in
      // createInvalidationTracker is empty, which means no such tables are registered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the live schema with the one this class expects, table by table and then view by
      // view. It returns at the first mismatch with a message naming the model class and printing
      // the expected and found descriptions, and RoomOpenHelper turns a false result into an
      // IllegalStateException. Each block below builds an expected TableInfo, reads the actual one
      // with TableInfo.read and compares them with equals.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type affinity, not-null flag, position in the primary key (0
        // means not part of it), default value (null here means none) and a last argument left as
        // is. The map is sized to the table's column count, five here.
        final HashMap<String, TableInfo.Column> _columnsInnerList = new HashMap<String, TableInfo.Column>(5);
        // innerId has key position 1, making it the sole primary key column; the other four have
        // position 0.
        _columnsInnerList.put("innerId", new TableInfo.Column("innerId", "TEXT", true, 1, null, 1));
        _columnsInnerList.put("innerPath", new TableInfo.Column("innerPath", "TEXT", true, 0, null, 1));
        _columnsInnerList.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsInnerList.put("localizedTitles", new TableInfo.Column("localizedTitles", "TEXT", true, 0, null, 1));
        _columnsInnerList.put("localizedSubtitles", new TableInfo.Column("localizedSubtitles", "TEXT", true, 0, null, 1));
        // InnerList has no foreign keys and no indices, so both sets are empty with capacity 0.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInnerList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInnerList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInnerList = new TableInfo("InnerList", _columnsInnerList, _foreignKeysInnerList, _indicesInnerList);
        final TableInfo _existingInnerList = TableInfo.read(_db, "InnerList");
        // equals covers the name, columns, foreign keys and indices. A column whose not-null flag,
        // type or key position differs from the line above makes the check fail.
        if (! _infoInnerList.equals(_existingInnerList)) {
          // The message joins the table name, the model class path and both descriptions, so a
          // failed migration shows what differs.
          return new RoomOpenHelper.ValidationResult(false, "InnerList(com.ralrivel.monkingmeapp.model.InnerList).\n"
                  + " Expected:\n" + _infoInnerList + "\n"
                  + " Found:\n" + _existingInnerList);
        }
        // Column order in the map does not matter because it is keyed by name. wrappingId is the
        // key column even though it is added last.
        final HashMap<String, TableInfo.Column> _columnsWrappingModel = new HashMap<String, TableInfo.Column>(3);
        _columnsWrappingModel.put("modelType", new TableInfo.Column("modelType", "TEXT", true, 0, null, 1));
        _columnsWrappingModel.put("modelId", new TableInfo.Column("modelId", "TEXT", true, 0, null, 1));
        _columnsWrappingModel.put("wrappingId", new TableInfo.Column("wrappingId", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrappingModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrappingModel = new HashSet<TableInfo.Index>(1);
        // Index takes a name, a unique flag (false here) and the indexed columns. The expected
        // name must equal the one created with CREATE INDEX above.
        _indicesWrappingModel.add(new TableInfo.Index("index_WrappingModel_modelId", false, Arrays.asList("modelId")));
        final TableInfo _infoWrappingModel = new TableInfo("WrappingModel", _columnsWrappingModel, _foreignKeysWrappingModel, _indicesWrappingModel);
        final TableInfo _existingWrappingModel = TableInfo.read(_db, "WrappingModel");
        if (! _infoWrappingModel.equals(_existingWrappingModel)) {
          return new RoomOpenHelper.ValidationResult(false, "WrappingModel(com.ralrivel.monkingmeapp.model.WrappingModel).\n"
                  + " Expected:\n" + _infoWrappingModel + "\n"
                  + " Found:\n" + _existingWrappingModel);
        }
        // PersistentListHeader expects listId as its only key column and two required text
        // columns, with no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsPersistentListHeader = new HashMap<String, TableInfo.Column>(3);
        _columnsPersistentListHeader.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
        _columnsPersistentListHeader.put("localizedTitles", new TableInfo.Column("localizedTitles", "TEXT", true, 0, null, 1));
        _columnsPersistentListHeader.put("localizedSubtitles", new TableInfo.Column("localizedSubtitles", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersistentListHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersistentListHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersistentListHeader = new TableInfo("PersistentListHeader", _columnsPersistentListHeader, _foreignKeysPersistentListHeader, _indicesPersistentListHeader);
        final TableInfo _existingPersistentListHeader = TableInfo.read(_db, "PersistentListHeader");
        if (! _infoPersistentListHeader.equals(_existingPersistentListHeader)) {
          return new RoomOpenHelper.ValidationResult(false, "PersistentListHeader(com.ralrivel.monkingmeapp.model.PersistentListHeader).\n"
                  + " Expected:\n" + _infoPersistentListHeader + "\n"
                  + " Found:\n" + _existingPersistentListHeader);
        }
        // FollowedArtist expects username as the key and a required integer position.
        final HashMap<String, TableInfo.Column> _columnsFollowedArtist = new HashMap<String, TableInfo.Column>(2);
        _columnsFollowedArtist.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, 1));
        _columnsFollowedArtist.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowedArtist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowedArtist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowedArtist = new TableInfo("FollowedArtist", _columnsFollowedArtist, _foreignKeysFollowedArtist, _indicesFollowedArtist);
        final TableInfo _existingFollowedArtist = TableInfo.read(_db, "FollowedArtist");
        if (! _infoFollowedArtist.equals(_existingFollowedArtist)) {
          return new RoomOpenHelper.ValidationResult(false, "FollowedArtist(com.ralrivel.monkingmeapp.model.artist.FollowedArtist).\n"
                  + " Expected:\n" + _infoFollowedArtist + "\n"
                  + " Found:\n" + _existingFollowedArtist);
        }
        // FollowedPlaylist expects an integer pk with key position 1 and a required position.
        final HashMap<String, TableInfo.Column> _columnsFollowedPlaylist = new HashMap<String, TableInfo.Column>(2);
        _columnsFollowedPlaylist.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
        _columnsFollowedPlaylist.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowedPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowedPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowedPlaylist = new TableInfo("FollowedPlaylist", _columnsFollowedPlaylist, _foreignKeysFollowedPlaylist, _indicesFollowedPlaylist);
        final TableInfo _existingFollowedPlaylist = TableInfo.read(_db, "FollowedPlaylist");
        if (! _infoFollowedPlaylist.equals(_existingFollowedPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "FollowedPlaylist(com.ralrivel.monkingmeapp.model.playlist.FollowedPlaylist).\n"
                  + " Expected:\n" + _infoFollowedPlaylist + "\n"
                  + " Found:\n" + _existingFollowedPlaylist);
        }
        // SavedSong expects the same two columns as FollowedPlaylist.
        final HashMap<String, TableInfo.Column> _columnsSavedSong = new HashMap<String, TableInfo.Column>(2);
        _columnsSavedSong.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
        _columnsSavedSong.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedSong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedSong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedSong = new TableInfo("SavedSong", _columnsSavedSong, _foreignKeysSavedSong, _indicesSavedSong);
        final TableInfo _existingSavedSong = TableInfo.read(_db, "SavedSong");
        if (! _infoSavedSong.equals(_existingSavedSong)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedSong(com.ralrivel.monkingmeapp.model.song.SavedSong).\n"
                  + " Expected:\n" + _infoSavedSong + "\n"
                  + " Found:\n" + _existingSavedSong);
        }
        // LikedHashtag expects name as its text key column.
        final HashMap<String, TableInfo.Column> _columnsLikedHashtag = new HashMap<String, TableInfo.Column>(2);
        _columnsLikedHashtag.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsLikedHashtag.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikedHashtag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikedHashtag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikedHashtag = new TableInfo("LikedHashtag", _columnsLikedHashtag, _foreignKeysLikedHashtag, _indicesLikedHashtag);
        final TableInfo _existingLikedHashtag = TableInfo.read(_db, "LikedHashtag");
        if (! _infoLikedHashtag.equals(_existingLikedHashtag)) {
          return new RoomOpenHelper.ValidationResult(false, "LikedHashtag(com.ralrivel.monkingmeapp.model.hashtag.LikedHashtag).\n"
                  + " Expected:\n" + _infoLikedHashtag + "\n"
                  + " Found:\n" + _existingLikedHashtag);
        }
        // PersistentList expects lastTimeFetched as a required integer and listId as the key; it
        // declares no foreign keys of its own.
        final HashMap<String, TableInfo.Column> _columnsPersistentList = new HashMap<String, TableInfo.Column>(2);
        _columnsPersistentList.put("lastTimeFetched", new TableInfo.Column("lastTimeFetched", "INTEGER", true, 0, null, 1));
        _columnsPersistentList.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersistentList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersistentList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersistentList = new TableInfo("PersistentList", _columnsPersistentList, _foreignKeysPersistentList, _indicesPersistentList);
        final TableInfo _existingPersistentList = TableInfo.read(_db, "PersistentList");
        if (! _infoPersistentList.equals(_existingPersistentList)) {
          return new RoomOpenHelper.ValidationResult(false, "PersistentList(com.ralrivel.monkingmeapp.model.list.PersistentList).\n"
                  + " Expected:\n" + _infoPersistentList + "\n"
                  + " Found:\n" + _existingPersistentList);
        }
        // Composite keys number their columns by key order. For example, listId is 1 and itemId is
        // 2, matching PRIMARY KEY(listId, itemId), while position is 0. Swapping the order in the
        // CREATE statement would have to be mirrored here.
        final HashMap<String, TableInfo.Column> _columnsArtistListItem = new HashMap<String, TableInfo.Column>(3);
        _columnsArtistListItem.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
        _columnsArtistListItem.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, 1));
        _columnsArtistListItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        // ForeignKey takes the referenced table, the delete action, the update action, the local
        // columns and the referenced columns. The descriptor holds no deferral flag, so DEFERRABLE
        // INITIALLY DEFERRED is not part of this comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistListItem = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysArtistListItem.add(new TableInfo.ForeignKey("PersistentList", "CASCADE", "NO ACTION", Arrays.asList("listId"), Arrays.asList("listId")));
        _foreignKeysArtistListItem.add(new TableInfo.ForeignKey("ArtistEntity", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("username")));
        final HashSet<TableInfo.Index> _indicesArtistListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtistListItem = new TableInfo("ArtistListItem", _columnsArtistListItem, _foreignKeysArtistListItem, _indicesArtistListItem);
        final TableInfo _existingArtistListItem = TableInfo.read(_db, "ArtistListItem");
        if (! _infoArtistListItem.equals(_existingArtistListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ArtistListItem(com.ralrivel.monkingmeapp.model.list.ArtistListItem).\n"
                  + " Expected:\n" + _infoArtistListItem + "\n"
                  + " Found:\n" + _existingArtistListItem);
        }
        // SongListItem expects itemId as INTEGER; a TEXT type here would fail against the INTEGER
        // column created above.
        final HashMap<String, TableInfo.Column> _columnsSongListItem = new HashMap<String, TableInfo.Column>(3);
        _columnsSongListItem.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
        _columnsSongListItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 2, null, 1));
        _columnsSongListItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        // Two keys are expected: the cascade to PersistentList and the cascade to SongEntity.pk.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongListItem = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSongListItem.add(new TableInfo.ForeignKey("PersistentList", "CASCADE", "NO ACTION", Arrays.asList("listId"), Arrays.asList("listId")));
        _foreignKeysSongListItem.add(new TableInfo.ForeignKey("SongEntity", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesSongListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSongListItem = new TableInfo("SongListItem", _columnsSongListItem, _foreignKeysSongListItem, _indicesSongListItem);
        final TableInfo _existingSongListItem = TableInfo.read(_db, "SongListItem");
        if (! _infoSongListItem.equals(_existingSongListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SongListItem(com.ralrivel.monkingmeapp.model.list.SongListItem).\n"
                  + " Expected:\n" + _infoSongListItem + "\n"
                  + " Found:\n" + _existingSongListItem);
        }
        // PlaylistListItem expects the same three columns as SongListItem, with its second key
        // pointing at PlaylistEntity.pk.
        final HashMap<String, TableInfo.Column> _columnsPlaylistListItem = new HashMap<String, TableInfo.Column>(3);
        _columnsPlaylistListItem.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
        _columnsPlaylistListItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 2, null, 1));
        _columnsPlaylistListItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistListItem = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPlaylistListItem.add(new TableInfo.ForeignKey("PersistentList", "CASCADE", "NO ACTION", Arrays.asList("listId"), Arrays.asList("listId")));
        _foreignKeysPlaylistListItem.add(new TableInfo.ForeignKey("PlaylistEntity", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesPlaylistListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistListItem = new TableInfo("PlaylistListItem", _columnsPlaylistListItem, _foreignKeysPlaylistListItem, _indicesPlaylistListItem);
        final TableInfo _existingPlaylistListItem = TableInfo.read(_db, "PlaylistListItem");
        if (! _infoPlaylistListItem.equals(_existingPlaylistListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistListItem(com.ralrivel.monkingmeapp.model.list.PlaylistListItem).\n"
                  + " Expected:\n" + _infoPlaylistListItem + "\n"
                  + " Found:\n" + _existingPlaylistListItem);
        }
        // AlbumListItem expects an integer itemId and a foreign key to AlbumEntity.pk.
        final HashMap<String, TableInfo.Column> _columnsAlbumListItem = new HashMap<String, TableInfo.Column>(3);
        _columnsAlbumListItem.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
        _columnsAlbumListItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 2, null, 1));
        _columnsAlbumListItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumListItem = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysAlbumListItem.add(new TableInfo.ForeignKey("PersistentList", "CASCADE", "NO ACTION", Arrays.asList("listId"), Arrays.asList("listId")));
        _foreignKeysAlbumListItem.add(new TableInfo.ForeignKey("AlbumEntity", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesAlbumListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumListItem = new TableInfo("AlbumListItem", _columnsAlbumListItem, _foreignKeysAlbumListItem, _indicesAlbumListItem);
        final TableInfo _existingAlbumListItem = TableInfo.read(_db, "AlbumListItem");
        if (! _infoAlbumListItem.equals(_existingAlbumListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "AlbumListItem(com.ralrivel.monkingmeapp.model.list.AlbumListItem).\n"
                  + " Expected:\n" + _infoAlbumListItem + "\n"
                  + " Found:\n" + _existingAlbumListItem);
        }
        // HashtagListItem expects a text itemId, matching HashtagEntity.username.
        final HashMap<String, TableInfo.Column> _columnsHashtagListItem = new HashMap<String, TableInfo.Column>(3);
        _columnsHashtagListItem.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
        _columnsHashtagListItem.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, 1));
        _columnsHashtagListItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHashtagListItem = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysHashtagListItem.add(new TableInfo.ForeignKey("PersistentList", "CASCADE", "NO ACTION", Arrays.asList("listId"), Arrays.asList("listId")));
        // The referenced column is username, not pk, which is consistent with the CREATE
        // statement.
        _foreignKeysHashtagListItem.add(new TableInfo.ForeignKey("HashtagEntity", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("username")));
        final HashSet<TableInfo.Index> _indicesHashtagListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHashtagListItem = new TableInfo("HashtagListItem", _columnsHashtagListItem, _foreignKeysHashtagListItem, _indicesHashtagListItem);
        final TableInfo _existingHashtagListItem = TableInfo.read(_db, "HashtagListItem");
        if (! _infoHashtagListItem.equals(_existingHashtagListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "HashtagListItem(com.ralrivel.monkingmeapp.model.list.HashtagListItem).\n"
                  + " Expected:\n" + _infoHashtagListItem + "\n"
                  + " Found:\n" + _existingHashtagListItem);
        }
        // QuestListItem expects an integer itemId with a foreign key to QuestEntity.pk.
        final HashMap<String, TableInfo.Column> _columnsQuestListItem = new HashMap<String, TableInfo.Column>(3);
        _columnsQuestListItem.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
        _columnsQuestListItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 2, null, 1));
        _columnsQuestListItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestListItem = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysQuestListItem.add(new TableInfo.ForeignKey("PersistentList", "CASCADE", "NO ACTION", Arrays.asList("listId"), Arrays.asList("listId")));
        _foreignKeysQuestListItem.add(new TableInfo.ForeignKey("QuestEntity", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesQuestListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestListItem = new TableInfo("QuestListItem", _columnsQuestListItem, _foreignKeysQuestListItem, _indicesQuestListItem);
        final TableInfo _existingQuestListItem = TableInfo.read(_db, "QuestListItem");
        if (! _infoQuestListItem.equals(_existingQuestListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestListItem(com.ralrivel.monkingmeapp.model.list.QuestListItem).\n"
                  + " Expected:\n" + _infoQuestListItem + "\n"
                  + " Found:\n" + _existingQuestListItem);
        }
        // RewardListItem expects an integer itemId with a foreign key to RewardEntity.pk.
        final HashMap<String, TableInfo.Column> _columnsRewardListItem = new HashMap<String, TableInfo.Column>(3);
        _columnsRewardListItem.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
        _columnsRewardListItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 2, null, 1));
        _columnsRewardListItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardListItem = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRewardListItem.add(new TableInfo.ForeignKey("PersistentList", "CASCADE", "NO ACTION", Arrays.asList("listId"), Arrays.asList("listId")));
        _foreignKeysRewardListItem.add(new TableInfo.ForeignKey("RewardEntity", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesRewardListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardListItem = new TableInfo("RewardListItem", _columnsRewardListItem, _foreignKeysRewardListItem, _indicesRewardListItem);
        final TableInfo _existingRewardListItem = TableInfo.read(_db, "RewardListItem");
        if (! _infoRewardListItem.equals(_existingRewardListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "RewardListItem(com.ralrivel.monkingmeapp.model.list.RewardListItem).\n"
                  + " Expected:\n" + _infoRewardListItem + "\n"
                  + " Found:\n" + _existingRewardListItem);
        }
        // ComposedListItem expects a text itemId matching InnerList.innerId.
        final HashMap<String, TableInfo.Column> _columnsComposedListItem = new HashMap<String, TableInfo.Column>(3);
        _columnsComposedListItem.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
        _columnsComposedListItem.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, 1));
        _columnsComposedListItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComposedListItem = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysComposedListItem.add(new TableInfo.ForeignKey("PersistentList", "CASCADE", "NO ACTION", Arrays.asList("listId"), Arrays.asList("listId")));
        _foreignKeysComposedListItem.add(new TableInfo.ForeignKey("InnerList", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("innerId")));
        final HashSet<TableInfo.Index> _indicesComposedListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComposedListItem = new TableInfo("ComposedListItem", _columnsComposedListItem, _foreignKeysComposedListItem, _indicesComposedListItem);
        final TableInfo _existingComposedListItem = TableInfo.read(_db, "ComposedListItem");
        if (! _infoComposedListItem.equals(_existingComposedListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ComposedListItem(com.ralrivel.monkingmeapp.model.list.ComposedListItem).\n"
                  + " Expected:\n" + _infoComposedListItem + "\n"
                  + " Found:\n" + _existingComposedListItem);
        }
        // WrappingListItem expects a text itemId matching WrappingModel.wrappingId.
        final HashMap<String, TableInfo.Column> _columnsWrappingListItem = new HashMap<String, TableInfo.Column>(3);
        _columnsWrappingListItem.put("listId", new TableInfo.Column("listId", "TEXT", true, 1, null, 1));
        _columnsWrappingListItem.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, 1));
        _columnsWrappingListItem.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrappingListItem = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysWrappingListItem.add(new TableInfo.ForeignKey("PersistentList", "CASCADE", "NO ACTION", Arrays.asList("listId"), Arrays.asList("listId")));
        _foreignKeysWrappingListItem.add(new TableInfo.ForeignKey("WrappingModel", "CASCADE", "NO ACTION", Arrays.asList("itemId"), Arrays.asList("wrappingId")));
        final HashSet<TableInfo.Index> _indicesWrappingListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrappingListItem = new TableInfo("WrappingListItem", _columnsWrappingListItem, _foreignKeysWrappingListItem, _indicesWrappingListItem);
        final TableInfo _existingWrappingListItem = TableInfo.read(_db, "WrappingListItem");
        if (! _infoWrappingListItem.equals(_existingWrappingListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "WrappingListItem(com.ralrivel.monkingmeapp.model.list.WrappingListItem).\n"
                  + " Expected:\n" + _infoWrappingListItem + "\n"
                  + " Found:\n" + _existingWrappingListItem);
        }
        // MerchaModel expects seventeen columns. AUTOINCREMENT is not part of a Column descriptor,
        // so roomId is described only as an integer key at position 1.
        final HashMap<String, TableInfo.Column> _columnsMerchaModel = new HashMap<String, TableInfo.Column>(17);
        _columnsMerchaModel.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, 1));
        _columnsMerchaModel.put("attributeList", new TableInfo.Column("attributeList", "TEXT", true, 0, null, 1));
        _columnsMerchaModel.put("publicationDate", new TableInfo.Column("publicationDate", "INTEGER", true, 0, null, 1));
        _columnsMerchaModel.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, 1));
        _columnsMerchaModel.put("creatorName", new TableInfo.Column("creatorName", "TEXT", true, 0, null, 1));
        _columnsMerchaModel.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, 1));
        _columnsMerchaModel.put("stripeIdentifier", new TableInfo.Column("stripeIdentifier", "TEXT", true, 0, null, 1));
        _columnsMerchaModel.put("shareCode", new TableInfo.Column("shareCode", "TEXT", true, 0, null, 1));
        _columnsMerchaModel.put("secondaryImages", new TableInfo.Column("secondaryImages", "TEXT", true, 0, null, 1));
        _columnsMerchaModel.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        // shopUrl is the one column expected with the not-null flag false, mirroring its nullable
        // declaration.
        _columnsMerchaModel.put("shopUrl", new TableInfo.Column("shopUrl", "TEXT", false, 0, null, 1));
        _columnsMerchaModel.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0, null, 1));
        _columnsMerchaModel.put("mainImage", new TableInfo.Column("mainImage", "TEXT", true, 0, null, 1));
        _columnsMerchaModel.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsMerchaModel.put("approved", new TableInfo.Column("approved", "INTEGER", true, 0, null, 1));
        _columnsMerchaModel.put("isMMPayable", new TableInfo.Column("isMMPayable", "INTEGER", true, 0, null, 1));
        _columnsMerchaModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchaModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchaModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMerchaModel = new TableInfo("MerchaModel", _columnsMerchaModel, _foreignKeysMerchaModel, _indicesMerchaModel);
        final TableInfo _existingMerchaModel = TableInfo.read(_db, "MerchaModel");
        if (! _infoMerchaModel.equals(_existingMerchaModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MerchaModel(com.ralrivel.monkingmeapp.model.old.MerchaModel).\n"
                  + " Expected:\n" + _infoMerchaModel + "\n"
                  + " Found:\n" + _existingMerchaModel);
        }
        // MerchaATCModel expects twenty-five columns: the MerchaModel set plus eight
        // purchase-related ones.
        final HashMap<String, TableInfo.Column> _columnsMerchaATCModel = new HashMap<String, TableInfo.Column>(25);
        _columnsMerchaATCModel.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, 1));
        _columnsMerchaATCModel.put("attributeList", new TableInfo.Column("attributeList", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("publicationDate", new TableInfo.Column("publicationDate", "INTEGER", true, 0, null, 1));
        _columnsMerchaATCModel.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("creatorName", new TableInfo.Column("creatorName", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("stripeIdentifier", new TableInfo.Column("stripeIdentifier", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("shareCode", new TableInfo.Column("shareCode", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("secondaryImages", new TableInfo.Column("secondaryImages", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        // shopUrl again is the only column expected to allow NULL.
        _columnsMerchaATCModel.put("shopUrl", new TableInfo.Column("shopUrl", "TEXT", false, 0, null, 1));
        _columnsMerchaATCModel.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0, null, 1));
        _columnsMerchaATCModel.put("mainImage", new TableInfo.Column("mainImage", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("approved", new TableInfo.Column("approved", "INTEGER", true, 0, null, 1));
        _columnsMerchaATCModel.put("isMMPayable", new TableInfo.Column("isMMPayable", "INTEGER", true, 0, null, 1));
        _columnsMerchaATCModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsMerchaATCModel.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("collection", new TableInfo.Column("collection", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("pack", new TableInfo.Column("pack", "TEXT", true, 0, null, 1));
        _columnsMerchaATCModel.put("extraAttributes", new TableInfo.Column("extraAttributes", "TEXT", true, 0, null, 1));
        // merchaRoomId is expected as a plain required integer with no foreign key, so the foreign
        // key set below stays empty.
        _columnsMerchaATCModel.put("merchaRoomId", new TableInfo.Column("merchaRoomId", "INTEGER", true, 0, null, 1));
        _columnsMerchaATCModel.put("usernameBuyer", new TableInfo.Column("usernameBuyer", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchaATCModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchaATCModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMerchaATCModel = new TableInfo("MerchaATCModel", _columnsMerchaATCModel, _foreignKeysMerchaATCModel, _indicesMerchaATCModel);
        final TableInfo _existingMerchaATCModel = TableInfo.read(_db, "MerchaATCModel");
        if (! _infoMerchaATCModel.equals(_existingMerchaATCModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MerchaATCModel(com.ralrivel.monkingmeapp.model.old.MerchaATCModel).\n"
                  + " Expected:\n" + _infoMerchaATCModel + "\n"
                  + " Found:\n" + _existingMerchaATCModel);
        }
        // UserStatusModel expects eleven columns, all required, keyed by roomId.
        final HashMap<String, TableInfo.Column> _columnsUserStatusModel = new HashMap<String, TableInfo.Column>(11);
        _columnsUserStatusModel.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, 1));
        _columnsUserStatusModel.put("isLoggedIn", new TableInfo.Column("isLoggedIn", "INTEGER", true, 0, null, 1));
        _columnsUserStatusModel.put("loggedInMillis", new TableInfo.Column("loggedInMillis", "INTEGER", true, 0, null, 1));
        _columnsUserStatusModel.put("loggedUsername", new TableInfo.Column("loggedUsername", "TEXT", true, 0, null, 1));
        _columnsUserStatusModel.put("showAgainRatingDialog", new TableInfo.Column("showAgainRatingDialog", "INTEGER", true, 0, null, 1));
        _columnsUserStatusModel.put("hasPlayedSongThisSession", new TableInfo.Column("hasPlayedSongThisSession", "INTEGER", true, 0, null, 1));
        _columnsUserStatusModel.put("dialogPlaySongShowedThisSession", new TableInfo.Column("dialogPlaySongShowedThisSession", "INTEGER", true, 0, null, 1));
        _columnsUserStatusModel.put("hasOpenedPlaylist", new TableInfo.Column("hasOpenedPlaylist", "INTEGER", true, 0, null, 1));
        _columnsUserStatusModel.put("playlistOpened", new TableInfo.Column("playlistOpened", "TEXT", true, 0, null, 1));
        _columnsUserStatusModel.put("lastSendedNotifMillis", new TableInfo.Column("lastSendedNotifMillis", "INTEGER", true, 0, null, 1));
        _columnsUserStatusModel.put("whenNotificationsWhereSetted", new TableInfo.Column("whenNotificationsWhereSetted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStatusModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserStatusModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserStatusModel = new TableInfo("UserStatusModel", _columnsUserStatusModel, _foreignKeysUserStatusModel, _indicesUserStatusModel);
        final TableInfo _existingUserStatusModel = TableInfo.read(_db, "UserStatusModel");
        if (! _infoUserStatusModel.equals(_existingUserStatusModel)) {
          return new RoomOpenHelper.ValidationResult(false, "UserStatusModel(com.ralrivel.monkingmeapp.model.old.UserStatusModel).\n"
                  + " Expected:\n" + _infoUserStatusModel + "\n"
                  + " Found:\n" + _existingUserStatusModel);
        }
        // UserModel expects fifteen required columns keyed by roomId; username carries key
        // position 0.
        final HashMap<String, TableInfo.Column> _columnsUserModel = new HashMap<String, TableInfo.Column>(15);
        _columnsUserModel.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, 1));
        _columnsUserModel.put("preferShopAddress", new TableInfo.Column("preferShopAddress", "INTEGER", true, 0, null, 1));
        _columnsUserModel.put("likedArtists", new TableInfo.Column("likedArtists", "TEXT", true, 0, null, 1));
        _columnsUserModel.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, 1));
        _columnsUserModel.put("birthDate", new TableInfo.Column("birthDate", "TEXT", true, 0, null, 1));
        _columnsUserModel.put("dateJoined", new TableInfo.Column("dateJoined", "INTEGER", true, 0, null, 1));
        _columnsUserModel.put("downloadedSongs", new TableInfo.Column("downloadedSongs", "TEXT", true, 0, null, 1));
        _columnsUserModel.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUserModel.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        _columnsUserModel.put("likedHashtags", new TableInfo.Column("likedHashtags", "TEXT", true, 0, null, 1));
        _columnsUserModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUserModel.put("numberLikes", new TableInfo.Column("numberLikes", "INTEGER", true, 0, null, 1));
        _columnsUserModel.put("profileImage", new TableInfo.Column("profileImage", "TEXT", true, 0, null, 1));
        _columnsUserModel.put("songLikes", new TableInfo.Column("songLikes", "TEXT", true, 0, null, 1));
        _columnsUserModel.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserModel = new TableInfo("UserModel", _columnsUserModel, _foreignKeysUserModel, _indicesUserModel);
        final TableInfo _existingUserModel = TableInfo.read(_db, "UserModel");
        if (! _infoUserModel.equals(_existingUserModel)) {
          return new RoomOpenHelper.ValidationResult(false, "UserModel(com.ralrivel.monkingmeapp.model.old.UserModel).\n"
                  + " Expected:\n" + _infoUserModel + "\n"
                  + " Found:\n" + _existingUserModel);
        }
        // AddressUserModel expects sixteen required columns keyed by roomId.
        final HashMap<String, TableInfo.Column> _columnsAddressUserModel = new HashMap<String, TableInfo.Column>(16);
        _columnsAddressUserModel.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, 1));
        _columnsAddressUserModel.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0, null, 1));
        _columnsAddressUserModel.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        _columnsAddressUserModel.put("waitingPeriod", new TableInfo.Column("waitingPeriod", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("shippingCompanyName", new TableInfo.Column("shippingCompanyName", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("shippingMethod", new TableInfo.Column("shippingMethod", "TEXT", true, 0, null, 1));
        _columnsAddressUserModel.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressUserModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressUserModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressUserModel = new TableInfo("AddressUserModel", _columnsAddressUserModel, _foreignKeysAddressUserModel, _indicesAddressUserModel);
        final TableInfo _existingAddressUserModel = TableInfo.read(_db, "AddressUserModel");
        if (! _infoAddressUserModel.equals(_existingAddressUserModel)) {
          return new RoomOpenHelper.ValidationResult(false, "AddressUserModel(com.ralrivel.monkingmeapp.model.old.AddressUserModel).\n"
                  + " Expected:\n" + _infoAddressUserModel + "\n"
                  + " Found:\n" + _existingAddressUserModel);
        }
        // AlbumEntity expects pk at key position 1 and seven required columns.
        final HashMap<String, TableInfo.Column> _columnsAlbumEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsAlbumEntity.put("songs", new TableInfo.Column("songs", "TEXT", true, 0, null, 1));
        _columnsAlbumEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAlbumEntity.put("creator_name", new TableInfo.Column("creator_name", "TEXT", true, 0, null, 1));
        _columnsAlbumEntity.put("uploader", new TableInfo.Column("uploader", "TEXT", true, 0, null, 1));
        _columnsAlbumEntity.put("cover_image", new TableInfo.Column("cover_image", "TEXT", true, 0, null, 1));
        _columnsAlbumEntity.put("isexplicit", new TableInfo.Column("isexplicit", "INTEGER", true, 0, null, 1));
        _columnsAlbumEntity.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
        _columnsAlbumEntity.put("share_code", new TableInfo.Column("share_code", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumEntity = new TableInfo("AlbumEntity", _columnsAlbumEntity, _foreignKeysAlbumEntity, _indicesAlbumEntity);
        final TableInfo _existingAlbumEntity = TableInfo.read(_db, "AlbumEntity");
        if (! _infoAlbumEntity.equals(_existingAlbumEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AlbumEntity(com.ralrivel.monkingmeapp.model.old.AlbumEntity).\n"
                  + " Expected:\n" + _infoAlbumEntity + "\n"
                  + " Found:\n" + _existingAlbumEntity);
        }
        // PlaylistEntity expects thirteen required columns with pk as the key.
        final HashMap<String, TableInfo.Column> _columnsPlaylistEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsPlaylistEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPlaylistEntity.put("songs", new TableInfo.Column("songs", "TEXT", true, 0, null, 1));
        _columnsPlaylistEntity.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
        _columnsPlaylistEntity.put("cover_img", new TableInfo.Column("cover_img", "TEXT", true, 0, null, 1));
        _columnsPlaylistEntity.put("creator_name", new TableInfo.Column("creator_name", "TEXT", true, 0, null, 1));
        _columnsPlaylistEntity.put("creator_username", new TableInfo.Column("creator_username", "TEXT", true, 0, null, 1));
        _columnsPlaylistEntity.put("creator_img", new TableInfo.Column("creator_img", "TEXT", true, 0, null, 1));
        _columnsPlaylistEntity.put("ispublic", new TableInfo.Column("ispublic", "INTEGER", true, 0, null, 1));
        _columnsPlaylistEntity.put("ismmplaylist", new TableInfo.Column("ismmplaylist", "INTEGER", true, 0, null, 1));
        _columnsPlaylistEntity.put("last_update", new TableInfo.Column("last_update", "TEXT", true, 0, null, 1));
        _columnsPlaylistEntity.put("isowned", new TableInfo.Column("isowned", "INTEGER", true, 0, null, 1));
        _columnsPlaylistEntity.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
        _columnsPlaylistEntity.put("share_code", new TableInfo.Column("share_code", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistEntity = new TableInfo("PlaylistEntity", _columnsPlaylistEntity, _foreignKeysPlaylistEntity, _indicesPlaylistEntity);
        final TableInfo _existingPlaylistEntity = TableInfo.read(_db, "PlaylistEntity");
        if (! _infoPlaylistEntity.equals(_existingPlaylistEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistEntity(com.ralrivel.monkingmeapp.model.old.PlaylistEntity).\n"
                  + " Expected:\n" + _infoPlaylistEntity + "\n"
                  + " Found:\n" + _existingPlaylistEntity);
        }
        // ArtistEntity expects username as the key column and all eleven columns required.
        final HashMap<String, TableInfo.Column> _columnsArtistEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsArtistEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsArtistEntity.put("prof_img", new TableInfo.Column("prof_img", "TEXT", true, 0, null, 1));
        _columnsArtistEntity.put("n_likes", new TableInfo.Column("n_likes", "INTEGER", true, 0, null, 1));
        _columnsArtistEntity.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, 1));
        _columnsArtistEntity.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, 1));
        _columnsArtistEntity.put("facebook_link", new TableInfo.Column("facebook_link", "TEXT", true, 0, null, 1));
        _columnsArtistEntity.put("twitter_link", new TableInfo.Column("twitter_link", "TEXT", true, 0, null, 1));
        _columnsArtistEntity.put("instagram_link", new TableInfo.Column("instagram_link", "TEXT", true, 0, null, 1));
        _columnsArtistEntity.put("youtube_link", new TableInfo.Column("youtube_link", "TEXT", true, 0, null, 1));
        _columnsArtistEntity.put("isverified", new TableInfo.Column("isverified", "INTEGER", true, 0, null, 1));
        _columnsArtistEntity.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtistEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtistEntity = new TableInfo("ArtistEntity", _columnsArtistEntity, _foreignKeysArtistEntity, _indicesArtistEntity);
        final TableInfo _existingArtistEntity = TableInfo.read(_db, "ArtistEntity");
        if (! _infoArtistEntity.equals(_existingArtistEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ArtistEntity(com.ralrivel.monkingmeapp.model.old.ArtistEntity).\n"
                  + " Expected:\n" + _infoArtistEntity + "\n"
                  + " Found:\n" + _existingArtistEntity);
        }
        // HashtagEntity expects pk at key position 0 and username at 1, the reverse of what the
        // column names suggest.
        final HashMap<String, TableInfo.Column> _columnsHashtagEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsHashtagEntity.put("pk", new TableInfo.Column("pk", "INTEGER", true, 0, null, 1));
        _columnsHashtagEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        _columnsHashtagEntity.put("cover_img", new TableInfo.Column("cover_img", "TEXT", true, 0, null, 1));
        _columnsHashtagEntity.put("isrequired", new TableInfo.Column("isrequired", "INTEGER", true, 0, null, 1));
        _columnsHashtagEntity.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsHashtagEntity.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHashtagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHashtagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHashtagEntity = new TableInfo("HashtagEntity", _columnsHashtagEntity, _foreignKeysHashtagEntity, _indicesHashtagEntity);
        final TableInfo _existingHashtagEntity = TableInfo.read(_db, "HashtagEntity");
        if (! _infoHashtagEntity.equals(_existingHashtagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HashtagEntity(com.ralrivel.monkingmeapp.model.old.HashtagEntity).\n"
                  + " Expected:\n" + _infoHashtagEntity + "\n"
                  + " Found:\n" + _existingHashtagEntity);
        }
        // ProfileEntity expects the four nullable integer columns with the not-null flag false and
        // username as the key.
        final HashMap<String, TableInfo.Column> _columnsProfileEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsProfileEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsProfileEntity.put("prof_img", new TableInfo.Column("prof_img", "TEXT", true, 0, null, 1));
        _columnsProfileEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsProfileEntity.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, 1));
        _columnsProfileEntity.put("bananas", new TableInfo.Column("bananas", "INTEGER", false, 0, null, 1));
        _columnsProfileEntity.put("birthDay", new TableInfo.Column("birthDay", "INTEGER", false, 0, null, 1));
        _columnsProfileEntity.put("birthMonth", new TableInfo.Column("birthMonth", "INTEGER", false, 0, null, 1));
        _columnsProfileEntity.put("birthYear", new TableInfo.Column("birthYear", "INTEGER", false, 0, null, 1));
        _columnsProfileEntity.put("isguest", new TableInfo.Column("isguest", "INTEGER", true, 0, null, 1));
        _columnsProfileEntity.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileEntity = new TableInfo("ProfileEntity", _columnsProfileEntity, _foreignKeysProfileEntity, _indicesProfileEntity);
        final TableInfo _existingProfileEntity = TableInfo.read(_db, "ProfileEntity");
        if (! _infoProfileEntity.equals(_existingProfileEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileEntity(com.ralrivel.monkingmeapp.model.old.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfileEntity + "\n"
                  + " Found:\n" + _existingProfileEntity);
        }
        // PagingRequestEntity expects a single text key column.
        final HashMap<String, TableInfo.Column> _columnsPagingRequestEntity = new HashMap<String, TableInfo.Column>(1);
        _columnsPagingRequestEntity.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPagingRequestEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPagingRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPagingRequestEntity = new TableInfo("PagingRequestEntity", _columnsPagingRequestEntity, _foreignKeysPagingRequestEntity, _indicesPagingRequestEntity);
        final TableInfo _existingPagingRequestEntity = TableInfo.read(_db, "PagingRequestEntity");
        if (! _infoPagingRequestEntity.equals(_existingPagingRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PagingRequestEntity(com.ralrivel.monkingmeapp.model.old.PagingRequestEntity).\n"
                  + " Expected:\n" + _infoPagingRequestEntity + "\n"
                  + " Found:\n" + _existingPagingRequestEntity);
        }
        // SyncRequestEntity expects roomId as the key and errorMessage as nullable.
        final HashMap<String, TableInfo.Column> _columnsSyncRequestEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsSyncRequestEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsSyncRequestEntity.put("updatedParams", new TableInfo.Column("updatedParams", "TEXT", true, 0, null, 1));
        _columnsSyncRequestEntity.put("oldParams", new TableInfo.Column("oldParams", "TEXT", true, 0, null, 1));
        _columnsSyncRequestEntity.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, 1));
        _columnsSyncRequestEntity.put("strikes", new TableInfo.Column("strikes", "INTEGER", true, 0, null, 1));
        _columnsSyncRequestEntity.put("syncEntityId", new TableInfo.Column("syncEntityId", "TEXT", true, 0, null, 1));
        _columnsSyncRequestEntity.put("syncRequestType", new TableInfo.Column("syncRequestType", "TEXT", true, 0, null, 1));
        _columnsSyncRequestEntity.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncRequestEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncRequestEntity = new TableInfo("SyncRequestEntity", _columnsSyncRequestEntity, _foreignKeysSyncRequestEntity, _indicesSyncRequestEntity);
        final TableInfo _existingSyncRequestEntity = TableInfo.read(_db, "SyncRequestEntity");
        if (! _infoSyncRequestEntity.equals(_existingSyncRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SyncRequestEntity(com.ralrivel.monkingmeapp.model.old.SyncRequestEntity).\n"
                  + " Expected:\n" + _infoSyncRequestEntity + "\n"
                  + " Found:\n" + _existingSyncRequestEntity);
        }
        // RedirectionEntity expects four nullable text columns and two required ones.
        final HashMap<String, TableInfo.Column> _columnsRedirectionEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsRedirectionEntity.put("page", new TableInfo.Column("page", "TEXT", false, 0, null, 1));
        _columnsRedirectionEntity.put("subPage", new TableInfo.Column("subPage", "TEXT", false, 0, null, 1));
        _columnsRedirectionEntity.put("tab", new TableInfo.Column("tab", "TEXT", false, 0, null, 1));
        _columnsRedirectionEntity.put("elements", new TableInfo.Column("elements", "TEXT", true, 0, null, 1));
        _columnsRedirectionEntity.put("actionKey", new TableInfo.Column("actionKey", "TEXT", false, 0, null, 1));
        _columnsRedirectionEntity.put("actionTargets", new TableInfo.Column("actionTargets", "TEXT", true, 0, null, 1));
        _columnsRedirectionEntity.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedirectionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedirectionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedirectionEntity = new TableInfo("RedirectionEntity", _columnsRedirectionEntity, _foreignKeysRedirectionEntity, _indicesRedirectionEntity);
        final TableInfo _existingRedirectionEntity = TableInfo.read(_db, "RedirectionEntity");
        if (! _infoRedirectionEntity.equals(_existingRedirectionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RedirectionEntity(com.ralrivel.monkingmeapp.model.old.RedirectionEntity).\n"
                  + " Expected:\n" + _infoRedirectionEntity + "\n"
                  + " Found:\n" + _existingRedirectionEntity);
        }
        // QuestEntity expects last_claimed as REAL and four nullable columns.
        final HashMap<String, TableInfo.Column> _columnsQuestEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsQuestEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsQuestEntity.put("banana_reward", new TableInfo.Column("banana_reward", "INTEGER", true, 0, null, 1));
        _columnsQuestEntity.put("max_banana_reward", new TableInfo.Column("max_banana_reward", "INTEGER", false, 0, null, 1));
        _columnsQuestEntity.put("badge_text", new TableInfo.Column("badge_text", "TEXT", true, 0, null, 1));
        _columnsQuestEntity.put("action_type", new TableInfo.Column("action_type", "TEXT", false, 0, null, 1));
        _columnsQuestEntity.put("last_claimed", new TableInfo.Column("last_claimed", "REAL", false, 0, null, 1));
        _columnsQuestEntity.put("cooldown_seconds", new TableInfo.Column("cooldown_seconds", "INTEGER", false, 0, null, 1));
        _columnsQuestEntity.put("isavailable", new TableInfo.Column("isavailable", "INTEGER", true, 0, null, 1));
        _columnsQuestEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsQuestEntity.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
        _columnsQuestEntity.put("share_code", new TableInfo.Column("share_code", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestEntity = new TableInfo("QuestEntity", _columnsQuestEntity, _foreignKeysQuestEntity, _indicesQuestEntity);
        final TableInfo _existingQuestEntity = TableInfo.read(_db, "QuestEntity");
        if (! _infoQuestEntity.equals(_existingQuestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestEntity(com.ralrivel.monkingmeapp.model.old.QuestEntity).\n"
                  + " Expected:\n" + _infoQuestEntity + "\n"
                  + " Found:\n" + _existingQuestEntity);
        }
        // RewardEntity expects exp_date as a required REAL and action_type as nullable.
        final HashMap<String, TableInfo.Column> _columnsRewardEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsRewardEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsRewardEntity.put("banana_price", new TableInfo.Column("banana_price", "INTEGER", true, 0, null, 1));
        _columnsRewardEntity.put("badge_text", new TableInfo.Column("badge_text", "TEXT", true, 0, null, 1));
        _columnsRewardEntity.put("action_type", new TableInfo.Column("action_type", "TEXT", false, 0, null, 1));
        _columnsRewardEntity.put("exp_date", new TableInfo.Column("exp_date", "REAL", true, 0, null, 1));
        _columnsRewardEntity.put("isclaiming", new TableInfo.Column("isclaiming", "INTEGER", true, 0, null, 1));
        _columnsRewardEntity.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
        _columnsRewardEntity.put("share_code", new TableInfo.Column("share_code", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardEntity = new TableInfo("RewardEntity", _columnsRewardEntity, _foreignKeysRewardEntity, _indicesRewardEntity);
        final TableInfo _existingRewardEntity = TableInfo.read(_db, "RewardEntity");
        if (! _infoRewardEntity.equals(_existingRewardEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RewardEntity(com.ralrivel.monkingmeapp.model.old.RewardEntity).\n"
                  + " Expected:\n" + _infoRewardEntity + "\n"
                  + " Found:\n" + _existingRewardEntity);
        }
        // SongEntity expects twenty-two columns, of which songType and lockDate allow NULL.
        final HashMap<String, TableInfo.Column> _columnsSongEntity = new HashMap<String, TableInfo.Column>(22);
        _columnsSongEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSongEntity.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, 1));
        _columnsSongEntity.put("trackNum", new TableInfo.Column("trackNum", "INTEGER", true, 0, null, 1));
        _columnsSongEntity.put("uploader", new TableInfo.Column("uploader", "TEXT", true, 0, null, 1));
        _columnsSongEntity.put("uploaderName", new TableInfo.Column("uploaderName", "TEXT", true, 0, null, 1));
        _columnsSongEntity.put("authors", new TableInfo.Column("authors", "TEXT", true, 0, null, 1));
        _columnsSongEntity.put("downloadType", new TableInfo.Column("downloadType", "TEXT", true, 0, null, 1));
        _columnsSongEntity.put("streamingType", new TableInfo.Column("streamingType", "TEXT", true, 0, null, 1));
        _columnsSongEntity.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
        _columnsSongEntity.put("plays", new TableInfo.Column("plays", "INTEGER", true, 0, null, 1));
        _columnsSongEntity.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, null, 1));
        _columnsSongEntity.put("numLikes", new TableInfo.Column("numLikes", "INTEGER", true, 0, null, 1));
        _columnsSongEntity.put("isprivate", new TableInfo.Column("isprivate", "INTEGER", true, 0, null, 1));
        _columnsSongEntity.put("pubDate", new TableInfo.Column("pubDate", "REAL", true, 0, null, 1));
        _columnsSongEntity.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, 1));
        _columnsSongEntity.put("coverImg", new TableInfo.Column("coverImg", "TEXT", true, 0, null, 1));
        _columnsSongEntity.put("songType", new TableInfo.Column("songType", "TEXT", false, 0, null, 1));
        _columnsSongEntity.put("isPlaying", new TableInfo.Column("isPlaying", "INTEGER", true, 0, null, 1));
        _columnsSongEntity.put("lockDate", new TableInfo.Column("lockDate", "INTEGER", false, 0, null, 1));
        _columnsSongEntity.put("isexplicit", new TableInfo.Column("isexplicit", "INTEGER", true, 0, null, 1));
        _columnsSongEntity.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
        _columnsSongEntity.put("share_code", new TableInfo.Column("share_code", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSongEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSongEntity = new TableInfo("SongEntity", _columnsSongEntity, _foreignKeysSongEntity, _indicesSongEntity);
        final TableInfo _existingSongEntity = TableInfo.read(_db, "SongEntity");
        if (! _infoSongEntity.equals(_existingSongEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SongEntity(com.ralrivel.monkingmeapp.model.old.song.SongEntity).\n"
                  + " Expected:\n" + _infoSongEntity + "\n"
                  + " Found:\n" + _existingSongEntity);
        }
        // MerchaEntity expects twenty columns, with originalPrice, stripeId and shopUrl nullable.
        final HashMap<String, TableInfo.Column> _columnsMerchaEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsMerchaEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMerchaEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsMerchaEntity.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        _columnsMerchaEntity.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, 1));
        _columnsMerchaEntity.put("creatorName", new TableInfo.Column("creatorName", "TEXT", true, 0, null, 1));
        _columnsMerchaEntity.put("creatorImg", new TableInfo.Column("creatorImg", "TEXT", true, 0, null, 1));
        _columnsMerchaEntity.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, 1));
        _columnsMerchaEntity.put("secondaryImgs", new TableInfo.Column("secondaryImgs", "TEXT", true, 0, null, 1));
        _columnsMerchaEntity.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, 1));
        _columnsMerchaEntity.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
        _columnsMerchaEntity.put("ismmpayable", new TableInfo.Column("ismmpayable", "INTEGER", true, 0, null, 1));
        _columnsMerchaEntity.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        _columnsMerchaEntity.put("originalPrice", new TableInfo.Column("originalPrice", "INTEGER", false, 0, null, 1));
        _columnsMerchaEntity.put("pubDate", new TableInfo.Column("pubDate", "REAL", true, 0, null, 1));
        _columnsMerchaEntity.put("isapproved", new TableInfo.Column("isapproved", "INTEGER", true, 0, null, 1));
        _columnsMerchaEntity.put("attributeList", new TableInfo.Column("attributeList", "TEXT", true, 0, null, 1));
        _columnsMerchaEntity.put("stripeId", new TableInfo.Column("stripeId", "TEXT", false, 0, null, 1));
        _columnsMerchaEntity.put("shopUrl", new TableInfo.Column("shopUrl", "TEXT", false, 0, null, 1));
        _columnsMerchaEntity.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, 1));
        _columnsMerchaEntity.put("share_code", new TableInfo.Column("share_code", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchaEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchaEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMerchaEntity = new TableInfo("MerchaEntity", _columnsMerchaEntity, _foreignKeysMerchaEntity, _indicesMerchaEntity);
        final TableInfo _existingMerchaEntity = TableInfo.read(_db, "MerchaEntity");
        if (! _infoMerchaEntity.equals(_existingMerchaEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MerchaEntity(com.ralrivel.monkingmeapp.model.old.MerchaEntity).\n"
                  + " Expected:\n" + _infoMerchaEntity + "\n"
                  + " Found:\n" + _existingMerchaEntity);
        }
        // The album relation expects requestPath and entityPk at key positions 1 and 2, plus
        // required position and lastTimeFetched columns.
        final HashMap<String, TableInfo.Column> _columnsAlbumEntityPagingRequestEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsAlbumEntityPagingRequestEntity.put("requestPath", new TableInfo.Column("requestPath", "TEXT", true, 1, null, 1));
        _columnsAlbumEntityPagingRequestEntity.put("entityPk", new TableInfo.Column("entityPk", "INTEGER", true, 2, null, 1));
        _columnsAlbumEntityPagingRequestEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsAlbumEntityPagingRequestEntity.put("lastTimeFetched", new TableInfo.Column("lastTimeFetched", "INTEGER", true, 0, null, 1));
        // Two cascade keys are expected: to PagingRequestEntity.path and to AlbumEntity.pk.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumEntityPagingRequestEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysAlbumEntityPagingRequestEntity.add(new TableInfo.ForeignKey("PagingRequestEntity", "CASCADE", "NO ACTION", Arrays.asList("requestPath"), Arrays.asList("path")));
        _foreignKeysAlbumEntityPagingRequestEntity.add(new TableInfo.ForeignKey("AlbumEntity", "CASCADE", "NO ACTION", Arrays.asList("entityPk"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesAlbumEntityPagingRequestEntity = new HashSet<TableInfo.Index>(0);
        // The table name passed here is the full relation table name, even though the local
        // variables use a shorter one.
        final TableInfo _infoAlbumEntityPagingRequestEntity = new TableInfo("AlbumEntityPagingRequestRelationEntity", _columnsAlbumEntityPagingRequestEntity, _foreignKeysAlbumEntityPagingRequestEntity, _indicesAlbumEntityPagingRequestEntity);
        final TableInfo _existingAlbumEntityPagingRequestEntity = TableInfo.read(_db, "AlbumEntityPagingRequestRelationEntity");
        if (! _infoAlbumEntityPagingRequestEntity.equals(_existingAlbumEntityPagingRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AlbumEntityPagingRequestRelationEntity(com.ralrivel.monkingmeapp.old.relations.albumPagingRequest.AlbumEntityPagingRequestRelationEntity).\n"
                  + " Expected:\n" + _infoAlbumEntityPagingRequestEntity + "\n"
                  + " Found:\n" + _existingAlbumEntityPagingRequestEntity);
        }
        // The artist relation expects a text entityUsername at key position 2.
        final HashMap<String, TableInfo.Column> _columnsArtistEntityPagingRequestEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsArtistEntityPagingRequestEntity.put("requestPath", new TableInfo.Column("requestPath", "TEXT", true, 1, null, 1));
        _columnsArtistEntityPagingRequestEntity.put("entityUsername", new TableInfo.Column("entityUsername", "TEXT", true, 2, null, 1));
        _columnsArtistEntityPagingRequestEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsArtistEntityPagingRequestEntity.put("lastTimeFetched", new TableInfo.Column("lastTimeFetched", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistEntityPagingRequestEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysArtistEntityPagingRequestEntity.add(new TableInfo.ForeignKey("PagingRequestEntity", "CASCADE", "NO ACTION", Arrays.asList("requestPath"), Arrays.asList("path")));
        // Its entity key references ArtistEntity.username.
        _foreignKeysArtistEntityPagingRequestEntity.add(new TableInfo.ForeignKey("ArtistEntity", "CASCADE", "NO ACTION", Arrays.asList("entityUsername"), Arrays.asList("username")));
        final HashSet<TableInfo.Index> _indicesArtistEntityPagingRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtistEntityPagingRequestEntity = new TableInfo("ArtistEntityPagingRequestRelationEntity", _columnsArtistEntityPagingRequestEntity, _foreignKeysArtistEntityPagingRequestEntity, _indicesArtistEntityPagingRequestEntity);
        final TableInfo _existingArtistEntityPagingRequestEntity = TableInfo.read(_db, "ArtistEntityPagingRequestRelationEntity");
        if (! _infoArtistEntityPagingRequestEntity.equals(_existingArtistEntityPagingRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ArtistEntityPagingRequestRelationEntity(com.ralrivel.monkingmeapp.old.relations.artistPagingRequest.ArtistEntityPagingRequestRelationEntity).\n"
                  + " Expected:\n" + _infoArtistEntityPagingRequestEntity + "\n"
                  + " Found:\n" + _existingArtistEntityPagingRequestEntity);
        }
        // The playlist relation expects an integer entityPk at key position 2.
        final HashMap<String, TableInfo.Column> _columnsPlaylistEntityPagingRequestEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPlaylistEntityPagingRequestEntity.put("requestPath", new TableInfo.Column("requestPath", "TEXT", true, 1, null, 1));
        _columnsPlaylistEntityPagingRequestEntity.put("entityPk", new TableInfo.Column("entityPk", "INTEGER", true, 2, null, 1));
        _columnsPlaylistEntityPagingRequestEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsPlaylistEntityPagingRequestEntity.put("lastTimeFetched", new TableInfo.Column("lastTimeFetched", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistEntityPagingRequestEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPlaylistEntityPagingRequestEntity.add(new TableInfo.ForeignKey("PagingRequestEntity", "CASCADE", "NO ACTION", Arrays.asList("requestPath"), Arrays.asList("path")));
        _foreignKeysPlaylistEntityPagingRequestEntity.add(new TableInfo.ForeignKey("PlaylistEntity", "CASCADE", "NO ACTION", Arrays.asList("entityPk"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesPlaylistEntityPagingRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistEntityPagingRequestEntity = new TableInfo("PlaylistEntityPagingRequestRelationEntity", _columnsPlaylistEntityPagingRequestEntity, _foreignKeysPlaylistEntityPagingRequestEntity, _indicesPlaylistEntityPagingRequestEntity);
        final TableInfo _existingPlaylistEntityPagingRequestEntity = TableInfo.read(_db, "PlaylistEntityPagingRequestRelationEntity");
        if (! _infoPlaylistEntityPagingRequestEntity.equals(_existingPlaylistEntityPagingRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaylistEntityPagingRequestRelationEntity(com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationEntity).\n"
                  + " Expected:\n" + _infoPlaylistEntityPagingRequestEntity + "\n"
                  + " Found:\n" + _existingPlaylistEntityPagingRequestEntity);
        }
        // The hashtag relation expects a text entityUsername, keyed second.
        final HashMap<String, TableInfo.Column> _columnsHashtagEntityPagingRequestEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsHashtagEntityPagingRequestEntity.put("requestPath", new TableInfo.Column("requestPath", "TEXT", true, 1, null, 1));
        _columnsHashtagEntityPagingRequestEntity.put("entityUsername", new TableInfo.Column("entityUsername", "TEXT", true, 2, null, 1));
        _columnsHashtagEntityPagingRequestEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsHashtagEntityPagingRequestEntity.put("lastTimeFetched", new TableInfo.Column("lastTimeFetched", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHashtagEntityPagingRequestEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysHashtagEntityPagingRequestEntity.add(new TableInfo.ForeignKey("PagingRequestEntity", "CASCADE", "NO ACTION", Arrays.asList("requestPath"), Arrays.asList("path")));
        _foreignKeysHashtagEntityPagingRequestEntity.add(new TableInfo.ForeignKey("HashtagEntity", "CASCADE", "NO ACTION", Arrays.asList("entityUsername"), Arrays.asList("username")));
        final HashSet<TableInfo.Index> _indicesHashtagEntityPagingRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHashtagEntityPagingRequestEntity = new TableInfo("HashtagEntityPagingRequestRelationEntity", _columnsHashtagEntityPagingRequestEntity, _foreignKeysHashtagEntityPagingRequestEntity, _indicesHashtagEntityPagingRequestEntity);
        final TableInfo _existingHashtagEntityPagingRequestEntity = TableInfo.read(_db, "HashtagEntityPagingRequestRelationEntity");
        if (! _infoHashtagEntityPagingRequestEntity.equals(_existingHashtagEntityPagingRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HashtagEntityPagingRequestRelationEntity(com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest.HashtagEntityPagingRequestRelationEntity).\n"
                  + " Expected:\n" + _infoHashtagEntityPagingRequestEntity + "\n"
                  + " Found:\n" + _existingHashtagEntityPagingRequestEntity);
        }
        // The quest relation expects an integer entityPk referencing QuestEntity.pk.
        final HashMap<String, TableInfo.Column> _columnsQuestEntityPagingRequestEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsQuestEntityPagingRequestEntity.put("requestPath", new TableInfo.Column("requestPath", "TEXT", true, 1, null, 1));
        _columnsQuestEntityPagingRequestEntity.put("entityPk", new TableInfo.Column("entityPk", "INTEGER", true, 2, null, 1));
        _columnsQuestEntityPagingRequestEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsQuestEntityPagingRequestEntity.put("lastTimeFetched", new TableInfo.Column("lastTimeFetched", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestEntityPagingRequestEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysQuestEntityPagingRequestEntity.add(new TableInfo.ForeignKey("PagingRequestEntity", "CASCADE", "NO ACTION", Arrays.asList("requestPath"), Arrays.asList("path")));
        _foreignKeysQuestEntityPagingRequestEntity.add(new TableInfo.ForeignKey("QuestEntity", "CASCADE", "NO ACTION", Arrays.asList("entityPk"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesQuestEntityPagingRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestEntityPagingRequestEntity = new TableInfo("QuestEntityPagingRequestRelationEntity", _columnsQuestEntityPagingRequestEntity, _foreignKeysQuestEntityPagingRequestEntity, _indicesQuestEntityPagingRequestEntity);
        final TableInfo _existingQuestEntityPagingRequestEntity = TableInfo.read(_db, "QuestEntityPagingRequestRelationEntity");
        if (! _infoQuestEntityPagingRequestEntity.equals(_existingQuestEntityPagingRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestEntityPagingRequestRelationEntity(com.ralrivel.monkingmeapp.old.relations.questPagingRequest.QuestEntityPagingRequestRelationEntity).\n"
                  + " Expected:\n" + _infoQuestEntityPagingRequestEntity + "\n"
                  + " Found:\n" + _existingQuestEntityPagingRequestEntity);
        }
        // The reward relation expects an integer entityPk referencing RewardEntity.pk.
        final HashMap<String, TableInfo.Column> _columnsRewardEntityPagingRequestEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsRewardEntityPagingRequestEntity.put("requestPath", new TableInfo.Column("requestPath", "TEXT", true, 1, null, 1));
        _columnsRewardEntityPagingRequestEntity.put("entityPk", new TableInfo.Column("entityPk", "INTEGER", true, 2, null, 1));
        _columnsRewardEntityPagingRequestEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsRewardEntityPagingRequestEntity.put("lastTimeFetched", new TableInfo.Column("lastTimeFetched", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardEntityPagingRequestEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysRewardEntityPagingRequestEntity.add(new TableInfo.ForeignKey("PagingRequestEntity", "CASCADE", "NO ACTION", Arrays.asList("requestPath"), Arrays.asList("path")));
        _foreignKeysRewardEntityPagingRequestEntity.add(new TableInfo.ForeignKey("RewardEntity", "CASCADE", "NO ACTION", Arrays.asList("entityPk"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesRewardEntityPagingRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardEntityPagingRequestEntity = new TableInfo("RewardEntityPagingRequestRelationEntity", _columnsRewardEntityPagingRequestEntity, _foreignKeysRewardEntityPagingRequestEntity, _indicesRewardEntityPagingRequestEntity);
        final TableInfo _existingRewardEntityPagingRequestEntity = TableInfo.read(_db, "RewardEntityPagingRequestRelationEntity");
        if (! _infoRewardEntityPagingRequestEntity.equals(_existingRewardEntityPagingRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RewardEntityPagingRequestRelationEntity(com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest.RewardEntityPagingRequestRelationEntity).\n"
                  + " Expected:\n" + _infoRewardEntityPagingRequestEntity + "\n"
                  + " Found:\n" + _existingRewardEntityPagingRequestEntity);
        }
        // The song relation expects an integer entityPk referencing SongEntity.pk.
        final HashMap<String, TableInfo.Column> _columnsSongEntityPagingRequestEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSongEntityPagingRequestEntity.put("requestPath", new TableInfo.Column("requestPath", "TEXT", true, 1, null, 1));
        _columnsSongEntityPagingRequestEntity.put("entityPk", new TableInfo.Column("entityPk", "INTEGER", true, 2, null, 1));
        _columnsSongEntityPagingRequestEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsSongEntityPagingRequestEntity.put("lastTimeFetched", new TableInfo.Column("lastTimeFetched", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongEntityPagingRequestEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSongEntityPagingRequestEntity.add(new TableInfo.ForeignKey("PagingRequestEntity", "CASCADE", "NO ACTION", Arrays.asList("requestPath"), Arrays.asList("path")));
        _foreignKeysSongEntityPagingRequestEntity.add(new TableInfo.ForeignKey("SongEntity", "CASCADE", "NO ACTION", Arrays.asList("entityPk"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesSongEntityPagingRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSongEntityPagingRequestEntity = new TableInfo("SongEntityPagingRequestRelationEntity", _columnsSongEntityPagingRequestEntity, _foreignKeysSongEntityPagingRequestEntity, _indicesSongEntityPagingRequestEntity);
        final TableInfo _existingSongEntityPagingRequestEntity = TableInfo.read(_db, "SongEntityPagingRequestRelationEntity");
        if (! _infoSongEntityPagingRequestEntity.equals(_existingSongEntityPagingRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SongEntityPagingRequestRelationEntity(com.ralrivel.monkingmeapp.old.relations.songPagingRequest.SongEntityPagingRequestRelationEntity).\n"
                  + " Expected:\n" + _infoSongEntityPagingRequestEntity + "\n"
                  + " Found:\n" + _existingSongEntityPagingRequestEntity);
        }
        // The merch relation expects an integer entityPk referencing MerchaEntity.pk.
        final HashMap<String, TableInfo.Column> _columnsMerchaEntityPagingRequestEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsMerchaEntityPagingRequestEntity.put("requestPath", new TableInfo.Column("requestPath", "TEXT", true, 1, null, 1));
        _columnsMerchaEntityPagingRequestEntity.put("entityPk", new TableInfo.Column("entityPk", "INTEGER", true, 2, null, 1));
        _columnsMerchaEntityPagingRequestEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsMerchaEntityPagingRequestEntity.put("lastTimeFetched", new TableInfo.Column("lastTimeFetched", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchaEntityPagingRequestEntity = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysMerchaEntityPagingRequestEntity.add(new TableInfo.ForeignKey("PagingRequestEntity", "CASCADE", "NO ACTION", Arrays.asList("requestPath"), Arrays.asList("path")));
        _foreignKeysMerchaEntityPagingRequestEntity.add(new TableInfo.ForeignKey("MerchaEntity", "CASCADE", "NO ACTION", Arrays.asList("entityPk"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesMerchaEntityPagingRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMerchaEntityPagingRequestEntity = new TableInfo("MerchaEntityPagingRequestRelationEntity", _columnsMerchaEntityPagingRequestEntity, _foreignKeysMerchaEntityPagingRequestEntity, _indicesMerchaEntityPagingRequestEntity);
        final TableInfo _existingMerchaEntityPagingRequestEntity = TableInfo.read(_db, "MerchaEntityPagingRequestRelationEntity");
        if (! _infoMerchaEntityPagingRequestEntity.equals(_existingMerchaEntityPagingRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MerchaEntityPagingRequestRelationEntity(com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest.MerchaEntityPagingRequestRelationEntity).\n"
                  + " Expected:\n" + _infoMerchaEntityPagingRequestEntity + "\n"
                  + " Found:\n" + _existingMerchaEntityPagingRequestEntity);
        }
        // ViewInfo holds the view name and its SQL text. ViewInfo.read fetches the stored text
        // from the schema table, so the check passes only if the text matches the CREATE VIEW
        // issued in createAllTables.
        final ViewInfo _infoUnwrappedArtist = new ViewInfo("UnwrappedArtist", "CREATE VIEW `UnwrappedArtist` AS SELECT * FROM ArtistEntity INNER JOIN WrappingModel ON ArtistEntity.username = WrappingModel.modelId WHERE WrappingModel.modelType = 'ARTIST'");
        final ViewInfo _existingUnwrappedArtist = ViewInfo.read(_db, "UnwrappedArtist");
        if (! _infoUnwrappedArtist.equals(_existingUnwrappedArtist)) {
          return new RoomOpenHelper.ValidationResult(false, "UnwrappedArtist(com.ralrivel.monkingmeapp.model.wrap.UnwrappedArtist).\n"
                  + " Expected:\n" + _infoUnwrappedArtist + "\n"
                  + " Found:\n" + _existingUnwrappedArtist);
        }
        // UnwrappedAlbum's expected text must track the statement in createAllTables exactly.
        final ViewInfo _infoUnwrappedAlbum = new ViewInfo("UnwrappedAlbum", "CREATE VIEW `UnwrappedAlbum` AS SELECT * FROM AlbumEntity INNER JOIN WrappingModel ON AlbumEntity.pk = WrappingModel.modelId WHERE WrappingModel.modelType = 'ALBUM'");
        final ViewInfo _existingUnwrappedAlbum = ViewInfo.read(_db, "UnwrappedAlbum");
        if (! _infoUnwrappedAlbum.equals(_existingUnwrappedAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "UnwrappedAlbum(com.ralrivel.monkingmeapp.model.wrap.UnwrappedAlbum).\n"
                  + " Expected:\n" + _infoUnwrappedAlbum + "\n"
                  + " Found:\n" + _existingUnwrappedAlbum);
        }
        // UnwrappedPlaylist follows the same text-equality rule.
        final ViewInfo _infoUnwrappedPlaylist = new ViewInfo("UnwrappedPlaylist", "CREATE VIEW `UnwrappedPlaylist` AS SELECT * FROM PlaylistEntity INNER JOIN WrappingModel ON PlaylistEntity.pk = WrappingModel.modelId WHERE WrappingModel.modelType = 'PLAYLIST'");
        final ViewInfo _existingUnwrappedPlaylist = ViewInfo.read(_db, "UnwrappedPlaylist");
        if (! _infoUnwrappedPlaylist.equals(_existingUnwrappedPlaylist)) {
          return new RoomOpenHelper.ValidationResult(false, "UnwrappedPlaylist(com.ralrivel.monkingmeapp.model.wrap.UnwrappedPlaylist).\n"
                  + " Expected:\n" + _infoUnwrappedPlaylist + "\n"
                  + " Found:\n" + _existingUnwrappedPlaylist);
        }
        // UnwrappedHashtag is the last object checked; reaching its end means every table and view
        // matched.
        final ViewInfo _infoUnwrappedHashtag = new ViewInfo("UnwrappedHashtag", "CREATE VIEW `UnwrappedHashtag` AS SELECT * FROM HashtagEntity INNER JOIN WrappingModel ON HashtagEntity.username = WrappingModel.modelId WHERE WrappingModel.modelType = 'HASHTAG'");
        final ViewInfo _existingUnwrappedHashtag = ViewInfo.read(_db, "UnwrappedHashtag");
        if (! _infoUnwrappedHashtag.equals(_existingUnwrappedHashtag)) {
          return new RoomOpenHelper.ValidationResult(false, "UnwrappedHashtag(com.ralrivel.monkingmeapp.model.wrap.UnwrappedHashtag).\n"
                  + " Expected:\n" + _infoUnwrappedHashtag + "\n"
                  + " Found:\n" + _existingUnwrappedHashtag);
        }
        // Success carries no message and lets RoomOpenHelper finish the open or migration.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Intentionally empty. onPreMigrate dropped only sync triggers for full-text tables, and no
      // such tables are registered here, so there is nothing to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "06b0a7a091093f416d6054daf873ee62", "761c53b24672c64d935c75e7711e9c22");
    // The helper configuration takes the file name from the builder and the callback above. In the
    // framework open helper a null name opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the actual helper, and RoomDatabase keeps the
    // returned object for all connections.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker RoomDatabase uses to notify observers when tables change. The names passed
   * here must cover every table, since the tracker rejects observers on names it was not given.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow table map is empty because no full-text tables exist whose writes would need
    // mapping to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The view map lets an observer of a view be notified when any underlying table changes. For
    // example, observing UnwrappedArtist becomes observing ArtistEntity and WrappingModel. Keys
    // are lowercase because the tracker compares names in lowercase.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _tables35 = new HashSet<String>(2);
    _tables35.add("ArtistEntity");
    _tables35.add("WrappingModel");
    // Each view depends on its entity table and WrappingModel, so any write to WrappingModel
    // invalidates all four views.
    _viewTables.put("unwrappedartist", _tables35);
    HashSet<String> _tables36 = new HashSet<String>(2);
    _tables36.add("AlbumEntity");
    _tables36.add("WrappingModel");
    _viewTables.put("unwrappedalbum", _tables36);
    HashSet<String> _tables37 = new HashSet<String>(2);
    _tables37.add("PlaylistEntity");
    _tables37.add("WrappingModel");
    _viewTables.put("unwrappedplaylist", _tables37);
    HashSet<String> _tables38 = new HashSet<String>(2);
    _tables38.add("HashtagEntity");
    _tables38.add("WrappingModel");
    _viewTables.put("unwrappedhashtag", _tables38);
    // Tables are listed in creation order. The list must include each table created above, or
    // observers of the missing table cannot register. room_master_table is left out because it is
    // not observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "InnerList","WrappingModel","PersistentListHeader","FollowedArtist","FollowedPlaylist","SavedSong","LikedHashtag","PersistentList","ArtistListItem","SongListItem","PlaylistListItem","AlbumListItem","HashtagListItem","QuestListItem","RewardListItem","ComposedListItem","WrappingListItem","MerchaModel","MerchaATCModel","UserStatusModel","UserModel","AddressUserModel","AlbumEntity","PlaylistEntity","ArtistEntity","HashtagEntity","ProfileEntity","PagingRequestEntity","SyncRequestEntity","RedirectionEntity","QuestEntity","RewardEntity","SongEntity","MerchaEntity","AlbumEntityPagingRequestRelationEntity","ArtistEntityPagingRequestRelationEntity","PlaylistEntityPagingRequestRelationEntity","HashtagEntityPagingRequestRelationEntity","QuestEntityPagingRequestRelationEntity","RewardEntityPagingRequestRelationEntity","SongEntityPagingRequestRelationEntity","MerchaEntityPagingRequestRelationEntity");
  }

  /**
   * Deletes every row from every table while keeping the schema, inside one transaction, then
   * checkpoints and compacts the file. It must not run on the main thread and needs the writable
   * connection.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 is the cutoff. From there defer_foreign_keys is used, and older versions switch
    // foreign keys off entirely.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // The RoomDatabase transaction method is used instead of the raw connection so that the
      // invalidation tracker hears about the change when the transaction ends.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Every table is emptied explicitly rather than relying on cascades, because on old versions
      // foreign keys are off and no cascade fires. With keys on, cascades still run, so some later
      // DELETEs may find their table already empty.
      _db.execSQL("DELETE FROM `InnerList`");
      _db.execSQL("DELETE FROM `WrappingModel`");
      _db.execSQL("DELETE FROM `PersistentListHeader`");
      _db.execSQL("DELETE FROM `FollowedArtist`");
      _db.execSQL("DELETE FROM `FollowedPlaylist`");
      _db.execSQL("DELETE FROM `SavedSong`");
      _db.execSQL("DELETE FROM `LikedHashtag`");
      // Deleting PersistentList here removes its item rows by cascade when keys are on; the item
      // table DELETEs that follow clear anything left.
      _db.execSQL("DELETE FROM `PersistentList`");
      _db.execSQL("DELETE FROM `ArtistListItem`");
      _db.execSQL("DELETE FROM `SongListItem`");
      _db.execSQL("DELETE FROM `PlaylistListItem`");
      _db.execSQL("DELETE FROM `AlbumListItem`");
      _db.execSQL("DELETE FROM `HashtagListItem`");
      _db.execSQL("DELETE FROM `QuestListItem`");
      _db.execSQL("DELETE FROM `RewardListItem`");
      _db.execSQL("DELETE FROM `ComposedListItem`");
      _db.execSQL("DELETE FROM `WrappingListItem`");
      // Emptying the AUTOINCREMENT tables does not reset their counters in sqlite_sequence, so new
      // rows keep receiving higher roomId values.
      _db.execSQL("DELETE FROM `MerchaModel`");
      _db.execSQL("DELETE FROM `MerchaATCModel`");
      _db.execSQL("DELETE FROM `UserStatusModel`");
      _db.execSQL("DELETE FROM `UserModel`");
      _db.execSQL("DELETE FROM `AddressUserModel`");
      // Entity tables are cleared before their paging relations; deferral, or disabled keys on old
      // versions, keeps this order from failing.
      _db.execSQL("DELETE FROM `AlbumEntity`");
      _db.execSQL("DELETE FROM `PlaylistEntity`");
      _db.execSQL("DELETE FROM `ArtistEntity`");
      _db.execSQL("DELETE FROM `HashtagEntity`");
      _db.execSQL("DELETE FROM `ProfileEntity`");
      // PagingRequestEntity rows go before the eight relation tables that reference them.
      _db.execSQL("DELETE FROM `PagingRequestEntity`");
      _db.execSQL("DELETE FROM `SyncRequestEntity`");
      _db.execSQL("DELETE FROM `RedirectionEntity`");
      _db.execSQL("DELETE FROM `QuestEntity`");
      _db.execSQL("DELETE FROM `RewardEntity`");
      _db.execSQL("DELETE FROM `SongEntity`");
      _db.execSQL("DELETE FROM `MerchaEntity`");
      // The relation tables come last; with keys on, cascades from the earlier DELETEs have
      // usually emptied them already.
      _db.execSQL("DELETE FROM `AlbumEntityPagingRequestRelationEntity`");
      _db.execSQL("DELETE FROM `ArtistEntityPagingRequestRelationEntity`");
      _db.execSQL("DELETE FROM `PlaylistEntityPagingRequestRelationEntity`");
      _db.execSQL("DELETE FROM `HashtagEntityPagingRequestRelationEntity`");
      _db.execSQL("DELETE FROM `QuestEntityPagingRequestRelationEntity`");
      _db.execSQL("DELETE FROM `RewardEntityPagingRequestRelationEntity`");
      _db.execSQL("DELETE FROM `SongEntityPagingRequestRelationEntity`");
      _db.execSQL("DELETE FROM `MerchaEntityPagingRequestRelationEntity`");
      // Reached only if every DELETE succeeded. If one throws, this is skipped and endTransaction
      // rolls all the deletions back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back and ends the transaction. It runs in finally so the connection never
      // stays inside this transaction after an exception.
      super.endTransaction();
      // Foreign keys are turned back on for old versions whether or not the deletion succeeded, so
      // later writes are enforced again.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller had an outer transaction open, the
      // connection is still in it, and the compaction is skipped rather than thrown.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the freed pages, which shrinks it after all rows are gone.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one WrappingDAO for this database, creating it on first use with double-checked
   * locking. Later calls return the cached object without locking.
   */
  @Override
  public WrappingDAO getWrappingDAO() {
    // Fast path: a non-null value was fully published through the volatile field, so it can be
    // returned without taking the lock.
    if (_wrappingDAO != null) {
      return _wrappingDAO;
    } else {
      // Every DAO getter locks the same object, so two threads creating different DAOs for the
      // first time wait for each other, but only briefly.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited; without this check two instances could exist.
        if(_wrappingDAO == null) {
          // The DAO gets this database, so its queries and transactions go through this object's
          // open helper and tracker.
          _wrappingDAO = new WrappingDAO_Impl(this);
        }
        return _wrappingDAO;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern, returning a PersistentListHeaderDAO_Impl bound to this
   * database.
   */
  @Override
  public PersistentListHeaderDAO getPersistentListHeaderDAO() {
    if (_persistentListHeaderDAO != null) {
      return _persistentListHeaderDAO;
    } else {
      synchronized(this) {
        if(_persistentListHeaderDAO == null) {
          _persistentListHeaderDAO = new PersistentListHeaderDAO_Impl(this);
        }
        return _persistentListHeaderDAO;
      }
    }
  }

  /**
   * Creates ArtistListDAO_Impl on first call and returns that same object on every later call.
   */
  @Override
  public ArtistListDAO getArtistListDAO() {
    if (_artistListDAO != null) {
      return _artistListDAO;
    } else {
      synchronized(this) {
        if(_artistListDAO == null) {
          _artistListDAO = new ArtistListDAO_Impl(this);
        }
        return _artistListDAO;
      }
    }
  }

  /**
   * Returns the cached SongListDAO; the synchronized branch runs only while the field is still
   * null.
   */
  @Override
  public SongListDAO getSongListDAO() {
    if (_songListDAO != null) {
      return _songListDAO;
    } else {
      synchronized(this) {
        if(_songListDAO == null) {
          _songListDAO = new SongListDAO_Impl(this);
        }
        return _songListDAO;
      }
    }
  }

  /**
   * Returns the cached PlaylistListDAO, built under the shared lock the first time.
   */
  @Override
  public PlaylistListDAO getPlaylistListDAO() {
    if (_playlistListDAO != null) {
      return _playlistListDAO;
    } else {
      synchronized(this) {
        if(_playlistListDAO == null) {
          _playlistListDAO = new PlaylistListDAO_Impl(this);
        }
        return _playlistListDAO;
      }
    }
  }

  /**
   * Returns the cached AlbumListDAO. Concurrent first calls still build only one instance because
   * of the recheck under the lock.
   */
  @Override
  public AlbumListDAO getAlbumListDAO() {
    if (_albumListDAO != null) {
      return _albumListDAO;
    } else {
      synchronized(this) {
        if(_albumListDAO == null) {
          _albumListDAO = new AlbumListDAO_Impl(this);
        }
        return _albumListDAO;
      }
    }
  }

  /**
   * Returns the cached HashtagListDAO, created on first request.
   */
  @Override
  public HashtagListDAO getHashtagListDAO() {
    if (_hashtagListDAO != null) {
      return _hashtagListDAO;
    } else {
      synchronized(this) {
        if(_hashtagListDAO == null) {
          _hashtagListDAO = new HashtagListDAO_Impl(this);
        }
        return _hashtagListDAO;
      }
    }
  }

  /**
   * Returns the cached QuestListDAO, created on first request.
   */
  @Override
  public QuestListDAO getQuestListDAO() {
    if (_questListDAO != null) {
      return _questListDAO;
    } else {
      synchronized(this) {
        if(_questListDAO == null) {
          _questListDAO = new QuestListDAO_Impl(this);
        }
        return _questListDAO;
      }
    }
  }

  /**
   * Returns the cached RewardListDAO, created on first request.
   */
  @Override
  public RewardListDAO getRewardListDAO() {
    if (_rewardListDAO != null) {
      return _rewardListDAO;
    } else {
      synchronized(this) {
        if(_rewardListDAO == null) {
          _rewardListDAO = new RewardListDAO_Impl(this);
        }
        return _rewardListDAO;
      }
    }
  }

  /**
   * Returns the cached ComposedListDAO, created on first request.
   */
  @Override
  public ComposedListDAO getComposedListDAO() {
    if (_composedListDAO != null) {
      return _composedListDAO;
    } else {
      synchronized(this) {
        if(_composedListDAO == null) {
          _composedListDAO = new ComposedListDAO_Impl(this);
        }
        return _composedListDAO;
      }
    }
  }

  /**
   * Returns the cached WrappingListDAO. It is a separate object from the WrappingDAO returned by
   * getWrappingDAO.
   */
  @Override
  public WrappingListDAO getWrappingListDAO() {
    if (_wrappingListDAO != null) {
      return _wrappingListDAO;
    } else {
      synchronized(this) {
        if(_wrappingListDAO == null) {
          _wrappingListDAO = new WrappingListDAO_Impl(this);
        }
        return _wrappingListDAO;
      }
    }
  }

  /**
   * Returns the MerchaDAO_Legacy instance stored in _merchaDAOLegacy, built as
   * MerchaDAO_Legacy_Impl on first call.
   */
  @Override
  public MerchaDAO_Legacy getMerchaDAO_Legacy() {
    if (_merchaDAOLegacy != null) {
      return _merchaDAOLegacy;
    } else {
      synchronized(this) {
        if(_merchaDAOLegacy == null) {
          _merchaDAOLegacy = new MerchaDAO_Legacy_Impl(this);
        }
        return _merchaDAOLegacy;
      }
    }
  }

  /**
   * Returns the cached MerchaATCDAO, created on first request.
   */
  @Override
  public MerchaATCDAO getMerchaATCDAO() {
    if (_merchaATCDAO != null) {
      return _merchaATCDAO;
    } else {
      synchronized(this) {
        if(_merchaATCDAO == null) {
          _merchaATCDAO = new MerchaATCDAO_Impl(this);
        }
        return _merchaATCDAO;
      }
    }
  }

  /**
   * Returns the cached UserDAOLegacy, built as UserDAOLegacy_Impl on first call.
   */
  @Override
  public UserDAOLegacy getUserDAOLegacy() {
    if (_userDAOLegacy != null) {
      return _userDAOLegacy;
    } else {
      synchronized(this) {
        if(_userDAOLegacy == null) {
          _userDAOLegacy = new UserDAOLegacy_Impl(this);
        }
        return _userDAOLegacy;
      }
    }
  }

  /**
   * Returns the AddressUserDAO held in _addressUserDAO. Note the getter name differs from the type
   * name.
   */
  @Override
  public AddressUserDAO getUserAddressDAO() {
    if (_addressUserDAO != null) {
      return _addressUserDAO;
    } else {
      synchronized(this) {
        if(_addressUserDAO == null) {
          _addressUserDAO = new AddressUserDAO_Impl(this);
        }
        return _addressUserDAO;
      }
    }
  }

  /**
   * Returns the cached AlbumDAO. It is distinct from AlbumListDAO, and each has its own field and
   * instance.
   */
  @Override
  public AlbumDAO getAlbumDAO() {
    if (_albumDAO != null) {
      return _albumDAO;
    } else {
      synchronized(this) {
        if(_albumDAO == null) {
          _albumDAO = new AlbumDAO_Impl(this);
        }
        return _albumDAO;
      }
    }
  }

  /**
   * Returns the cached PlaylistDAO, created on first request.
   */
  @Override
  public PlaylistDAO getPlaylistDAO() {
    if (_playlistDAO != null) {
      return _playlistDAO;
    } else {
      synchronized(this) {
        if(_playlistDAO == null) {
          _playlistDAO = new PlaylistDAO_Impl(this);
        }
        return _playlistDAO;
      }
    }
  }

  /**
   * Returns the cached ArtistDAO, created on first request.
   */
  @Override
  public ArtistDAO getArtistDAO() {
    if (_artistDAO != null) {
      return _artistDAO;
    } else {
      synchronized(this) {
        if(_artistDAO == null) {
          _artistDAO = new ArtistDAO_Impl(this);
        }
        return _artistDAO;
      }
    }
  }

  /**
   * Returns the cached HashtagDAO, created on first request.
   */
  @Override
  public HashtagDAO getHashtagDAO() {
    if (_hashtagDAO != null) {
      return _hashtagDAO;
    } else {
      synchronized(this) {
        if(_hashtagDAO == null) {
          _hashtagDAO = new HashtagDAO_Impl(this);
        }
        return _hashtagDAO;
      }
    }
  }

  /**
   * Returns the cached ProfileDAO, created on first request.
   */
  @Override
  public ProfileDAO getProfileDAO() {
    if (_profileDAO != null) {
      return _profileDAO;
    } else {
      synchronized(this) {
        if(_profileDAO == null) {
          _profileDAO = new ProfileDAO_Impl(this);
        }
        return _profileDAO;
      }
    }
  }

  /**
   * Returns the cached PagingRequestDAO, created on first request.
   */
  @Override
  public PagingRequestDAO getPagingRequestDAO() {
    if (_pagingRequestDAO != null) {
      return _pagingRequestDAO;
    } else {
      synchronized(this) {
        if(_pagingRequestDAO == null) {
          _pagingRequestDAO = new PagingRequestDAO_Impl(this);
        }
        return _pagingRequestDAO;
      }
    }
  }

  /**
   * Returns the cached SyncRequestDAO, created on first request.
   */
  @Override
  public SyncRequestDAO getSyncRequestDAO() {
    if (_syncRequestDAO != null) {
      return _syncRequestDAO;
    } else {
      synchronized(this) {
        if(_syncRequestDAO == null) {
          _syncRequestDAO = new SyncRequestDAO_Impl(this);
        }
        return _syncRequestDAO;
      }
    }
  }

  /**
   * Returns the cached RedirectionDAO, created on first request.
   */
  @Override
  public RedirectionDAO getRedirectionDAO() {
    if (_redirectionDAO != null) {
      return _redirectionDAO;
    } else {
      synchronized(this) {
        if(_redirectionDAO == null) {
          _redirectionDAO = new RedirectionDAO_Impl(this);
        }
        return _redirectionDAO;
      }
    }
  }

  /**
   * Returns the cached QuestDAO, created on first request.
   */
  @Override
  public QuestDAO getQuestDAO() {
    if (_questDAO != null) {
      return _questDAO;
    } else {
      synchronized(this) {
        if(_questDAO == null) {
          _questDAO = new QuestDAO_Impl(this);
        }
        return _questDAO;
      }
    }
  }

  /**
   * Returns the cached RewardDAO, created on first request.
   */
  @Override
  public RewardDAO getRewardDAO() {
    if (_rewardDAO != null) {
      return _rewardDAO;
    } else {
      synchronized(this) {
        if(_rewardDAO == null) {
          _rewardDAO = new RewardDAO_Impl(this);
        }
        return _rewardDAO;
      }
    }
  }

  /**
   * Returns the cached SongDAO, created on first request.
   */
  @Override
  public SongDAO getSongDAO() {
    if (_songDAO != null) {
      return _songDAO;
    } else {
      synchronized(this) {
        if(_songDAO == null) {
          _songDAO = new SongDAO_Impl(this);
        }
        return _songDAO;
      }
    }
  }

  /**
   * Returns the cached MerchaDAO. It is a different type and field from the legacy merch DAO
   * above.
   */
  @Override
  public MerchaDAO getMerchaDAO() {
    if (_merchaDAO != null) {
      return _merchaDAO;
    } else {
      synchronized(this) {
        if(_merchaDAO == null) {
          _merchaDAO = new MerchaDAO_Impl(this);
        }
        return _merchaDAO;
      }
    }
  }

  /**
   * Returns the album paging relation DAO stored in _albumEntityPagingRequestRelationDAO, creating
   * AlbumEntityPagingRequestRelationDAO_Impl on first call.
   */
  @Override
  public AlbumEntityPagingRequestRelationDAO getAlbumPagingRequestDAO() {
    if (_albumEntityPagingRequestRelationDAO != null) {
      return _albumEntityPagingRequestRelationDAO;
    } else {
      synchronized(this) {
        if(_albumEntityPagingRequestRelationDAO == null) {
          _albumEntityPagingRequestRelationDAO = new AlbumEntityPagingRequestRelationDAO_Impl(this);
        }
        return _albumEntityPagingRequestRelationDAO;
      }
    }
  }

  /**
   * Returns the artist paging relation DAO, built once under the shared lock.
   */
  @Override
  public ArtistEntityPagingRequestRelationDAO getArtistPagingRequestDAO() {
    if (_artistEntityPagingRequestRelationDAO != null) {
      return _artistEntityPagingRequestRelationDAO;
    } else {
      synchronized(this) {
        if(_artistEntityPagingRequestRelationDAO == null) {
          _artistEntityPagingRequestRelationDAO = new ArtistEntityPagingRequestRelationDAO_Impl(this);
        }
        return _artistEntityPagingRequestRelationDAO;
      }
    }
  }

  /**
   * Returns the playlist paging relation DAO, built once under the shared lock.
   */
  @Override
  public PlaylistEntityPagingRequestRelationDAO getPlaylistPagingRequestDAO() {
    if (_playlistEntityPagingRequestRelationDAO != null) {
      return _playlistEntityPagingRequestRelationDAO;
    } else {
      synchronized(this) {
        if(_playlistEntityPagingRequestRelationDAO == null) {
          _playlistEntityPagingRequestRelationDAO = new PlaylistEntityPagingRequestRelationDAO_Impl(this);
        }
        return _playlistEntityPagingRequestRelationDAO;
      }
    }
  }

  /**
   * Returns the hashtag paging relation DAO, built once under the shared lock.
   */
  @Override
  public HashtagEntityPagingRequestRelationDAO getHashtagPagingRequestDAO() {
    if (_hashtagEntityPagingRequestRelationDAO != null) {
      return _hashtagEntityPagingRequestRelationDAO;
    } else {
      synchronized(this) {
        if(_hashtagEntityPagingRequestRelationDAO == null) {
          _hashtagEntityPagingRequestRelationDAO = new HashtagEntityPagingRequestRelationDAO_Impl(this);
        }
        return _hashtagEntityPagingRequestRelationDAO;
      }
    }
  }

  /**
   * Returns the quest paging relation DAO, built once under the shared lock.
   */
  @Override
  public QuestEntityPagingRequestRelationDAO getQuestPagingRequestDAO() {
    if (_questEntityPagingRequestRelationDAO != null) {
      return _questEntityPagingRequestRelationDAO;
    } else {
      synchronized(this) {
        if(_questEntityPagingRequestRelationDAO == null) {
          _questEntityPagingRequestRelationDAO = new QuestEntityPagingRequestRelationDAO_Impl(this);
        }
        return _questEntityPagingRequestRelationDAO;
      }
    }
  }

  /**
   * Returns the reward paging relation DAO, built once under the shared lock.
   */
  @Override
  public RewardEntityPagingRequestRelationDAO getRewardPagingRequestDAO() {
    if (_rewardEntityPagingRequestRelationDAO != null) {
      return _rewardEntityPagingRequestRelationDAO;
    } else {
      synchronized(this) {
        if(_rewardEntityPagingRequestRelationDAO == null) {
          _rewardEntityPagingRequestRelationDAO = new RewardEntityPagingRequestRelationDAO_Impl(this);
        }
        return _rewardEntityPagingRequestRelationDAO;
      }
    }
  }

  /**
   * Returns the song paging relation DAO, built once under the shared lock.
   */
  @Override
  public SongEntityPagingRequestRelationDAO getSongPagingRequestDAO() {
    if (_songEntityPagingRequestRelationDAO != null) {
      return _songEntityPagingRequestRelationDAO;
    } else {
      synchronized(this) {
        if(_songEntityPagingRequestRelationDAO == null) {
          _songEntityPagingRequestRelationDAO = new SongEntityPagingRequestRelationDAO_Impl(this);
        }
        return _songEntityPagingRequestRelationDAO;
      }
    }
  }

  /**
   * Returns the merch paging relation DAO. Like every getter here, it hands back the same instance
   * for as long as this database object lives.
   */
  @Override
  public MerchaEntityPagingRequestRelationDAO getMerchaPagingRequestDAO() {
    if (_merchaEntityPagingRequestRelationDAO != null) {
      return _merchaEntityPagingRequestRelationDAO;
    } else {
      synchronized(this) {
        if(_merchaEntityPagingRequestRelationDAO == null) {
          _merchaEntityPagingRequestRelationDAO = new MerchaEntityPagingRequestRelationDAO_Impl(this);
        }
        return _merchaEntityPagingRequestRelationDAO;
      }
    }
  }
}
