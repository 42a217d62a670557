/*
 * Inserts one letter row through the DAO's shared letterInsertStatement and returns Unit.INSTANCE.
 * It binds owner id, home index, friend index, letter and locked flag in that order. The insert
 * runs inside a transaction, and the statement is released afterwards.
 */
package app.db.levels;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class LetterInsertCallable implements Callable {
public final char letter;
public final int homeIndex;
public final int friendIndex;
public final boolean locked;
public final ProgressDao_Impl progressDao;
public final int ownerId;

public LetterInsertCallable(ProgressDao_Impl progressDao, int ownerId, int homeIndex, int friendIndex, char letter, boolean locked) {
    this.progressDao = progressDao;
    this.ownerId = ownerId;
    this.homeIndex = homeIndex;
    this.friendIndex = friendIndex;
    this.letter = letter;
    this.locked = locked;
}

@Override
public final Object call() {
    Unit unit = Unit.INSTANCE;
    ProgressDao_Impl progressDao = this.progressDao;
    SharedSQLiteStatement statement = progressDao.letterInsertStatement;
    RoomDatabase roomDatabase = progressDao.database;
    SupportSQLiteStatement acquire = statement.acquire();
    acquire.bindLong(1, this.ownerId);
    acquire.bindLong(2, this.homeIndex);
    acquire.bindLong(3, this.friendIndex);
    // The char is widened to its numeric code, so 'A' binds 65.
    acquire.bindLong(4, this.letter);
    // The locked flag is stored as 1 or 0.
    acquire.bindLong(5, this.locked ? 1L : 0L);
    try {
        roomDatabase.beginTransaction();
        try {
            // The row id returned by executeInsert is discarded, so callers only get Unit.
            acquire.executeInsert();
            roomDatabase.setTransactionSuccessful();
            return unit;
        } finally {
            roomDatabase.endTransaction();
        }
    } finally {
        statement.release(acquire);
    }
}
}
