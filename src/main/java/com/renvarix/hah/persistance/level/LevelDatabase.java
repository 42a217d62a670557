package com.renvarix.hah.persistance.level;

import B0.VersionMigration;

import app.settings.AppUtils;

import app.coroutines.SqliteDatabase;

import app.db.levels.ProgressDao;

public abstract class LevelDatabase extends SqliteDatabase {
    /**
     * Volatile so that a published instance is seen by every thread.
     */
    public static volatile LevelDatabase instance;

    public abstract ProgressDao levelDao();

    public static final AppUtils lock = new AppUtils();
    public static final VersionMigration migrations = new VersionMigration(2, 3, 7);
}
