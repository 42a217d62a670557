/*
 * Creates, drops, opens and validates a WorkManager work database of seven tables plus
 * room_master_table, through the lifecycle hooks it overrides from DatabaseCallback. Every hook
 * switches on variant and acts only on 0, the value this constructor sets, together with storing a
 * WorkDatabase_Impl, so each cast of database holds. createAllTables states the schema as SQL and
 * onValidateSchema states it again as expected TableSchema objects. onOpen stores the live
 * connection on the database object, enables foreign keys, initializes the database and then
 * notifies each registered callback. onCreate and dropAllTables only walk the same callback list
 * after any SQL of their own.
 */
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * The work-database branch of the R8-merged SchemaDelegate: WorkManager's schema callback, a library
 * copy kept out of the build (WorkManager is not a dependency). SchemaDelegate keeps the level branch.
 */
public final class WorkSchemaDelegate extends DatabaseCallback {
    /**
     * This holds the database object passed to the constructor. The casts to WorkDatabase_Impl or
     * LevelDatabase_Impl in each method hold because the same constructor also fixes variant.
     */
    public final SqliteDatabase database;
    // 0: work database schema, 1: level database schema
    public final int variant;

    /**
     * The database is kept as a SqliteDatabase and cast back to WorkDatabase_Impl in each hook,
     * which reads its callbacks list, its database field and initialize from it.
     */
    public WorkSchemaDelegate(WorkDatabase_Impl workDatabase) {
        // Each constructor fixes both the integer passed to DatabaseCallback and variant, so they
        // always pair: 12 with variant 0, and 5 with variant 1.
        super(12);
        this.variant = 0;
        this.database = workDatabase;
    }

    @Override
    public void createAllTables(FrameworkSQLiteDatabase supportSQLiteDatabase) {
        // Every CREATE statement carries IF NOT EXISTS, so a table or index that already exists is
        // left as it is, even if its shape differs; only onValidateSchema notices such a mismatch.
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
                // Twenty-five columns, all NOT NULL except input_merger_class_name,
                // required_network_type and content_uri_triggers, which are the three that
                // onValidateSchema expects with false.
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Both WorkSpec indexes cover one column each; their names and columns must match
                // the TableIndex entries in onValidateSchema exactly, or validation fails on
                // WorkSpec.
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The key is the pair (tag, work_spec_id), so one WorkSpec may carry many tags and
                // one tag may sit on many WorkSpecs, but the same pair appears once.
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // work_spec_id alone is the primary key, so each WorkSpec has at most one
                // SystemIdInfo row; WorkProgress below is keyed the same way.
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Like WorkTag, keyed on a pair, so several names can point at one WorkSpec.
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.l("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no foreign key and no index; long_value is the only nullable
                // column, which is why its expected TableColumn carries false.
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                supportSQLiteDatabase.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row however many times this
                // runs. The level branch writes its own string into the same row id.
                supportSQLiteDatabase.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
        }
    }

    /**
     * Drops the seven work tables but not room_master_table, so its single row outlives a drop; IF
     * EXISTS lets this run on a database missing any of them.
     */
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
                // Each element is cast to AppHolder and has getClass called on it; an element of
                // another type throws ClassCastException and a null element throws
                // NullPointerException, both after the tables are already dropped.
                List list = workDatabase.callbacks;
                // A null callbacks list is skipped. The tables above are dropped either way.
                if (list != null) {
                    int size = list.size();
                    // size is read once before the loop, so the loop walks only as many elements
                    // as the list held when it started.
                    for (int i2 = 0; i2 < size; i2++) {
                        ((AppHolder) workDatabase.callbacks.get(i2)).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Runs no SQL of its own; it walks the callback list with the same AppHolder casts as
     * dropAllTables and fails on the same elements.
     */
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
        }
    }

    @Override
    public void onOpen(FrameworkSQLiteDatabase supportSQLiteDatabase) {
        // Storing the connection comes first, so workDatabase.database already holds it when
        // initialize and the callbacks run.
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
                        // A static call made once per list element with the same connection: with
                        // three callbacks registered it runs three times.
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
                // Dependency's expectation is built in three parts: columns keyed by name, a set
                // of foreign keys and a set of indexes.
                HashMap hashMap = new HashMap(2);
                // The second TableColumn argument follows the primary key position. Here that is 1
                // and 2 in the order of PRIMARY KEY(work_spec_id, prerequisite_id), and 0 for
                // columns outside the key. The boolean follows NOT NULL, so
                // input_merger_class_name, declared without it, is false.
                hashMap.put("work_spec_id", new TableColumn("work_spec_id", 1, "TEXT", null, 1, true));
                hashMap.put("prerequisite_id", new TableColumn("prerequisite_id", 2, "TEXT", null, 1, true));
                HashSet hashSet = new HashSet(2);
                // The two foreign keys differ only in their local column, and both must be present
                // in the live table, since set equality needs every element on both sides.
                hashSet.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new TableIndex("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                hashSet2.add(new TableIndex("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                // The arguments go table name, columns, foreign keys, indexes, matching the three
                // collections built just above.
                TableSchema expectedDependency = new TableSchema("Dependency", hashMap, hashSet, hashSet2);
                // equals is called on the expected schema, which is never null here, so a null
                // result from read arrives as the argument of equals, not as its receiver.
                TableSchema foundDependency = TableSchema.read(supportSQLiteDatabase, "Dependency");
                if (!expectedDependency.equals(foundDependency)) {
                    // The message gives the table name, its model class in parentheses, then the
                    // expected and found schemas as text on separate lines, so a failure shows
                    // both shapes side by side.
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + expectedDependency + "\n Found:\n" + foundDependency);
                }
                // 25 is the WorkSpec column count. Like the other sizes given to HashMap and
                // HashSet here, it only presizes the collection. Map and set equality ignore
                // capacity, so a wrong count never changes the result.
                HashMap hashMap2 = new HashMap(25);
                // id is WorkSpec's only key column, so it alone has position 1 and every other
                // column has 0.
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
                // These two index names and columns must match the CREATE INDEX statements for
                // WorkSpec in createAllTables.
                hashSet4.add(new TableIndex("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                hashSet4.add(new TableIndex("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                TableSchema expectedWorkSpec = new TableSchema("WorkSpec", hashMap2, hashSet3, hashSet4);
                TableSchema foundWorkSpec = TableSchema.read(supportSQLiteDatabase, "WorkSpec");
                if (!expectedWorkSpec.equals(foundWorkSpec)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + expectedWorkSpec + "\n Found:\n" + foundWorkSpec);
                }
                HashMap hashMap3 = new HashMap(2);
                // WorkTag's key is declared as (tag, work_spec_id), so tag is position 1 and
                // work_spec_id 2, unlike Dependency, where work_spec_id comes first.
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
                // SystemIdInfo's key is the single column work_spec_id, so it gets position 1 and
                // system_id gets 0.
                hashMap4.put("work_spec_id", new TableColumn("work_spec_id", 1, "TEXT", null, 1, true));
                hashMap4.put("system_id", new TableColumn("system_id", 0, "INTEGER", null, 1, true));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // The index set is empty because createAllTables declares no index on
                // SystemIdInfo; adding one there without adding it here would fail validation.
                TableSchema expectedSystemIdInfo = new TableSchema("SystemIdInfo", hashMap4, hashSet7, new HashSet(0));
                TableSchema foundSystemIdInfo = TableSchema.read(supportSQLiteDatabase, "SystemIdInfo");
                if (!expectedSystemIdInfo.equals(foundSystemIdInfo)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + expectedSystemIdInfo + "\n Found:\n" + foundSystemIdInfo);
                }
                HashMap hashMap5 = new HashMap(2);
                // name is position 1 and work_spec_id 2, following PRIMARY KEY(name,
                // work_spec_id).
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
                // WorkProgress has one foreign key and, like SystemIdInfo, no index, so its index
                // set is empty.
                TableSchema expectedWorkProgress = new TableSchema("WorkProgress", hashMap6, hashSet10, new HashSet(0));
                TableSchema foundWorkProgress = TableSchema.read(supportSQLiteDatabase, "WorkProgress");
                if (!expectedWorkProgress.equals(foundWorkProgress)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + expectedWorkProgress + "\n Found:\n" + foundWorkProgress);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new TableColumn("key", 1, "TEXT", null, 1, true));
                hashMap7.put("long_value", new TableColumn("long_value", 0, "INTEGER", null, 1, false));
                // Preference is expected with no foreign keys and no indexes; long_value is
                // nullable, hence false.
                TableSchema expectedPreference = new TableSchema("Preference", hashMap7, new HashSet(0), new HashSet(0));
                TableSchema foundPreference = TableSchema.read(supportSQLiteDatabase, "Preference");
                if (!expectedPreference.equals(foundPreference)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + expectedPreference + "\n Found:\n" + foundPreference);
                }
                // All seven work tables matched. room_master_table is not part of this check in
                // either branch.
                return new ValidationResult(true, null);
        }
    }
}
