package app.db.levels;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Binds letter, ownerId and homeIndex to placeholders 1 to 3, in that order.
 */
public final class LetterInsertCallable implements Callable {
public final char letter;
public final int ownerId;
public final ProgressDao_Impl progressDao;
public final int homeIndex;

public LetterInsertCallable(ProgressDao_Impl progressDao, char c, int i, int i2) {
    this.progressDao = progressDao;
    this.letter = c;
    this.ownerId = i;
    this.homeIndex = i2;
}

@Override
public final Object call() {
    Unit unit = Unit.INSTANCE;
    ProgressDao_Impl progressDao = this.progressDao;
    SharedSQLiteStatement statement = progressDao.letterInsertStatement;
    RoomDatabase roomDatabase = progressDao.database;
    SupportSQLiteStatement acquire = statement.acquire();
    // The char widens to its UTF-16 code unit, the same number the seeder writes with (int)
    // letter. For 'A' that is 65.
    acquire.bindLong(1, this.letter);
    acquire.bindLong(2, this.ownerId);
    acquire.bindLong(3, this.homeIndex);
    try {
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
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
