/*
 * Rebuilds level content after a Room auto-migration. First it reads every row of level_info_table
 * into a map keyed by level_id; then it clears letter_info_table and solution_table and reseeds
 * them from JSON assets. Regular levels from two asset files update the existing level_info_table
 * rows and restore the saved progress fields, and each gets solution rows plus one letter row per
 * puzzle character. Language packs named in LanguageConfig.languageNames are then inserted as new
 * levels from id 10001 upward. The snapshot is taken before any level_info_table row is rewritten,
 * so the saved values can still be restored.
 */
package app.db.levels;

import android.content.Context;
import android.database.Cursor;

import com.renvarix.hah.persistance.dto.LanguageLevel;
import com.renvarix.hah.persistance.dto.LevelData;
import com.renvarix.hah.persistance.dto.RegularLevel;
import com.renvarix.hah.persistance.level.LevelProgress;

import kotlin.collections.CollectionsKt;
import ui.levelselect.LanguageConfig;
import ui.levelselect.LanguageUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class LevelDatabaseSeeder implements androidx.room.migration.AutoMigrationSpec {
public final Context context;

public LevelDatabaseSeeder(Context context) {
    this.context = context;
}

/**
 * Opens an asset through the application context. An IOException is rethrown unchecked, so a
 * missing asset aborts onPostMigrate.
 */
private InputStream open(String asset) {
    try {
        return context.getApplicationContext().getAssets().open(asset);
    } catch (IOException e) {
        throw new UncheckedIOException(e);
    }
}

/**
 * Room calls this after the auto-migration's schema changes. Every read and write goes through the
 * db handle passed in.
 */
@Override
public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
    // Snapshot any existing user progress
    Map<Integer, LevelData> userLevels = new LinkedHashMap<>();
    // Columns are looked up by name with getColumnIndexOrThrow, so a missing column throws
    // IllegalArgumentException.
    Cursor cursor = db.query("SELECT * FROM level_info_table");
    try {
        while (cursor.moveToNext()) {
            // A later row with the same level_id replaces the earlier map entry. Puzzle and author
            // must be non-null, or requireNonNull throws. The stored progress number is mapped
            // back through LevelProgress.values(), which throws if the number is outside the enum
            // range.
            int levelId = cursor.getInt(cursor.getColumnIndexOrThrow("level_id"));
            // The fourth and fifth arguments are LevelData's defaults, written out
            userLevels.put(levelId, new LevelData(
                    levelId,
                    Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("puzzle"))),
                    cursor.getInt(cursor.getColumnIndexOrThrow("category_rewarded")) == 1,
                    false, "gb",
                    LevelProgress.values()[cursor.getInt(cursor.getColumnIndexOrThrow("progress"))],
                    cursor.getInt(cursor.getColumnIndexOrThrow("score")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("best_score")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("time_modified")),
                    Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("author"))),
                    cursor.getInt(cursor.getColumnIndexOrThrow("column_count"))
            ));
        }
    } catch (Throwable e) {
        // On failure the cursor is closed with the exception attached, and the exception is then
        // rethrown.
        kotlin.io.CloseableKt.closeFinally(cursor, e);
        throw e;
    }
    kotlin.io.CloseableKt.closeFinally(cursor, null);
    cursor.close();

    // All letters and solutions are deleted and rebuilt for every level below. level_info_table is
    // kept so its rows can be updated in place.
    db.delete("letter_info_table", null, null);
    db.delete("solution_table", null, null);

    // Seed the regular level packs
    kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });
    BufferedReader packReader = new BufferedReader(
            new InputStreamReader(open("level_pack_1_modified.json"), java.nio.charset.StandardCharsets.UTF_8));
    String packText;
    try {
        packText = kotlin.io.TextStreamsKt.readText(packReader);
    } catch (Throwable e) {
        kotlin.io.CloseableKt.closeFinally(packReader, e);
        throw e;
    }
    kotlin.io.CloseableKt.closeFinally(packReader, null);
    BufferedReader until1080Reader = new BufferedReader(
            new InputStreamReader(open("player_levels_until_1080.json"), java.nio.charset.StandardCharsets.UTF_8));
    String until1080;
    try {
        until1080 = kotlin.io.TextStreamsKt.readText(until1080Reader);
    } catch (Throwable e) {
        kotlin.io.CloseableKt.closeFinally(until1080Reader, e);
        throw e;
    }
    kotlin.io.CloseableKt.closeFinally(until1080Reader, null);

    // Both files are decoded with the parser built above, which ignores unknown keys. The
    // until-1080 file becomes pack1, so its levels are handled first.
    List<RegularLevel> pack1 = (List<RegularLevel>) json.decodeFromString(new kotlinx.serialization.internal.ArrayListSerializer(RegularLevel.Companion.serializer()), until1080);
    List<RegularLevel> pack2 = (List<RegularLevel>) json.decodeFromString(new kotlinx.serialization.internal.ArrayListSerializer(RegularLevel.Companion.serializer()), packText);

    // plus joins the lists as pack1 followed by pack2, and levels are processed in that order.
    for (RegularLevel level : (List<RegularLevel>) CollectionsKt.plus(pack1, pack2)) {
        // When firstOrNull yields null the category falls back to "", and calculateScore receives that.
        String category = CollectionsKt.firstOrNull(level.getSolutionToCategory().keySet()) != null
                ? (String) CollectionsKt.firstOrNull(level.getSolutionToCategory().keySet())
                : "";
        // The puzzle is the first solution key converted by toSolutionState with its dashes
        // removed, so "AB-CD" becomes "ABCD". first() throws NoSuchElementException when a level
        // has no solutions, whereas the category lookup above tolerates that case.
        String puzzleWithoutDashes = solution.SolutionStateKt.toSolutionState(CollectionsKt.first(level.getSolutionToCategory().keySet())).replace("-", "");
        // The score depends on the level number and the category. It is written along with the
        // puzzle whether or not a saved row exists.
        int score = LanguageUtils.calculateScore((int) level.getNr(), category);

        android.content.ContentValues contentValues = new android.content.ContentValues();
        contentValues.put("puzzle", puzzleWithoutDashes);
        contentValues.put("score", score);

        // Carry over the saved progress of this level
        if (userLevels.containsKey((int) level.getNr())) {
            LevelData saved = userLevels.get((int) level.getNr());
            contentValues.put("best_score", saved.getBestScore());
            contentValues.put("progress", saved.getProgress().ordinal());
            contentValues.put("category_rewarded", saved.getCategoryRewarded());
            contentValues.put("time_modified", saved.getTimeModified());
            contentValues.put("author", saved.getAuthor());
        }

        // One solution row is written per key of solutionToCategory. The key becomes palindrome,
        // and each hint column takes the inner map's entry of the same name, or null when that
        // entry is absent.
        for (Map.Entry<String, Map<String, String>> solution : level.getSolutionToCategory().entrySet()) {
            android.content.ContentValues solutionContent = new android.content.ContentValues();
            solutionContent.put("parent_id", level.getNr());
            solutionContent.put("palindrome", solution.getKey());
            solutionContent.put("hint", solution.getValue().get("hint"));
            solutionContent.put("hint_cn", solution.getValue().get("hint_cn"));
            solutionContent.put("hint_de", solution.getValue().get("hint_de"));
            solutionContent.put("hint_es", solution.getValue().get("hint_es"));
            solutionContent.put("hint_et", solution.getValue().get("hint_et"));
            solutionContent.put("hint_fi", solution.getValue().get("hint_fi"));
            solutionContent.put("hint_fr", solution.getValue().get("hint_fr"));
            solutionContent.put("hint_id", solution.getValue().get("hint_id"));
            solutionContent.put("hint_it", solution.getValue().get("hint_it"));
            solutionContent.put("hint_ja", solution.getValue().get("hint_ja"));
            solutionContent.put("hint_ko", solution.getValue().get("hint_ko"));
            solutionContent.put("hint_nl", solution.getValue().get("hint_nl"));
            solutionContent.put("hint_pl", solution.getValue().get("hint_pl"));
            solutionContent.put("hint_pt", solution.getValue().get("hint_pt"));
            solutionContent.put("hint_ro", solution.getValue().get("hint_ro"));
            solutionContent.put("hint_sv", solution.getValue().get("hint_sv"));
            solutionContent.put("hint_tr", solution.getValue().get("hint_tr"));
            solutionContent.put("hint_uk", solution.getValue().get("hint_uk"));
            solutionContent.put("solved", false);
            db.insert("solution_table", 1, solutionContent);
        }

        // This is an update, not an insert. If a level number has no existing level_info_table
        // row, nothing is written, so regular levels depend on rows already being present.
        db.update("level_info_table", 0, contentValues, "level_id = ?", new Object[]{level.getNr()});

        // Letter rows get home_index 0, 1, 2 and so on in puzzle order. For example, puzzle "ABC"
        // yields rows (65,0), (66,1), (67,2), each unlocked and with friend_index -666.
        int homeIndex = 0;
        for (char letter : puzzleWithoutDashes.toCharArray()) {
            db.execSQL("INSERT INTO letter_info_table (owner_id, home_index, friend_index, letter, locked) VALUES (?,?,?,?,?)",
                    new Object[]{level.getNr(), homeIndex++, -666, (int) letter, false});
        }
    }

    // Seed the language levels from the packaged language packs; the first level of each pack gets progress 1
    int languageLevelId = 10000;
    // Iteration follows the languageNames map's order. Because ids keep counting across packs,
    // that order decides which id each language level receives.
    for (Object packEntry : LanguageConfig.languageNames.entrySet()) {
        String packName = (String) ((Map.Entry) packEntry).getKey();
        BufferedReader languageReader = new BufferedReader(
                new InputStreamReader(open("language_pack_" + packName + ".json"), java.nio.charset.StandardCharsets.UTF_8));
        String packText2;
        try {
            packText2 = kotlin.io.TextStreamsKt.readText(languageReader);
        } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(languageReader, e);
            throw e;
        }
        kotlin.io.CloseableKt.closeFinally(languageReader, null);
        // These flags reset for each pack. The first level inserted with progress 1 ends up as 2
        // after the final UPDATE, while the other levels stay at 0.
        boolean first = true;
        int returnValue = 1;
        for (LanguageLevel level : (List<LanguageLevel>) json.decodeFromString(new kotlinx.serialization.internal.ArrayListSerializer(LanguageLevel.Companion.serializer()), packText2)) {
            String category = CollectionsKt.firstOrNull(level.getSolutionToCategory().keySet()) != null
                    ? (String) CollectionsKt.firstOrNull(level.getSolutionToCategory().keySet())
                    : "";
            // The id is incremented before use, so the first language level overall gets 10001.
            // The same id feeds score, level_id, parent_id and owner_id.
            int score = LanguageUtils.calculateScore(++languageLevelId, category);
            String puzzleWithoutDashes = solution.SolutionStateKt.toSolutionState(CollectionsKt.first(level.getSolutionToCategory().keySet())).replace("-", "");
            android.content.ContentValues contentValues2 = new android.content.ContentValues();
            // Unlike regular levels, these rows are inserted whole with fixed values: nothing
            // rewarded, zero scores and time, an empty author, column_count -1 and the pack name
            // as country_code.
            contentValues2.put("level_id", languageLevelId);
            contentValues2.put("puzzle", puzzleWithoutDashes);
            contentValues2.put("category_rewarded", false);
            contentValues2.put("picture_rewarded", false);
            contentValues2.put("progress", returnValue);
            contentValues2.put("score", score);
            contentValues2.put("best_score", 0);
            contentValues2.put("time_modified", 0);
            contentValues2.put("author", "");
            contentValues2.put("column_count", -1);
            contentValues2.put("country_code", packName);
            for (Map.Entry<String, Map<String, String>> solution : level.getSolutionToCategory().entrySet()) {
                android.content.ContentValues solutionContent = new android.content.ContentValues();
                solutionContent.put("parent_id", languageLevelId);
                solutionContent.put("palindrome", solution.getKey());
                solutionContent.put("hint", solution.getValue().get("hint"));
                solutionContent.put("hint_cn", solution.getValue().get("hint_cn"));
                solutionContent.put("hint_de", solution.getValue().get("hint_de"));
                solutionContent.put("hint_es", solution.getValue().get("hint_es"));
                solutionContent.put("hint_et", solution.getValue().get("hint_et"));
                solutionContent.put("hint_fi", solution.getValue().get("hint_fi"));
                solutionContent.put("hint_fr", solution.getValue().get("hint_fr"));
                solutionContent.put("hint_id", solution.getValue().get("hint_id"));
                solutionContent.put("hint_it", solution.getValue().get("hint_it"));
                solutionContent.put("hint_ja", solution.getValue().get("hint_ja"));
                solutionContent.put("hint_ko", solution.getValue().get("hint_ko"));
                solutionContent.put("hint_nl", solution.getValue().get("hint_nl"));
                solutionContent.put("hint_pl", solution.getValue().get("hint_pl"));
                solutionContent.put("hint_pt", solution.getValue().get("hint_pt"));
                solutionContent.put("hint_ro", solution.getValue().get("hint_ro"));
                solutionContent.put("hint_sv", solution.getValue().get("hint_sv"));
                solutionContent.put("hint_tr", solution.getValue().get("hint_tr"));
                solutionContent.put("hint_uk", solution.getValue().get("hint_uk"));
                solutionContent.put("solved", false);
                db.insert("solution_table", 1, solutionContent);
            }
            // Each level row is inserted after its solution rows and before its letter rows.
            db.insert("level_info_table", 1, contentValues2);
            int homeIndex = 0;
            for (char letter : puzzleWithoutDashes.toCharArray()) {
                db.execSQL("INSERT INTO letter_info_table (owner_id, home_index, friend_index, letter, locked) VALUES (?,?,?,?,?)",
                        new Object[]{languageLevelId, homeIndex++, -666, (int) letter, false});
            }
            // The flag flips only after the first level's rows are written, so only that level was
            // bound with progress 1.
            if (first) {
                first = false;
                returnValue = 0;
            }
        }
    }

    // Every level with any progress is set to progress 2
    db.execSQL("UPDATE level_info_table SET progress = 2 where progress > 0");
}
}
