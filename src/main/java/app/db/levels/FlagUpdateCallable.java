/*
 * Runs one of two prepared update statements held by ProgressDao_Impl, chosen by variant, as a
 * Callable that returns Unit.INSTANCE. The only constructor sets flag to true, so call() binds 1
 * to placeholder 1 and id to placeholder 2. Each call acquires the DAO's shared statement, binds
 * it, executes it inside a transaction on the DAO's database and hands the statement back. The
 * statement objects and the database are the state this class shares with the other callables in
 * this package.
 */
package app.db.levels;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class FlagUpdateCallable implements Callable {
/**
 * Selects the statement: 0 uses flagUpdateStatement, and every other value uses
 * levelFlagUpdateStatement.
 */
public final int variant;
public final int id;
public final ProgressDao_Impl progressDao;
/**
 * Set only in the constructor, and only to true; call() turns it into 1L or 0L.
 */
public final boolean flag;

public FlagUpdateCallable(ProgressDao_Impl progressDao, int id, int variant) {
    this.variant = variant;
    this.progressDao = progressDao;
    this.flag = true;
    this.id = id;
}

@Override
public final Object call() {
    Unit unit = Unit.INSTANCE;
    ProgressDao_Impl progressDao = this.progressDao;
    int id = this.id;
    // The two branches differ only in which shared statement they use. Binding order (flag, then
    // id) and the transaction steps are identical.
    switch (variant) {
        case 0:
            SharedSQLiteStatement statement = progressDao.flagUpdateStatement;
            RoomDatabase sqliteDatabase = progressDao.database;
            SupportSQLiteStatement acquire = statement.acquire();
            // The boolean is stored as an integer, so with flag true this binds 1L.
            acquire.bindLong(1, this.flag ? 1L : 0L);
            acquire.bindLong(2, id);
            // setTransactionSuccessful() is reached only after executeUpdateDelete() returns normally.
            // The inner finally runs endTransaction() on every path. The outer finally gives acquire
            // back to statement.release even when beginTransaction() throws.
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
        // Any variant other than 0 arrives here. For example, variant 1 and variant -1 both update
        // through levelFlagUpdateStatement.
        default:
            SharedSQLiteStatement statement2 = progressDao.levelFlagUpdateStatement;
            RoomDatabase roomDatabase = progressDao.database;
            SupportSQLiteStatement acquire2 = statement2.acquire();
            acquire2.bindLong(1, this.flag ? 1L : 0L);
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
    }
}
}
