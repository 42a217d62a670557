/*
 * Runs one of three prepared updates from ProgressDao_Impl, chosen by variant, and returns
 * Unit.INSTANCE. Each one binds value and id, executes the statement inside a transaction and
 * releases it. The expected type of value depends on the variant: a String, possibly null, for
 * variants 0 and 1, and a LevelProgress for any other variant. The two-argument constructor fixes
 * both variant and id at 0.
 */
package app.db.levels;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import com.renvarix.hah.persistance.level.LevelProgress;

import java.util.concurrent.Callable;

public final class LevelUpdateCallable implements Callable {
    public final int variant;
    public final int id;
    /**
     * Cast inside call(). A value of the wrong type for the variant throws ClassCastException, and
     * a null LevelProgress in the default branch throws NullPointerException at ordinal().
     */
    public final Object value;
    public final ProgressDao_Impl progressDao;

    public LevelUpdateCallable(ProgressDao_Impl progressDao, Object value, int id, int variant) {
        this.variant = variant;
        this.progressDao = progressDao;
        this.value = value;
        this.id = id;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        ProgressDao_Impl progressDao = this.progressDao;
        int id = this.id;
        // Variants 0 and 1 bind in opposite orders. Variant 0 binds id first and the string
        // second; variant 1 binds the string first and id second. Each statement's placeholders
        // must follow its order.
        switch (variant) {
            case 0:
                SharedSQLiteStatement statement = progressDao.levelUpdateStatement;
                RoomDatabase sqliteDatabase = progressDao.database;
                SupportSQLiteStatement acquire = statement.acquire();
                acquire.bindLong(1, id);
                String str = (String) this.value;
                // A null string is bound as SQL NULL instead of being passed to bindString.
                if (str == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, str);
                }
                // The transaction is marked successful only after the update returns.
                // endTransaction runs on every path, and the statement is released even if
                // beginTransaction throws.
                try {
                    sqliteDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        sqliteDatabase.setTransactionSuccessful();
                        return unit;
                    } finally {
                        sqliteDatabase.endTransaction();
                    }
                } finally {
                    statement.release(acquire);
                }
            case 1:
                SharedSQLiteStatement statement2 = progressDao.levelTextUpdateStatement;
                RoomDatabase roomDatabase = progressDao.database;
                SupportSQLiteStatement acquire2 = statement2.acquire();
                String str2 = (String) this.value;
                if (str2 == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, str2);
                }
                acquire2.bindLong(2, id);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return unit;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    statement2.release(acquire2);
                }
            default:
                SharedSQLiteStatement statement3 = progressDao.levelProgressUpdateStatement;
                RoomDatabase roomDatabase2 = progressDao.database;
                SupportSQLiteStatement acquire3 = statement3.acquire();
                LevelProgress levelProgress = (LevelProgress) this.value;
                // Progress is stored as its enum ordinal, so reordering LevelProgress would change
                // what the stored numbers mean.
                acquire3.bindLong(1, levelProgress.ordinal());
                acquire3.bindLong(2, id);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                        return unit;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    statement3.release(acquire3);
                }
        }
    }

    /**
     * With this constructor, call() takes branch 0 and binds 0 to placeholder 1, followed by
     * value.
     */
    public LevelUpdateCallable(ProgressDao_Impl progressDao, String value) {
        this.variant = 0;
        this.progressDao = progressDao;
        this.id = 0;
        this.value = value;
    }
}
