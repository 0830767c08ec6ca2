/*
 * Stores songs, named song lists and the ordered membership between them in SQLite through Room,
 * and reads a list's songs back in position order. Writes go through insertion or update adapters,
 * or reusable prepared statements, built once in the constructor and bound field by field from the
 * entity getters. Each write runs inside its own transaction on the shared database. The inherited
 * list operations (append, reset, upsertItem, persistItems) run the superclass logic inside one
 * enclosing transaction, so every write it makes commits or rolls back as a unit. Reads join
 * SongEntity to SongListItem on pk = itemId for one listId, either eagerly into a list or lazily
 * through a paging DataSource factory.
 */
package com.ralrivel.monkingmeapp.database.list;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.list.PersistentList;
import com.ralrivel.monkingmeapp.model.list.SongListItem;
import com.ralrivel.monkingmeapp.model.old.song.SongEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the abstract SongListDAO against one RoomDatabase; the adapter and statement fields
 * are created once per instance and reused by every call.
 */
public final class SongListDAO_Impl extends SongListDAO
{
    /**
     * The database every adapter, statement and query runs against; every write method here opens
     * and ends its transactions on this instance.
     */
    private final RoomDatabase __db;
    /**
     * Song inserts use INSERT OR IGNORE, so a song whose pk already exists keeps its stored values
     * rather than being overwritten; changing an existing song goes through the update adapter
     * instead.
     */
    private final EntityInsertionAdapter<SongEntity> __insertionAdapterOfSongEntity;
    /**
     * List records also insert with OR IGNORE, so re-persisting an existing listId leaves its
     * stored lastTimeFetched untouched.
     */
    private final EntityInsertionAdapter<PersistentList> __insertionAdapterOfPersistentList;
    /**
     * Membership rows use INSERT OR REPLACE, so a row that collides with an existing one on a
     * unique key replaces it rather than failing or being skipped.
     */
    private final EntityInsertionAdapter<SongListItem> __insertionAdapterOfSongListItem;
    /**
     * Updates one SongEntity row located by its pk; all 22 columns are rewritten from the entity.
     */
    private final EntityDeletionOrUpdateAdapter<SongEntity> __updateAdapterOfSongEntity;
    /**
     * Reusable UPDATE statement; acquire and release must be paired so the same compiled statement
     * can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateLastTimeFetched;
    /**
     * Reusable DELETE statement for a list's membership rows, paired with acquire and release like
     * the one above.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearListItems;
    
    /**
     * Builds all adapters and shared statements up front; none of them touch the database until a
     * method uses them.
     */
    public SongListDAO_Impl(final RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfSongEntity = new EntityInsertionAdapter<SongEntity>(__db) {
            public String createQuery() {
                // The column order here fixes the placeholder indices 1 to 22 used in bind below;
                // adding or reordering a column means changing both together.
                return "INSERT OR IGNORE INTO `SongEntity` (`name`,`album`,`trackNum`,`uploader`,`uploaderName`,`authors`,`downloadType`,`streamingType`,`genres`,`plays`,`downloads`,`numLikes`,`isprivate`,`pubDate`,`duration`,`coverImg`,`songType`,`isPlaying`,`lockDate`,`isexplicit`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            // Fills the 22 placeholders; nullable strings and converter outputs get bindNull when
            // null so the column stores SQL NULL instead of failing.
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final SongEntity songEntity) {
                if (songEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, songEntity.getName());
                }
                // The album object is stored as text produced by Converters; a null conversion
                // result is stored as NULL at index 2.
                final String fromJSONObjectToString = Converters.fromJSONObjectToString(songEntity.getAlbum());
                if (fromJSONObjectToString == null) {
                    supportSQLiteStatement.bindNull(2);
                }
                else {
                    supportSQLiteStatement.bindString(2, fromJSONObjectToString);
                }
                // Integer counters like trackNum are bound with bindLong, since SQLite stores all
                // integers as 64-bit.
                supportSQLiteStatement.bindLong(3, songEntity.getTrackNum());
                if (songEntity.getUploader() == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindString(4, songEntity.getUploader());
                }
                if (songEntity.getUploaderName() == null) {
                    supportSQLiteStatement.bindNull(5);
                }
                else {
                    supportSQLiteStatement.bindString(5, songEntity.getUploaderName());
                }
                // Authors and, below, genres are lists flattened to a single text value by the
                // same converter, and restored with fromStringToALString on read.
                final String fromALStringToString = Converters.fromALStringToString(songEntity.getAuthors());
                if (fromALStringToString == null) {
                    supportSQLiteStatement.bindNull(6);
                }
                else {
                    supportSQLiteStatement.bindString(6, fromALStringToString);
                }
                if (songEntity.getDownloadType() == null) {
                    supportSQLiteStatement.bindNull(7);
                }
                else {
                    supportSQLiteStatement.bindString(7, songEntity.getDownloadType());
                }
                if (songEntity.getStreamingType() == null) {
                    supportSQLiteStatement.bindNull(8);
                }
                else {
                    supportSQLiteStatement.bindString(8, songEntity.getStreamingType());
                }
                final String fromALStringToString2 = Converters.fromALStringToString(songEntity.getGenres());
                if (fromALStringToString2 == null) {
                    supportSQLiteStatement.bindNull(9);
                }
                else {
                    supportSQLiteStatement.bindString(9, fromALStringToString2);
                }
                supportSQLiteStatement.bindLong(10, songEntity.getPlays());
                supportSQLiteStatement.bindLong(11, songEntity.getDownloads());
                supportSQLiteStatement.bindLong(12, songEntity.getNumLikes());
                // SQLite has no boolean type, so flags are stored as 1 or 0; a private song binds
                // 1 at index 13, and reads treat any nonzero value as true.
                int isprivate;
                if (songEntity.isPrivate()) {
                    isprivate = 1;
                }
                else {
                    isprivate = 0;
                }
                supportSQLiteStatement.bindLong(13, (long)isprivate);
                // pubDate and duration are bound as REAL with bindDouble, and read back with
                // getDouble to match.
                supportSQLiteStatement.bindDouble(14, songEntity.getPubDate());
                supportSQLiteStatement.bindDouble(15, songEntity.getDuration());
                if (songEntity.getCoverImg() == null) {
                    supportSQLiteStatement.bindNull(16);
                }
                else {
                    supportSQLiteStatement.bindString(16, songEntity.getCoverImg());
                }
                // The song type is stored as the text from Converters; reads map it back with
                // fromStringToSongType.
                final String fromSongTypeToString = Converters.fromSongTypeToString(songEntity.getSongType());
                if (fromSongTypeToString == null) {
                    supportSQLiteStatement.bindNull(17);
                }
                else {
                    supportSQLiteStatement.bindString(17, fromSongTypeToString);
                }
                int isPlaying;
                if (songEntity.isPlaying()) {
                    isPlaying = 1;
                }
                else {
                    isPlaying = 0;
                }
                supportSQLiteStatement.bindLong(18, (long)isPlaying);
                // lockDate is a boxed Long, so a missing lock stays NULL and is distinct from a
                // stored 0.
                if (songEntity.getLockDate() == null) {
                    supportSQLiteStatement.bindNull(19);
                }
                else {
                    supportSQLiteStatement.bindLong(19, songEntity.getLockDate());
                }
                int isExplicit;
                if (songEntity.isExplicit()) {
                    isExplicit = 1;
                }
                else {
                    isExplicit = 0;
                }
                supportSQLiteStatement.bindLong(20, (long)isExplicit);
                // The caller's pk is inserted explicitly; combined with OR IGNORE, an insert with
                // an existing pk leaves the old row and returns no new row id.
                supportSQLiteStatement.bindLong(21, songEntity.getPk());
                if (songEntity.getShare_code() == null) {
                    supportSQLiteStatement.bindNull(22);
                }
                else {
                    supportSQLiteStatement.bindString(22, songEntity.getShare_code());
                }
            }
        };
        this.__insertionAdapterOfPersistentList = new EntityInsertionAdapter<PersistentList>(__db) {
            public String createQuery() {
                // Inserting a list record stores its initial lastTimeFetched; because of OR
                // IGNORE, later changes must use updateLastTimeFetched.
                return "INSERT OR IGNORE INTO `PersistentList` (`lastTimeFetched`,`listId`) VALUES (?,?)";
            }
            
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final PersistentList persistentList) {
                // lastTimeFetched is bound as a long; getLastTimeFetched returns 0 for a list with
                // no record, which callers see the same as a stored 0.
                supportSQLiteStatement.bindLong(1, persistentList.getLastTimeFetched());
                if (persistentList.getListId() == null) {
                    supportSQLiteStatement.bindNull(2);
                }
                else {
                    supportSQLiteStatement.bindString(2, persistentList.getListId());
                }
            }
        };
        this.__insertionAdapterOfSongListItem = new EntityInsertionAdapter<SongListItem>(__db) {
            public String createQuery() {
                // Each membership row links a listId to a song pk and records its position; reads
                // order by position.
                return "INSERT OR REPLACE INTO `SongListItem` (`listId`,`itemId`,`position`) VALUES (?,?,?)";
            }
            
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final SongListItem songListItem) {
                if (songListItem.getListId() == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, songListItem.getListId());
                }
                // itemId must equal a SongEntity pk for the row to appear in reads, since they use
                // an inner join on pk = itemId.
                supportSQLiteStatement.bindLong(2, songListItem.getItemId());
                supportSQLiteStatement.bindLong(3, songListItem.getPosition());
            }
        };
        this.__updateAdapterOfSongEntity = new EntityDeletionOrUpdateAdapter<SongEntity>(__db) {
            public String createQuery() {
                // UPDATE OR ABORT matches on the old pk and also sets pk, so a song's key can
                // change only if the entity carries a different pk than the one used in WHERE; if
                // no row matches, nothing changes.
                return "UPDATE OR ABORT `SongEntity` SET `name` = ?,`album` = ?,`trackNum` = ?,`uploader` = ?,`uploaderName` = ?,`authors` = ?,`downloadType` = ?,`streamingType` = ?,`genres` = ?,`plays` = ?,`downloads` = ?,`numLikes` = ?,`isprivate` = ?,`pubDate` = ?,`duration` = ?,`coverImg` = ?,`songType` = ?,`isPlaying` = ?,`lockDate` = ?,`isexplicit` = ?,`pk` = ?,`share_code` = ? WHERE `pk` = ?";
            }
            
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final SongEntity songEntity) {
                // Binding mirrors the insert adapter for indices 1 to 22 so the same converters
                // and null rules apply to updates.
                if (songEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, songEntity.getName());
                }
                final String fromJSONObjectToString = Converters.fromJSONObjectToString(songEntity.getAlbum());
                if (fromJSONObjectToString == null) {
                    supportSQLiteStatement.bindNull(2);
                }
                else {
                    supportSQLiteStatement.bindString(2, fromJSONObjectToString);
                }
                supportSQLiteStatement.bindLong(3, songEntity.getTrackNum());
                if (songEntity.getUploader() == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindString(4, songEntity.getUploader());
                }
                if (songEntity.getUploaderName() == null) {
                    supportSQLiteStatement.bindNull(5);
                }
                else {
                    supportSQLiteStatement.bindString(5, songEntity.getUploaderName());
                }
                final String fromALStringToString = Converters.fromALStringToString(songEntity.getAuthors());
                if (fromALStringToString == null) {
                    supportSQLiteStatement.bindNull(6);
                }
                else {
                    supportSQLiteStatement.bindString(6, fromALStringToString);
                }
                if (songEntity.getDownloadType() == null) {
                    supportSQLiteStatement.bindNull(7);
                }
                else {
                    supportSQLiteStatement.bindString(7, songEntity.getDownloadType());
                }
                if (songEntity.getStreamingType() == null) {
                    supportSQLiteStatement.bindNull(8);
                }
                else {
                    supportSQLiteStatement.bindString(8, songEntity.getStreamingType());
                }
                final String fromALStringToString2 = Converters.fromALStringToString(songEntity.getGenres());
                if (fromALStringToString2 == null) {
                    supportSQLiteStatement.bindNull(9);
                }
                else {
                    supportSQLiteStatement.bindString(9, fromALStringToString2);
                }
                supportSQLiteStatement.bindLong(10, songEntity.getPlays());
                supportSQLiteStatement.bindLong(11, songEntity.getDownloads());
                supportSQLiteStatement.bindLong(12, songEntity.getNumLikes());
                int isprivate;
                if (songEntity.isPrivate()) {
                    isprivate = 1;
                }
                else {
                    isprivate = 0;
                }
                supportSQLiteStatement.bindLong(13, (long)isprivate);
                supportSQLiteStatement.bindDouble(14, songEntity.getPubDate());
                supportSQLiteStatement.bindDouble(15, songEntity.getDuration());
                if (songEntity.getCoverImg() == null) {
                    supportSQLiteStatement.bindNull(16);
                }
                else {
                    supportSQLiteStatement.bindString(16, songEntity.getCoverImg());
                }
                final String fromSongTypeToString = Converters.fromSongTypeToString(songEntity.getSongType());
                if (fromSongTypeToString == null) {
                    supportSQLiteStatement.bindNull(17);
                }
                else {
                    supportSQLiteStatement.bindString(17, fromSongTypeToString);
                }
                int isPlaying;
                if (songEntity.isPlaying()) {
                    isPlaying = 1;
                }
                else {
                    isPlaying = 0;
                }
                supportSQLiteStatement.bindLong(18, (long)isPlaying);
                if (songEntity.getLockDate() == null) {
                    supportSQLiteStatement.bindNull(19);
                }
                else {
                    supportSQLiteStatement.bindLong(19, songEntity.getLockDate());
                }
                int isExplicit;
                if (songEntity.isExplicit()) {
                    isExplicit = 1;
                }
                else {
                    isExplicit = 0;
                }
                supportSQLiteStatement.bindLong(20, (long)isExplicit);
                // Index 21 sets the pk column, and index 23 binds the same getPk value for the
                // WHERE clause, so a normal update keeps the key unchanged.
                supportSQLiteStatement.bindLong(21, songEntity.getPk());
                if (songEntity.getShare_code() == null) {
                    supportSQLiteStatement.bindNull(22);
                }
                else {
                    supportSQLiteStatement.bindString(22, songEntity.getShare_code());
                }
                // WHERE `pk` = ?
                supportSQLiteStatement.bindLong(23, songEntity.getPk());
            }
        };
        this.__preparedStmtOfUpdateLastTimeFetched = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Only an existing list record is changed; with no matching listId nothing is
                // written and no record is created.
                return "UPDATE PersistentList SET lastTimeFetched = ? WHERE listId = ?";
            }
        };
        this.__preparedStmtOfClearListItems = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Removes only membership rows for the list; the SongEntity rows themselves stay
                // in their table.
                return "DELETE FROM SongListItem WHERE listId = ?";
            }
        };
    }
    
    /**
     * Inserts one song in its own transaction and returns the new row id; when OR IGNORE skips a
     * duplicate pk, Android's executeInsert reports -1 instead of a row id.
     */
    protected long insertItem(final SongEntity songEntity) {
        // Rejects calls from inside a suspending transaction, where this blocking transaction
        // would not join that one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final long insertAndReturnId = this.__insertionAdapterOfSongEntity.insertAndReturnId(songEntity);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        }
        finally {
            // Ending without setTransactionSuccessful rolls the insert back, so an exception in
            // insertAndReturnId leaves nothing written.
            this.__db.endTransaction();
        }
    }
    
    /**
     * Inserts the list record once; calling it again for the same listId has no effect because of
     * OR IGNORE.
     */
    protected void persistList(final PersistentList persistentList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPersistentList.insert(persistentList);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    /**
     * Inserts or replaces a single membership row inside its own transaction.
     */
    protected void insertListItem(final SongListItem songListItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSongListItem.insert(songListItem);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    /**
     * Applies the update adapter to one song; handle returns the number of changed rows, which is
     * discarded here.
     */
    protected void updateItem(final SongEntity songEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfSongEntity.handle(songEntity);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    /**
     * Runs the superclass append inside one transaction; any of this DAO's own write methods that
     * super calls open nested transactions, which only commit when this outer one ends
     * successfully.
     */
    public void append(final String s, final List<? extends SongEntity> list) {
        this.__db.beginTransaction();
        try {
            super.append(s, list);
            // Reached only if super.append returns normally; an exception skips it, and
            // endTransaction then rolls back everything written during the call.
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    /**
     * Same transactional wrapping as append, applied to the superclass reset with a listId and a
     * list of songs.
     */
    public void reset(final String s, final List<? extends SongEntity> list) {
        this.__db.beginTransaction();
        try {
            super.reset(s, list);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    /**
     * Wraps the superclass upsert in one transaction so whatever mix of inserts and updates it
     * issues commits or rolls back together.
     */
    protected void upsertItem(final SongEntity songEntity) {
        this.__db.beginTransaction();
        try {
            super.upsertItem(songEntity);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    /**
     * Wraps the superclass persistItems in one transaction, so persisting many songs is
     * all-or-nothing rather than one commit per song.
     */
    protected void persistItems(final List<? extends SongEntity> list) {
        this.__db.beginTransaction();
        try {
            super.persistItems(list);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    /**
     * Parameters are bound before the transaction opens; the statement is released in finally so
     * it returns for reuse even when the update throws.
     */
    protected void updateLastTimeFetched(final String s, final long lastTimeFetched) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateLastTimeFetched.acquire();
        acquire.bindLong(1, lastTimeFetched);
        // A null listId binds NULL, and listId = NULL is never true in SQL, so a null id updates
        // no row.
        if (s == null) {
            acquire.bindNull(2);
        }
        else {
            acquire.bindString(2, s);
        }
        this.__db.beginTransaction();
        try {
            // The number of affected rows is ignored, so callers cannot tell whether the list
            // record existed.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateLastTimeFetched.release(acquire);
        }
    }
    
    /**
     * Clears all membership rows for one list inside a transaction; a null id matches nothing
     * because of the NULL comparison rule.
     */
    protected void clearListItems(final String s) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.__preparedStmtOfClearListItems.acquire();
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearListItems.release(acquire);
        }
    }
    
    /**
     * Reads the stored fetch time for a list; a missing record, or a null listId, yields 0.
     */
    public long getLastTimeFetched(final String s) {
        // The RoomSQLiteQuery comes from a shared pool sized for one argument and must be released
        // after the cursor is closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT lastTimeFetched from PersistentList WHERE listId = ?", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the query without a cancellation signal; the cursor must be closed in the finally
        // below.
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            long lastTimeFetched;
            // moveToFirst is false when no list record matches, which selects the 0 default.
            if (query.moveToFirst()) {
                lastTimeFetched = query.getLong(0);
            }
            else {
                lastTimeFetched = 0L;
            }
            return lastTimeFetched;
        }
        finally {
            // Closes the cursor before returning the query object to its pool, so the pooled query
            // is not reused while the cursor still reads it.
            query.close();
            acquire.release();
        }
    }
    
    /**
     * Counts a list's songs through the same inner join the reads use, so membership rows whose
     * itemId has no SongEntity row are not counted.
     */
    public int getListSize(final String s) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM SongEntity INNER JOIN SongListItem ON SongEntity.pk = SongListItem.itemId WHERE SongListItem.listId = ?", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int listSize;
            // count(*) always yields one row, so the 0 branch is only a guard; an unknown list id
            // produces a count of 0 through the query itself.
            if (query.moveToFirst()) {
                listSize = query.getInt(0);
            }
            else {
                listSize = 0;
            }
            return listSize;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
    
    /**
     * Returns a paging factory rather than data; the bound query is shared by every DataSource the
     * factory creates.
     */
    public DataSource.Factory<Integer, SongEntity> getListDataSource(final String s) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM SongEntity INNER JOIN SongListItem ON SongEntity.pk = SongListItem.itemId WHERE SongListItem.listId = ? ORDER BY SongListItem.position", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        return new DataSource.Factory<Integer, SongEntity>() {
            public LimitOffsetDataSource<SongEntity> create() {
                // LimitOffsetDataSource pages the query with LIMIT and OFFSET and watches both
                // named tables, so a change to either invalidates the source and paging builds a
                // new one from this factory.
                return new LimitOffsetDataSource<SongEntity>(SongListDAO_Impl.this.__db, acquire, false, new String[] { "SongEntity", "SongListItem" }) {
                    // Maps one page of rows to songs; column indices are looked up by the
                    // unqualified aliases set in the SELECT, which is why each column is aliased.
                    protected List<SongEntity> convertRows(final Cursor cursor) {
                        final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                        final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "trackNum");
                        final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "uploader");
                        final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "uploaderName");
                        final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "authors");
                        final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "downloadType");
                        final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "streamingType");
                        final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
                        final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "plays");
                        final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
                        final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "numLikes");
                        final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "isprivate");
                        final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "pubDate");
                        final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "coverImg");
                        final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "songType");
                        final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "isPlaying");
                        final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "lockDate");
                        final int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "isexplicit");
                        final int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
                        final int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "share_code");
                        // The list is sized from the page's row count so appending does not
                        // reallocate.
                        final List<SongEntity> list = new ArrayList<SongEntity>(cursor.getCount());
                        // The cursor starts before its first row, so moveToNext both advances and
                        // detects the end of the page.
                        while (cursor.moveToNext()) {
                            final SongEntity songEntity = new SongEntity();
                            songEntity.setName(cursor.getString(columnIndexOrThrow));
                            songEntity.setAlbum(Converters.fromStringToJSONObject(cursor.getString(columnIndexOrThrow2)));
                            songEntity.setTrackNum(cursor.getInt(columnIndexOrThrow3));
                            songEntity.setUploader(cursor.getString(columnIndexOrThrow4));
                            songEntity.setUploaderName(cursor.getString(columnIndexOrThrow5));
                            songEntity.setAuthors(Converters.fromStringToALString(cursor.getString(columnIndexOrThrow6)));
                            songEntity.setDownloadType(cursor.getString(columnIndexOrThrow7));
                            songEntity.setStreamingType(cursor.getString(columnIndexOrThrow8));
                            songEntity.setGenres(Converters.fromStringToALString(cursor.getString(columnIndexOrThrow9)));
                            songEntity.setPlays(cursor.getInt(columnIndexOrThrow10));
                            songEntity.setDownloads(cursor.getInt(columnIndexOrThrow11));
                            songEntity.setNumLikes(cursor.getInt(columnIndexOrThrow12));
                            boolean isPrivate;
                            // Any nonzero stored value reads as true, matching the 1 or 0 written
                            // by the adapters.
                            if (cursor.getInt(columnIndexOrThrow13) != 0) {
                                isPrivate = true;
                            }
                            else {
                                isPrivate = false;
                            }
                            songEntity.setPrivate(isPrivate);
                            songEntity.setPubDate(cursor.getDouble(columnIndexOrThrow14));
                            songEntity.setDuration(cursor.getDouble(columnIndexOrThrow15));
                            songEntity.setCoverImg(cursor.getString(columnIndexOrThrow16));
                            songEntity.setSongType(Converters.fromStringToSongType(cursor.getString(columnIndexOrThrow17)));
                            boolean isPlaying;
                            if (cursor.getInt(columnIndexOrThrow18) != 0) {
                                isPlaying = true;
                            }
                            else {
                                isPlaying = false;
                            }
                            songEntity.setPlaying(isPlaying);
                            Long lockDate;
                            // getLong would turn NULL into a number, so isNull is checked first to
                            // keep an unset lockDate as null.
                            if (cursor.isNull(columnIndexOrThrow19)) {
                                lockDate = null;
                            }
                            else {
                                lockDate = cursor.getLong(columnIndexOrThrow19);
                            }
                            songEntity.setLockDate(lockDate);
                            boolean isExplicit;
                            if (cursor.getInt(columnIndexOrThrow20) != 0) {
                                isExplicit = true;
                            }
                            else {
                                isExplicit = false;
                            }
                            songEntity.setExplicit(isExplicit);
                            // pk is read with getInt, while the adapters bind it with bindLong.
                            songEntity.setPk(cursor.getInt(columnIndexOrThrow21));
                            songEntity.setShare_code(cursor.getString(columnIndexOrThrow22));
                            list.add(songEntity);
                        }
                        return list;
                    }
                };
            }
        };
    }
    
    /**
     * Loads a whole list eagerly in position order; an unknown or null listId returns an empty
     * list, not null.
     */
    public List<SongEntity> getInMemoryList(final String s) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM SongEntity INNER JOIN SongListItem ON SongEntity.pk = SongListItem.itemId WHERE SongListItem.listId = ? ORDER BY SongListItem.position", 1);
        if (s == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, s);
        }
        // The blocking query must not run inside a suspending transaction, as in the write
        // methods.
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Each lookup throws if the column is missing from the result, so a renamed alias
            // fails here rather than reading the wrong column.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "album");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "trackNum");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "uploader");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "uploaderName");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "authors");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "downloadType");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "streamingType");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "genres");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "plays");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "downloads");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "numLikes");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "isprivate");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "pubDate");
            final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "coverImg");
            final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "songType");
            final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "isPlaying");
            final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "lockDate");
            final int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "isexplicit");
            final int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "pk");
            final int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "share_code");
            // Capacity is taken from the full row count, since this cursor holds the whole list
            // rather than a page.
            final List<SongEntity> list = new ArrayList<SongEntity>(query.getCount());
            while (query.moveToNext()) {
                final SongEntity songEntity = new SongEntity();
                songEntity.setName(query.getString(columnIndexOrThrow));
                songEntity.setAlbum(Converters.fromStringToJSONObject(query.getString(columnIndexOrThrow2)));
                songEntity.setTrackNum(query.getInt(columnIndexOrThrow3));
                songEntity.setUploader(query.getString(columnIndexOrThrow4));
                songEntity.setUploaderName(query.getString(columnIndexOrThrow5));
                songEntity.setAuthors(Converters.fromStringToALString(query.getString(columnIndexOrThrow6)));
                songEntity.setDownloadType(query.getString(columnIndexOrThrow7));
                songEntity.setStreamingType(query.getString(columnIndexOrThrow8));
                songEntity.setGenres(Converters.fromStringToALString(query.getString(columnIndexOrThrow9)));
                songEntity.setPlays(query.getInt(columnIndexOrThrow10));
                songEntity.setDownloads(query.getInt(columnIndexOrThrow11));
                songEntity.setNumLikes(query.getInt(columnIndexOrThrow12));
                boolean isPrivate;
                if (query.getInt(columnIndexOrThrow13) != 0) {
                    isPrivate = true;
                }
                else {
                    isPrivate = false;
                }
                songEntity.setPrivate(isPrivate);
                songEntity.setPubDate(query.getDouble(columnIndexOrThrow14));
                songEntity.setDuration(query.getDouble(columnIndexOrThrow15));
                songEntity.setCoverImg(query.getString(columnIndexOrThrow16));
                songEntity.setSongType(Converters.fromStringToSongType(query.getString(columnIndexOrThrow17)));
                boolean isPlaying;
                if (query.getInt(columnIndexOrThrow18) != 0) {
                    isPlaying = true;
                }
                else {
                    isPlaying = false;
                }
                songEntity.setPlaying(isPlaying);
                Long lockDate;
                // As in the paged reader, a NULL lockDate stays null instead of becoming 0.
                if (query.isNull(columnIndexOrThrow19)) {
                    lockDate = null;
                }
                else {
                    lockDate = query.getLong(columnIndexOrThrow19);
                }
                songEntity.setLockDate(lockDate);
                boolean isExplicit;
                if (query.getInt(columnIndexOrThrow20) != 0) {
                    isExplicit = true;
                }
                else {
                    isExplicit = false;
                }
                songEntity.setExplicit(isExplicit);
                songEntity.setPk(query.getInt(columnIndexOrThrow21));
                songEntity.setShare_code(query.getString(columnIndexOrThrow22));
                list.add(songEntity);
            }
            return list;
        }
        finally {
            // The cursor is closed and the pooled query released even when a converter throws
            // while building a row.
            query.close();
            acquire.release();
        }
    }
}
