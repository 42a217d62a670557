package app.db.levels;

import androidx.room.c_2;

import java.util.concurrent.Callable;

/**
 * Binds one nullable string to both placeholders of a DAO statement. Variant 0 uses
 * nullableStringUpdateStatement and every other variant uses nullableStringUpdateStatementAlt.
 */
public final class NullableStringUpdateCallable implements Callable {
public final int variant;
public final ProgressDao progressDao;
public final String value;

public NullableStringUpdateCallable(ProgressDao progressDao, String str, int i) {
    this.variant = i;
    this.progressDao = progressDao;
    this.value = str;
}

@Override
public final Object call() {
    switch (this.variant) {
        case 0:
            U3.o unit = U3.o.a;
            ProgressDao progressDao = this.progressDao;
            c_2 statement = progressDao.nullableStringUpdateStatement;
            o0.m_2 roomDatabase = progressDao.database;
            t0.c_2 acquire = statement.a();
            String str = this.value;
            // A null value is bound with q and a non-null one with h, separately for each
            // placeholder. Both placeholders therefore end up null, or both hold the same text.
            if (str == null) {
                acquire.q(1);
            } else {
                acquire.h(1, str);
            }
            if (str == null) {
                acquire.q(2);
            } else {
                acquire.h(2, str);
            }
            // n() runs only if b() returns normally. j() runs on every path, and statement.c then
            // gets acquire back even if c() throws.
            try {
                roomDatabase.c();
                try {
                    acquire.b();
                    roomDatabase.n();
                    return unit;
                } finally {
                    roomDatabase.j();
                }
            } finally {
                statement.c(acquire);
            }
        default:
            U3.o unit2 = U3.o.a;
            ProgressDao progressDao2 = this.progressDao;
            c_2 statement2 = progressDao2.nullableStringUpdateStatementAlt;
            o0.m_2 roomDatabase2 = progressDao2.database;
            t0.c_2 acquire2 = statement2.a();
            String str2 = this.value;
            if (str2 == null) {
                acquire2.q(1);
            } else {
                acquire2.h(1, str2);
            }
            if (str2 == null) {
                acquire2.q(2);
            } else {
                acquire2.h(2, str2);
            }
            try {
                roomDatabase2.c();
                try {
                    acquire2.b();
                    roomDatabase2.n();
                    return unit2;
                } finally {
                    roomDatabase2.j();
                }
            } finally {
                statement2.c(acquire2);
            }
    }
}
}
