package app.database.schema;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.carousel.DatabaseCallback;
import app.coroutines.SqliteDatabase;
import app.tableinfo.TableColumn;
import app.tableinfo.TableForeignKey;
import app.tableinfo.TableIndex;
import app.tableinfo.TableSchema;
import app.util.DbUtil;
import app.validation.ValidationResult;
import com.renvarix.hah.persistance.level.LevelDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * One callback serves two unrelated schemas, and every method switches on variant. Any value other
 * than 0 takes the level-table branch. Since variant is final and only the constructors set it, it
 * is only ever 0 or 1.
 */
public final class SchemaDelegate extends DatabaseCallback {
    /**
     * This holds the database object passed to the constructor. The casts to WorkDatabase_Impl or
     * LevelDatabase_Impl in each method hold because the same constructor also fixes variant.
     */
    public final SqliteDatabase database;
    // 0: work database schema, 1: level database schema
    public final int variant;

    public SchemaDelegate(WorkDatabase_Impl workDatabase) {
        // Each constructor fixes both the integer passed to DatabaseCallback and variant, so they
        // always pair: 12 with variant 0, and 5 with variant 1.
        super(12);
        this.variant = 0;
        this.database = workDatabase;
    }

    public SchemaDelegate(LevelDatabase_Impl levelDatabase) {
        super(5);
        this.variant = 1;
        this.database = levelDatabase;
    }

    @Override
    public void createAllTables(FrameworkSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // Dependency is created before the WorkSpec table it references. This works
                // because SQLite checks foreign key targets when rows are written, not at CREATE
                // time. Both key columns cascade, so deleting or re-keying a WorkSpec row removes
                // or rewrites the Dependency rows on either side of it, as long as foreign keys
                // are on.
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row however many times this
                // runs. The level branch writes its own string into the same row id.
                supportSQLiteDatabase.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // Because of AUTOINCREMENT, SQLite never hands a deleted row's level_id out again.
                // Rows inserted without picture_rewarded or country_code get 0 and 'gb'.
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `level_info_table` (`level_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `puzzle` TEXT NOT NULL, `category_rewarded` INTEGER NOT NULL, `picture_rewarded` INTEGER NOT NULL DEFAULT 0, `country_code` TEXT NOT NULL DEFAULT 'gb', `progress` INTEGER NOT NULL, `score` INTEGER NOT NULL, `best_score` INTEGER NOT NULL, `time_modified` INTEGER NOT NULL, `author` TEXT NOT NULL, `column_count` INTEGER NOT NULL)");
                // Both level child tables use NO ACTION rather than CASCADE. Once foreign keys are
                // enabled in onOpen, a statement that would leave an owner_id or parent_id
                // pointing at a missing level_id fails when that statement ends.
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `letter_info_table` (`info_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_id` INTEGER NOT NULL, `home_index` INTEGER NOT NULL, `friend_index` INTEGER NOT NULL, `letter` INTEGER NOT NULL, `locked` INTEGER NOT NULL, FOREIGN KEY(`owner_id`) REFERENCES `level_info_table`(`level_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_letter_info_table_owner_id` ON `letter_info_table` (`owner_id`)");
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `interval` (`name` TEXT NOT NULL, `current_count` INTEGER NOT NULL, `limit_count` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                // The seventeen hint_ columns default to an empty string, so a row may supply only
                // hint. The plain hint column has no default and must always be given.
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `solution_table` (`solution_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_id` INTEGER NOT NULL, `palindrome` TEXT NOT NULL, `hint` TEXT NOT NULL, `hint_cn` TEXT NOT NULL DEFAULT '', `hint_de` TEXT NOT NULL DEFAULT '', `hint_es` TEXT NOT NULL DEFAULT '', `hint_et` TEXT NOT NULL DEFAULT '', `hint_fi` TEXT NOT NULL DEFAULT '', `hint_fr` TEXT NOT NULL DEFAULT '', `hint_id` TEXT NOT NULL DEFAULT '', `hint_it` TEXT NOT NULL DEFAULT '', `hint_ja` TEXT NOT NULL DEFAULT '', `hint_ko` TEXT NOT NULL DEFAULT '', `hint_nl` TEXT NOT NULL DEFAULT '', `hint_pl` TEXT NOT NULL DEFAULT '', `hint_pt` TEXT NOT NULL DEFAULT '', `hint_ro` TEXT NOT NULL DEFAULT '', `hint_sv` TEXT NOT NULL DEFAULT '', `hint_tr` TEXT NOT NULL DEFAULT '', `hint_uk` TEXT NOT NULL DEFAULT '', `solved` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `level_info_table`(`level_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_solution_table_parent_id` ON `solution_table` (`parent_id`)");
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b2c833b58c33e1c14e010e2e37b8602')");
                return;
        }
    }

    @Override
    public void dropAllTables(FrameworkSQLiteDatabase supportSQLiteDatabase) {
        SqliteDatabase database = this.database;
        switch (this.variant) {
            case 0:
                supportSQLiteDatabase.l("DROP TABLE IF EXISTS `Dependency`");
                supportSQLiteDatabase.l("DROP TABLE IF EXISTS `WorkSpec`");
                supportSQLiteDatabase.l("DROP TABLE IF EXISTS `WorkTag`");
                supportSQLiteDatabase.l("DROP TABLE IF EXISTS `SystemIdInfo`");
                supportSQLiteDatabase.l("DROP TABLE IF EXISTS `WorkName`");
                supportSQLiteDatabase.l("DROP TABLE IF EXISTS `WorkProgress`");
                supportSQLiteDatabase.l("DROP TABLE IF EXISTS `Preference`");
                int i = WorkDatabase_Impl.v;
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) database;
                List list = workDatabase.callbacks;
                // A null callbacks list is skipped. The tables above are dropped either way.
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((AppHolder) workDatabase.callbacks.get(i2)).getClass();
                    }
                    return;
                }
                return;
            default:
                supportSQLiteDatabase.l("DROP TABLE IF EXISTS `level_info_table`");
                supportSQLiteDatabase.l("DROP TABLE IF EXISTS `letter_info_table`");
                supportSQLiteDatabase.l("DROP TABLE IF EXISTS `interval`");
                supportSQLiteDatabase.l("DROP TABLE IF EXISTS `solution_table`");
                List list2 = ((LevelDatabase_Impl) database).callbacks;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((AppHolder) it.next()).getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onCreate(FrameworkSQLiteDatabase supportSQLiteDatabase) {
        SqliteDatabase database = this.database;
        switch (this.variant) {
            case 0:
                int i = WorkDatabase_Impl.v;
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) database;
                List list = workDatabase.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((AppHolder) workDatabase.callbacks.get(i2)).getClass();
                    }
                    return;
                }
                return;
            default:
                List list2 = ((LevelDatabase_Impl) database).callbacks;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((AppHolder) it.next()).getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onOpen(FrameworkSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.database;
                int i = WorkDatabase_Impl.v;
                workDatabase.database = supportSQLiteDatabase;
                supportSQLiteDatabase.l("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).initialize(supportSQLiteDatabase);
                List list = ((WorkDatabase_Impl) this.database).callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((AppHolder) ((WorkDatabase_Impl) this.database).callbacks.get(i2)).getClass();
                        AppHolder.onOpen(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
            default:
                ((LevelDatabase_Impl) this.database).database = supportSQLiteDatabase;
                // This is the same per-connection switch as in the work branch. With it on, a
                // level_info_table row that a letter_info_table or solution_table row still
                // references cannot be deleted, and its level_id cannot be changed. Child rows
                // have to be removed first.
                supportSQLiteDatabase.l("PRAGMA foreign_keys = ON");
                ((LevelDatabase_Impl) this.database).initialize(supportSQLiteDatabase);
                List list2 = ((LevelDatabase_Impl) this.database).callbacks;
                if (list2 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((AppHolder) it.next()).getClass();
                        AppHolder.onOpen(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onPostMigrate(FrameworkSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // Both schemas take the same post-migration step on the connection they were
                // given.
                DbUtil.handleMigration(supportSQLiteDatabase);
                return;
            default:
                DbUtil.handleMigration(supportSQLiteDatabase);
                return;
        }
    }

    /**
     * Each table's live shape, read through TableSchema.read, is compared against an expectation
     * built by hand. Tables are checked in creation order and the method returns at the first
     * mismatch, so the message names one table only. These expectations must change together with
     * createAllTables. A column, key or index present in one but not the other fails validation.
     */
    @Override
    public ValidationResult onValidateSchema(FrameworkSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                HashMap hashMap = new HashMap(2);
                // The second TableColumn argument follows the primary key position. Here that is 1
                // and 2 in the order of PRIMARY KEY(work_spec_id, prerequisite_id), and 0 for
                // columns outside the key. The boolean follows NOT NULL, so
                // input_merger_class_name, declared without it, is false.
                hashMap.put("work_spec_id", new TableColumn("work_spec_id", 1, "TEXT", null, 1, true));
                hashMap.put("prerequisite_id", new TableColumn("prerequisite_id", 2, "TEXT", null, 1, true));
                HashSet hashSet = new HashSet(2);
                hashSet.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new TableIndex("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                hashSet2.add(new TableIndex("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                TableSchema expectedDependency = new TableSchema("Dependency", hashMap, hashSet, hashSet2);
                TableSchema foundDependency = TableSchema.read(supportSQLiteDatabase, "Dependency");
                if (!expectedDependency.equals(foundDependency)) {
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + expectedDependency + "\n Found:\n" + foundDependency);
                }
                // 25 is the WorkSpec column count. Like the other sizes given to HashMap and
                // HashSet here, it only presizes the collection. Map and set equality ignore
                // capacity, so a wrong count never changes the result.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new TableColumn("id", 1, "TEXT", null, 1, true));
                hashMap2.put("state", new TableColumn("state", 0, "INTEGER", null, 1, true));
                hashMap2.put("worker_class_name", new TableColumn("worker_class_name", 0, "TEXT", null, 1, true));
                hashMap2.put("input_merger_class_name", new TableColumn("input_merger_class_name", 0, "TEXT", null, 1, false));
                hashMap2.put("input", new TableColumn("input", 0, "BLOB", null, 1, true));
                hashMap2.put("output", new TableColumn("output", 0, "BLOB", null, 1, true));
                hashMap2.put("initial_delay", new TableColumn("initial_delay", 0, "INTEGER", null, 1, true));
                hashMap2.put("interval_duration", new TableColumn("interval_duration", 0, "INTEGER", null, 1, true));
                hashMap2.put("flex_duration", new TableColumn("flex_duration", 0, "INTEGER", null, 1, true));
                hashMap2.put("run_attempt_count", new TableColumn("run_attempt_count", 0, "INTEGER", null, 1, true));
                hashMap2.put("backoff_policy", new TableColumn("backoff_policy", 0, "INTEGER", null, 1, true));
                hashMap2.put("backoff_delay_duration", new TableColumn("backoff_delay_duration", 0, "INTEGER", null, 1, true));
                hashMap2.put("period_start_time", new TableColumn("period_start_time", 0, "INTEGER", null, 1, true));
                hashMap2.put("minimum_retention_duration", new TableColumn("minimum_retention_duration", 0, "INTEGER", null, 1, true));
                hashMap2.put("schedule_requested_at", new TableColumn("schedule_requested_at", 0, "INTEGER", null, 1, true));
                hashMap2.put("run_in_foreground", new TableColumn("run_in_foreground", 0, "INTEGER", null, 1, true));
                hashMap2.put("out_of_quota_policy", new TableColumn("out_of_quota_policy", 0, "INTEGER", null, 1, true));
                hashMap2.put("required_network_type", new TableColumn("required_network_type", 0, "INTEGER", null, 1, false));
                hashMap2.put("requires_charging", new TableColumn("requires_charging", 0, "INTEGER", null, 1, true));
                hashMap2.put("requires_device_idle", new TableColumn("requires_device_idle", 0, "INTEGER", null, 1, true));
                hashMap2.put("requires_battery_not_low", new TableColumn("requires_battery_not_low", 0, "INTEGER", null, 1, true));
                hashMap2.put("requires_storage_not_low", new TableColumn("requires_storage_not_low", 0, "INTEGER", null, 1, true));
                hashMap2.put("trigger_content_update_delay", new TableColumn("trigger_content_update_delay", 0, "INTEGER", null, 1, true));
                hashMap2.put("trigger_max_content_delay", new TableColumn("trigger_max_content_delay", 0, "INTEGER", null, 1, true));
                hashMap2.put("content_uri_triggers", new TableColumn("content_uri_triggers", 0, "BLOB", null, 1, false));
                // WorkSpec declares no foreign keys itself. The other work tables point at its id
                // column instead, so its key set is empty.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new TableIndex("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                hashSet4.add(new TableIndex("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                TableSchema expectedWorkSpec = new TableSchema("WorkSpec", hashMap2, hashSet3, hashSet4);
                TableSchema foundWorkSpec = TableSchema.read(supportSQLiteDatabase, "WorkSpec");
                if (!expectedWorkSpec.equals(foundWorkSpec)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + expectedWorkSpec + "\n Found:\n" + foundWorkSpec);
                }
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put("tag", new TableColumn("tag", 1, "TEXT", null, 1, true));
                hashMap3.put("work_spec_id", new TableColumn("work_spec_id", 2, "TEXT", null, 1, true));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableIndex("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                TableSchema expectedWorkTag = new TableSchema("WorkTag", hashMap3, hashSet5, hashSet6);
                TableSchema foundWorkTag = TableSchema.read(supportSQLiteDatabase, "WorkTag");
                if (!expectedWorkTag.equals(foundWorkTag)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + expectedWorkTag + "\n Found:\n" + foundWorkTag);
                }
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("work_spec_id", new TableColumn("work_spec_id", 1, "TEXT", null, 1, true));
                hashMap4.put("system_id", new TableColumn("system_id", 0, "INTEGER", null, 1, true));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                TableSchema expectedSystemIdInfo = new TableSchema("SystemIdInfo", hashMap4, hashSet7, new HashSet(0));
                TableSchema foundSystemIdInfo = TableSchema.read(supportSQLiteDatabase, "SystemIdInfo");
                if (!expectedSystemIdInfo.equals(foundSystemIdInfo)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + expectedSystemIdInfo + "\n Found:\n" + foundSystemIdInfo);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("name", new TableColumn("name", 1, "TEXT", null, 1, true));
                hashMap5.put("work_spec_id", new TableColumn("work_spec_id", 2, "TEXT", null, 1, true));
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new TableIndex("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                TableSchema expectedWorkName = new TableSchema("WorkName", hashMap5, hashSet8, hashSet9);
                TableSchema foundWorkName = TableSchema.read(supportSQLiteDatabase, "WorkName");
                if (!expectedWorkName.equals(foundWorkName)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + expectedWorkName + "\n Found:\n" + foundWorkName);
                }
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new TableColumn("work_spec_id", 1, "TEXT", null, 1, true));
                hashMap6.put("progress", new TableColumn("progress", 0, "BLOB", null, 1, true));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                TableSchema expectedWorkProgress = new TableSchema("WorkProgress", hashMap6, hashSet10, new HashSet(0));
                TableSchema foundWorkProgress = TableSchema.read(supportSQLiteDatabase, "WorkProgress");
                if (!expectedWorkProgress.equals(foundWorkProgress)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + expectedWorkProgress + "\n Found:\n" + foundWorkProgress);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new TableColumn("key", 1, "TEXT", null, 1, true));
                hashMap7.put("long_value", new TableColumn("long_value", 0, "INTEGER", null, 1, false));
                TableSchema expectedPreference = new TableSchema("Preference", hashMap7, new HashSet(0), new HashSet(0));
                TableSchema foundPreference = TableSchema.read(supportSQLiteDatabase, "Preference");
                if (!expectedPreference.equals(foundPreference)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + expectedPreference + "\n Found:\n" + foundPreference);
                }
                // All seven work tables matched. room_master_table is not part of this check in
                // either branch.
                return new ValidationResult(true, null);
            default:
                // The 11 columns are level_id through column_count, matching the CREATE statement
                // for level_info_table.
                HashMap hashMap8 = new HashMap(11);
                hashMap8.put("level_id", new TableColumn("level_id", 1, "INTEGER", null, 1, true));
                hashMap8.put("puzzle", new TableColumn("puzzle", 0, "TEXT", null, 1, true));
                hashMap8.put("category_rewarded", new TableColumn("category_rewarded", 0, "INTEGER", null, 1, true));
                // Defaults are compared as the literal SQL text of the DEFAULT clause. The number
                // 0 is written as "0", and string defaults keep their single quotes: 'gb' becomes
                // "'gb'" and an empty-string default becomes "''". A default written any other way
                // here will not match.
                hashMap8.put("picture_rewarded", new TableColumn("picture_rewarded", 0, "INTEGER", "0", 1, true));
                hashMap8.put("country_code", new TableColumn("country_code", 0, "TEXT", "'gb'", 1, true));
                hashMap8.put("progress", new TableColumn("progress", 0, "INTEGER", null, 1, true));
                hashMap8.put("score", new TableColumn("score", 0, "INTEGER", null, 1, true));
                hashMap8.put("best_score", new TableColumn("best_score", 0, "INTEGER", null, 1, true));
                hashMap8.put("time_modified", new TableColumn("time_modified", 0, "INTEGER", null, 1, true));
                hashMap8.put("author", new TableColumn("author", 0, "TEXT", null, 1, true));
                hashMap8.put("column_count", new TableColumn("column_count", 0, "INTEGER", null, 1, true));
                TableSchema expectedLevels = new TableSchema("level_info_table", hashMap8, new HashSet(0), new HashSet(0));
                TableSchema foundLevels = TableSchema.read(supportSQLiteDatabase, "level_info_table");
                if (!expectedLevels.equals(foundLevels)) {
                    return new ValidationResult(false, "level_info_table(com.renvarix.hah.persistance.dto.LevelData).\n Expected:\n" + expectedLevels + "\n Found:\n" + foundLevels);
                }
                HashMap hashMap9 = new HashMap(6);
                hashMap9.put("info_id", new TableColumn("info_id", 1, "INTEGER", null, 1, true));
                hashMap9.put("owner_id", new TableColumn("owner_id", 0, "INTEGER", null, 1, true));
                hashMap9.put("home_index", new TableColumn("home_index", 0, "INTEGER", null, 1, true));
                hashMap9.put("friend_index", new TableColumn("friend_index", 0, "INTEGER", null, 1, true));
                hashMap9.put("letter", new TableColumn("letter", 0, "INTEGER", null, 1, true));
                hashMap9.put("locked", new TableColumn("locked", 0, "INTEGER", null, 1, true));
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new TableForeignKey("level_info_table", "NO ACTION", "NO ACTION", Arrays.asList("owner_id"), Arrays.asList("level_id")));
                HashSet hashSet12 = new HashSet(1);
                // The level indexes use the four-argument TableIndex form with an explicit "ASC"
                // for each indexed column. Each order list needs exactly one entry per column in
                // the column list.
                hashSet12.add(new TableIndex("index_letter_info_table_owner_id", false, Arrays.asList("owner_id"), Arrays.asList("ASC")));
                TableSchema expectedLetters = new TableSchema("letter_info_table", hashMap9, hashSet11, hashSet12);
                TableSchema foundLetters = TableSchema.read(supportSQLiteDatabase, "letter_info_table");
                if (!expectedLetters.equals(foundLetters)) {
                    return new ValidationResult(false, "letter_info_table(com.renvarix.hah.persistance.dto.LetterProperties).\n Expected:\n" + expectedLetters + "\n Found:\n" + foundLetters);
                }
                HashMap hashMap10 = new HashMap(4);
                hashMap10.put("name", new TableColumn("name", 1, "TEXT", null, 1, true));
                hashMap10.put("current_count", new TableColumn("current_count", 0, "INTEGER", null, 1, true));
                hashMap10.put("limit_count", new TableColumn("limit_count", 0, "INTEGER", null, 1, true));
                hashMap10.put("timestamp", new TableColumn("timestamp", 0, "INTEGER", null, 1, true));
                TableSchema expectedInterval = new TableSchema("interval", hashMap10, new HashSet(0), new HashSet(0));
                TableSchema foundInterval = TableSchema.read(supportSQLiteDatabase, "interval");
                if (!expectedInterval.equals(foundInterval)) {
                    return new ValidationResult(false, "interval(com.renvarix.hah.persistance.dto.Interval).\n Expected:\n" + expectedInterval + "\n Found:\n" + foundInterval);
                }
                // The 22 columns are solution_id, parent_id, palindrome, hint, the seventeen hint_
                // columns and solved.
                HashMap hashMap11 = new HashMap(22);
                hashMap11.put("solution_id", new TableColumn("solution_id", 1, "INTEGER", null, 1, true));
                hashMap11.put("parent_id", new TableColumn("parent_id", 0, "INTEGER", null, 1, true));
                hashMap11.put("palindrome", new TableColumn("palindrome", 0, "TEXT", null, 1, true));
                hashMap11.put("hint", new TableColumn("hint", 0, "TEXT", null, 1, true));
                hashMap11.put("hint_cn", new TableColumn("hint_cn", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_de", new TableColumn("hint_de", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_es", new TableColumn("hint_es", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_et", new TableColumn("hint_et", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_fi", new TableColumn("hint_fi", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_fr", new TableColumn("hint_fr", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_id", new TableColumn("hint_id", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_it", new TableColumn("hint_it", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_ja", new TableColumn("hint_ja", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_ko", new TableColumn("hint_ko", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_nl", new TableColumn("hint_nl", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_pl", new TableColumn("hint_pl", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_pt", new TableColumn("hint_pt", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_ro", new TableColumn("hint_ro", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_sv", new TableColumn("hint_sv", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_tr", new TableColumn("hint_tr", 0, "TEXT", "''", 1, true));
                hashMap11.put("hint_uk", new TableColumn("hint_uk", 0, "TEXT", "''", 1, true));
                hashMap11.put("solved", new TableColumn("solved", 0, "INTEGER", null, 1, true));
                HashSet hashSet13 = new HashSet(1);
                hashSet13.add(new TableForeignKey("level_info_table", "NO ACTION", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("level_id")));
                HashSet hashSet14 = new HashSet(1);
                hashSet14.add(new TableIndex("index_solution_table_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
                TableSchema expectedSolutions = new TableSchema("solution_table", hashMap11, hashSet13, hashSet14);
                TableSchema foundSolutions = TableSchema.read(supportSQLiteDatabase, "solution_table");
                if (!expectedSolutions.equals(foundSolutions)) {
                    return new ValidationResult(false, "solution_table(com.renvarix.hah.persistance.dto.Solution).\n Expected:\n" + expectedSolutions + "\n Found:\n" + foundSolutions);
                }
                return new ValidationResult(true, null);
        }
    }
}
