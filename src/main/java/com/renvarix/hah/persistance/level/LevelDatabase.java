/*
 * Room database base class that exposes a ProgressDao. It also holds static instance and lock
 * fields and a VersionMigration built with 2, 3 and 7.
 */
package com.renvarix.hah.persistance.level;

import androidx.room.RoomDatabase;

import app.db.levels.ProgressDao;
import app.db.levels.VersionMigration;

public abstract class LevelDatabase extends RoomDatabase {
    public static volatile LevelDatabase instance;

    public abstract ProgressDao levelDao();

    public static final Object lock = new Object();
    public static final VersionMigration migrations = new VersionMigration(2, 3, 7);
}
