/*
 * Checks the Room database two ways under Robolectric. The first builds an in-memory database and
 * checks the generated class, the version and one table. The second creates a real file with the
 * current schema, adds five extra tables with plain SQLite and marks the file as version 66.
 * Opening it through AppDatabase.Companion.build then has to migrate it, and the test checks that
 * the extra tables are gone and a current table remains.
 */
package com.ralrivel.monkingmeapp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.ralrivel.monkingmeapp.database.support.AppDatabase;
import com.ralrivel.monkingmeapp.database.support.AppDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's database opens at the generated schema (version 67) and upgrades a version-66 file. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
  /**
   * Robolectric's Application; the "app-db" file goes in its database directory.
   */
  private final Context context = ApplicationProvider.getApplicationContext();

  @Test
  public void aFreshDatabaseIsTheGeneratedSchemaAtVersion67() {
    // In memory, so it leaves nothing behind for the other test.
    AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).build();
    // Asking for the writable database is what makes Room create the schema.
    SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();

    assertTrue(db instanceof AppDatabase_Impl);
    assertEquals(67, sql.getVersion());
    assertTrue(hasTable(sql, "SongEntity"));
    db.close();
  }

  @Test
  public void aVersion66FileIsMigratedTo67() throws Exception {
    // A version-66 file: the version-67 tables plus the five tables that 66 still had.
    Room.databaseBuilder(context, AppDatabase.class, "app-db").build().getOpenHelper().getWritableDatabase().close();
    // The line above created the file with the current schema; plain SQLite reopens it so tables
    // can be added and the version set without going through Room.
    SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath("app-db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    for (String table : new String[]{"SoundCloudArtistEntity", "SoundCloudSongEntity",
        "SoundCloudSongPagingRequestRelationEntity", "WrapperEntity", "WrapperEntityPagingRequestRelationEntity"}) {
      // Only an id column, since the test only checks that these tables go away.
      old.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY)");
    }
    // Setting the user version to 66 makes the next open through Room treat the file as older and
    // run a migration.
    old.setVersion(66);
    old.close();

    // Opening through the app's own builder is what applies its migrations to the file.
    SupportSQLiteDatabase sql = AppDatabase.Companion.build(context).getOpenHelper().getWritableDatabase();

    assertEquals(67, sql.getVersion());
    assertFalse(hasTable(sql, "SoundCloudSongEntity"));
    assertFalse(hasTable(sql, "WrapperEntity"));
    // A table of the current schema must survive the migration.
    assertTrue(hasTable(sql, "PagingRequestEntity"));
  }

  private static boolean hasTable(SupportSQLiteDatabase sql, String name) {
    // sqlite_master has one row per table, so any row for the name means the table exists; the
    // cursor is closed by try-with-resources.
    try (Cursor c = sql.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{name})) {
      return c.moveToFirst();
    }
  }
}
