package app.db.levels;

import androidx.room.c_2;

import java.util.concurrent.Callable;

/**
 * Runs one of two flag updates on the DAO's database. Variant 0 uses flagUpdateStatement and every
 * other variant uses levelFlagUpdateStatement.
 */
public final class FlagUpdateCallable implements Callable {
public final int variant;
public final int id;
public final ProgressDao progressDao;
public final boolean flag;

public FlagUpdateCallable(ProgressDao progressDao, int i, int i2) {
    this.variant = i2;
    this.progressDao = progressDao;
    // The flag is fixed to true, so placeholder 1 is always bound to 1 and placeholder 2 to the
    // id.
    this.flag = true;
    this.id = i;
}

@Override
public final Object call() {
    U3.o unit = U3.o.a;
    ProgressDao progressDao = this.progressDao;
    int i = this.id;
    switch (variant) {
        case 0:
            c_2 statement = progressDao.flagUpdateStatement;
            o0.m_2 sqliteDatabase = progressDao.database;
            t0.c_2 acquire = statement.a();
            acquire.E(1, this.flag ? 1L : 0L);
            acquire.E(2, i);
            // n() is reached only after b() returns normally. The inner finally runs j() on every
            // path. The outer finally gives acquire back to statement.c even when c() throws.
            try {
                sqliteDatabase.c();
                try {
                    acquire.b();
                    sqliteDatabase.n();
                    return unit;
                } finally {
                    sqliteDatabase.j();
                }
            } finally {
                statement.c(acquire);
            }
        default:
            c_2 statement2 = progressDao.levelFlagUpdateStatement;
            o0.m_2 roomDatabase = progressDao.database;
            t0.c_2 acquire2 = statement2.a();
            acquire2.E(1, this.flag ? 1L : 0L);
            acquire2.E(2, i);
            try {
                roomDatabase.c();
                try {
                    acquire2.b();
                    roomDatabase.n();
                    return unit;
                } finally {
                    roomDatabase.j();
                }
            } finally {
                statement2.c(acquire2);
            }
    }
}
}
