package app.db.levels

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class ProgressDao {

    /**
     * Rows marked -666 are excluded; the rest come back ordered by friend_index.
     */
    @Query("select letter from letter_info_table where owner_id=:ownerId and friend_index!=-666 order by friend_index asc")
    abstract suspend fun getLettersForOwner(ownerId: Int): List<Char>

    @Query("select max(time_modified) from level_info_table")
    abstract suspend fun getLatestLevelModified(): Long

    /**
     * False when no row has this name.
     */
    @Query("select exists (select 1 from interval where name = :name and current_count >= limit_count)")
    abstract suspend fun isIntervalExhausted(name: String): Boolean
}
