/*
 * Room implementation of LevelDatabase. It tracks changes to four tables and builds the open
 * helper through SchemaDelegate. It registers three auto-migrations with their required spec
 * classes, creates the DAO lazily under double-checked locking, and clears every table in a single
 * transaction. initialize and callbacks give SchemaDelegate access to protected RoomDatabase
 * state.
 */
package com.renvarix.hah.persistance.level;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.schema.SchemaDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.levels.LevelDatabaseSeeder;
import app.db.levels.LevelDbMigration;
import app.db.levels.LevelSeeder;
import app.db.levels.PrepopulateCallback;
import app.db.levels.ProgressDao;
import app.db.levels.ProgressDao_Impl;

public final class LevelDatabase_Impl extends LevelDatabase {

    /**
     * Volatile so that the unlocked read in levelDao sees an instance that another thread has
     * fully published.
     */
    public volatile ProgressDao levelDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the database has no shadow tables and no views.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "level_info_table", "letter_info_table", "interval", "solution_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are passed as RoomOpenHelper's identity hash and legacy hash.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new SchemaDelegate(this), "2b2c833b58c33e1c14e010e2e37b8602", "742781dd4f974bb2c143abf66d795015");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery.
        SupportSQLiteOpenHelper.Configuration openHelperConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, callback, false, false);
        // The helper comes from whichever factory the configuration carries.
        return configuration.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        ArrayList list = new ArrayList();
        // Each migration is given the spec instance Room supplies for its class. A class missing
        // from the map gives null.
        list.add(new LevelDbMigration((AutoMigrationSpec) autoMigrationSpecs.get(PrepopulateCallback.class), 0));
        list.add(new LevelDbMigration((AutoMigrationSpec) autoMigrationSpecs.get(LevelDatabaseSeeder.class), 1));
        list.add(new LevelDbMigration((AutoMigrationSpec) autoMigrationSpecs.get(LevelSeeder.class), 2));
        return list;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // These three classes must match the lookups in getAutoMigrations.
        HashSet set = new HashSet();
        set.add(PrepopulateCallback.class);
        set.add(LevelDatabaseSeeder.class);
        set.add(LevelSeeder.class);
        return set;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO needs no type converters.
        map.put(ProgressDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ProgressDao levelDao() {
        // Fast path without locking. The second null check inside the lock stops two threads from
        // each creating a ProgressDao_Impl.
        if (this.levelDao != null) {
            return this.levelDao;
        }
        ProgressDao levelDao;
        synchronized (this) {
            if (this.levelDao == null) {
                this.levelDao = new ProgressDao_Impl(this);
            }
            levelDao = this.levelDao;
        }
        return levelDao;
    }

    @Override
    public final void clearAllTables() {
        // Child tables first: their foreign keys point at level_info_table.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // The four deletes commit together. If any of them throws, endTransaction runs without
        // setTransactionSuccessful, and nothing is deleted.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `letter_info_table`");
            db.execSQL("DELETE FROM `solution_table`");
            db.execSQL("DELETE FROM `level_info_table`");
            // interval is cleared last, after the three level tables.
            db.execSQL("DELETE FROM `interval`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * SchemaDelegate opens the database through these, as RoomDatabase keeps the connection, the
     * tracker set-up and the callbacks protected.
     */
    public final void initialize(SupportSQLiteDatabase db) {
        // The connection is assigned before the tracker is initialized with it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public final List<? extends Callback> callbacks() {
        // This returns the protected list itself, not a copy.
        return mCallbacks;
    }
}
