/*
 * Implements the level, letter, solution and interval queries of ProgressDao on a RoomDatabase as
 * suspend-style methods that return through a Continuation. Each read binds its arguments in
 * query() and hands them to read(), which runs a LevelQueryCallable through
 * CoroutinesRoom.execute; the integer id tells that callable how to map the cursor. Writes either
 * run literal SQL with one argument array inside a transaction, or pass `this` to a write Callable
 * that uses the public prepared statements. Two methods return Flows that re-run their query when
 * the listed tables change. loadLetterProperties and loadSolutions fill relation maps keyed by
 * level id.
 */
package app.db.levels;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import com.renvarix.hah.persistance.dto.Interval;
import com.renvarix.hah.persistance.dto.LetterProperties;
import com.renvarix.hah.persistance.dto.LevelData;
import com.renvarix.hah.persistance.dto.Solution;
import com.renvarix.hah.persistance.level.LevelProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Runs the queries of ProgressDao. The reads map their cursors in LevelQueryCallable, chosen by
 * query id; the shared statements are bound by the write Callables.
 */
public final class ProgressDao_Impl extends ProgressDao {

    /**
     * Each prepared statement is built once in the constructor and shared for the life of this
     * DAO. The fields are public so that the write Callables, which receive `this`, can reach
     * them.
     */
    public final SharedSQLiteStatement flagUpdateStatement;
    public final SharedSQLiteStatement levelFlagUpdateStatement;
    public final SharedSQLiteStatement letterUpdateStatement;
    public final SharedSQLiteStatement letterInsertStatement;
    public final SharedSQLiteStatement levelUpdateStatement;
    public final SharedSQLiteStatement levelTextUpdateStatement;
    public final SharedSQLiteStatement levelProgressUpdateStatement;
    public final SharedSQLiteStatement nullableStringUpdateStatement;
    public final SharedSQLiteStatement nullableStringUpdateStatementAlt;

    public ProgressDao_Impl(RoomDatabase database) {
        super(database);
        this.flagUpdateStatement = statement("update level_info_table set category_rewarded = ? where level_id = ?");
        this.levelFlagUpdateStatement = statement("update level_info_table set picture_rewarded = ? where level_id = ?");
        this.letterUpdateStatement = statement("update letter_info_table set letter = ? where home_index = ? and owner_id = ?");
        this.letterInsertStatement = statement("insert into letter_info_table (owner_id, home_index, friend_index, letter, locked) values (?, ?, ?, ?, ?)");
        // Despite the field name, this SQL writes an interval row's current_count, not a level
        // column.
        this.levelUpdateStatement = statement("update interval set current_count = ? where name = ?");
        this.levelTextUpdateStatement = statement("update level_info_table set puzzle = ? where level_id = ?");
        this.levelProgressUpdateStatement = statement("update level_info_table set progress = ? where level_id = ?");
        // Adds one to the named interval with no upper bound. If no row has the name, the WHERE
        // clause matches nothing and no row changes.
        this.nullableStringUpdateStatement = statement("update interval set current_count = (select current_count from interval where name = ?) + 1 where name = ?");
        // Adds one only while the count is below the row's limit_count, so the count stops at the
        // limit. For example, with limit 3, a count of 2 becomes 3 and a count of 3 stays 3.
        this.nullableStringUpdateStatementAlt = statement("update interval set current_count = current_count + 1 where name = ? and current_count < (select limit_count from interval where name = ?)");
    }

    /**
     * SharedSQLiteStatement calls createQuery when it compiles its statement, so each wrapper
     * always compiles the fixed SQL string it was given.
     */
    private SharedSQLiteStatement statement(String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    /** Binds args to the placeholders in order; a Number binds as long, anything else as text. */
    private RoomSQLiteQuery query(String sql, Object... args) {
        // Acquires a pooled query sized to the argument count. SQLite placeholders are 1-based,
        // which is why every bind below uses i + 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                query.bindNull(i + 1);
            } else if (args[i] instanceof Number) {
                // Integer and Long arguments, such as levelId or the keys from relation(), bind as
                // integers. In isMaxLevelInRange(1005, 1001, 1010), all three arguments bind as
                // longs.
                query.bindLong(i + 1, ((Number) args[i]).longValue());
            } else {
                // Strings such as country codes and interval names bind as text.
                query.bindString(i + 1, args[i].toString());
            }
        }
        return query;
    }

    /**
     * The cancellation signal lets the running query be cancelled when the calling coroutine is
     * cancelled. The result reaches the caller through the continuation.
     */
    private Object read(Continuation continuation, int queryId, String sql, Object... args) {
        // The level lists load their relations, so they run in a transaction.
        return CoroutinesRoom.execute(database, queryId == 3 || queryId == 14, DBUtil.createCancellationSignal(),
                new LevelQueryCallable(this, query(sql, args), queryId), continuation);
    }

    /**
     * Every write runs with inTransaction set to true, so a Callable's statements either all
     * commit or all roll back.
     */
    private Object write(Continuation continuation, Callable<?> callable) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /** Runs the statements with the same args in one transaction. */
    private Object write(Continuation continuation, Object[] args, String... statements) {
        // Every statement receives the same args array. All statements in one call must therefore
        // use the same placeholders in the same order, as the three statements of deleteCountry
        // each take one country code.
        return write(continuation, () -> {
            // If any statement throws, the transaction ends without a commit and none of the
            // statements apply.
            database.runInTransaction(() -> {
                for (String sql : statements) {
                    database.getOpenHelper().getWritableDatabase().execSQL(sql, args);
                }
            });
            // Unit is the value a suspend function returning Unit completes with.
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object getLettersForOwner(int ownerId, Continuation continuation) {
        // Rows with friend_index -666 are the ones resetLetterInfo marks, so reset letters drop
        // out. The remaining letters come back ordered by their friend position.
        return read(continuation, 6, "select letter from letter_info_table where owner_id=? and friend_index!=-666 order by friend_index asc", ownerId);
    }

    @Override
    public Object getLatestLevelModified(Continuation continuation) {
        // max() yields NULL when the table is empty.
        return read(continuation, 26, "select max(time_modified) from level_info_table");
    }

    @Override
    public Object isIntervalExhausted(String name, Continuation continuation) {
        // exists() yields 0 or 1. A name with no row yields 0, the same as an interval that is not
        // yet exhausted.
        return read(continuation, 10, "select exists (select 1 from interval where name = ? and current_count >= limit_count)", name);
    }

    @Override
    public Flow observeIntervalExhausted(String name) {
        // Uses the same SQL as isIntervalExhausted but with id 18, and runs outside a transaction.
        // The flow re-emits whenever the interval table is invalidated.
        return CoroutinesRoom.createFlow(database, false, new String[]{"interval"},
                new LevelQueryCallable(this, query("select exists (select 1 from interval where name = ? and current_count >= limit_count)", name), 18));
    }

    @Override
    public Object getFirstLevel(String locale, Continuation continuation) {
        // Yields NULL when no level has the given country code.
        return read(continuation, 4, "select min(level_id) from level_info_table where country_code = ?", locale);
    }

    @Override
    public Object getLevelSolution(int levelId, Continuation continuation) {
        // Ordering by solution_id returns a level's solutions in their stored order.
        return read(continuation, 0, "select palindrome from solution_table where parent_id = ? order by solution_id", levelId);
    }

    @Override
    public Object findLevel(int levelId, Continuation continuation) {
        return read(continuation, 5, "select level_id from level_info_table where level_id = ?", levelId);
    }

    @Override
    public Object getLevelProgress(int levelId, Continuation continuation) {
        return read(continuation, 22, "select progress from level_info_table where level_id = ?", levelId);
    }

    @Override
    public Object checkLevelAvailability(int levelId, Continuation continuation) {
        // Progress is stored as the ordinal of LevelProgress, as insertLevelInfo shows, so 2 is
        // its third constant. The query yields 0 both for a missing level and for a level at that
        // progress.
        return read(continuation, 17, "select exists (select 1 from level_info_table where level_id = ? and progress != 2)", levelId);
    }

    @Override
    public Object levels(Continuation continuation) {
        return read(continuation, 3, "select * from level_info_table order by level_id");
    }

    @Override
    public Object getLevelsForCountry(String countryCode, Continuation continuation) {
        return read(continuation, 14, "select * from level_info_table where country_code = ? order by level_id", countryCode);
    }

    @Override
    public Flow getLevelsTableObserved() {
        // The flow watches the letter and solution tables as well as the level table, so letter or
        // solution changes also re-emit. It picks the newest time_modified, and ties go to the
        // higher level_id. resetLetterInfo uses the same ordering to find the current level.
        return CoroutinesRoom.createFlow(database, true, new String[]{"letter_info_table", "solution_table", "level_info_table"},
                new LevelQueryCallable(this, query("select level_id, puzzle, category_rewarded, picture_rewarded, country_code, progress, score, best_score, time_modified, author, column_count from level_info_table order by time_modified desc, level_id desc limit 1"), 19));
    }

    @Override
    public Object getIntervals(Continuation continuation) {
        return read(continuation, 15, "select * from interval");
    }

    @Override
    public Object getUpdatedScoreTotalBetween1000And10000(Continuation continuation) {
        // The three id bands are 1000 < id < 10000, id > 10000 and id < 1000, so ids exactly 1000
        // and 10000 fall in none of them. This sum is NULL when no rows match, while the two sums
        // below use ifnull to return 0.
        return read(continuation, 7, "select sum(best_score) from level_info_table where level_id > 1000 and level_id < 10000");
    }

    @Override
    public Object getUpdatedScoreTotalNonEnglish(String countryCode, Continuation continuation) {
        return read(continuation, 8, "select ifnull(sum(best_score), 0) from level_info_table where level_id > 10000 and country_code = ?", countryCode);
    }

    @Override
    public Object getUpdatedScoreTotalEnglish(Continuation continuation) {
        return read(continuation, 9, "select ifnull(sum(best_score), 0) from level_info_table where level_id < 1000");
    }

    @Override
    public Object getCountryCountsForNewLevelPacks(Continuation continuation) {
        // time_modified = 0 selects pack levels that have never been modified. The aliases
        // language and count name the columns for the mapping by id 2.
        return read(continuation, 2, "select country_code as language, count(*) as count from level_info_table where level_id > 10000 and time_modified = 0 group by country_code");
    }

    @Override
    public Object getLanguagePacks(Continuation continuation) {
        return read(continuation, 1, "select country_code as language, count(*) as count from level_info_table where level_id > 10000 group by country_code");
    }

    @Override
    public Object getLastSubmissionTimestamp(Continuation continuation) {
        // Reads a single fixed interval row by its literal name and returns only its timestamp.
        return read(continuation, 27, "select timestamp from interval where name = 'last_submission'");
    }

    @Override
    public Object isMaxLevelInRange(int levelId, int rangeFrom, int rangeTo, Continuation continuation) {
        // BETWEEN includes both ends. The comparison yields 1 or 0, or NULL when the range holds
        // no level, because NULL = ? is NULL. For example, levelId 1005 with range 1001 to 1010
        // and a highest id of 1005 gives 1.
        return read(continuation, 11, "select max(level_id) = ? from level_info_table where level_id between ? and ?", levelId, rangeFrom, rangeTo);
    }

    @Override
    public Object isLanguagePackFinalLevel(int levelId, String countryCode, Continuation continuation) {
        return read(continuation, 20, "select max(level_id) = ? from level_info_table where level_id > 10000 and country_code = ?", levelId, countryCode);
    }

    @Override
    public Object getBuyableCountriesEnglish(Continuation continuation) {
        // Counts levels at progress ordinal 2 across both the built-in band and the player band
        // below 10000.
        return read(continuation, 23, "select count(*) from level_info_table where level_id < 10000 and progress = 2");
    }

    @Override
    public Object getBuyableCountriesNonEnglish(String countryCode, Continuation continuation) {
        return read(continuation, 24, "select count(*) from level_info_table where country_code = ? and progress = 2", countryCode);
    }

    @Override
    public Object allPalindromes(Continuation continuation) {
        // The join pairs each solution with its level's country code, ordered by level and then by
        // solution.
        return read(continuation, 16, "select country_code, palindrome from solution_table join level_info_table on parent_id = level_id order by level_id, solution_id");
    }

    @Override
    public Object allUniqueCountries(Continuation continuation) {
        return read(continuation, 21, "select distinct country_code from level_info_table order by country_code");
    }

    @Override
    public Object getMaxPlayerLevelId(Continuation continuation) {
        return read(continuation, 12, "select max(level_id) from level_info_table where level_id > 1000 and level_id < 10000");
    }

    @Override
    public Object getMaxBuiltInLevelId(Continuation continuation) {
        return read(continuation, 13, "select max(level_id) from level_info_table where level_id < 1000");
    }

    @Override
    public Object getMaxLevelId(Continuation continuation) {
        return read(continuation, 25, "select max(level_id) from level_info_table");
    }

    @Override
    public Object findNextLevelId(int levelId, String countryCode, Continuation continuation) {
        // Yields NULL when levelId is the last level of that country.
        return read(continuation, 28, "select min(level_id) from level_info_table where level_id > ? and country_code = ?", levelId, countryCode);
    }

    @Override
    public Object getIdentityHash(Continuation continuation) {
        // Reads Room's master table directly, outside a transaction, and returns an empty string
        // when the row with id 42 is absent. The cursor is closed in finally even if reading
        // fails.
        return CoroutinesRoom.execute(database, false, () -> {
            Cursor cursor = database.query("select identity_hash from room_master_table where id = 42", null);
            try {
                return cursor.moveToFirst() ? cursor.getString(0) : "";
            } finally {
                cursor.close();
            }
        }, continuation);
    }

    @Override
    public Object replaceDbIdentityHash(String identityHash, Continuation continuation) {
        // Writes the row with id 42 that getIdentityHash reads. INSERT OR REPLACE overwrites the
        // row if it already exists.
        return write(continuation, new Object[]{identityHash}, "insert or replace into room_master_table (id, identity_hash) values (42, ?)");
    }

    @Override
    public Object updateInterval(Interval interval, Continuation continuation) {
        // With INSERT OR REPLACE, any existing row that conflicts on a unique or primary key is
        // deleted before the new row is inserted.
        return write(continuation, new Object[]{interval.getName(), interval.getCurrentCount(), interval.getLimitCount(), interval.getTimestamp()},
                "insert or replace into interval (name, current_count, limit_count, timestamp) values (?, ?, ?, ?)");
    }

    @Override
    public Object deleteIntervals(Continuation continuation) {
        return write(continuation, new Object[0], "delete from interval");
    }

    @Override
    public Object deleteLetters(Continuation continuation) {
        return write(continuation, new Object[0], "delete from letter_info_table");
    }

    @Override
    public Object deleteSolutions(Continuation continuation) {
        return write(continuation, new Object[0], "delete from solution_table");
    }

    @Override
    public Object deleteLevels(Continuation continuation) {
        return write(continuation, new Object[0], "delete from level_info_table");
    }

    @Override
    public Object insertLevelInfo(LevelData levelInfo, Continuation continuation) {
        // The arguments follow the column list one to one. Progress is stored as the enum's
        // ordinal, which is the value that the queries comparing progress to 2 rely on.
        return write(continuation, new Object[]{levelInfo.getLevelId(), levelInfo.getPuzzle(), levelInfo.getCategoryRewarded(),
                        levelInfo.getPictureRewarded(), levelInfo.getCountryCode(), levelInfo.getProgress().ordinal(), levelInfo.getScore(),
                        levelInfo.getBestScore(), levelInfo.getTimeModified(), levelInfo.getAuthor(), levelInfo.getColumnCount()},
                "insert or replace into level_info_table (level_id, puzzle, category_rewarded, picture_rewarded, country_code, progress, score, best_score, time_modified, author, column_count) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
    }

    @Override
    public Object insertSolutions(List solutions, Continuation continuation) {
        // Inserts one row per solution, all inside one transaction. An empty list writes nothing.
        // An element that is not a Solution throws on the cast, which rolls back the rows already
        // inserted in this call.
        return write(continuation, () -> {
            database.runInTransaction(() -> {
                for (Object element : solutions) {
                    Solution s = (Solution) element;
                    database.getOpenHelper().getWritableDatabase().execSQL(
                            "insert or replace into solution_table (solution_id, parent_id, palindrome, hint, hint_cn, hint_de, hint_es, hint_et, hint_fi, hint_fr, hint_id, hint_it, hint_ja, hint_ko, hint_nl, hint_pl, hint_pt, hint_ro, hint_sv, hint_tr, hint_uk, solved) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            new Object[]{s.getSolutionId(), s.getParentId(), s.getPalindrome(), s.getHint(), s.getHint_cn(), s.getHint_de(), s.getHint_es(),
                                    s.getHint_et(), s.getHint_fi(), s.getHint_fr(), s.getHint_id(), s.getHint_it(), s.getHint_ja(), s.getHint_ko(),
                                    s.getHint_nl(), s.getHint_pl(), s.getHint_pt(), s.getHint_ro(), s.getHint_sv(), s.getHint_tr(), s.getHint_uk(), s.getSolved()});
                }
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object insertLetterProperties(int ownerId, int homeIndex, int friendIndex, char letter, boolean locked, Continuation continuation) {
        // Passes the letter fields to LetterInsertCallable, which receives this DAO and so can use
        // its prepared statements.
        return write(continuation, new LetterInsertCallable(this, ownerId, homeIndex, friendIndex, letter, locked));
    }

    @Override
    public Object updateLevelProgress(LevelProgress progress, int levelId, Continuation continuation) {
        return write(continuation, new LevelUpdateCallable(this, progress, levelId, 2));
    }

    @Override
    public Object updateActionLogItem(int fromLevelId, int toLevelId, Continuation continuation) {
        // Gives toLevelId the time_modified of fromLevelId plus one, which can make it the newest
        // level under the time_modified ordering. For example, if level 12 has time 40, the target
        // gets 41. If no row has fromLevelId, the subselect is NULL and NULL + 1 is NULL.
        return write(continuation, new Object[]{fromLevelId, toLevelId},
                "update level_info_table set time_modified = (select time_modified from level_info_table where level_id = ?) + 1 where level_id = ?");
    }

    @Override
    public Object resetLevel(int levelId, Continuation continuation) {
        // Deletes only the level's letter rows; the level row and its solutions stay.
        return write(continuation, new Object[]{levelId}, "delete from letter_info_table where owner_id = ?");
    }

    @Override
    public Object updateLevelSolution(String solution, int levelId, Continuation continuation) {
        return write(continuation, new LevelUpdateCallable(this, solution, levelId, 1));
    }

    @Override
    public Object updateLevelScore(int score, int levelId, Continuation continuation) {
        return write(continuation, new Object[]{score, levelId}, "update level_info_table set score = ? where level_id = ?");
    }

    @Override
    public Object increaseIntervalCount(String name, Continuation continuation) {
        return write(continuation, new NullableStringUpdateCallable(this, name, 0));
    }

    @Override
    public Object refreshInterval(String name, Continuation continuation) {
        return write(continuation, new NullableStringUpdateCallable(this, name, 1));
    }

    @Override
    public Object resetIntervalCount(String name, Continuation continuation) {
        return write(continuation, new LevelUpdateCallable(this, name));
    }

    @Override
    public Object updateLetterProperties(char letter, int homeIndex, int ownerId, Continuation continuation) {
        return write(continuation, new LetterUpdateCallable(this, letter, homeIndex, ownerId));
    }

    @Override
    public Object update(int friendIndex, int letterId, int homeIndex, Continuation continuation) {
        // The parameter letterId binds to owner_id. The bind order is friend index, owner, then
        // home index.
        return write(continuation, new Object[]{friendIndex, letterId, homeIndex},
                "update letter_info_table set friend_index = ? where owner_id = ? and home_index = ?");
    }

    @Override
    public Object setLetterLocked(int letterIndex, int levelId, Continuation continuation) {
        // The array lists levelId before letterIndex because the SQL names owner_id before
        // home_index, which is the reverse of the parameter order.
        return write(continuation, new Object[]{levelId, letterIndex}, "update letter_info_table set locked = 1 where owner_id = ? and home_index = ?");
    }

    @Override
    public Object resetLetterInfo(int letterIndex, Continuation continuation) {
        // Acts only on the current level: the newest time_modified, with ties going to the higher
        // level_id. The letter is unlocked and its friend_index is set to -666, which hides it
        // from getLettersForOwner.
        return write(continuation, new Object[]{letterIndex},
                "update letter_info_table set friend_index = -666, locked = 0 where home_index = ? and owner_id = (select level_id from level_info_table order by time_modified desc, level_id desc limit 1)");
    }

    @Override
    public Object populateBestScore(int levelId, Continuation continuation) {
        // best_score only ever rises. A score of 80 over a best of 70 gives 80, while a score of
        // 60 leaves 70.
        return write(continuation, new Object[]{levelId}, "update level_info_table set best_score = score where level_id = ? and score > best_score");
    }

    @Override
    public Object updateColumnCount(int columnCount, int levelId, Continuation continuation) {
        return write(continuation, new Object[]{columnCount, levelId}, "update level_info_table set column_count = ? where level_id = ?");
    }

    @Override
    public Object updateCategoryRewarded(int levelId, Continuation continuation) {
        // Category and picture flags share FlagUpdateCallable; the int passed here is 0 and
        // updatePictureRewarded passes 1.
        return write(continuation, new FlagUpdateCallable(this, levelId, 0));
    }

    @Override
    public Object updatePictureRewarded(int levelId, Continuation continuation) {
        return write(continuation, new FlagUpdateCallable(this, levelId, 1));
    }

    @Override
    public Object deleteCountry(String countryCode, Continuation continuation) {
        // The letters and solutions are deleted first, because their subselects find the level ids
        // in level_info_table. Deleting the levels first would leave those rows unmatched and in
        // place.
        return write(continuation, new Object[]{countryCode},
                "delete from letter_info_table where owner_id in (select level_id from level_info_table where country_code = ?)",
                "delete from solution_table where parent_id in (select level_id from level_info_table where country_code = ?)",
                "delete from level_info_table where country_code = ?");
    }

    /** Queries the rows whose key column is one of the map's level ids. */
    private Cursor relation(String sql, LongSparseArray<?> map) {
        // The callers' SQL ends with "in (", so this appends one placeholder per map key and
        // closes the list. A map of three keys gives "in (?,?,?)".
        StringBuilder builder = new StringBuilder(sql);
        StringUtil.appendPlaceholders(builder, map.size());
        builder.append(")");
        Object[] ids = new Object[map.size()];
        for (int i = 0; i < ids.length; i++) {
            // The keys are boxed longs, so query() binds each one as an integer.
            ids[i] = map.keyAt(i);
        }
        return DBUtil.query(database, query(builder.toString(), ids), false, null);
    }

    @Override
    public void loadLetterProperties(LongSparseArray<ArrayList<LetterProperties>> map) {
        // A single IN list cannot hold more than Room's bind parameter limit. RelationUtil
        // therefore splits a larger map into smaller maps and passes each one back to this method.
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, part -> {
                loadLetterProperties(part);
                return Unit.INSTANCE;
            });
            return;
        }
        Cursor cursor = relation("select info_id, owner_id, home_index, friend_index, letter, locked from letter_info_table where owner_id in (", map);
        try {
            while (cursor.moveToNext()) {
                // Column 1 is owner_id, the map key. Rows whose owner has no list in the map are
                // skipped.
                ArrayList<LetterProperties> list = map.get(cursor.getLong(1));
                if (list != null) {
                    // The letter is stored as an integer code and cast back to a char. Any nonzero
                    // locked value reads as true.
                    list.add(new LetterProperties(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), (char) cursor.getInt(4), cursor.getInt(5) != 0));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public void loadSolutions(LongSparseArray<ArrayList<Solution>> map) {
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, part -> {
                loadSolutions(part);
                return Unit.INSTANCE;
            });
            return;
        }
        Cursor cursor = relation("select solution_id, parent_id, palindrome, hint, hint_cn, hint_de, hint_es, hint_et, hint_fi, hint_fr, hint_id, hint_it, hint_ja, hint_ko, hint_nl, hint_pl, hint_pt, hint_ro, hint_sv, hint_tr, hint_uk, solved from solution_table where parent_id in (", map);
        try {
            while (cursor.moveToNext()) {
                // Column 1 is parent_id, which groups each solution under its level's list. Rows
                // with no matching list are skipped.
                ArrayList<Solution> list = map.get(cursor.getLong(1));
                if (list != null) {
                    list.add(new Solution(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
                            cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9),
                            cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13), cursor.getString(14),
                            cursor.getString(15), cursor.getString(16), cursor.getString(17), cursor.getString(18), cursor.getString(19),
                            cursor.getString(20), cursor.getInt(21) != 0));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
