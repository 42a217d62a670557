package app.db.levels;

import androidx.room.c_2;

import java.util.concurrent.Callable;

public final class LevelInfoInsertCallable implements Callable {
public final char letter;
public final int homeIndex;
public final int friendIndex;
public final boolean locked;
public final ProgressDao progressDao;
public final int ownerId;

/**
 * The fields are bound as owner, home index, friend index, letter and locked. This is the column
 * order of the seeder's own letter_info_table INSERT.
 */
public LevelInfoInsertCallable(ProgressDao progressDao, int i, int i2, int i3, char c, boolean z) {
    this.progressDao = progressDao;
    this.ownerId = i;
    this.homeIndex = i2;
    this.friendIndex = i3;
    this.letter = c;
    this.locked = z;
}

@Override
public final Object call() {
    U3.o unit = U3.o.a;
    ProgressDao progressDao = this.progressDao;
    c_2 statement = progressDao.insertLevelInfoStatement;
    o0.m_2 roomDatabase = progressDao.database;
    t0.c_2 acquire = statement.a();
    acquire.E(1, this.ownerId);
    acquire.E(2, this.homeIndex);
    acquire.E(3, this.friendIndex);
    acquire.E(4, this.letter);
    // locked is stored as 1 or 0. The letter above is stored as its UTF-16 code unit.
    acquire.E(5, this.locked ? 1L : 0L);
    try {
        roomDatabase.c();
        try {
            acquire.a();
            roomDatabase.n();
            return unit;
        } finally {
            roomDatabase.j();
        }
    } finally {
        statement.c(acquire);
    }
}
}
