/*
 * Runs the progress DAO's shared prepared letter update inside its own transaction, writing one
 * letter for a home index and owner, and returns Kotlin's Unit so callers expecting a Unit result
 * can use it.
 */
package app.db.levels;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Binds letter, homeIndex and ownerId to placeholders 1 to 3, in that order.
 */
public final class LetterUpdateCallable implements Callable {
public final char letter;
public final int ownerId;
public final ProgressDao_Impl progressDao;
public final int homeIndex;

public LetterUpdateCallable(ProgressDao_Impl progressDao, char letter, int homeIndex, int ownerId) {
    this.progressDao = progressDao;
    this.letter = letter;
    this.homeIndex = homeIndex;
    this.ownerId = ownerId;
}

@Override
public final Object call() {
    Unit unit = Unit.INSTANCE;
    ProgressDao_Impl progressDao = this.progressDao;
    SharedSQLiteStatement statement = progressDao.letterUpdateStatement;
    RoomDatabase roomDatabase = progressDao.database;
    SupportSQLiteStatement acquire = statement.acquire();
    // A char binds as its numeric code, so 'A' is stored as 65.
    acquire.bindLong(1, this.letter);
    acquire.bindLong(2, this.homeIndex);
    acquire.bindLong(3, this.ownerId);
    try {
        roomDatabase.beginTransaction();
        try {
            // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the write back.
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return unit;
        } finally {
            roomDatabase.endTransaction();
        }
    } finally {
        // Releasing in the outer finally hands the shared statement back even when beginning the
        // transaction throws, so the next call can acquire it again.
        statement.release(acquire);
    }
}
}
