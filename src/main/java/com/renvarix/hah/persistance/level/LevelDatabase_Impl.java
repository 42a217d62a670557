package com.renvarix.hah.persistance.level;

import android.content.Context;

import B0.SchemaDelegate;

import H2.OpenHelperConfig;

import H4.DatabaseCallback;

import i4.Checks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.coroutines.TableTracker;

import s0.OpenHelper;

import app.db.levels.LevelDatabaseSeeder;
import app.db.levels.LevelDbMigration;
import app.db.levels.LevelSeeder;
import app.db.levels.PrepopulateCallback;
import app.db.levels.ProgressDao;

/**
 * Concrete database. It sets up table tracking, the open helper, the auto migrations and the
 * lazily created DAO.
 */
public final class LevelDatabase_Impl extends LevelDatabase {

    public volatile ProgressDao levelDao;

    @Override
    public final TableTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Four tables are tracked for changes. The shadow-table and view maps are both empty.
        return new TableTracker(this, shadowTablesMap, viewTables, "level_info_table", "letter_info_table", "interval", "solution_table");
    }

    @Override
    public final OpenHelper createOpenHelper(app.coroutines.DatabaseConfig configuration) {
        DatabaseCallback callback = new DatabaseCallback(configuration, new SchemaDelegate(this), "2b2c833b58c33e1c14e010e2e37b8602", "742781dd4f974bb2c143abf66d795015");
        Context context = configuration.context;
        Checks.checkNotNullParameter(context, "context");
        OpenHelperConfig openHelperConfig = new OpenHelperConfig(context, configuration.name, callback, false);
        return configuration.factory.create(openHelperConfig);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        ArrayList list = new ArrayList();
        // Three auto migrations, indexed 0 to 2, each built from the spec stored under its class.
        // A spec absent from the map is passed as null.
        list.add(new LevelDbMigration((p0.MigrationSpec) autoMigrationSpecs.get(PrepopulateCallback.class), 0));
        list.add(new LevelDbMigration((p0.MigrationSpec) autoMigrationSpecs.get(LevelDatabaseSeeder.class), 1));
        list.add(new LevelDbMigration((p0.MigrationSpec) autoMigrationSpecs.get(LevelSeeder.class), 2));
        return list;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // This must name exactly the spec classes looked up in createAutoMigrations.
        HashSet set = new HashSet();
        set.add(PrepopulateCallback.class);
        set.add(LevelDatabaseSeeder.class);
        set.add(LevelSeeder.class);
        return set;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // ProgressDao needs no type converters.
        map.put(ProgressDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ProgressDao levelDao() {
        // The unlocked read relies on the volatile field. The second check under the lock stops
        // two threads from each building a DAO.
        if (this.levelDao != null) {
            return this.levelDao;
        }
        ProgressDao levelDao;
        synchronized (this) {
            if (this.levelDao == null) {
                this.levelDao = new ProgressDao(this);
            }
            levelDao = this.levelDao;
        }
        return levelDao;
    }
}
