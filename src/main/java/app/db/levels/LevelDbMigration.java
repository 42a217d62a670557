/*
 * Applies one Room schema step to the level database, picked by an integer variant, and then hands
 * the database to a post-migration callback. The constructor turns the variant into the start and
 * end schema versions that Room matches against. migrate runs that variant's SQL in order and then
 * calls the callback. Variant 1 adds columns with defaults, variant 0 creates the solution table
 * and rebuilds the level table, and any other variant runs only the callback.
 */
package app.db.levels;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class LevelDbMigration extends androidx.room.migration.Migration {

    /**
     * Called as the last step of migrate for every variant, after that variant's SQL has run.
     */
    public final androidx.room.migration.AutoMigrationSpec callback;
    /**
     * Holds the variant, not a schema version; for example variant 1 describes the step from
     * schema 3 to 4.
     */
    public final int version;

    // The variant selects the schema step: 0 -> 1 to 2, 1 -> 3 to 4, 2 -> 4 to 5.
    public LevelDbMigration(androidx.room.migration.AutoMigrationSpec callback, int version) {
        // Any variant other than 1 or 2 falls through both conditionals, so variant 5 is treated
        // as the step from 1 to 2.
        super(
                version == 1 ? 3 : version == 2 ? 4 : 1,
                version == 1 ? 4 : version == 2 ? 5 : 2
        );
        this.version = version;
        this.callback = callback;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        switch (version) {
            case 1 -> {
                // SQLite only accepts a NOT NULL column in ALTER TABLE ADD COLUMN when it has a
                // non-null default, so existing rows receive 0 and 'gb'.
                db.execSQL("ALTER TABLE `level_info_table` ADD COLUMN `picture_rewarded` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `level_info_table` ADD COLUMN `country_code` TEXT NOT NULL DEFAULT 'gb'");
                // Each language hint column starts empty for solution rows that already exist.
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_cn` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_de` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_es` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_et` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_fi` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_fr` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_id` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_it` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_ja` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_ko` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_nl` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_pl` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_pt` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_ro` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_sv` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_tr` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `solution_table` ADD COLUMN `hint_uk` TEXT NOT NULL DEFAULT ''");
                // Runs after the new columns exist, so a callback that writes country_code,
                // picture_rewarded or hint_* values can fill them.
                callback.onPostMigrate(db);
            }

            case 0 -> {
                // IF NOT EXISTS lets this step succeed when the table is already present.
                db.execSQL("CREATE TABLE IF NOT EXISTS `solution_table` (`solution_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_id` INTEGER NOT NULL, `palindrome` TEXT NOT NULL, `hint` TEXT NOT NULL, `solved` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `level_info_table`(`level_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_solution_table_parent_id` ON `solution_table` (`parent_id`)");
                // The level table is rebuilt by create, copy, drop and rename, and any old column
                // outside the seven copied here is lost.
                db.execSQL("CREATE TABLE IF NOT EXISTS `_new_level_info_table` (`level_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `puzzle` TEXT NOT NULL, `category_rewarded` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `score` INTEGER NOT NULL, `best_score` INTEGER NOT NULL, `time_modified` INTEGER NOT NULL)");
                db.execSQL("INSERT INTO `_new_level_info_table` (`level_id`,`puzzle`,`category_rewarded`,`progress`,`score`,`best_score`,`time_modified`) SELECT `level_id`,`puzzle`,`category_rewarded`,`progress`,`score`,`best_score`,`time_modified` FROM `level_info_table`");
                db.execSQL("DROP TABLE `level_info_table`");
                // The rename must follow the drop, since the target name is taken until then.
                db.execSQL("ALTER TABLE `_new_level_info_table` RENAME TO `level_info_table`");
                callback.onPostMigrate(db);
            }

            // Variant 2 reaches here, so its step from 4 to 5 runs no SQL of its own.
            default -> callback.onPostMigrate(db);
        }
    }
}
