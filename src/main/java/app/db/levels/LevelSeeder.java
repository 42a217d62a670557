/*
 * Seeds bundled levels into the database after a migration. It reads a JSON asset in full and
 * decodes it into a list of PlayerLevel, ignoring unknown keys. For each level id not yet in
 * level_info_table, it writes the solution rows, then the level row, then one letter row per
 * puzzle character. The puzzle text comes from the first solution key, passed through
 * toSolutionState with dashes removed, and the same text drives the letter rows.
 */
package app.db.levels;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import app.persistance.serializers.HintTranslations;
import app.persistance.serializers.PlayerLevel;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

import ui.levelselect.LanguageUtils;

public final class LevelSeeder implements androidx.room.migration.AutoMigrationSpec {

    /**
     * Used only to reach the application's assets.
     */
    public final Context context;

    public LevelSeeder(Context context) {
        this.context = context;
    }

    /**
     * Wraps the checked IOException, so a missing or unreadable asset surfaces as an
     * UncheckedIOException and aborts the callback.
     */
    private InputStream open(String asset) {
        try {
            return context.getApplicationContext().getAssets().open(asset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        String text;
        // Decodes the asset as UTF-8 through an 8192-char buffer.
        BufferedReader reader = new BufferedReader(new InputStreamReader(open("output_user_submitted_levels.json"), java.nio.charset.StandardCharsets.UTF_8), 8192);
        try {
            text = kotlin.io.TextStreamsKt.readText(reader);
        }
        catch (Throwable t) {
            // On failure, the original throwable is rethrown after being passed with the reader to
            // closeFinally. On success, the same call is made with null.
            try {
                throw t;
            }
            finally {
                kotlin.io.CloseableKt.closeFinally(reader, t);
            }
        }
        kotlin.io.CloseableKt.closeFinally(reader, null);
        // Unknown JSON keys are skipped instead of failing the decode, and the result is a list of
        // PlayerLevel.
        List<PlayerLevel> list = (List<PlayerLevel>) kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; }).decodeFromString(new kotlinx.serialization.internal.ArrayListSerializer(PlayerLevel.Companion.serializer()), text);
        for (Object element : list) {
            PlayerLevel playerLevel = (PlayerLevel)element;
            long levelId = playerLevel.levelId;
            Map<String, HintTranslations> solutionToCategory = playerLevel.solutionToCategory;
            // The long id is cast to int here and in every insert, so an id outside int range
            // would be stored as its low 32 bits.
            Cursor cursor = db.query("SELECT 1 FROM level_info_table WHERE level_id = " + (int)levelId + " LIMIT 1");
            try {
                // Levels that are already stored are left untouched.
                if (!cursor.moveToFirst()) {
                    // A level with no solutions throws and ends the whole seeding run, because the
                    // puzzle and the score both come from the first solution.
                    if (solutionToCategory.keySet().isEmpty()) {
                        throw new IllegalStateException("Solutions were empty");
                    }
                    // The first key in the map's iteration order serves as the primary solution
                    // for scoring.
                    String primarySolution = (String) kotlin.collections.CollectionsKt.firstOrNull(solutionToCategory.keySet());
                    int score = LanguageUtils.calculateScore((int)((int)levelId), (String)(primarySolution != null ? primarySolution : ""));
                    // Ids below 10000 start with progress 2 and all others with 0; for example
                    // 9999 gives 2 and 10000 gives 0.
                    int progress = (int)levelId < 10000 ? 2 : 0;
                    // Uses the same first key as the score, so the score and the puzzle describe
                    // one solution.
                    String firstPalindrome = kotlin.text.StringsKt.replace(solution.SolutionStateKt.toSolutionState((String) kotlin.collections.CollectionsKt.first(solutionToCategory.keySet())), "-", "", false);
                    ContentValues parentValues = new ContentValues();
                    parentValues.put("level_id", (int)levelId);
                    parentValues.put("puzzle", firstPalindrome);
                    parentValues.put("category_rewarded", (Boolean)false);
                    parentValues.put("picture_rewarded", (Boolean)false);
                    parentValues.put("progress", progress);
                    parentValues.put("score", score);
                    parentValues.put("best_score", 0);
                    parentValues.put("time_modified", 0);
                    parentValues.put("author", playerLevel.player);
                    // column_count is always written as -1 for seeded levels.
                    parentValues.put("column_count", -1);
                    parentValues.put("country_code", playerLevel.countryCode);
                    // Writes one solution row per map entry, each pointing back to this level
                    // through parent_id.
                    for (Map.Entry entry : solutionToCategory.entrySet()) {
                        String solution = (String)entry.getKey();
                        HintTranslations hint = (HintTranslations)entry.getValue();
                        ContentValues childValues = new ContentValues();
                        childValues.put("parent_id", (int)levelId);
                        childValues.put("palindrome", solution);
                        childValues.put("hint", hint.hint);
                        childValues.put("hint_cn", hint.hintCn);
                        childValues.put("hint_de", hint.hintDe);
                        childValues.put("hint_es", hint.hintEs);
                        childValues.put("hint_et", hint.hintEt);
                        childValues.put("hint_fi", hint.hintFi);
                        childValues.put("hint_fr", hint.hintFr);
                        childValues.put("hint_id", hint.hintId);
                        childValues.put("hint_it", hint.hintIt);
                        childValues.put("hint_ja", hint.hintJa);
                        childValues.put("hint_ko", hint.hintKo);
                        childValues.put("hint_nl", hint.hintNl);
                        childValues.put("hint_pl", hint.hintPl);
                        childValues.put("hint_pt", hint.hintPt);
                        childValues.put("hint_ro", hint.hintRo);
                        childValues.put("hint_sv", hint.hintSv);
                        childValues.put("hint_tr", hint.hintTr);
                        childValues.put("hint_uk", hint.hintUk);
                        childValues.put("solved", (Boolean)false);
                        // The 1 is SQLiteDatabase.CONFLICT_ROLLBACK, so a constraint conflict
                        // rolls back instead of being skipped.
                        db.insert("solution_table", 1, childValues);
                    }
                    // The level row goes in after its solutions, with the same conflict handling.
                    db.insert("level_info_table", 1, parentValues);
                    // One row per letter of the puzzle, stored as its char code.
                    int n = 0;
                    for (char letter : firstPalindrome.toCharArray()) {
                        // n counts from 1, so home_index is zero-based; the puzzle ABA gives
                        // indexes 0, 1 and 2, and every row gets friend_index -666 and locked
                        // false.
                        n = (int)(n + 1);
                        db.execSQL("INSERT INTO letter_info_table (owner_id, home_index, friend_index, letter, locked) VALUES (?,?,?,?,?)", new Object[]{(int)levelId, n - 1, -666, (int)letter, false});
                    }
                }
            }
            finally {
                // The finally closes the cursor on every path, including the throw for empty
                // solutions.
                cursor.close();
            }
        }
    }
}
