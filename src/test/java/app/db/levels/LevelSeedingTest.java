package app.db.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shipped dbd.db (version 1) passes the migration chain to version 5 and holds the seeded levels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LevelSeedingTest {

    @Test
    public void assetMigratesToVersion5WithSeededLevels() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("dbd.db");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("dbd.db")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // progress of a game level made before the upgrade
        SupportSQLiteOpenHelper v1 = open(context, 1, new Migration[0]);
        SupportSQLiteDatabase old = v1.getWritableDatabase();
        old.execSQL("UPDATE level_info_table SET progress = ?, best_score = ?, category_rewarded = ?, time_modified = ? WHERE level_id = ?", new Object[]{2, 250, 1, 1234, 3});
        // a level of the packs the database lacks gets its row in 3->4
        old.execSQL("DELETE FROM letter_info_table WHERE owner_id = ?", new Object[]{5});
        old.execSQL("DELETE FROM level_info_table WHERE level_id = ?", new Object[]{5});
        v1.close();

        Migration[] chain = {
                new LevelDbMigration(new PrepopulateCallback(context), 0),
                new B0.VersionMigration(2, 3, 7),
                new LevelDbMigration(new LevelDatabaseSeeder(context), 1),
                new LevelDbMigration(new LevelSeeder(context), 2),
        };
        SupportSQLiteOpenHelper helper = open(context, 5, chain);
        SupportSQLiteDatabase db = helper.getWritableDatabase();

        // v5 columns of every level table, as SchemaDelegate creates them
        assertColumns(db, "level_info_table", "level_id", "puzzle", "category_rewarded", "picture_rewarded", "country_code", "progress", "score", "best_score", "time_modified", "author", "column_count");
        assertColumns(db, "solution_table", "solution_id", "parent_id", "palindrome", "hint", "hint_cn", "hint_de", "hint_es", "hint_et", "hint_fi", "hint_fr", "hint_id", "hint_it", "hint_ja", "hint_ko", "hint_nl", "hint_pl", "hint_pt", "hint_ro", "hint_sv", "hint_tr", "hint_uk", "solved");
        assertColumns(db, "letter_info_table", "info_id", "owner_id", "home_index", "friend_index", "letter", "locked");
        assertColumns(db, "interval", "name", "current_count", "limit_count", "timestamp");

        // 5 game, 3 player, 3 submitted and 2 x 17 language levels
        assertEquals(5 + 3 + 3 + 34, count(db, "SELECT count(*) FROM level_info_table"));
        assertEquals(45, count(db, "SELECT count(*) FROM solution_table"));
        assertEquals(0, count(db, "SELECT count(*) FROM solution_table WHERE hint = '' OR hint_cn = '' OR hint_uk = '' OR hint_ja = ''"));
        assertEquals(0, count(db, "SELECT count(*) FROM solution_table s WHERE NOT EXISTS (SELECT 1 FROM level_info_table WHERE level_id = s.parent_id)"));
        assertEquals(0, count(db, "SELECT count(*) FROM letter_info_table l WHERE NOT EXISTS (SELECT 1 FROM level_info_table WHERE level_id = l.owner_id)"));
        assertEquals(0, count(db, "SELECT count(*) FROM level_info_table v WHERE (SELECT count(*) FROM letter_info_table WHERE owner_id = v.level_id) != length(v.puzzle)"));
        try (Cursor c = db.query("PRAGMA foreign_key_check")) {
            assertFalse(c.moveToFirst());
        }

        // level 1: its solution, hints, a scrambled puzzle, progress and the start marker
        try (Cursor c = db.query("SELECT s.palindrome, s.hint, s.hint_de, s.hint_uk, v.puzzle, v.progress, v.time_modified, v.author, v.column_count, v.country_code FROM level_info_table v JOIN solution_table s ON s.parent_id = v.level_id WHERE v.level_id = 1")) {
            assertTrue(c.moveToFirst());
            assertEquals("KAYAK", c.getString(0));
            assertEquals("Boat", c.getString(1));
            assertEquals("Boot", c.getString(2));
            assertEquals("Човен", c.getString(3));
            assertEquals(5, c.getString(4).length());
            assertNotEquals("KAYAK", c.getString(4));
            assertEquals(2, c.getInt(5));
            assertEquals(1, c.getLong(6));
            assertEquals("", c.getString(7));
            assertEquals(-1, c.getInt(8));
            assertEquals("gb", c.getString(9));
        }
        // progress made before the upgrade survives 3->4
        try (Cursor c = db.query("SELECT progress, best_score, category_rewarded, time_modified FROM level_info_table WHERE level_id = 3")) {
            assertTrue(c.moveToFirst());
            assertEquals(2, c.getInt(0));
            assertEquals(250, c.getInt(1));
            assertEquals(1, c.getInt(2));
            assertEquals(1234, c.getLong(3));
        }
        assertEquals(0, count(db, "SELECT progress FROM level_info_table WHERE level_id = 2"));
        assertEquals(500, count(db, "SELECT score FROM level_info_table WHERE level_id = 5 AND progress = 0 AND author = '' AND column_count = -1 AND length(puzzle) = 5"));
        // player levels keep their letters without dashes
        try (Cursor c = db.query("SELECT v.puzzle, s.palindrome FROM level_info_table v JOIN solution_table s ON s.parent_id = v.level_id WHERE v.level_id = 1002")) {
            assertTrue(c.moveToFirst());
            assertEquals("STEP-ON-NO-PETS", c.getString(1));
            assertEquals(12, c.getString(0).length());
            assertFalse(c.getString(0).contains("-"));
        }
        // language levels from 10001 in the order of LanguageConfig, first of each pack unlocked
        try (Cursor c = db.query("SELECT level_id, country_code, progress, palindrome FROM level_info_table JOIN solution_table ON parent_id = level_id WHERE level_id > 10000 ORDER BY level_id")) {
            List<String> rows = new ArrayList<>();
            while (c.moveToNext()) rows.add(c.getInt(0) + " " + c.getString(1) + " " + c.getInt(2) + " " + c.getString(3));
            assertEquals(34, rows.size());
            assertEquals("10001 cn 2 上海自来水来自海上", rows.get(0));
            assertEquals("10002 cn 0 雾锁山头山锁雾", rows.get(1));
            assertEquals("10003 de 2 RENTNER", rows.get(2));
            assertEquals("10034 uk 0 ПОТОП", rows.get(33));
        }
        // submitted levels: author and country
        try (Cursor c = db.query("SELECT author, country_code, progress, score FROM level_info_table WHERE level_id = 1083")) {
            assertTrue(c.moveToFirst());
            assertEquals("Lena", c.getString(0));
            assertEquals("de", c.getString(1));
            assertEquals(2, c.getInt(2));
            assertEquals(1300, c.getInt(3));
        }
        assertEquals(4, count(db, "SELECT count(*) FROM interval WHERE current_count = 0 AND limit_count > 0"));
        helper.close();

        // the scramble keeps the letters and never hands back the solved order
        for (int i = 0; i < 50; i++) {
            String puzzle = solution.SolutionStateKt.toSolutionState("RACE-CAR");
            assertNotEquals("RACECAR", puzzle.replace("-", ""));
            char[] a = puzzle.toCharArray(), b = "RACE-CAR".toCharArray();
            java.util.Arrays.sort(a);
            java.util.Arrays.sort(b);
            assertEquals(new String(b), new String(a));
        }
    }

    private static SupportSQLiteOpenHelper open(Context context, int version, Migration[] chain) {
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("dbd.db")
                .callback(new SupportSQLiteOpenHelper.Callback(version) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        throw new AssertionError("the copied asset exists");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                        for (Migration migration : chain) {
                            if (migration.startVersion >= oldVersion && migration.endVersion <= newVersion) {
                                migration.migrate(db);
                            }
                        }
                    }
                })
                .build());
    }

    private static void assertColumns(SupportSQLiteDatabase db, String table, String... columns) {
        List<String> found = new ArrayList<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (c.moveToNext()) found.add(c.getString(1));
        }
        java.util.Collections.sort(found);
        List<String> expected = new ArrayList<>(java.util.Arrays.asList(columns));
        java.util.Collections.sort(expected);
        assertEquals(table, expected, found);
    }

    private static int count(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
