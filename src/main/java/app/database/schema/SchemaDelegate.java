/*
 * Builds, drops, opens and checks the SQLite schema of the level database for Room's open helper.
 * createAllTables creates four tables: level_info_table as the parent, letter_info_table and
 * solution_table as children that point to it by foreign key, and the standalone interval table,
 * plus the room_master_table identity row. onOpen turns on foreign key enforcement and hands the
 * connection to the database object before its callbacks run. onCreate, dropAllTables and onOpen
 * each pass the connection to the callbacks list that the database object returns.
 * onValidateSchema rebuilds the expected shape of the same four tables by hand, so the SQL strings
 * and those expectations must be kept in step.
 */
package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renvarix.hah.persistance.level.LevelDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The open-helper delegate of the level database; every method switches on variant. The work
 * database branch (variant 0) came with a library copy and is left out, so variant is always 1.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * This holds the database object passed to the constructor. The casts to LevelDatabase_Impl in
     * each method hold because the same constructor also fixes variant.
     */
    public final RoomDatabase database;
    // 0: work database schema, 1: level database schema
    public final int variant;

    /**
     * Passes 5 to the base delegate as the schema version number; this single constructor is the
     * only place either final field is set.
     */
    public SchemaDelegate(LevelDatabase_Impl levelDatabase) {
        super(5);
        this.variant = 1;
        this.database = levelDatabase;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The switch has only a default branch, so the body runs whatever value variant holds;
        // every method below repeats this shape.
        switch (this.variant) {
            default:
                // IF NOT EXISTS makes each statement do nothing when the table or index is already
                // there, so running the whole sequence twice does not fail. AUTOINCREMENT on
                // level_id means SQLite never reuses the id of a deleted level, and the DEFAULT
                // clauses on picture_rewarded (0) and country_code ('gb') let inserts leave out
                // those two columns.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `level_info_table` (`level_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `puzzle` TEXT NOT NULL, `category_rewarded` INTEGER NOT NULL, `picture_rewarded` INTEGER NOT NULL DEFAULT 0, `country_code` TEXT NOT NULL DEFAULT 'gb', `progress` INTEGER NOT NULL, `score` INTEGER NOT NULL, `best_score` INTEGER NOT NULL, `time_modified` INTEGER NOT NULL, `author` TEXT NOT NULL, `column_count` INTEGER NOT NULL)");
                // owner_id ties each letter row to one level row; NO ACTION on update and delete
                // means the link is only checked, never cascaded, once onOpen switches foreign
                // keys on.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `letter_info_table` (`info_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_id` INTEGER NOT NULL, `home_index` INTEGER NOT NULL, `friend_index` INTEGER NOT NULL, `letter` INTEGER NOT NULL, `locked` INTEGER NOT NULL, FOREIGN KEY(`owner_id`) REFERENCES `level_info_table`(`level_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // A non-unique index on the foreign key column, so finding a level's letters and
                // checking references when a parent is deleted need not scan the whole table.
                // onValidateSchema expects exactly this name, non-uniqueness and ascending order.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_letter_info_table_owner_id` ON `letter_info_table` (`owner_id`)");
                // interval is keyed by its TEXT name rather than an integer id, so a second row
                // with the same name hits the primary key constraint unless the insert names a
                // conflict clause; it has no foreign keys.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `interval` (`name` TEXT NOT NULL, `current_count` INTEGER NOT NULL, `limit_count` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                // Each of the seventeen hint_ columns defaults to an empty string, so an insert
                // that supplies only hint stores '' in every translated column instead of being
                // rejected by NOT NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `solution_table` (`solution_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_id` INTEGER NOT NULL, `palindrome` TEXT NOT NULL, `hint` TEXT NOT NULL, `hint_cn` TEXT NOT NULL DEFAULT '', `hint_de` TEXT NOT NULL DEFAULT '', `hint_es` TEXT NOT NULL DEFAULT '', `hint_et` TEXT NOT NULL DEFAULT '', `hint_fi` TEXT NOT NULL DEFAULT '', `hint_fr` TEXT NOT NULL DEFAULT '', `hint_id` TEXT NOT NULL DEFAULT '', `hint_it` TEXT NOT NULL DEFAULT '', `hint_ja` TEXT NOT NULL DEFAULT '', `hint_ko` TEXT NOT NULL DEFAULT '', `hint_nl` TEXT NOT NULL DEFAULT '', `hint_pl` TEXT NOT NULL DEFAULT '', `hint_pt` TEXT NOT NULL DEFAULT '', `hint_ro` TEXT NOT NULL DEFAULT '', `hint_sv` TEXT NOT NULL DEFAULT '', `hint_tr` TEXT NOT NULL DEFAULT '', `hint_uk` TEXT NOT NULL DEFAULT '', `solved` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `level_info_table`(`level_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_solution_table_parent_id` ON `solution_table` (`parent_id`)");
                // room_master_table holds the identity hash that the open helper reads back on
                // later opens to check that the file was built from this schema.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, replacing it on a
                // rerun instead of adding a duplicate.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b2c833b58c33e1c14e010e2e37b8602')");
                return;
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        RoomDatabase database = this.database;
        switch (this.variant) {
            default:
                // IF EXISTS keeps each drop from failing when that table was never created, so a
                // partly built file can still be cleared.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `level_info_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `letter_info_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `interval`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `solution_table`");
                // Callbacks hear of the destructive migration only after all four drops have run;
                // a null list means none are registered, and the method returns without notifying
                // anyone.
                List list2 = ((LevelDatabase_Impl) database).callbacks();
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        RoomDatabase database = this.database;
        switch (this.variant) {
            default:
                // Only the registered callbacks are told here; the tables themselves come from
                // createAllTables. A null list skips notification.
                List list2 = ((LevelDatabase_Impl) database).callbacks();
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            default:
                // With this per-connection switch on, a
                // level_info_table row that a letter_info_table or solution_table row still
                // references cannot be deleted, and its level_id cannot be changed. Child rows
                // have to be removed first.
                supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                ((LevelDatabase_Impl) this.database).initialize(supportSQLiteDatabase);
                // A null list means no callbacks; otherwise each one receives onOpen in list
                // order.
                List list2 = ((LevelDatabase_Impl) this.database).callbacks();
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            default:
                // Removes any FTS synchronisation triggers found in the file after a migration;
                // none of the four tables declared here is an FTS table.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
        }
    }

    /**
     * Each table's live shape, read through TableInfo.read, is compared against an expectation
     * built by hand. Tables are checked in creation order and the method returns at the first
     * mismatch, so the message names one table only. These expectations must change together with
     * createAllTables. A column, key or index present in one but not the other fails validation.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            default:
                // Capacity 11 matches the column count. Each Column gives name, declared type, NOT
                // NULL, and primary key position: 1 for level_id and 0 for every other column.
                // Defaults are compared as SQL text, so picture_rewarded expects "0" and
                // country_code expects "'gb'" with its quotes.
                HashMap levelColumns = new HashMap(11);
                levelColumns.put("level_id", new TableInfo.Column("level_id", "INTEGER", true, 1, null, 1));
                levelColumns.put("puzzle", new TableInfo.Column("puzzle", "TEXT", true, 0, null, 1));
                levelColumns.put("category_rewarded", new TableInfo.Column("category_rewarded", "INTEGER", true, 0, null, 1));
                levelColumns.put("picture_rewarded", new TableInfo.Column("picture_rewarded", "INTEGER", true, 0, "0", 1));
                levelColumns.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, "'gb'", 1));
                levelColumns.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
                levelColumns.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                levelColumns.put("best_score", new TableInfo.Column("best_score", "INTEGER", true, 0, null, 1));
                levelColumns.put("time_modified", new TableInfo.Column("time_modified", "INTEGER", true, 0, null, 1));
                levelColumns.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
                levelColumns.put("column_count", new TableInfo.Column("column_count", "INTEGER", true, 0, null, 1));
                // The foreign key and index sets are empty, so any index later added to
                // level_info_table makes validation fail.
                TableInfo expectedLevels = new TableInfo("level_info_table", levelColumns, new HashSet(0), new HashSet(0));
                TableInfo foundLevels = TableInfo.read(supportSQLiteDatabase, "level_info_table");
                // Example: a file whose level_info_table lacks picture_rewarded reads back 10
                // columns against the 11 expected, so equals fails. The result is invalid, the
                // message carries both shapes, and the other three tables are never read.
                if (!expectedLevels.equals(foundLevels)) {
                    return new RoomOpenHelper.ValidationResult(false, "level_info_table(com.renvarix.hah.persistance.dto.LevelData).\n Expected:\n" + expectedLevels + "\n Found:\n" + foundLevels);
                }
                HashMap letterColumns = new HashMap(6);
                letterColumns.put("info_id", new TableInfo.Column("info_id", "INTEGER", true, 1, null, 1));
                letterColumns.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", true, 0, null, 1));
                letterColumns.put("home_index", new TableInfo.Column("home_index", "INTEGER", true, 0, null, 1));
                letterColumns.put("friend_index", new TableInfo.Column("friend_index", "INTEGER", true, 0, null, 1));
                letterColumns.put("letter", new TableInfo.Column("letter", "INTEGER", true, 0, null, 1));
                letterColumns.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, 1));
                HashSet letterForeignKeys = new HashSet(1);
                // This must match the FOREIGN KEY clause in createAllTables exactly: the parent
                // table, both NO ACTION actions, and owner_id mapped to level_id.
                letterForeignKeys.add(new TableInfo.ForeignKey("level_info_table", "NO ACTION", "NO ACTION", Arrays.asList("owner_id"), Arrays.asList("level_id")));
                HashSet letterIndices = new HashSet(1);
                // false marks the index as non-unique; the single ASC entry lines up with its one
                // column, owner_id.
                letterIndices.add(new TableInfo.Index("index_letter_info_table_owner_id", false, Arrays.asList("owner_id"), Arrays.asList("ASC")));
                TableInfo expectedLetters = new TableInfo("letter_info_table", letterColumns, letterForeignKeys, letterIndices);
                TableInfo foundLetters = TableInfo.read(supportSQLiteDatabase, "letter_info_table");
                if (!expectedLetters.equals(foundLetters)) {
                    return new RoomOpenHelper.ValidationResult(false, "letter_info_table(com.renvarix.hah.persistance.dto.LetterProperties).\n Expected:\n" + expectedLetters + "\n Found:\n" + foundLetters);
                }
                HashMap intervalColumns = new HashMap(4);
                // name is the primary key at position 1 and is TEXT, unlike the integer keys of
                // the other three tables.
                intervalColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                intervalColumns.put("current_count", new TableInfo.Column("current_count", "INTEGER", true, 0, null, 1));
                intervalColumns.put("limit_count", new TableInfo.Column("limit_count", "INTEGER", true, 0, null, 1));
                intervalColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                // No keys or indices are expected, matching the plain CREATE TABLE for interval.
                TableInfo expectedInterval = new TableInfo("interval", intervalColumns, new HashSet(0), new HashSet(0));
                TableInfo foundInterval = TableInfo.read(supportSQLiteDatabase, "interval");
                if (!expectedInterval.equals(foundInterval)) {
                    return new RoomOpenHelper.ValidationResult(false, "interval(com.renvarix.hah.persistance.dto.Interval).\n Expected:\n" + expectedInterval + "\n Found:\n" + foundInterval);
                }
                // The 22 columns are solution_id, parent_id, palindrome, hint, the 17 hint_
                // translations and solved.
                HashMap solutionColumns = new HashMap(22);
                solutionColumns.put("solution_id", new TableInfo.Column("solution_id", "INTEGER", true, 1, null, 1));
                solutionColumns.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
                solutionColumns.put("palindrome", new TableInfo.Column("palindrome", "TEXT", true, 0, null, 1));
                solutionColumns.put("hint", new TableInfo.Column("hint", "TEXT", true, 0, null, 1));
                // Each hint_ column expects the default "''", the quoted empty string as SQL text,
                // mirroring DEFAULT '' in createAllTables.
                solutionColumns.put("hint_cn", new TableInfo.Column("hint_cn", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_de", new TableInfo.Column("hint_de", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_es", new TableInfo.Column("hint_es", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_et", new TableInfo.Column("hint_et", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_fi", new TableInfo.Column("hint_fi", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_fr", new TableInfo.Column("hint_fr", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_id", new TableInfo.Column("hint_id", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_it", new TableInfo.Column("hint_it", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_ja", new TableInfo.Column("hint_ja", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_ko", new TableInfo.Column("hint_ko", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_nl", new TableInfo.Column("hint_nl", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_pl", new TableInfo.Column("hint_pl", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_pt", new TableInfo.Column("hint_pt", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_ro", new TableInfo.Column("hint_ro", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_sv", new TableInfo.Column("hint_sv", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_tr", new TableInfo.Column("hint_tr", "TEXT", true, 0, "''", 1));
                solutionColumns.put("hint_uk", new TableInfo.Column("hint_uk", "TEXT", true, 0, "''", 1));
                solutionColumns.put("solved", new TableInfo.Column("solved", "INTEGER", true, 0, null, 1));
                HashSet solutionForeignKeys = new HashSet(1);
                // parent_id maps to level_id with NO ACTION both ways, the same rule
                // letter_info_table keeps for owner_id.
                solutionForeignKeys.add(new TableInfo.ForeignKey("level_info_table", "NO ACTION", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("level_id")));
                HashSet solutionIndices = new HashSet(1);
                // A non-unique ascending index on parent_id, named exactly as in createAllTables.
                solutionIndices.add(new TableInfo.Index("index_solution_table_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
                TableInfo expectedSolutions = new TableInfo("solution_table", solutionColumns, solutionForeignKeys, solutionIndices);
                TableInfo foundSolutions = TableInfo.read(supportSQLiteDatabase, "solution_table");
                if (!expectedSolutions.equals(foundSolutions)) {
                    return new RoomOpenHelper.ValidationResult(false, "solution_table(com.renvarix.hah.persistance.dto.Solution).\n Expected:\n" + expectedSolutions + "\n Found:\n" + foundSolutions);
                }
                // This is reached only when all four tables match their expectations; the message
                // is null because there is nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
