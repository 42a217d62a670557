package app.db.levels;

import androidx.room.c_2;

import java.util.concurrent.Callable;

/**
 * Binds letter, ownerId and homeIndex to placeholders 1 to 3, in that order.
 */
public final class LetterInsertCallable implements Callable {
public final char letter;
public final int ownerId;
public final ProgressDao progressDao;
public final int homeIndex;

public LetterInsertCallable(ProgressDao progressDao, char c, int i, int i2) {
    this.progressDao = progressDao;
    this.letter = c;
    this.ownerId = i;
    this.homeIndex = i2;
}

@Override
public final Object call() {
    U3.o unit = U3.o.a;
    ProgressDao progressDao = this.progressDao;
    c_2 statement = progressDao.letterInsertStatement;
    o0.m_2 roomDatabase = progressDao.database;
    t0.c_2 acquire = statement.a();
    // The char widens to its UTF-16 code unit, the same number the seeder writes with (int)
    // letter. For 'A' that is 65.
    acquire.E(1, this.letter);
    acquire.E(2, this.ownerId);
    acquire.E(3, this.homeIndex);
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
}
}
