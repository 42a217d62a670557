/*
 * Runs one of two prepared updates from ProgressDao_Impl, chosen by variant, and returns
 * Unit.INSTANCE. Both updates bind the same nullable string to placeholders 1 and 2 and execute
 * inside a transaction. Variant 0 uses nullableStringUpdateStatement, and every other value uses
 * nullableStringUpdateStatementAlt. The statements and the database are shared through the DAO, so
 * each acquire in call() is paired with a release in a finally block.
 */
package app.db.levels;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class NullableStringUpdateCallable implements Callable {
public final int variant;
public final ProgressDao_Impl progressDao;
/**
 * May be null, in which case call() binds SQL NULL to both placeholders.
 */
public final String value;

public NullableStringUpdateCallable(ProgressDao_Impl progressDao, String value, int variant) {
    this.variant = variant;
    this.progressDao = progressDao;
    this.value = value;
}

@Override
public final Object call() {
    // Each branch keeps its own locals, so the two paths share nothing but the fields.
    switch (this.variant) {
        case 0:
            Unit unit = Unit.INSTANCE;
            ProgressDao_Impl progressDao = this.progressDao;
            SharedSQLiteStatement statement = progressDao.nullableStringUpdateStatement;
            RoomDatabase roomDatabase = progressDao.database;
            SupportSQLiteStatement acquire = statement.acquire();
            String str = this.value;
            // A null value is bound with bindNull and a non-null one with bindString, separately for each
            // placeholder. Both placeholders therefore end up null, or both hold the same text.
            if (str == null) {
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, str);
            }
            if (str == null) {
                acquire.bindNull(2);
            } else {
                acquire.bindString(2, str);
            }
            // setTransactionSuccessful() runs only if executeUpdateDelete() returns normally.
            // endTransaction() runs on every path, and statement.release then gets acquire back even
            // if beginTransaction() throws.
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
        // Follows the same binding and transaction steps as case 0, but against the alternate
        // statement. For example, value "x" binds "x" to placeholders 1 and 2, and a null value
        // binds NULL to both.
        default:
            Unit unit2 = Unit.INSTANCE;
            ProgressDao_Impl progressDao2 = this.progressDao;
            SharedSQLiteStatement statement2 = progressDao2.nullableStringUpdateStatementAlt;
            RoomDatabase roomDatabase2 = progressDao2.database;
            SupportSQLiteStatement acquire2 = statement2.acquire();
            String str2 = this.value;
            if (str2 == null) {
                acquire2.bindNull(1);
            } else {
                acquire2.bindString(1, str2);
            }
            if (str2 == null) {
                acquire2.bindNull(2);
            } else {
                acquire2.bindString(2, str2);
            }
            try {
                roomDatabase2.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                    return unit2;
                } finally {
                    roomDatabase2.endTransaction();
                }
            } finally {
                statement2.release(acquire2);
            }
    }
}
}
