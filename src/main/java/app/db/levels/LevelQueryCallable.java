/*
 * Runs one Room query picked by an integer id and turns its cursor into the Java value the caller
 * expects. That value is a nullable Integer, Long or Boolean from the first row, a list of
 * strings, characters or Interval rows, a map grouped by a column, a LevelProgress, or fully built
 * Level objects. The constructor only stores a ProgressDao, a prepared RoomSQLiteQuery and the id,
 * and call() switches on the id to pick the reader. Level reads run inside a transaction on the
 * DAO's database and fill per-level lists through the DAO's two loaders before each Level is
 * built. Every branch closes its cursor; all but ids 18 and 19 also release the statement straight
 * away.
 */
package app.db.levels;

import android.database.Cursor;

import androidx.collection.LongSparseArray;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renvarix.hah.persistance.dto.Interval;
import com.renvarix.hah.persistance.dto.Level;
import com.renvarix.hah.persistance.dto.LevelData;
import com.renvarix.hah.persistance.level.LevelProgress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

/**
 * A Callable that runs its stored statement once per call() and returns a result typed as Object,
 * so the caller must cast it according to the queryId it passed in.
 */
public final class LevelQueryCallable implements Callable<Object> {
    // Selects which of the DAO's queries this callable runs
    public final int queryId;

    /**
     * Source of the RoomDatabase that every branch queries through dao.database, and of
     * loadLetterProperties and loadSolutions, which the Level-building branches need.
     */
    public final ProgressDao dao;

    /**
     * Bound statement shared by every branch; most branches release it in their finally block
     * right after closing the cursor.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the three arguments; no query runs until call(), so the statement must already
     * have its arguments bound when this object is built.
     */
    public LevelQueryCallable(final ProgressDao dao, final RoomSQLiteQuery queryStatement, final int queryId) {
        this.queryId = queryId;
        this.dao = dao;
        this.statement = queryStatement;
    }

    /**
     * Builds at most one Level from the first row of the result. Columns are read by position 0 to
     * 10 rather than by name, so the statement's select list must keep that order. It returns null
     * when the cursor has no rows, and it never releases the statement; that is left to
     * finalize().
     */
    private final Level queryLevel() {
        // The read happens inside a transaction, so the level rows and the rows the two loaders
        // query come from one consistent view of the database; endTransaction in the outer finally
        // runs even if reading throws.
        final RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            // Unlike the single-value readers, which pass false, the Level readers pass true as
            // the last argument of DBUtil.query.
            final Cursor frame = DBUtil.query(database, this.statement, true);
            try {
                // Stays null and is the value returned when the cursor is empty, because o2 starts
                // from it and only a first row replaces it.
                final Object o = null;
                // Two maps keyed by level id, one for each relation loader. Each distinct id gets
                // its own empty list here, and the loaders later receive the whole map.
                final LongSparseArray longArrayMap = new LongSparseArray();
                final LongSparseArray longArrayMap2 = new LongSparseArray();
                // First pass over every row only to collect ids; if the same id shows up on
                // several rows, containsKey keeps one list for it rather than replacing it.
                while (frame.moveToNext()) {
                    final long long1 = frame.getLong(0);
                    if (!longArrayMap.containsKey(long1)) {
                        longArrayMap.put(long1, new ArrayList<Object>());
                    }
                    // Column 0 is read a second time for the second map; both maps end up with the
                    // same set of keys.
                    final long long2 = frame.getLong(0);
                    if (!longArrayMap2.containsKey(long2)) {
                        longArrayMap2.put(long2, new ArrayList<Object>());
                    }
                }
                // Rewinds to before the first row; the later moveToFirst would work anyway, but
                // the loaders run between the two passes, so no row data is read until both maps
                // are filled.
                frame.moveToPosition(-1);
                // Both loaders must run before the Level is built, because the Level takes the
                // very list objects stored in these maps, in whatever state the loaders leave
                // them.
                this.dao.loadLetterProperties(longArrayMap);
                this.dao.loadSolutions(longArrayMap2);
                Object o2 = o;
                if (frame.moveToFirst()) {
                    // Columns 1 and 4 may be null and are read with an isNull check, while the
                    // flag and number columns are read directly; for example, 0 in column 2 gives
                    // false and any other value, such as 1 or 5, gives true.
                    final int int1 = frame.getInt(0);
                    Object string;
                    if (frame.isNull(1)) {
                        string = null;
                    }
                    else {
                        string = frame.getString(1);
                    }
                    final boolean b = frame.getInt(2) != 0;
                    final boolean b2 = frame.getInt(3) != 0;
                    if (frame.isNull(4)) {
                        o2 = null;
                    }
                    else {
                        o2 = frame.getString(4);
                    }
                    final int int2 = frame.getInt(5);
                    // Column 5 holds an ordinal of LevelProgress, so 0 maps to the first constant
                    // and 2 to the third; a value outside the enum's range throws
                    // ArrayIndexOutOfBoundsException, which ends the transaction without marking
                    // it successful.
                    final LevelProgress levelProgress = LevelProgress.values()[int2];
                    final int int3 = frame.getInt(6);
                    final int int4 = frame.getInt(7);
                    final long long3 = frame.getLong(8);
                    Object string2;
                    if (frame.isNull(9)) {
                        // A null author column leaves this as null, the same value o holds.
                        string2 = o;
                    }
                    else {
                        string2 = frame.getString(9);
                    }
                    // The two lists are looked up again by the row's column-0 id, so they are the
                    // ones created in the first pass for that id and filled by the loaders.
                    final Level level = new Level(new LevelData(int1, (String)string, b, b2, (String)o2, levelProgress, int3, int4, long3, (String)string2, frame.getInt(10)), (ArrayList)longArrayMap.get(frame.getLong(0)), (ArrayList)longArrayMap2.get(frame.getLong(0)));
                    o2 = level;
                }
                // Marking success before returning lets endTransaction commit; if any earlier step
                // throws, this line is skipped and the transaction is rolled back.
                this.dao.database.setTransactionSuccessful();
                return (Level)o2;
            }
            finally {
                frame.close();
            }
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Returns column 0 of the first row as an Integer, or null when there are no rows or that
     * column is SQL NULL. Any further rows are ignored, and the statement is released after the
     * cursor closes.
     */
    private final Integer readFirstInt() {
        final RoomDatabase database = this.dao.database;
        final RoomSQLiteQuery statement = this.statement;
        final Cursor frame = DBUtil.query(database, statement, false);
        try {
            Integer value;
            if (frame.moveToFirst()) {
                final boolean isNull = frame.isNull(0);
                value = null;
                if (!isNull) {
                    value = frame.getInt(0);
                }
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            frame.close();
            // Releasing in finally means the statement can't be reused after this read, even when
            // reading threw.
            statement.release();
        }
    }

    /**
     * Reads the first row in the same way as readFirstInt, returning null for no rows or a NULL
     * column 0; it serves id 25.
     */
    private final Integer readFirstIntCopy() {
        final RoomDatabase database = this.dao.database;
        final RoomSQLiteQuery statement = this.statement;
        final Cursor frame = DBUtil.query(database, statement, false);
        try {
            Integer value;
            if (frame.moveToFirst()) {
                final boolean isNull = frame.isNull(0);
                value = null;
                if (!isNull) {
                    value = frame.getInt(0);
                }
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            frame.close();
            statement.release();
        }
    }

    /**
     * Long form of the first-row read; values beyond int range survive here because getLong is
     * used. For example, 5000000000 comes back unchanged, and an empty result gives null.
     */
    private final Long readFirstLong() {
        final RoomDatabase database = this.dao.database;
        final RoomSQLiteQuery statement = this.statement;
        final Cursor frame = DBUtil.query(database, statement, false);
        try {
            Long value;
            if (frame.moveToFirst()) {
                final boolean isNull = frame.isNull(0);
                value = null;
                if (!isNull) {
                    value = frame.getLong(0);
                }
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            frame.close();
            statement.release();
        }
    }

    /**
     * Reads the first row the same way as readFirstLong, returning null when there are no rows or
     * column 0 is NULL; it serves id 27.
     */
    private final Long readFirstLongOrNull() {
        final RoomDatabase database = this.dao.database;
        final RoomSQLiteQuery statement = this.statement;
        final Cursor frame = DBUtil.query(database, statement, false);
        try {
            Long value;
            if (frame.moveToFirst()) {
                final boolean isNull = frame.isNull(0);
                value = null;
                if (!isNull) {
                    value = frame.getLong(0);
                }
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            frame.close();
            statement.release();
        }
    }

    @Override
    public Object call() {
        // Shared null starting values. The first-row readers copy value before checking column 0,
        // so a NULL column yields null, and string is overwritten on every row of the list loops.
        Object string = null;
        Integer value = null;
        switch (this.queryId) {
            // Catches every id without its own case, such as 28 or -1, and reads column 0 of the
            // first row as a nullable Integer.
            default: {
                final RoomDatabase database = this.dao.database;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor frame = DBUtil.query(database, statement, false);
                try {
                    Integer value2;
                    if (frame.moveToFirst()) {
                        // Starts from null, so the result stays null when column 0 is NULL and
                        // becomes the int otherwise; for example, a stored 7 gives Integer 7.
                        value2 = value;
                        if (!frame.isNull(0)) {
                            value2 = frame.getInt(0);
                        }
                    }
                    else {
                        value2 = null;
                    }
                    return value2;
                }
                finally {
                    frame.close();
                    statement.release();
                }
            }
            case 27: {
                return this.readFirstLongOrNull();
            }
            case 26: {
                return this.readFirstLong();
            }
            case 25: {
                return this.readFirstIntCopy();
            }
            case 24: {
                return this.readFirstInt();
            }
            case 23: {
                final RoomDatabase database2 = this.dao.database;
                final RoomSQLiteQuery statement2 = this.statement;
                final Cursor frame2 = DBUtil.query(database2, statement2, false);
                try {
                    Integer value3;
                    if (frame2.moveToFirst()) {
                        value3 = value;
                        if (!frame2.isNull(0)) {
                            value3 = frame2.getInt(0);
                        }
                    }
                    else {
                        value3 = null;
                    }
                    return value3;
                }
                finally {
                    frame2.close();
                    statement2.release();
                }
            }
            case 22: {
                final ProgressDao dao = this.dao;
                final RoomDatabase database3 = dao.database;
                final RoomSQLiteQuery statement3 = this.statement;
                final Cursor frame3 = DBUtil.query(database3, statement3, false);
                try {
                    LevelProgress levelProgress;
                    if (frame3.moveToFirst()) {
                        final int int1 = frame3.getInt(0);
                        // Column 0 of the first row is treated as a LevelProgress ordinal; an
                        // empty result gives null. A NULL column reads as 0 through getInt and
                        // maps to the first constant, while an out-of-range number throws.
                        levelProgress = LevelProgress.values()[int1];
                    }
                    else {
                        levelProgress = null;
                    }
                    return levelProgress;
                }
                finally {
                    frame3.close();
                    statement3.release();
                }
            }
            case 21: {
                final RoomDatabase database4 = this.dao.database;
                final RoomSQLiteQuery statement4 = this.statement;
                final Cursor frame4 = DBUtil.query(database4, statement4, false);
                try {
                    // Collects column 0 of every row in cursor order; SQL NULLs become null
                    // entries, and an empty result gives an empty list rather than null.
                    final ArrayList<String> list2 = new ArrayList<String>(frame4.getCount());
                    while (frame4.moveToNext()) {
                        if (frame4.isNull(0)) {
                            string = null;
                        }
                        else {
                            string = frame4.getString(0);
                        }
                        list2.add((String)string);
                    }
                    return list2;
                }
                finally {
                    frame4.close();
                    statement4.release();
                }
            }
            case 20: {
                final RoomDatabase database5 = this.dao.database;
                final RoomSQLiteQuery statement5 = this.statement;
                final Cursor frame5 = DBUtil.query(database5, statement5, false);
                try {
                    Integer value4;
                    if (frame5.moveToFirst()) {
                        value4 = value;
                        if (!frame5.isNull(0)) {
                            value4 = frame5.getInt(0);
                        }
                    }
                    else {
                        value4 = null;
                    }
                    return value4;
                }
                finally {
                    frame5.close();
                    statement5.release();
                }
            }
            case 19: {
                // Returns the single Level or null; the statement stays bound after this branch,
                // unlike the others that release it.
                return this.queryLevel();
            }
            case 18: {
                // The statement is released in finalize() for this query
                final RoomDatabase database6 = this.dao.database;
                final RoomSQLiteQuery statement6 = this.statement;
                // Uses the same read as id 17 but leaves the statement unreleased, so only the
                // cursor is closed here.
                final Cursor frame6 = DBUtil.query(database6, statement6, false);
                try {
                    // Converts the first row's column 0 to a Boolean: 0 gives false, any other
                    // number, such as 1 or 3, gives true, and no row or a NULL column gives null.
                    if (frame6.moveToFirst()) {
                        Integer value5;
                        if (frame6.isNull(0)) {
                            value5 = null;
                        }
                        else {
                            value5 = frame6.getInt(0);
                        }
                        if (value5 != null) {
                            return value5 != 0;
                        }
                    }
                    return null;
                }
                finally {
                    frame6.close();
                }
            }
            case 17: {
                final RoomDatabase database7 = this.dao.database;
                final RoomSQLiteQuery statement7 = this.statement;
                final Cursor frame7 = DBUtil.query(database7, statement7, false);
                try {
                    if (frame7.moveToFirst()) {
                        Integer value6;
                        if (frame7.isNull(0)) {
                            value6 = null;
                        }
                        else {
                            value6 = frame7.getInt(0);
                        }
                        if (value6 != null) {
                            return value6 != 0;
                        }
                    }
                    return null;
                }
                finally {
                    frame7.close();
                    statement7.release();
                }
            }
            case 16: {
                final RoomDatabase database8 = this.dao.database;
                final RoomSQLiteQuery statement8 = this.statement;
                final Cursor frame8 = DBUtil.query(database8, statement8, false);
                try {
                    // Column positions are looked up by name, so the select list may order
                    // country_code and palindrome in any way.
                    final int v = CursorUtil.getColumnIndex(frame8, "country_code");
                    final int v2 = CursorUtil.getColumnIndex(frame8, "palindrome");
                    // A LinkedHashMap keeps the groups in the order each country_code first
                    // appears in the cursor, and a NULL country_code is kept as its own null key.
                    final LinkedHashMap<Object, ArrayList<String>> linkedHashMap = new LinkedHashMap<Object, ArrayList<String>>();
                    while (frame8.moveToNext()) {
                        Object key;
                        if (frame8.isNull(v)) {
                            key = null;
                        }
                        else {
                            key = frame8.getString(v);
                        }
                        ArrayList value7;
                        // Rows with the same country_code add to one shared list. For example,
                        // rows (de, a), (fr, b), (de, c) give {de=[a, c], fr=[b]}.
                        if (linkedHashMap.containsKey(key)) {
                            value7 = (ArrayList)linkedHashMap.get(key);
                        }
                        else {
                            value7 = new ArrayList<Object>();
                            linkedHashMap.put(key, value7);
                        }
                        // A NULL palindrome adds nothing, but the country still gets its entry, so
                        // a country whose rows are all NULL maps to an empty list.
                        if (!frame8.isNull(v2)) {
                            value7.add(frame8.getString(v2));
                        }
                    }
                    return linkedHashMap;
                }
                finally {
                    frame8.close();
                    statement8.release();
                }
            }
            case 15: {
                final RoomDatabase database9 = this.dao.database;
                final RoomSQLiteQuery statement9 = this.statement;
                final Cursor frame9 = DBUtil.query(database9, statement9, false);
                try {
                    final int v3 = CursorUtil.getColumnIndex(frame9, "name");
                    final int v4 = CursorUtil.getColumnIndex(frame9, "current_count");
                    final int v5 = CursorUtil.getColumnIndex(frame9, "limit_count");
                    final int v6 = CursorUtil.getColumnIndex(frame9, "timestamp");
                    // Builds one Interval per row in cursor order; only name is checked for NULL,
                    // while the counts and timestamp are read directly with getInt and getLong.
                    final ArrayList<Interval> list3 = new ArrayList<Interval>(frame9.getCount());
                    while (frame9.moveToNext()) {
                        Object string3;
                        if (frame9.isNull(v3)) {
                            string3 = null;
                        }
                        else {
                            string3 = frame9.getString(v3);
                        }
                        list3.add(new Interval((String)string3, frame9.getInt(v4), frame9.getInt(v5), frame9.getLong(v6)));
                    }
                    return list3;
                }
                finally {
                    frame9.close();
                    statement9.release();
                }
            }
            // Builds a Level for every row rather than only the first. Columns are found by name
            // instead of position, and the work runs inside a transaction so the loaders see the
            // same data as the main cursor.
            case 14: {
                final RoomSQLiteQuery statement10 = this.statement;
                final ProgressDao dao2 = this.dao;
                final RoomDatabase transactionDatabase = dao2.database;
                transactionDatabase.beginTransaction();
                try {
                    final Cursor frame10 = DBUtil.query(transactionDatabase, statement10, true);
                    try {
                        final int v7 = CursorUtil.getColumnIndex(frame10, "level_id");
                        final int v8 = CursorUtil.getColumnIndex(frame10, "puzzle");
                        final int v9 = CursorUtil.getColumnIndex(frame10, "category_rewarded");
                        final int v10 = CursorUtil.getColumnIndex(frame10, "picture_rewarded");
                        final int v11 = CursorUtil.getColumnIndex(frame10, "country_code");
                        final int v12 = CursorUtil.getColumnIndex(frame10, "progress");
                        final int v13 = CursorUtil.getColumnIndex(frame10, "score");
                        final int v14 = CursorUtil.getColumnIndex(frame10, "best_score");
                        final int v15 = CursorUtil.getColumnIndex(frame10, "time_modified");
                        final int v16 = CursorUtil.getColumnIndex(frame10, "author");
                        final int v17 = CursorUtil.getColumnIndex(frame10, "column_count");
                        // Same two-pass scheme as queryLevel: the first pass makes one empty list
                        // per distinct level_id in each map, the loaders fill them, and the second
                        // pass attaches them.
                        final LongSparseArray longArrayMap = new LongSparseArray();
                        final LongSparseArray longArrayMap2 = new LongSparseArray();
                        while (frame10.moveToNext()) {
                            final long long1 = frame10.getLong(v7);
                            if (!longArrayMap.containsKey(long1)) {
                                longArrayMap.put(long1, new ArrayList<Object>());
                            }
                            final long long2 = frame10.getLong(v7);
                            if (!longArrayMap2.containsKey(long2)) {
                                longArrayMap2.put(long2, new ArrayList<Object>());
                            }
                        }
                        // The rewind is required here, because the second loop uses moveToNext and
                        // would otherwise start after the last row and build nothing.
                        frame10.moveToPosition(-1);
                        dao2.loadLetterProperties(longArrayMap);
                        dao2.loadSolutions(longArrayMap2);
                        // Sized to the row count; an empty cursor gives an empty list, and the
                        // transaction is still marked successful.
                        final ArrayList<Level> list4 = new ArrayList<Level>(frame10.getCount());
                        while (frame10.moveToNext()) {
                            final int int2 = frame10.getInt(v7);
                            Object string4;
                            if (frame10.isNull(v8)) {
                                string4 = null;
                            }
                            else {
                                string4 = frame10.getString(v8);
                            }
                            final boolean b = frame10.getInt(v9) != 0;
                            final boolean b2 = frame10.getInt(v10) != 0;
                            String string5;
                            if (frame10.isNull(v11)) {
                                string5 = null;
                            }
                            else {
                                string5 = frame10.getString(v11);
                            }
                            final int int3 = frame10.getInt(v12);
                            // The progress column is an ordinal index into LevelProgress; a value
                            // outside the enum's range throws and rolls the transaction back.
                            final LevelProgress levelProgress2 = LevelProgress.values()[int3];
                            final int int4 = frame10.getInt(v13);
                            final int int5 = frame10.getInt(v14);
                            final long long3 = frame10.getLong(v15);
                            String string6;
                            if (frame10.isNull(v16)) {
                                string6 = null;
                            }
                            else {
                                string6 = frame10.getString(v16);
                            }
                            // Rows that share a level_id each become their own Level but get the
                            // same list objects, because both lookups use that id.
                            list4.add(new Level(new LevelData(int2, (String)string4, b, b2, (String)string5, levelProgress2, int4, int5, long3, (String)string6, frame10.getInt(v17)), (ArrayList)longArrayMap.get(frame10.getLong(v7)), (ArrayList)longArrayMap2.get(frame10.getLong(v7))));
                        }
                        // Reached only after every row has been built, so a failure on any row
                        // leaves the transaction unmarked and endTransaction rolls it back.
                        transactionDatabase.setTransactionSuccessful();
                        return list4;
                    }
                    finally {
                        frame10.close();
                        statement10.release();
                    }
                }
                finally {
                    transactionDatabase.endTransaction();
                }
            }
            case 13: {
                final RoomDatabase database10 = this.dao.database;
                final RoomSQLiteQuery statement11 = this.statement;
                final Cursor frame11 = DBUtil.query(database10, statement11, false);
                try {
                    Integer value8;
                    if (frame11.moveToFirst()) {
                        value8 = value;
                        if (!frame11.isNull(0)) {
                            value8 = frame11.getInt(0);
                        }
                    }
                    else {
                        value8 = null;
                    }
                    return value8;
                }
                finally {
                    frame11.close();
                    statement11.release();
                }
            }
            case 12: {
                final RoomDatabase database11 = this.dao.database;
                final RoomSQLiteQuery statement12 = this.statement;
                final Cursor frame12 = DBUtil.query(database11, statement12, false);
                try {
                    Integer value9;
                    if (frame12.moveToFirst()) {
                        value9 = value;
                        if (!frame12.isNull(0)) {
                            value9 = frame12.getInt(0);
                        }
                    }
                    else {
                        value9 = null;
                    }
                    return value9;
                }
                finally {
                    frame12.close();
                    statement12.release();
                }
            }
            case 11: {
                final RoomDatabase database12 = this.dao.database;
                final RoomSQLiteQuery statement13 = this.statement;
                final Cursor frame13 = DBUtil.query(database12, statement13, false);
                try {
                    Integer value10;
                    if (frame13.moveToFirst()) {
                        value10 = value;
                        if (!frame13.isNull(0)) {
                            value10 = frame13.getInt(0);
                        }
                    }
                    else {
                        value10 = null;
                    }
                    return value10;
                }
                finally {
                    frame13.close();
                    statement13.release();
                }
            }
            case 10: {
                final RoomDatabase database13 = this.dao.database;
                final RoomSQLiteQuery statement14 = this.statement;
                final Cursor frame14 = DBUtil.query(database13, statement14, false);
                try {
                    if (frame14.moveToFirst()) {
                        Integer value11;
                        if (frame14.isNull(0)) {
                            value11 = null;
                        }
                        else {
                            value11 = frame14.getInt(0);
                        }
                        if (value11 != null) {
                            // Same Boolean mapping as ids 17 and 18: non-zero is true, 0 is false,
                            // and a missing row or NULL gives null.
                            return value11 != 0;
                        }
                    }
                    return null;
                }
                finally {
                    frame14.close();
                    statement14.release();
                }
            }
            case 9: {
                final RoomDatabase database14 = this.dao.database;
                final RoomSQLiteQuery statement15 = this.statement;
                final Cursor frame15 = DBUtil.query(database14, statement15, false);
                try {
                    Integer value12;
                    if (frame15.moveToFirst()) {
                        value12 = value;
                        if (!frame15.isNull(0)) {
                            value12 = frame15.getInt(0);
                        }
                    }
                    else {
                        value12 = null;
                    }
                    return value12;
                }
                finally {
                    frame15.close();
                    statement15.release();
                }
            }
            case 8: {
                final RoomDatabase database15 = this.dao.database;
                final RoomSQLiteQuery statement16 = this.statement;
                final Cursor frame16 = DBUtil.query(database15, statement16, false);
                try {
                    Integer value13;
                    if (frame16.moveToFirst()) {
                        value13 = value;
                        if (!frame16.isNull(0)) {
                            value13 = frame16.getInt(0);
                        }
                    }
                    else {
                        value13 = null;
                    }
                    return value13;
                }
                finally {
                    frame16.close();
                    statement16.release();
                }
            }
            case 7: {
                final RoomDatabase database16 = this.dao.database;
                final RoomSQLiteQuery statement17 = this.statement;
                final Cursor frame17 = DBUtil.query(database16, statement17, false);
                try {
                    Integer value14;
                    if (frame17.moveToFirst()) {
                        value14 = value;
                        if (!frame17.isNull(0)) {
                            value14 = frame17.getInt(0);
                        }
                    }
                    else {
                        value14 = null;
                    }
                    return value14;
                }
                finally {
                    frame17.close();
                    statement17.release();
                }
            }
            case 6: {
                final RoomDatabase database17 = this.dao.database;
                final RoomSQLiteQuery statement18 = this.statement;
                final Cursor frame18 = DBUtil.query(database17, statement18, false);
                try {
                    // Each non-null column-0 value is narrowed from int to char, so for example 65
                    // becomes 'A'; NULL rows stay as null entries in the list.
                    final ArrayList<Character> list5 = new ArrayList<Character>(frame18.getCount());
                    while (frame18.moveToNext()) {
                        Object value15;
                        if (frame18.isNull(0)) {
                            value15 = null;
                        }
                        else {
                            // The cast keeps only the low 16 bits of the int, so values above
                            // 65535 wrap rather than fail.
                            value15 = (char)frame18.getInt(0);
                        }
                        list5.add((Character)value15);
                    }
                    return list5;
                }
                finally {
                    frame18.close();
                    statement18.release();
                }
            }
            case 5: {
                final RoomDatabase database18 = this.dao.database;
                final RoomSQLiteQuery statement19 = this.statement;
                final Cursor frame19 = DBUtil.query(database18, statement19, false);
                try {
                    Integer value16;
                    if (frame19.moveToFirst()) {
                        value16 = value;
                        if (!frame19.isNull(0)) {
                            value16 = frame19.getInt(0);
                        }
                    }
                    else {
                        value16 = null;
                    }
                    return value16;
                }
                finally {
                    frame19.close();
                    statement19.release();
                }
            }
            case 4: {
                final RoomDatabase database19 = this.dao.database;
                final RoomSQLiteQuery statement20 = this.statement;
                final Cursor frame20 = DBUtil.query(database19, statement20, false);
                try {
                    Integer value17;
                    if (frame20.moveToFirst()) {
                        value17 = value;
                        if (!frame20.isNull(0)) {
                            value17 = frame20.getInt(0);
                        }
                    }
                    else {
                        value17 = null;
                    }
                    return value17;
                }
                finally {
                    frame20.close();
                    statement20.release();
                }
            }
            case 3: {
                // Builds every Level in the same way as id 14, with the same column names,
                // transaction and two-pass loader scheme; only the statement it runs can differ.
                final RoomSQLiteQuery statement21 = this.statement;
                final ProgressDao dao3 = this.dao;
                final RoomDatabase transactionDatabase2 = dao3.database;
                transactionDatabase2.beginTransaction();
                try {
                    final Cursor frame21 = DBUtil.query(transactionDatabase2, statement21, true);
                    try {
                        final int v18 = CursorUtil.getColumnIndex(frame21, "level_id");
                        final int v19 = CursorUtil.getColumnIndex(frame21, "puzzle");
                        final int v20 = CursorUtil.getColumnIndex(frame21, "category_rewarded");
                        final int v21 = CursorUtil.getColumnIndex(frame21, "picture_rewarded");
                        final int v22 = CursorUtil.getColumnIndex(frame21, "country_code");
                        final int v23 = CursorUtil.getColumnIndex(frame21, "progress");
                        final int v24 = CursorUtil.getColumnIndex(frame21, "score");
                        final int v25 = CursorUtil.getColumnIndex(frame21, "best_score");
                        final int v26 = CursorUtil.getColumnIndex(frame21, "time_modified");
                        final int v27 = CursorUtil.getColumnIndex(frame21, "author");
                        final int v28 = CursorUtil.getColumnIndex(frame21, "column_count");
                        final LongSparseArray longArrayMap3 = new LongSparseArray();
                        final LongSparseArray longArrayMap4 = new LongSparseArray();
                        while (frame21.moveToNext()) {
                            final long long4 = frame21.getLong(v18);
                            if (!longArrayMap3.containsKey(long4)) {
                                longArrayMap3.put(long4, new ArrayList<Object>());
                            }
                            final long long5 = frame21.getLong(v18);
                            if (!longArrayMap4.containsKey(long5)) {
                                longArrayMap4.put(long5, new ArrayList<Object>());
                            }
                        }
                        // Without this rewind the second loop would find no rows left, and the
                        // result would be an empty list even though the loaders ran.
                        frame21.moveToPosition(-1);
                        dao3.loadLetterProperties(longArrayMap3);
                        dao3.loadSolutions(longArrayMap4);
                        final ArrayList<Level> list6 = new ArrayList<Level>(frame21.getCount());
                        while (frame21.moveToNext()) {
                            final int int6 = frame21.getInt(v18);
                            Object string7;
                            if (frame21.isNull(v19)) {
                                string7 = null;
                            }
                            else {
                                string7 = frame21.getString(v19);
                            }
                            final boolean b3 = frame21.getInt(v20) != 0;
                            final boolean b4 = frame21.getInt(v21) != 0;
                            String string8;
                            if (frame21.isNull(v22)) {
                                string8 = null;
                            }
                            else {
                                string8 = frame21.getString(v22);
                            }
                            final int int7 = frame21.getInt(v23);
                            final LevelProgress levelProgress3 = LevelProgress.values()[int7];
                            final int int8 = frame21.getInt(v24);
                            final int int9 = frame21.getInt(v25);
                            final long long6 = frame21.getLong(v26);
                            String string9;
                            if (frame21.isNull(v27)) {
                                string9 = null;
                            }
                            else {
                                string9 = frame21.getString(v27);
                            }
                            list6.add(new Level(new LevelData(int6, (String)string7, b3, b4, (String)string8, levelProgress3, int8, int9, long6, (String)string9, frame21.getInt(v28)), (ArrayList)longArrayMap3.get(frame21.getLong(v18)), (ArrayList)longArrayMap4.get(frame21.getLong(v18))));
                        }
                        // Commits only after the whole list is built; an exception on any row
                        // skips this line, so the rollback in endTransaction applies.
                        transactionDatabase2.setTransactionSuccessful();
                        return list6;
                    }
                    finally {
                        frame21.close();
                        statement21.release();
                    }
                }
                finally {
                    transactionDatabase2.endTransaction();
                }
            }
            case 2: {
                final RoomDatabase database20 = this.dao.database;
                final RoomSQLiteQuery statement22 = this.statement;
                final Cursor frame22 = DBUtil.query(database20, statement22, false);
                try {
                    final int v29 = CursorUtil.getColumnIndex(frame22, "language");
                    final int v30 = CursorUtil.getColumnIndex(frame22, "count");
                    // Maps each language to a count and keeps languages in first-seen order. For
                    // non-null counts the first one wins: rows (en, 3), (en, 5) give en=3, while
                    // rows (en, 3), (en, NULL) give en=null.
                    final LinkedHashMap<Object, Integer> linkedHashMap2 = new LinkedHashMap<Object, Integer>();
                    while (frame22.moveToNext()) {
                        Object string10;
                        if (frame22.isNull(v29)) {
                            string10 = null;
                        }
                        else {
                            string10 = frame22.getString(v29);
                        }
                        // A null count always overwrites the entry for its language
                        if (frame22.isNull(v30)) {
                            linkedHashMap2.put(string10, null);
                            continue;
                        }
                        final Integer value18 = frame22.getInt(v30);
                        // Once a language has an entry, even a null one, later non-null counts are
                        // ignored: rows (en, NULL), (en, 4) leave en=null.
                        if (!linkedHashMap2.containsKey(string10)) {
                            linkedHashMap2.put(string10, value18);
                        }
                    }
                    return linkedHashMap2;
                }
                finally {
                    frame22.close();
                    statement22.release();
                }
            }
            case 1: {
                final RoomDatabase database21 = this.dao.database;
                final RoomSQLiteQuery statement23 = this.statement;
                final Cursor frame23 = DBUtil.query(database21, statement23, false);
                try {
                    final int v31 = CursorUtil.getColumnIndex(frame23, "language");
                    final int v32 = CursorUtil.getColumnIndex(frame23, "count");
                    // Uses the same language-to-count folding as id 2: the first non-null count is
                    // kept, a later NULL count replaces it with null, and insertion order is
                    // first-seen order.
                    final LinkedHashMap<Object, Integer> linkedHashMap3 = new LinkedHashMap<Object, Integer>();
                    while (frame23.moveToNext()) {
                        Object string11;
                        if (frame23.isNull(v31)) {
                            string11 = null;
                        }
                        else {
                            string11 = frame23.getString(v31);
                        }
                        // A null count always overwrites the entry for its language
                        if (frame23.isNull(v32)) {
                            linkedHashMap3.put(string11, null);
                            continue;
                        }
                        final Integer value19 = frame23.getInt(v32);
                        // A non-null count only fills a language with no entry yet; for example,
                        // rows (fr, 2), (fr, 9) leave fr=2.
                        if (!linkedHashMap3.containsKey(string11)) {
                            linkedHashMap3.put(string11, value19);
                        }
                    }
                    return linkedHashMap3;
                }
                finally {
                    frame23.close();
                    statement23.release();
                }
            }
            case 0: {
                final RoomDatabase database22 = this.dao.database;
                final RoomSQLiteQuery statement24 = this.statement;
                final Cursor frame24 = DBUtil.query(database22, statement24, false);
                try {
                    // Works like id 21: column 0 of every row, nulls kept, empty list when there
                    // are no rows.
                    final ArrayList<String> list7 = new ArrayList<String>(frame24.getCount());
                    while (frame24.moveToNext()) {
                        Object string12;
                        if (frame24.isNull(0)) {
                            string12 = null;
                        }
                        else {
                            string12 = frame24.getString(0);
                        }
                        list7.add((String)string12);
                    }
                    return list7;
                }
                finally {
                    frame24.close();
                    statement24.release();
                }
            }
        }
    }

    // Queries 18 and 19 keep their statement open until this callable is collected
    @Override
    public void finalize() throws Throwable {
        // Releases the statement only for the two ids whose call() path leaves it bound; every
        // other id has already released it and only defers to super.finalize().
        switch (this.queryId) {
            default: {
                super.finalize();
                return;
            }
            case 19:
            case 18: {
                this.statement.release();
                return;
            }
        }
    }
}
