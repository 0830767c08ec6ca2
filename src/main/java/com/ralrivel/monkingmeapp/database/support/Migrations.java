/*
 * Upgrades the app's local SQLite schema through Room, one anonymous Migration object per version
 * step. Room matches each step's start and end version and calls migrate with the open database.
 * Every migrate body works only through execSQL, running its statements in the order written. A
 * step does one of three things: adds columns with ALTER TABLE, creates new entity and list-item
 * tables, or rebuilds a table by creating a copy, moving rows across, dropping the original and
 * renaming the copy. The steps share nothing but the database itself, so each one relies on the
 * schema the step before it left behind.
 */
package com.ralrivel.monkingmeapp.database.support;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralrivel.monkingmeapp.common.enums.SongType;

import java.util.Calendar;

/**
 * Has no instance state and is used only through its constants. Each step's end version equals the
 * next step's start version, from 27 through 64, so Room can chain them to upgrade a database at
 * any version from 27 to 63 up to 64. After migrating, Room checks the tables against the schema
 * it expects. Column names, types, NOT NULL flags and keys written below must therefore match that
 * schema exactly.
 */
public class Migrations {

    /**
     * Applies only to a database that is exactly at version 27 and takes it straight to 30 in one
     * call. It adds a column to the address table and then rebuilds that table so its final column
     * set and names are fixed.
     */
    public static final Migration MIGRATION_27_30 = new Migration(27, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds shippingMethod to the old table first, because the copy below selects
            // shippingMethod from addressUserModel and would fail with no such column otherwise.
            // SQLite requires a non-null default when ALTER TABLE ADD COLUMN adds a NOT NULL
            // column, which is why the DEFAULT clause is here.
            String SHIPPING_COMPANY_NAME = "ALTER TABLE addressUserModel ADD COLUMN shippingMethod TEXT NOT NULL DEFAULT \"\"";
            // Defines the replacement table under a temporary name, keyed by roomId. Any column of
            // the old table that is not declared here is lost when the old table is dropped below.
            String SQL_CREATE_ENTRIES =
                    "CREATE TABLE addressUserModel_new" + " (" +
                            "roomId INTEGER NOT NULL DEFAULT \"\", " +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "country TEXT NOT NULL DEFAULT \"\", " +
                            "countryCode TEXT NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "postalCode TEXT NOT NULL DEFAULT \"\", " +
                            "addressLine1 TEXT NOT NULL DEFAULT \"\", " +
                            "addressLine2 TEXT NOT NULL DEFAULT \"\", " +
                            "city TEXT NOT NULL DEFAULT \"\", " +
                            "price INTEGER NOT NULL DEFAULT \"\", " +
                            "waitingPeriod TEXT NOT NULL DEFAULT \"\", " +
                            "shippingCompanyName TEXT NOT NULL DEFAULT \"\", " +
                            "shippingMethod TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(roomId))";


            // Copies rows by position between two explicit column lists. Old regionCode values
            // land in countryCode, so the data survives under the new column name: a row holding
            // regionCode ES comes out with countryCode ES. Every other column is copied under its
            // own name.
            String SQL_COPY_DATA = "INSERT INTO addressUserModel_new " +
                    "(roomId, username, country, countryCode, name, pk, postalCode, addressLine1, addressLine2, city, price, waitingPeriod, shippingCompanyName, shippingMethod) " +
                    "SELECT roomId, username, country, regionCode, name, pk, postalCode, addressLine1, addressLine2, city, price, waitingPeriod, shippingCompanyName, shippingMethod " +
                    "FROM addressUserModel";

            // Runs only after the copy, so the rows already live in addressUserModel_new when the
            // original table is removed.
            String SQL_DELETE_TABLE = "DROP TABLE addressUserModel";

            // Gives the new table the original name, so code that reads addressUserModel finds the
            // rebuilt table with the rows it copied.
            String SQL_ALTER_TABLE = "ALTER TABLE addressUserModel_new RENAME TO addressUserModel";

            // Order matters. The column must exist before the copy reads it, and the new table
            // must exist before rows are inserted into it.
            database.execSQL(SHIPPING_COMPANY_NAME);
            database.execSQL(SQL_CREATE_ENTRIES);
            database.execSQL(SQL_COPY_DATA);
            // Dropping before renaming frees the name addressUserModel. If these two statements
            // were swapped, the rename would fail because the name is still taken.
            database.execSQL(SQL_DELETE_TABLE);
            database.execSQL(SQL_ALTER_TABLE);
        }
    };

    /**
     * Adds one required text column to the address table. Existing rows take the column default,
     * which SQLite requires for a NOT NULL column added by ALTER TABLE.
     */
    public static final Migration MIGRATION_30_31 = new Migration(30, 31) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String ADD_EMAIL = "ALTER TABLE addressUserModel ADD COLUMN email TEXT NOT NULL DEFAULT \"\"";
            database.execSQL(ADD_EMAIL);
        }
    };

    /**
     * Creates the first set of cached entity tables, a table of paging request paths, sync and
     * redirection tables, and one paging relation table for each of albums, artists, playlists and
     * hashtags. Every table is new here, so no rows are copied.
     */
    public static final Migration MIGRATION_31_32 = new Migration(31, 32) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Albums are keyed by their integer pk. The n_songs column created here is removed
            // again by the rebuild in the 57 to 58 step.
            String SQL_CREATE_ALBUM_TABLE =
                    "CREATE TABLE albumEntity" + " (" +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "songs TEXT NOT NULL DEFAULT \"\", " +
                            "n_songs INTEGER NOT NULL DEFAULT \"\", " +
                            "share_code TEXT NOT NULL DEFAULT \"\", " +
                            "creator_name TEXT NOT NULL DEFAULT \"\", " +
                            "uploader TEXT NOT NULL DEFAULT \"\", " +
                            "cover_image TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_CREATE_ALBUM_TABLE);

            // Playlists are keyed by integer pk. The flags ispublic, ismmplaylist and isowned are
            // INTEGER columns, and every column is NOT NULL.
            String SQL_CREATE_PLAYLIST_TABLE =
                    "CREATE TABLE playlistEntity" + " (" +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "songs TEXT NOT NULL DEFAULT \"\", " +
                            "genres TEXT NOT NULL DEFAULT \"\", " +
                            "cover_img TEXT NOT NULL DEFAULT \"\", " +
                            "creator_name TEXT NOT NULL DEFAULT \"\", " +
                            "creator_username TEXT NOT NULL DEFAULT \"\", " +
                            "creator_img TEXT NOT NULL DEFAULT \"\", " +
                            "ispublic INTEGER NOT NULL DEFAULT \"\", " +
                            "ismmplaylist INTEGER NOT NULL DEFAULT \"\", " +
                            "last_update TEXT NOT NULL DEFAULT \"\", " +
                            "share_code TEXT NOT NULL DEFAULT \"\", " +
                            "isowned INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_CREATE_PLAYLIST_TABLE);

            // Artists are keyed by text username rather than a numeric pk. That is why the artist
            // relation table below links rows through entityUsername TEXT.
            String SQL_CREATE_ARTIST_TABLE =
                    "CREATE TABLE artistEntity" + " (" +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "prof_img TEXT NOT NULL DEFAULT \"\", " +
                            "n_likes INTEGER NOT NULL DEFAULT \"\", " +
                            "bio TEXT NOT NULL DEFAULT \"\", " +
                            "gender TEXT NOT NULL DEFAULT \"\", " +
                            "liked_hashtags TEXT NOT NULL DEFAULT \"\", " +
                            "date_joined INTEGER NOT NULL DEFAULT \"\", " +
                            "premium TEXT NOT NULL DEFAULT \"\", " +
                            "website TEXT NOT NULL DEFAULT \"\", " +
                            "facebook_link TEXT NOT NULL DEFAULT \"\", " +
                            "twitter_link TEXT NOT NULL DEFAULT \"\", " +
                            "instagram_link TEXT NOT NULL DEFAULT \"\", " +
                            "youtube_link TEXT NOT NULL DEFAULT \"\", " +
                            "isfollowed INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(username))";
            database.execSQL(SQL_CREATE_ARTIST_TABLE);

            // Hashtags are keyed by username as well. The numeric pk column added in the 55 to 56
            // step never becomes part of this key.
            String SQL_CREATE_HASHTAG_TABLE =
                    "CREATE TABLE hashtagEntity" + " (" +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "value TEXT NOT NULL DEFAULT \"\", " +
                            "cover_img TEXT NOT NULL DEFAULT \"\", " +
                            "isrequired INTEGER NOT NULL DEFAULT \"\", " +
                            "count INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(username))";
            database.execSQL(SQL_CREATE_HASHTAG_TABLE);

            // Profiles are keyed by username and keep followed artists in a single text column.
            // The 51 to 52 rebuild removes that column.
            String SQL_CREATE_PROFILE_TABLE =
                    "CREATE TABLE profileEntity" + " (" +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "prof_img TEXT NOT NULL DEFAULT \"\", " +
                            "email TEXT NOT NULL DEFAULT \"\", " +
                            "bio TEXT NOT NULL DEFAULT \"\", " +
                            "followed_artists TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(username))";
            database.execSQL(SQL_CREATE_PROFILE_TABLE);

            // Holds a single column that is also the primary key, so each request path appears at
            // most once. Every paging relation table points its requestPath at this column.
            String SQL_CREATE_PAGING_REQUEST_TABLE =
                    "CREATE TABLE pagingRequestEntity" + " (" +
                            "path TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(path))";
            database.execSQL(SQL_CREATE_PAGING_REQUEST_TABLE);

            // errorMessage is the only column here without NOT NULL, so a sync request row may
            // store NULL there. Every other column must be given a value or falls back to its
            // default.
            String SQL_CREATE_SYNC_REQUEST_TABLE =
                    "CREATE TABLE syncRequestEntity" + " (" +
                            "roomId INTEGER NOT NULL DEFAULT \"\", " +
                            "path TEXT NOT NULL DEFAULT \"\", " +
                            "updatedParams TEXT NOT NULL DEFAULT \"\", " +
                            "oldParams TEXT NOT NULL DEFAULT \"\", " +
                            "errorMessage TEXT DEFAULT \"\", " +
                            "strikes INTEGER NOT NULL DEFAULT \"\", " +
                            "syncEntityId TEXT NOT NULL DEFAULT \"\", " +
                            "syncRequestType TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(roomId))";
            database.execSQL(SQL_CREATE_SYNC_REQUEST_TABLE);

            // page, subPage, tab and actionKey may be NULL. elements and actionTargets are NOT
            // NULL and always need a value or their default.
            String SQL_CREATE_REDIRECTION_TABLE =
                    "CREATE TABLE redirectionEntity" + " (" +
                            "roomId INTEGER NOT NULL DEFAULT \"\", " +
                            "page TEXT DEFAULT \"\", " +
                            "subPage TEXT DEFAULT \"\", " +
                            "tab TEXT DEFAULT \"\", " +
                            "elements TEXT NOT NULL DEFAULT \"\", " +
                            "actionKey TEXT DEFAULT \"\", " +
                            "actionTargets TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(roomId))";
            database.execSQL(SQL_CREATE_REDIRECTION_TABLE);

            // Each row places one album at a position within the result list of one request path.
            // The composite key lets the same album appear under many paths, but only once per
            // path. While SQLite enforces foreign keys, deleting the album or the paging request
            // row also deletes these rows. SQLite matches table names without regard to case, so
            // AlbumEntity here refers to the albumEntity table created above.
            String SQL_CREATE_ALBUM_RELATION_TABLE =
                    "CREATE TABLE albumEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityPk INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityPk) REFERENCES AlbumEntity(pk) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityPk))";
            database.execSQL(SQL_CREATE_ALBUM_RELATION_TABLE);

            // Has the same layout as the album relation, but links through the artist's text
            // username. It therefore uses entityUsername TEXT instead of an integer entityPk.
            String SQL_CREATE_ARTIST_RELATION_TABLE =
                    "CREATE TABLE artistEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityUsername TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityUsername) REFERENCES ArtistEntity(username) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityUsername))";
            database.execSQL(SQL_CREATE_ARTIST_RELATION_TABLE);

            // Links playlists by integer pk, with the same composite key and cascading deletes as
            // the album relation table.
            String SQL_CREATE_PLAYLIST_RELATION_TABLE =
                    "CREATE TABLE playlistEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityPk INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityPk) REFERENCES PlaylistEntity(pk) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityPk))";
            database.execSQL(SQL_CREATE_PLAYLIST_RELATION_TABLE);

            // Links hashtags through their text username key, matching the primary key of the
            // hashtag table created earlier in this step.
            String SQL_CREATE_HASHTAG_RELATION_TABLE =
                    "CREATE TABLE hashtagEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityUsername TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityUsername) REFERENCES HashtagEntity(username) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityUsername))";
            database.execSQL(SQL_CREATE_HASHTAG_RELATION_TABLE);
        }
    };

    /**
     * Adds one required text column to MerchaATCModel. Existing rows take the column default so
     * the NOT NULL constraint holds.
     */
    public static final Migration MIGRATION_32_33 = new Migration(32, 33) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String ADD_EXTRA_ATTRIBUTES = "ALTER TABLE MerchaATCModel ADD COLUMN extraAttributes TEXT NOT NULL DEFAULT \"\"";
            database.execSQL(ADD_EXTRA_ATTRIBUTES);
        }
    };

    /**
     * Adds quest and reward tables, each with its own paging relation table, and gives profiles a
     * banana balance.
     */
    public static final Migration MIGRATION_33_34 = new Migration(33, 34) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // action_type is the only nullable column. banana_reward and badge_text must always
            // hold a value or the default.
            String SQL_CREATE_QUEST_TABLE =
                    "CREATE TABLE questEntity" + " (" +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "share_code TEXT NOT NULL DEFAULT \"\", " +
                            "title TEXT NOT NULL DEFAULT \"\", " +
                            "banana_reward INTEGER NOT NULL DEFAULT \"\", " +
                            "badge_text TEXT NOT NULL DEFAULT \"\", " +
                            "action_type TEXT DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_CREATE_QUEST_TABLE);

            String SQL_CREATE_QUEST_RELATION_TABLE =
                    "CREATE TABLE questEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityPk INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityPk) REFERENCES QuestEntity(pk) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityPk))";
            database.execSQL(SQL_CREATE_QUEST_RELATION_TABLE);

            // Differs from the quest table in having banana_price instead of a reward, plus an
            // exp_date stored as REAL and an isclaiming flag.
            String SQL_CREATE_REWARD_TABLE =
                    "CREATE TABLE rewardEntity" + " (" +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "share_code TEXT NOT NULL DEFAULT \"\", " +
                            "title TEXT NOT NULL DEFAULT \"\", " +
                            "banana_price INTEGER NOT NULL DEFAULT \"\", " +
                            "badge_text TEXT NOT NULL DEFAULT \"\", " +
                            "action_type TEXT DEFAULT \"\", " +
                            "exp_date REAL NOT NULL DEFAULT \"\", " +
                            "isclaiming INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_CREATE_REWARD_TABLE);

            // Links rewards by integer pk, with the same composite key and cascading deletes as
            // the other relation tables.
            String SQL_CREATE_REWARD_RELATION_TABLE =
                    "CREATE TABLE rewardEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityPk INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityPk) REFERENCES RewardEntity(pk) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityPk))";
            database.execSQL(SQL_CREATE_REWARD_RELATION_TABLE);

            // Unlike most columns added in this file, bananas defaults to the number 0, so every
            // existing profile starts with 0. The 37 to 38 rebuild later drops the NOT NULL
            // constraint and keeps the copied values.
            String SQL_ADD_BANANA_COLUMN = "ALTER TABLE profileEntity ADD COLUMN bananas INTEGER NOT NULL DEFAULT 0;";
            database.execSQL(SQL_ADD_BANANA_COLUMN);
        }
    };

    public static final Migration MIGRATION_34_35 = new Migration(34, 35) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Alters the existing QuestEntity table and creates nothing, whatever the variable is
            // called. The new column has no NOT NULL, so existing quests read NULL for
            // max_banana_reward until it is written.
            String SQL_CREATE_QUEST_TABLE = "ALTER TABLE QuestEntity ADD COLUMN max_banana_reward INTEGER";
            database.execSQL(SQL_CREATE_QUEST_TABLE);
        }
    };

    public static final Migration MIGRATION_35_36 = new Migration(35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Songs are keyed by integer pk, and songType is the only nullable column. pubDate and
            // duration are REAL, and flags such as isprivate and isPlaying are INTEGER.
            String SQL_CREATE_SONG_TABLE =
                    "CREATE TABLE songEntity" + " (" +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "share_code TEXT NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "album TEXT NOT NULL DEFAULT \"\", " +
                            "trackNum INTEGER NOT NULL DEFAULT \"\", " +
                            "uploader TEXT NOT NULL DEFAULT \"\", " +
                            "uploaderName TEXT NOT NULL DEFAULT \"\", " +
                            "authors TEXT NOT NULL DEFAULT \"\", " +
                            "downloadType TEXT NOT NULL DEFAULT \"\", " +
                            "streamingType TEXT NOT NULL DEFAULT \"\", " +
                            "genres TEXT NOT NULL DEFAULT \"\", " +
                            "plays INTEGER NOT NULL DEFAULT \"\", " +
                            "downloads INTEGER NOT NULL DEFAULT \"\", " +
                            "numLikes INTEGER NOT NULL DEFAULT \"\", " +
                            "isprivate INTEGER NOT NULL DEFAULT \"\", " +
                            "pubDate REAL NOT NULL DEFAULT \"\", " +
                            "duration REAL NOT NULL DEFAULT \"\", " +
                            "coverImg TEXT NOT NULL DEFAULT \"\", " +
                            "songType TEXT DEFAULT \"\", " +
                            "isPlaying INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_CREATE_SONG_TABLE);

            // Links songs by integer pk, with the same composite key and cascading deletes as the
            // earlier relation tables.
            String SQL_CREATE_SONG_RELATION_TABLE =
                    "CREATE TABLE songEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityPk INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityPk) REFERENCES SongEntity(pk) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityPk))";
            database.execSQL(SQL_CREATE_SONG_RELATION_TABLE);

            // Gives every existing artist the column default for isverified. This column is
            // carried over by the 50 to 51 artist rebuild.
            String ADD_VERIFIED_COLUMN = "ALTER TABLE ArtistEntity ADD COLUMN isverified INTEGER NOT NULL DEFAULT \"\"";
            database.execSQL(ADD_VERIFIED_COLUMN);
        }
    };

    public static final Migration MIGRATION_36_37 = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both quest columns are nullable, so existing quests hold NULL for last_claimed and
            // cooldown_seconds. Two statements are needed because SQLite's ADD COLUMN adds one
            // column per statement.
            String ADD_LAST_CLAIMED_COLUMN = "ALTER TABLE QuestEntity ADD COLUMN last_claimed REAL";
            database.execSQL(ADD_LAST_CLAIMED_COLUMN);

            String ADD_COOLDOWN_SECONDS = "ALTER TABLE QuestEntity ADD COLUMN cooldown_seconds INTEGER";
            database.execSQL(ADD_COOLDOWN_SECONDS);
        }
    };

    public static final Migration MIGRATION_37_38 = new Migration(37, 38) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite's ALTER TABLE cannot change the constraints of an existing column. To make
            // bananas nullable, this step rebuilds profileEntity with the same columns and a
            // looser bananas declaration.
            String SQL_EXECUTE_MIGRATION;
            String CREATE_AUX_TABLE = "CREATE TABLE profileEntity_New" + " (" +
                    "username TEXT NOT NULL DEFAULT \"\", " +
                    "name TEXT NOT NULL DEFAULT \"\", " +
                    "prof_img TEXT NOT NULL DEFAULT \"\", " +
                    "email TEXT NOT NULL DEFAULT \"\", " +
                    "bio TEXT NOT NULL DEFAULT \"\", " +
                    "followed_artists TEXT NOT NULL DEFAULT \"\", " +
                    "bananas INTEGER, " +
                    "PRIMARY KEY(username))";

            // Names all seven columns on both sides, so every value carries over unchanged: a
            // profile holding bananas 120 still holds 120 after the rebuild.
            SQL_EXECUTE_MIGRATION = "INSERT INTO profileEntity_New (username, name, prof_img, email, bio, followed_artists, bananas) " +
                    "SELECT username, name, prof_img, email, bio, followed_artists, bananas " +
                    "FROM profileEntity";
            // Runs create, copy, drop, rename in that order. Dropping the old table before the
            // copy would lose the rows, and renaming before the drop would hit a name that is
            // still taken.
            database.execSQL(CREATE_AUX_TABLE);
            database.execSQL(SQL_EXECUTE_MIGRATION);
            database.execSQL("DROP TABLE profileEntity");
            database.execSQL("ALTER TABLE profileEntity_New RENAME TO profileEntity");
        }
    };

    /**
     * Adds the first wrapper and merchandise tables with their relation tables, and a phone number
     * column on addresses.
     */
    public static final Migration MIGRATION_38_39 = new Migration(38, 39) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creates wrapperEntity keyed by integer roomId, whatever the variable is called.
            // entityType may be NULL. The 41 to 42 step replaces this table with a username-keyed
            // one.
            String SQL_CREATE_QUEST_TABLE =
                    "CREATE TABLE wrapperEntity" + " (" +
                            "roomId INTEGER NOT NULL DEFAULT \"\", " +
                            "entityType TEXT DEFAULT \"\", " +
                            "entityId TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(roomId))";
            database.execSQL(SQL_CREATE_QUEST_TABLE);

            // entityPk references WrapperEntity(roomId), so this relation depends on the integer
            // key. It is dropped and rebuilt when that key changes in the 41 to 42 step.
            String SQL_CREATE_QUEST_RELATION_TABLE =
                    "CREATE TABLE wrapperEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityPk INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityPk) REFERENCES WrapperEntity(roomId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityPk))";
            database.execSQL(SQL_CREATE_QUEST_RELATION_TABLE);

            // Merchandise rows are keyed by integer pk. originalPrice, stripeId and shopUrl are
            // the only nullable columns, and every other field needs a value or its default.
            String SQL_CREATE_MERCHA_TABLE =
                    "CREATE TABLE merchaEntity" + " (" +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "share_code TEXT NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "description TEXT NOT NULL DEFAULT \"\", " +
                            "gender TEXT NOT NULL DEFAULT \"\", " +
                            "creator TEXT NOT NULL DEFAULT \"\", " +
                            "creatorName TEXT NOT NULL DEFAULT \"\", " +
                            "creatorImg TEXT NOT NULL DEFAULT \"\", " +
                            "img TEXT NOT NULL DEFAULT \"\", " +
                            "secondaryImgs TEXT NOT NULL DEFAULT \"\", " +
                            "categories TEXT NOT NULL DEFAULT \"\", " +
                            "genres TEXT NOT NULL DEFAULT \"\", " +
                            "ismmpayable INTEGER NOT NULL DEFAULT \"\", " +
                            "price INTEGER NOT NULL DEFAULT \"\", " +
                            "originalPrice INTEGER DEFAULT \"\", " +
                            "pubDate REAL NOT NULL DEFAULT \"\", " +
                            "isapproved INTEGER NOT NULL DEFAULT \"\", " +
                            "attributeList TEXT NOT NULL DEFAULT \"\", " +
                            "stripeId TEXT DEFAULT \"\", " +
                            "shopUrl TEXT DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_CREATE_MERCHA_TABLE);

            String SQL_CREATE_MERCHA_RELATION_TABLE =
                    "CREATE TABLE merchaEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityPk INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityPk) REFERENCES MerchaEntity(pk) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityPk))";
            database.execSQL(SQL_CREATE_MERCHA_RELATION_TABLE);

            // Adds phoneNumber to addressUserModel, not to the merchandise table. Existing
            // addresses take the column default.
            String ADD_PRODUCT_COLUMN = "ALTER TABLE addressUserModel ADD COLUMN phoneNumber TEXT NOT NULL DEFAULT \"\"";
            database.execSQL(ADD_PRODUCT_COLUMN);
        }
    };

    /**
     * Adds subscription, subscription plan and giveaway tables, a subscription flag on artists,
     * and relation tables for subscriptions and giveaways.
     */
    public static final Migration MIGRATION_39_40 = new Migration(39, 40) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keyed by username, so at most one subscription row exists per username. validUntil
            // is stored as REAL.
            String SQL_CREATE_SUBSCRIPTION_TABLE =
                    "CREATE TABLE subscriptionEntity" + " (" +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "areNotificationsEnabled INTEGER NOT NULL DEFAULT \"\", " +
                            "isautoRedeemWithBananas INTEGER NOT NULL DEFAULT \"\", " +
                            "price TEXT NOT NULL DEFAULT \"\", " +
                            "validUntil REAL NOT NULL DEFAULT \"\", " +
                            "cancelAtPeriodEnd INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(username))";
            database.execSQL(SQL_CREATE_SUBSCRIPTION_TABLE);

            // Plans are also keyed by username. Advantages live in one text column here; the 48 to
            // 49 step moves them into the separate SubscriptionPlanAdvantage table.
            String SQL_CREATE_SUBSCRIPTION_PLAN_TABLE =
                    "CREATE TABLE subscriptionPlanEntity" + " (" +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "description TEXT NOT NULL DEFAULT \"\", " +
                            "video TEXT NOT NULL DEFAULT \"\", " +
                            "welcomeVideo TEXT NOT NULL DEFAULT \"\", " +
                            "advantages TEXT NOT NULL DEFAULT \"\", " +
                            "price TEXT NOT NULL DEFAULT \"\", " +
                            "bananaPrice INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(username))";
            database.execSQL(SQL_CREATE_SUBSCRIPTION_PLAN_TABLE);

            // Giveaways are keyed by integer pk. endTime and status may be NULL, and every other
            // column is required.
            String SQL_CREATE_GIVEAWAY_TABLE =
                    "CREATE TABLE giveawayEntity" + " (" +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "share_code TEXT NOT NULL DEFAULT \"\", " +
                            "artist TEXT NOT NULL DEFAULT \"\", " +
                            "title TEXT NOT NULL DEFAULT \"\", " +
                            "description TEXT NOT NULL DEFAULT \"\", " +
                            "quantity INTEGER NOT NULL DEFAULT \"\", " +
                            "winners TEXT NOT NULL DEFAULT \"\", " +
                            "images TEXT NOT NULL DEFAULT \"\", " +
                            "endTime REAL DEFAULT \"\", " +
                            "status TEXT DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_CREATE_GIVEAWAY_TABLE);

            // Gives existing artists the column default for hasSubscriptionPlan. The 50 to 51
            // artist rebuild copies this column.
            String ADD_SUBSCRIPTION_FIELD = "ALTER TABLE ArtistEntity ADD COLUMN hasSubscriptionPlan INTEGER NOT NULL DEFAULT \"\"";
            database.execSQL(ADD_SUBSCRIPTION_FIELD);

            // Links subscriptions through entityUsername TEXT, because the subscription table is
            // keyed by username rather than a numeric pk.
            String SQL_CREATE_SUBSCRIPTION_RELATION_TABLE =
                    "CREATE TABLE subscriptionEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityUsername TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityUsername) REFERENCES SubscriptionEntity(username) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityUsername))";
            database.execSQL(SQL_CREATE_SUBSCRIPTION_RELATION_TABLE);

            // Links giveaways by integer pk, with the same cascading deletes on both foreign keys
            // as the other relation tables.
            String SQL_CREATE_GIVEAWAY_RELATION_TABLE =
                    "CREATE TABLE giveawayEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityPk INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityPk) REFERENCES GiveawayEntity(pk) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityPk))";
            database.execSQL(SQL_CREATE_GIVEAWAY_RELATION_TABLE);
        }
    };

    public static final Migration MIGRATION_40_41 = new Migration(40, 41) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // All three birth columns are nullable, so existing profiles read NULL until they are
            // set. Each column needs its own ALTER TABLE statement.
            String SQL_BIRTHDATE_DAY = "ALTER TABLE ProfileEntity ADD COLUMN birthDay INTEGER";
            database.execSQL(SQL_BIRTHDATE_DAY);

            String SQL_BIRTHDATE_MONTH = "ALTER TABLE ProfileEntity ADD COLUMN birthMonth INTEGER";
            database.execSQL(SQL_BIRTHDATE_MONTH);

            String SQL_BIRTHDATE_YEAR = "ALTER TABLE ProfileEntity ADD COLUMN birthYear INTEGER";
            database.execSQL(SQL_BIRTHDATE_YEAR);
        }
    };

    /**
     * Adds SoundCloud artist and song tables and switches the wrapper tables from an integer
     * roomId key to a text username key. A primary key cannot be changed in place, so both wrapper
     * tables are dropped and created again empty, and their earlier rows are discarded.
     */
    public static final Migration MIGRATION_41_42 = new Migration(41, 42) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keyed by username and holding four required text columns.
            String SQL_CREATE_SOUNDCLOUD_ARTIST_TABLE =
                    "CREATE TABLE soundCloudArtistEntity" + " (" +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "prof_img TEXT NOT NULL DEFAULT \"\", " +
                            "soundCloudLink TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(username))";
            database.execSQL(SQL_CREATE_SOUNDCLOUD_ARTIST_TABLE);

            // Songs are keyed by username as well; duration is an INTEGER here, unlike the REAL
            // duration in songEntity.
            String SQL_CREATE_SOUNDCLOUD_SONG_TABLE =
                    "CREATE TABLE soundCloudSongEntity" + " (" +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "authorName TEXT NOT NULL DEFAULT \"\", " +
                            "userId TEXT NOT NULL DEFAULT \"\", " +
                            "coverImg TEXT NOT NULL DEFAULT \"\", " +
                            "duration INTEGER NOT NULL DEFAULT \"\", " +
                            "streamingLink TEXT NOT NULL DEFAULT \"\", " +
                            "isplaying INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(username))";
            database.execSQL(SQL_CREATE_SOUNDCLOUD_SONG_TABLE);

            // Removes the roomId-keyed wrapper table together with its rows. Nothing is copied
            // across, so the recreated table starts empty.
            String DROP_WRAPPER_ENTITY_TABLE =
                    "DROP TABLE wrapperEntity";
            database.execSQL(DROP_WRAPPER_ENTITY_TABLE);

            // Now keyed by text username, and entityType becomes NOT NULL, which it was not in the
            // 38 to 39 version.
            String SQL_CREATE_WRAPPER_ENTITY_TABLE =
                    "CREATE TABLE wrapperEntity" + " (" +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "entityType TEXT NOT NULL DEFAULT \"\", " +
                            "entityId TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(username))";
            database.execSQL(SQL_CREATE_WRAPPER_ENTITY_TABLE);

            // Links SoundCloud songs by their username key, with cascading deletes on both foreign
            // keys.
            String SQL_CREATE_SOUNDCLOUD_RELATION_TABLE =
                    "CREATE TABLE soundCloudSongPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityUsername TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityUsername) REFERENCES SoundCloudSongEntity(username) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityUsername))";
            database.execSQL(SQL_CREATE_SOUNDCLOUD_RELATION_TABLE);

            // The old relation table stored an INTEGER entityPk aimed at WrapperEntity(roomId), a
            // column the new wrapper table no longer has. The relation is therefore dropped and
            // rebuilt to point at username instead.
            String DROP_WRAPPER_RELATION_TABLE =
                    "DROP TABLE wrapperEntityPagingRequestRelationEntity";
            database.execSQL(DROP_WRAPPER_RELATION_TABLE);

            // Recreates the wrapper relation with entityUsername TEXT so its foreign key targets
            // the new username key. It starts with no rows.
            String SQL_CREATE_WRAPPER_RELATION_TABLE =
                    "CREATE TABLE wrapperEntityPagingRequestRelationEntity" + " (" +
                            "requestPath TEXT NOT NULL, " +
                            "entityUsername TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "lastTimeFetched INTEGER NOT NULL, " +
                            "FOREIGN KEY(entityUsername) REFERENCES WrapperEntity(username) ON DELETE CASCADE, " +
                            "FOREIGN KEY(requestPath) REFERENCES PagingRequestEntity(path) ON DELETE CASCADE, " +
                            "PRIMARY KEY(requestPath, entityUsername))";
            database.execSQL(SQL_CREATE_WRAPPER_RELATION_TABLE);
        }
    };

    /**
     * Drops and recreates questEntity with its full column set. No rows are copied, so every
     * cached quest is lost and must be stored again.
     */
    public static final Migration MIGRATION_42_43 = new Migration(42, 43) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            String DROP_QUEST_TABLE = "DROP TABLE questEntity";
            database.execSQL(DROP_QUEST_TABLE);

            // Keeps max_banana_reward, last_claimed and cooldown_seconds nullable, as the 34 to 35
            // and 36 to 37 steps added them, and adds the required isavailable flag.
            String SQL_CREATE_QUEST_TABLE =
                    "CREATE TABLE questEntity" + " (" +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "share_code TEXT NOT NULL DEFAULT \"\", " +
                            "title TEXT NOT NULL DEFAULT \"\", " +
                            "banana_reward INTEGER NOT NULL DEFAULT \"\", " +
                            "badge_text TEXT NOT NULL DEFAULT \"\", " +
                            "action_type TEXT DEFAULT \"\", " +
                            "max_banana_reward INTEGER ," +
                            "last_claimed REAL ," +
                            "cooldown_seconds INTEGER ," +
                            "isavailable INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_CREATE_QUEST_TABLE);
        }
    };

    public static final Migration MIGRATION_43_44 = new Migration(43, 44) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a required guest flag to profiles. Existing profiles take the column default.
            // The 51 to 52 rebuild copies this column.
            String ADD_GUEST_COLUMN = "ALTER TABLE ProfileEntity ADD COLUMN isguest INTEGER NOT NULL DEFAULT \"\"";
            database.execSQL(ADD_GUEST_COLUMN);
        }
    };

    /**
     * Introduces the generic persistent list model: lists identified by text listId, and one link
     * table per item type that records each item's position.
     */
    public static final Migration MIGRATION_44_45 = new Migration(44, 45) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keyed by innerId. Titles and subtitles are held as text columns, and the 63 to 64
            // step later adds a type column.
            String SQL_CREATE_INNER_LIST =
                    "CREATE TABLE InnerList" + " (" +
                            "innerId TEXT NOT NULL DEFAULT \"\", " +
                            "innerPath TEXT NOT NULL DEFAULT \"\", " +
                            "localizedTitles TEXT NOT NULL DEFAULT \"\", " +
                            "localizedSubtitles TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(innerId))";
            database.execSQL(SQL_CREATE_INNER_LIST);

            // Keyed by wrappingId, with required modelType and modelId text columns.
            String SQL_WRAPPING_MODEL =
                    "CREATE TABLE WrappingModel" + " (" +
                            "wrappingId TEXT NOT NULL DEFAULT \"\", " +
                            "modelType TEXT NOT NULL DEFAULT \"\", " +
                            "modelId TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(wrappingId))";
            database.execSQL(SQL_WRAPPING_MODEL);

            // Keeps one row per listId with the time it was last fetched. Every list-item table's
            // listId references this key.
            String SQL_CREATE_PERSISTENT_LIST =
                    "CREATE TABLE PersistentList" + " (" +
                            "listId TEXT NOT NULL DEFAULT \"\", " +
                            "lastTimeFetched INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(listId))";
            database.execSQL(SQL_CREATE_PERSISTENT_LIST);

            // Links one list to one artist at a position. The composite key keeps an artist at
            // most once per list. While foreign keys are enforced, deleting the list row or the
            // artist row deletes the link.
            String SQL_CREATE_ARTIST_RELATION =
                    "CREATE TABLE ArtistListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES ArtistEntity(username) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_ARTIST_RELATION);

            // itemId is an INTEGER here because playlists are keyed by integer pk, while the
            // artist link uses TEXT for usernames.
            String SQL_CREATE_PLAYLIST_RELATION =
                    "CREATE TABLE PlaylistListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES PlaylistEntity(pk) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_PLAYLIST_RELATION);

            // Lets a persistent list hold inner lists, linked by their text innerId.
            String SQL_CREATE_COMPOSED_RELATION =
                    "CREATE TABLE ComposedListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES InnerList(innerId) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_COMPOSED_RELATION);

            // Lets a persistent list hold wrapping models, linked by their text wrappingId.
            String SQL_CREATE_WRAPPER_RELATION =
                    "CREATE TABLE WrappingListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES WrappingModel(wrappingId) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_WRAPPER_RELATION);
        }
    };

    public static final Migration MIGRATION_45_46 = new Migration(45, 46) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keyed by listId, but with no foreign key to PersistentList. A header row therefore
            // stays when its list row is deleted.
            String SQL_CREATE_PERSISTENT_LIST_HEADER =
                    "CREATE TABLE PersistentListHeader" + " (" +
                            "listId TEXT NOT NULL DEFAULT \"\", " +
                            "localizedTitles TEXT NOT NULL DEFAULT \"\", " +
                            "localizedSubtitles TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(listId))";
            database.execSQL(SQL_CREATE_PERSISTENT_LIST_HEADER);

            // Links quests into persistent lists by integer pk. The 42 to 43 step rebuilt the
            // quest table, and its key is still pk.
            String SQL_CREATE_QUEST_RELATION =
                    "CREATE TABLE QuestListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES QuestEntity(pk) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_QUEST_RELATION);

            // Links rewards into persistent lists by integer pk, with the same cascades as the
            // other list-item tables.
            String SQL_CREATE_REWARD_RELATION =
                    "CREATE TABLE RewardListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES RewardEntity(pk) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_REWARD_RELATION);

            // Points at SubscriptionPlanEntity(username). The 48 to 49 step drops this table and
            // recreates it aimed at the new SubscriptionPlan table.
            String SQL_CREATE_SUBSCRIPTIONPLAN_RELATION =
                    "CREATE TABLE SubscriptionPlanListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES SubscriptionPlanEntity(username) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_SUBSCRIPTIONPLAN_RELATION);

            // The two plan columns each need their own ALTER TABLE statement, and existing plans
            // take the column defaults.
            String SQL_ADD_ARTISTPROFIMG_COLUMN = "ALTER TABLE SubscriptionPlanEntity ADD COLUMN artistProfImg TEXT NOT NULL DEFAULT \"\"";
            database.execSQL(SQL_ADD_ARTISTPROFIMG_COLUMN);

            String SQL_ADD_ARTISTNAME_COLUMN = "ALTER TABLE SubscriptionPlanEntity ADD COLUMN artistName TEXT NOT NULL DEFAULT \"\"";
            database.execSQL(SQL_ADD_ARTISTNAME_COLUMN);
        }
    };

    public static final Migration MIGRATION_46_47 = new Migration(46, 47) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Links songs into persistent lists by integer pk, with cascading deletes.
            String SQL_CREATE_SONG_RELATION =
                    "CREATE TABLE SongListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES SongEntity(pk) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_SONG_RELATION);

            // Stores followed playlists as one text column on the profile. The 51 to 52 rebuild
            // removes this column again.
            String SQL_ADD_FOLLOWED_PLAYLISTS_COLUMN = "ALTER TABLE ProfileEntity ADD COLUMN followedPlaylists TEXT NOT NULL DEFAULT \"\"";
            database.execSQL(SQL_ADD_FOLLOWED_PLAYLISTS_COLUMN);
        }
    };

    public static final Migration MIGRATION_47_48 = new Migration(47, 48) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keyed by artistUsername. The 56 to 57 step drops this table together with its
            // list-item table.
            String SQL_CREATE_CONTRIBUTOR_ARTIST =
                    "CREATE TABLE AutoContributedArtist" + " (" +
                            "artistUsername TEXT NOT NULL DEFAULT \"\", " +
                            "artistName TEXT NOT NULL DEFAULT \"\", " +
                            "artistProfImg TEXT NOT NULL DEFAULT \"\", " +
                            "percentage INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(artistUsername))";
            database.execSQL(SQL_CREATE_CONTRIBUTOR_ARTIST);

            // SQLite reads the single-quoted names here as identifiers, so the table is
            // ProgressQuest and the column is lastTimeFetched. The table is keyed by text pk.
            String SQL_CREATE_PROGRESS_QUEST =
                    "CREATE TABLE 'ProgressQuest'" + " (" +
                            "pk TEXT NOT NULL DEFAULT \"\", " +
                            "progress INTEGER NOT NULL DEFAULT \"\", " +
                            "localProgress INTEGER NOT NULL DEFAULT \"\", " +
                            "'lastTimeFetched' INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_CREATE_PROGRESS_QUEST);

            // Each milestone belongs to one progress quest through quest. While foreign keys are
            // enforced, deleting that quest deletes its milestones.
            String SQL_CREATE_MILESTONE =
                    "CREATE TABLE 'Milestone'" + " (" +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "title TEXT NOT NULL DEFAULT \"\", " +
                            "description TEXT NOT NULL DEFAULT \"\", " +
                            "goal INTEGER NOT NULL DEFAULT \"\", " +
                            "reward INTEGER NOT NULL DEFAULT \"\", " +
                            "position INTEGER NOT NULL DEFAULT \"\", " +
                            "quest TEXT NOT NULL DEFAULT \"\", " +
                            "FOREIGN KEY(quest) REFERENCES ProgressQuest(pk) ON DELETE CASCADE, " +
                            "PRIMARY KEY(name))";
            database.execSQL(SQL_CREATE_MILESTONE);

            // Links contributed artists into persistent lists by artistUsername, with cascading
            // deletes on both sides.
            String SQL_CREATE_CONTRIBUTOR_ARTIST_LIST_ITEM =
                    "CREATE TABLE AutoContributedArtistListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES AutoContributedArtist(artistUsername) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_CONTRIBUTOR_ARTIST_LIST_ITEM);
        }
    };

    public static final Migration MIGRATION_48_49 = new Migration(48, 49) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creates a new plan table keyed by artistUsername. It does not contain the single
            // text advantages column of subscriptionPlanEntity; advantages get their own table
            // below.
            String SQL_CREATE_SUBSCRIPTION_PLAN =
                    "CREATE TABLE SubscriptionPlan" + " (" +
                            "artistUsername TEXT NOT NULL DEFAULT \"\", " +
                            "artistName TEXT NOT NULL DEFAULT \"\", " +
                            "artistProfImg TEXT NOT NULL DEFAULT \"\", " +
                            "description TEXT NOT NULL DEFAULT \"\", " +
                            "video TEXT NOT NULL DEFAULT \"\", " +
                            "welcomeVideo TEXT NOT NULL DEFAULT \"\", " +
                            "price TEXT NOT NULL DEFAULT \"\", " +
                            "bananaPrice INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(artistUsername))";
            database.execSQL(SQL_CREATE_SUBSCRIPTION_PLAN);

            // Stores each advantage under its plan and position. The composite key allows one
            // advantage per position within a plan, and deleting the plan cascades to its
            // advantages.
            String SQL_CREATE_SUBSCRIPTION_PLAN_ADVANTAGE =
                    "CREATE TABLE SubscriptionPlanAdvantage" + " (" +
                            "subscriptionPlanId TEXT NOT NULL DEFAULT \"\", " +
                            "position INTEGER NOT NULL DEFAULT \"\", " +
                            "title TEXT NOT NULL DEFAULT \"\", " +
                            "subtitle TEXT NOT NULL DEFAULT \"\", " +
                            "icon TEXT NOT NULL DEFAULT \"\", " +
                            "FOREIGN KEY(subscriptionPlanId) REFERENCES SubscriptionPlan(artistUsername) ON DELETE CASCADE, " +
                            "PRIMARY KEY(subscriptionPlanId, position))";
            database.execSQL(SQL_CREATE_SUBSCRIPTION_PLAN_ADVANTAGE);

            // Adds a required bananaPrice to subscriptionEntity. Existing subscriptions take the
            // column default.
            String SQL_ADD_BANANA_PRICE_COLUMN = "ALTER TABLE subscriptionEntity ADD COLUMN bananaPrice INTEGER NOT NULL DEFAULT \"\"";
            database.execSQL(SQL_ADD_BANANA_PRICE_COLUMN);

            // SQLite cannot change a foreign key in place. The list-item table is dropped so it
            // can be recreated pointing at SubscriptionPlan instead of SubscriptionPlanEntity, and
            // its existing link rows are discarded.
            String SQL_DROP_SUBSCRIPTION_PLAN_LIST_ITEM = "DROP TABLE SubscriptionPlanListItem";
            database.execSQL(SQL_DROP_SUBSCRIPTION_PLAN_LIST_ITEM);

            // Has the same layout as before. Only the target of the itemId foreign key changes, to
            // SubscriptionPlan(artistUsername).
            String SQL_CREATE_SUBSCRIPTION_PLAN_LIST_ITEM =
                    "CREATE TABLE SubscriptionPlanListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES SubscriptionPlan(artistUsername) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_SUBSCRIPTION_PLAN_LIST_ITEM);
        }
    };

    public static final Migration MIGRATION_49_50 = new Migration(49, 50) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Stores saved songs as one text column on the profile. The 51 to 52 rebuild removes
            // it in favour of the SavedSong table.
            String SQL_ADD_SAVED_SONGS_COLUMN = "ALTER TABLE ProfileEntity ADD COLUMN savedSongs TEXT NOT NULL DEFAULT \"\"";
            database.execSQL(SQL_ADD_SAVED_SONGS_COLUMN);
        }
    };

    public static final Migration MIGRATION_50_51 = new Migration(50, 51) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rebuilds ArtistEntity with the columns declared here, through the same create, copy,
            // drop, rename sequence used elsewhere in this file.
            String SQL_UPDATE_ARTIST_ENTITY_TABLE =
                    "CREATE TABLE ArtistEntity_New" + " (" +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "prof_img TEXT NOT NULL DEFAULT \"\", " +
                            "n_likes INTEGER NOT NULL DEFAULT \"\", " +
                            "bio TEXT NOT NULL DEFAULT \"\", " +
                            "gender TEXT NOT NULL DEFAULT \"\", " +
                            "liked_hashtags TEXT NOT NULL DEFAULT \"\", " +
                            "date_joined INTEGER NOT NULL DEFAULT \"\", " +
                            "premium TEXT NOT NULL DEFAULT \"\", " +
                            "website TEXT NOT NULL DEFAULT \"\", " +
                            "facebook_link TEXT NOT NULL DEFAULT \"\", " +
                            "twitter_link TEXT NOT NULL DEFAULT \"\", " +
                            "instagram_link TEXT NOT NULL DEFAULT \"\", " +
                            "youtube_link TEXT NOT NULL DEFAULT \"\", " +
                            "isverified INTEGER NOT NULL DEFAULT \"\", " +
                            "hasSubscriptionPlan INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(username))";
            // Copies only the columns named in these lists, paired by position. A column of the
            // new table that is left out of the INSERT list takes its DEFAULT in every copied row.
            String COPY_ARTIST_ENTITY_DATA_TO_NEW_TABLE =
                    "INSERT INTO ArtistEntity_New (username,name,prof_img,n_likes,bio,gender,liked_hashtags,date_joined,premium,website,facebook_link,instagram_link,youtube_link,isverified,hasSubscriptionPlan) " +
                            "SELECT username,name,prof_img,n_likes,bio,gender,liked_hashtags,date_joined,premium,website,facebook_link,instagram_link,youtube_link,isverified,hasSubscriptionPlan " +
                            "FROM ArtistEntity";
            String DROP_OLD_ARTIST_ENTITY_TABLE =
                    "DROP TABLE ArtistEntity";
            String RENAME_NEW_ARTIST_ENTITY_TABLE =
                    "ALTER TABLE ArtistEntity_New RENAME TO ArtistEntity";
            // Runs create, copy, drop, rename in that order. The copy must read the old table
            // before it is dropped, and the drop must free the name before the rename.
            database.execSQL(SQL_UPDATE_ARTIST_ENTITY_TABLE);
            database.execSQL(COPY_ARTIST_ENTITY_DATA_TO_NEW_TABLE);
            database.execSQL(DROP_OLD_ARTIST_ENTITY_TABLE);
            database.execSQL(RENAME_NEW_ARTIST_ENTITY_TABLE);
        }
    };

    public static final Migration MIGRATION_51_52 = new Migration(51, 52) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keyed by username, with a position that orders the followed artists. This step
            // creates the table empty and moves no rows into it.
            String SQL_CREATE_FOLLOWED_ARTIST =
                    "CREATE TABLE 'FollowedArtist'" + " (" +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "position INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(username))";
            database.execSQL(SQL_CREATE_FOLLOWED_ARTIST);

            // Keyed by playlist pk, with a position column. The table is created empty.
            String SQL_CREATE_FOLLOWED_PLAYLIST =
                    "CREATE TABLE 'FollowedPlaylist'" + " (" +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "position INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_CREATE_FOLLOWED_PLAYLIST);

            // Keyed by song pk, with a position column. The table is created empty.
            String SQL_CREATE_SAVED_SONG =
                    "CREATE TABLE 'SavedSong'" + " (" +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "position INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_CREATE_SAVED_SONG);

            // Builds the replacement profile table, whatever the variable is called. The declared
            // columns leave out followed_artists, followedPlaylists and savedSongs, so this
            // rebuild is how those columns are removed.
            String SQL_UPDATE_ARTIST_ENTITY_TABLE =
                    "CREATE TABLE ProfileEntity_New" + " (" +
                            "username TEXT NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "prof_img TEXT NOT NULL DEFAULT \"\", " +
                            "email TEXT NOT NULL DEFAULT \"\", " +
                            "bio TEXT NOT NULL DEFAULT \"\", " +
                            "bananas INTEGER, " +
                            "birthDay INTEGER, " +
                            "birthMonth INTEGER, " +
                            "birthYear INTEGER, " +
                            "isguest INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(username))";
            // Copies the ten columns the two tables share. Values held only in the removed columns
            // are dropped along with the old table.
            String COPY_ARTIST_ENTITY_DATA_TO_NEW_TABLE =
                    "INSERT INTO ProfileEntity_New (username,name,prof_img,email,bio,bananas,birthDay,birthMonth,birthYear,isguest) " +
                            "SELECT username,name,prof_img,email,bio,bananas,birthDay,birthMonth,birthYear,isguest " +
                            "FROM ProfileEntity";
            String DROP_OLD_ARTIST_ENTITY_TABLE =
                    "DROP TABLE ProfileEntity";
            String RENAME_NEW_ARTIST_ENTITY_TABLE =
                    "ALTER TABLE ProfileEntity_New RENAME TO ProfileEntity";
            // The same create, copy, drop, rename order applies here. The rename gives the rebuilt
            // table the name ProfileEntity.
            database.execSQL(SQL_UPDATE_ARTIST_ENTITY_TABLE);
            database.execSQL(COPY_ARTIST_ENTITY_DATA_TO_NEW_TABLE);
            database.execSQL(DROP_OLD_ARTIST_ENTITY_TABLE);
            database.execSQL(RENAME_NEW_ARTIST_ENTITY_TABLE);
        }
    };

    public static final Migration MIGRATION_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Keyed by hashtag name, with a position column. The table is created empty.
            String SQL_CREATE_LIKED_HASHTAG =
                    "CREATE TABLE 'LikedHashtag'" + " (" +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "position INTEGER NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(name))";
            database.execSQL(SQL_CREATE_LIKED_HASHTAG);
        }
    };

    public static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Links albums into persistent lists by integer pk, with cascading deletes on both
            // foreign keys.
            String SQL_CREATE_ALBUM_RELATION =
                    "CREATE TABLE AlbumListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId INTEGER NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES AlbumEntity(pk) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_ALBUM_RELATION);
        }
    };

    public static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // itemId is TEXT because HashtagEntity is keyed by its text username.
            String SQL_CREATE_HASHTAG_RELATION =
                    "CREATE TABLE HashtagListItem" + " (" +
                            "listId TEXT NOT NULL, " +
                            "itemId TEXT NOT NULL, " +
                            "position INTEGER NOT NULL, " +
                            "FOREIGN KEY(listId) REFERENCES PersistentList(listId) ON DELETE CASCADE, " +
                            "FOREIGN KEY(itemId) REFERENCES HashtagEntity(username) ON DELETE CASCADE, " +
                            "PRIMARY KEY(listId, itemId))";
            database.execSQL(SQL_CREATE_HASHTAG_RELATION);
        }
    };

    public static final Migration MIGRATION_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The default is the number 0, so every existing hashtag gets pk 0. username stays the
            // primary key, so equal pk values across rows do not conflict.
            String SQL_ADD_PK_COLUMN =
                    "ALTER TABLE HashtagEntity ADD COLUMN pk INTEGER NOT NULL DEFAULT 0";
            database.execSQL(SQL_ADD_PK_COLUMN);
        }
    };

    public static final Migration MIGRATION_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Removes the contributed artist tables created in the 47 to 48 step, along with all
            // of their rows.
            String SQL_DROP_CONTRIBUTED_TABLE =
                    "DROP TABLE AutoContributedArtist";
            database.execSQL(SQL_DROP_CONTRIBUTED_TABLE);

            String SQL_DROP_CONTRIBUTED_ITEM_TABLE =
                    "DROP TABLE AutoContributedArtistListItem";
            database.execSQL(SQL_DROP_CONTRIBUTED_ITEM_TABLE);
        }
    };

    public static final Migration MIGRATION_57_58 = new Migration(57, 58) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Builds albumEntity_new without n_songs. Rebuilding the table is how this step
            // removes that column.
            String SQL_DROP_N_SONGS_COLUMN =
                    "CREATE TABLE albumEntity_new" + " (" +
                            "pk INTEGER NOT NULL DEFAULT \"\", " +
                            "name TEXT NOT NULL DEFAULT \"\", " +
                            "songs TEXT NOT NULL DEFAULT \"\", " +
                            "share_code TEXT NOT NULL DEFAULT \"\", " +
                            "creator_name TEXT NOT NULL DEFAULT \"\", " +
                            "uploader TEXT NOT NULL DEFAULT \"\", " +
                            "cover_image TEXT NOT NULL DEFAULT \"\", " +
                            "PRIMARY KEY(pk))";
            database.execSQL(SQL_DROP_N_SONGS_COLUMN);

            // Copies the seven remaining columns by name. n_songs values are not read, and they
            // disappear when the old table is dropped.
            String SQL_COPY_ALBUM_DATA_TO_NEW_TABLE =
                    "INSERT INTO albumEntity_new (pk, name, songs, share_code, creator_name, uploader, cover_image) " +
                            "SELECT pk, name, songs, share_code, creator_name, uploader, cover_image " +
                            "FROM albumEntity";
            database.execSQL(SQL_COPY_ALBUM_DATA_TO_NEW_TABLE);

            // Dropped only after the copy, so the album rows already sit in albumEntity_new.
            String SQL_DROP_ALBUM_DATA =
                    "DROP TABLE albumEntity";
            database.execSQL(SQL_DROP_ALBUM_DATA);

            // Restores the original table name, so the album list-item and relation tables that
            // name AlbumEntity resolve to this rebuilt table, since SQLite compares table names
            // without regard to case.
            String SQL_RENAME_NEW_ALBUM_TABLE =
                    "ALTER TABLE albumEntity_new RENAME TO albumEntity";
            database.execSQL(SQL_RENAME_NEW_ALBUM_TABLE);
        }
    };

    public static final Migration MIGRATION_58_59 = new Migration(58, 59) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a required image URL to quests. Existing quests take the column default.
            String SQL_ADD_QUEST_IMAGE =
                    "ALTER TABLE QuestEntity ADD COLUMN imageUrl TEXT NOT NULL DEFAULT \"\"";
            database.execSQL(SQL_ADD_QUEST_IMAGE);
        }
    };

    public static final Migration MIGRATION_59_60 = new Migration(59, 60) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Removes both progress tables and all of their data. Nothing from these tables is
            // copied elsewhere.
            database.execSQL("DROP TABLE ProgressQuest");
            database.execSQL("DROP TABLE Milestone");
        }
    };

    public static final Migration MIGRATION_60_61 = new Migration(60, 61) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // lockDate is a nullable INTEGER, so every existing song holds NULL until the next
            // step fills it for some rows.
            database.execSQL("ALTER TABLE SongEntity ADD COLUMN lockDate INTEGER");
        }
    };

    /**
     * Sets lockDate on existing songs, using the device clock at the moment the migration runs.
     */
    public static final Migration MIGRATION_61_62 = new Migration(61, 62) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Computed once, so every matching song gets the same timestamp however many rows the
            // update touches.
            Calendar instance = Calendar.getInstance();
            // Adds 30 calendar days in the default time zone. If the migration runs at epoch
            // millis T, lockDate becomes T + 2,592,000,000, or an hour more or less when a
            // daylight saving change falls inside that range.
            instance.add(Calendar.DATE, 30);

            // Only rows whose songType equals the bound value are updated. Songs of any other
            // type, and songs whose songType is NULL, keep lockDate NULL.
            String SQL_ADD_LOCKED_DATE =
                    "UPDATE SongEntity SET lockDate = ? WHERE songType = ?";
            // The timestamp and the type string are passed as bound arguments instead of being
            // joined into the SQL text. The comparison uses whatever
            // SongType.SYNCHRONIZED.toString() returns.
            database.execSQL(SQL_ADD_LOCKED_DATE, new Object[]{instance.getTimeInMillis(), SongType.SYNCHRONIZED.toString()});
        }
    };

    public static final Migration MIGRATION_62_63 = new Migration(62, 63) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a required explicit flag to songs. Existing songs take the column default.
            String SQL_ADD_TRACK_EXPLICIT =
                    "ALTER TABLE SongEntity ADD COLUMN isexplicit INTEGER NOT NULL DEFAULT \"\"";
            database.execSQL(SQL_ADD_TRACK_EXPLICIT);

            // The same flag on albums is added here, after the 57 to 58 rebuild, so the rebuild's
            // column list does not include it.
            String SQL_ADD_ALBUM_EXPLICIT =
                    "ALTER TABLE AlbumEntity ADD COLUMN isexplicit INTEGER NOT NULL DEFAULT \"\"";
            database.execSQL(SQL_ADD_ALBUM_EXPLICIT);
        }
    };

    public static final Migration MIGRATION_63_64 = new Migration(63, 64) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a required type column to InnerList. Existing inner lists take the column
            // default.
            String SQL_ADD_INNER_LIST_TYPE =
                    "ALTER TABLE InnerList ADD COLUMN type TEXT NOT NULL DEFAULT \"\"";
            database.execSQL(SQL_ADD_INNER_LIST_TYPE);
        }
    };
}
