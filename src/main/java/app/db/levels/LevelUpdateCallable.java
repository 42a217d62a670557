package app.db.levels;

import androidx.room.c_2;
import com.renvarix.hah.persistance.level.LevelProgress;

import java.util.concurrent.Callable;

/**
 * Three update variants share this class. value must be a String for variants 0 and 1 and a
 * LevelProgress for any other variant; a value of the wrong type throws ClassCastException at the
 * cast.
 */
public final class LevelUpdateCallable implements Callable {
    public final int variant;
    public final int id;
    public final Object value;
    public final ProgressDao progressDao;

    public LevelUpdateCallable(ProgressDao progressDao, Object obj, int i, int i2) {
        this.variant = i2;
        this.progressDao = progressDao;
        this.value = obj;
        this.id = i;
    }

    @Override
    public final Object call() {
        U3.o unit = U3.o.a;
        ProgressDao progressDao = this.progressDao;
        int i = this.id;
        switch (variant) {
            case 0:
                c_2 statement = progressDao.levelUpdateStatement;
                o0.m_2 sqliteDatabase = progressDao.database;
                t0.c_2 acquire = statement.a();
                // Variant 0 binds the id first and the text second, the reverse of variant 1
                // below.
                acquire.E(1, i);
                String str = (String) this.value;
                if (str == null) {
                    acquire.q(2);
                } else {
                    acquire.h(2, str);
                }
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
            case 1:
                c_2 statement2 = progressDao.levelTextUpdateStatement;
                o0.m_2 roomDatabase = progressDao.database;
                t0.c_2 acquire2 = statement2.a();
                String str2 = (String) this.value;
                if (str2 == null) {
                    acquire2.q(1);
                } else {
                    acquire2.h(1, str2);
                }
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
            default:
                c_2 statement3 = progressDao.levelProgressUpdateStatement;
                o0.m_2 roomDatabase2 = progressDao.database;
                t0.c_2 acquire3 = statement3.a();
                LevelProgress levelProgress = (LevelProgress) this.value;
                // Only the enum ordinal is stored, so reordering the LevelProgress constants
                // changes what existing rows mean. LevelDatabaseSeeder reads the value back with
                // values()[progress]. A null value throws NullPointerException here.
                acquire3.E(1, levelProgress.ordinal());
                acquire3.E(2, i);
                try {
                    roomDatabase2.c();
                    try {
                        acquire3.b();
                        roomDatabase2.n();
                        return unit;
                    } finally {
                        roomDatabase2.j();
                    }
                } finally {
                    statement3.c(acquire3);
                }
        }
    }

    /**
     * This constructor always selects variant 0 with id 0, so placeholder 1 is bound to 0 and
     * placeholder 2 to the text.
     */
    public LevelUpdateCallable(ProgressDao progressDao, String value) {
        this.variant = 0;
        this.progressDao = progressDao;
        this.id = 0;
        this.value = value;
    }
}
