package com.ralrivel.monkingmeapp.database.support

object DatabaseConstants {
    /** The schema version of AppDatabase_Impl; Migrations and database/migrations reach it. */
    const val DB_VERSION = 67
}
