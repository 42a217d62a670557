package app.db.levels;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The 2 to 3 step of the level database: level rows gain their author and the column count of
 * their board. Rows that exist already get '' and -1, the values the seeders write for levels
 * without an author or a chosen column count.
 */
public final class VersionMigration extends androidx.room.migration.Migration {

    // The id of the merged class this step stood in; it selects nothing.
    public final int id;

    public VersionMigration(int startVersion, int endVersion, int id) {
        super(startVersion, endVersion);
        this.id = id;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `level_info_table` ADD COLUMN `author` TEXT NOT NULL DEFAULT ''");
        db.execSQL("ALTER TABLE `level_info_table` ADD COLUMN `column_count` INTEGER NOT NULL DEFAULT -1");
    }
}
