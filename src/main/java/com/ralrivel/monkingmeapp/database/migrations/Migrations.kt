/*
 * Lists the three migrations, which step the schema from version 64 through 67.
 */
package com.ralrivel.monkingmeapp.database.migrations

val migrations = arrayOf(
    MIGRATION_64_65,
    MIGRATION_65_66,
    MIGRATION_66_67
)
