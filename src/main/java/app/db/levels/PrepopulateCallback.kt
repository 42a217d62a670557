/*
 * After a Room auto-migration, reads a bundled JSON asset of levels and decodes each array element
 * into LevelInfo with a lenient Json that skips unknown keys. It then writes one row per solution
 * into solution_table. Each row carries the level's position-based id, the palindrome, the hint
 * taken from its category, and an unsolved flag.
 */
package app.db.levels

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renvarix.hah.persistance.level.LevelInfo
import androidx.room.migration.AutoMigrationSpec
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement

class PrepopulateCallback(val context: Context) : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        val jsonObj =
            Json { allowStructuredMapKeys = true; prettyPrint = true; ignoreUnknownKeys = true }
        val text = context.applicationContext.assets.open("level_pack_1_modified.json").bufferedReader()
            .use { it.readText() }

        val levels =
            jsonObj.decodeFromString(ListSerializer(JsonElement.serializer()), text)
                .map { jsonElement: JsonElement ->
                    jsonObj.decodeFromJsonElement<LevelInfo>(jsonElement)
                }
        levels.indices.forEach { levelIndex ->
            // level ids are 1-based in the order of the asset file
            val levelId = levelIndex + 1
            levels[levelIndex].solutionToCategory.forEach { (palindrome, category) ->
                val stmt = ContentValues().apply {
                    put("parent_id", levelId)
                    put("palindrome", palindrome)
                    put("hint", category.getValue("hint"))
                }
                stmt.put("solved", false)
                // CONFLICT_REPLACE makes a row that clashes on a unique key overwrite the old row
                // instead of aborting the migration. Replacing a row this way also resets its
                // solved flag to false.
                db.insert(
                    "solution_table",
                    SQLiteDatabase.CONFLICT_REPLACE,
                    stmt
                )
            }
        }
    }
}
