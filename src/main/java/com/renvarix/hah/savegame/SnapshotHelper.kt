/*
 * Connects the game to Google Play Games: it keeps the save game in a single snapshot named
 * "SAVE_GAME" as UTF-8 JSON and sends each PlayServicesAction to the leaderboards, achievements,
 * snapshots or players client. load opens the snapshot, reads its bytes, discards and closes it,
 * and then decodes it. save opens the same snapshot, overwrites its contents and commits. On
 * sign-in, handle sets the view model's user name first and then passes any loaded cloud save to
 * the view model. leaderboardId turns a score's flags and country code into a leaderboard string
 * resource.
 */
package com.renvarix.hah.savegame

import android.util.Log

import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import com.renvarix.hah.MainActivity
import com.renvarix.hah.R
import com.renvarix.hah.persistance.dto.SaveGame
import game.event.PlayServicesAction
import game.event.SaveGameEvent
import game.event.SignInChange
import game.event.SubmitScore
import game.event.UnlockAchievement

import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json

class SnapshotHelper {
    /**
     * Returns the decoded cloud save, or null when opening, reading or decoding fails or no bytes
     * came back; every error is caught and logged, never thrown.
     */
    suspend fun load(activity: MainActivity): SaveGame? {
        try {
            val snapshotsClient: SnapshotsClient =
                PlayGames.getSnapshotsClient(activity)

            // The true flag creates the snapshot if it is missing. If the service still reports a
            // conflict, result.data is null, so bytes ends up null.
            val dataOrConflict: Task<ByteArray?> = snapshotsClient
                .open("SAVE_GAME", true, SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED)
                .addOnFailureListener { exception ->
                    Log.e("SnapshotHelper", exception.message ?: "Save could not be loaded")
                }
                .onSuccessTask { result ->
                    // The contents are read, then the snapshot is closed without changes.
                    val bytes = result?.data?.let { it.snapshotContents?.readFully() }
                    result?.data?.let { snapshotsClient.discardAndClose(it) }
                    Tasks.forResult(bytes)
                }

            // Suspends until the chained task finishes; a failed task throws here and lands in the
            // catch below.
            val bytes: ByteArray? = dataOrConflict.await()
            bytes?.let {
                // Uses a default Json configuration, so a key that SaveGame lacks makes decoding
                // throw, and load then returns null.
                val serializer = Json { }
                return serializer.decodeFromString(SaveGame.serializer(), String(it, charset = Charsets.UTF_8))
            } ?: throw Exception("Could not load game. Bytes return from the task was null.")
        } catch (e: Exception) {
            Log.e("SnapshotHelper", "Message: ${e.message}. Cause: ${e.cause} ")
            return null
        }

    }

    /**
     * The save game manager's work for the game view model: scores go to their leaderboard,
     * achievements are unlocked, the local save is written to the cloud, and a sign-in loads the
     * cloud save into the game (the newer of the two is kept there).
     */
    suspend fun handle(activity: MainActivity, action: PlayServicesAction) {
        when (action) {
            is SubmitScore -> PlayGames.getLeaderboardsClient(activity).submitScore(leaderboardId(activity, action), action.score)
            is UnlockAchievement -> PlayGames.getAchievementsClient(activity).unlock(action.achievement)
            is SaveGameEvent -> save(activity, action.localSaveGame)
            // Matched by equality with this one value, not by type like the branches above.
            SignInChange.signIn -> {
                try {
                    // A failed player lookup is only logged; the cloud save is still loaded
                    // afterwards.
                    activity.gameViewModel.userName = PlayGames.getPlayersClient(activity).getCurrentPlayer().await().displayName
                } catch (e: Exception) {
                    Log.e("SnapshotHelper", "No player: ${e.message}")
                }
                // When load gives null, the view model is left untouched.
                load(activity)?.let { activity.gameViewModel.loadLatestLevelFromCloudOrLocal(it) }
            }
        }
    }

    /** Writes the save game to the "SAVE_GAME" snapshot as UTF-8 JSON; a failure is logged. */
    suspend fun save(activity: MainActivity, saveGame: SaveGame) {
        try {
            val snapshotsClient = PlayGames.getSnapshotsClient(activity)
            // With an unresolved conflict, data is null and the throw jumps to the catch, so
            // nothing is written.
            val snapshot = snapshotsClient
                .open("SAVE_GAME", true, SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED)
                .await().data ?: throw Exception("The saved game is in conflict.")
            // writeBytes replaces the snapshot's contents with the JSON of the whole save game.
            snapshot.snapshotContents.writeBytes(Json.encodeToString(SaveGame.serializer(), saveGame).toByteArray(Charsets.UTF_8))
            // EMPTY_CHANGE commits the bytes without touching the snapshot's metadata.
            snapshotsClient.commitAndClose(snapshot, SnapshotMetadataChange.EMPTY_CHANGE).await()
        } catch (e: Exception) {
            Log.e("SnapshotHelper", "Could not save the game: ${e.message}")
        }
    }

    /** The game levels' board, the player levels' board, or the board of a language pack's language. */
    private fun leaderboardId(activity: MainActivity, score: SubmitScore): String = activity.getString(
        when {
            // languageLevels is tested first, so it wins over playerLevels. A country code that is
            // not in the map, e.g. "en", falls back to the United Kingdom board.
            score.languageLevels -> languageBoards[score.countryCode] ?: R.string.leaderboard_gamers_united_kingdom
            score.playerLevels -> R.string.google_play_leaderboard_scores
            else -> R.string.google_play_leaderboard_gamers
        }
    )

    /**
     * Keys are compared exactly with countryCode, so "DE" would miss "de" and fall back.
     */
    private val languageBoards = mapOf(
        "de" to R.string.leaderboard_gamers_germany, "cn" to R.string.leaderboard_gamers_china,
        "fr" to R.string.leaderboard_gamers_france, "nl" to R.string.leaderboard_gamers_netherlands,
        "et" to R.string.leaderboard_gamers_estonia, "fi" to R.string.leaderboard_gamers_finland,
        "id" to R.string.leaderboard_gamers_indonesia, "it" to R.string.leaderboard_gamers_italy,
        "ja" to R.string.leaderboard_gamers_japan, "ko" to R.string.leaderboard_gamers_south_korea,
        "pl" to R.string.leaderboard_gamers_poland, "pt" to R.string.leaderboard_gamers_portugal,
        "ro" to R.string.leaderboard_gamers_romania, "es" to R.string.leaderboard_gamers_spain,
        "sv" to R.string.leaderboard_gamers_sweden, "tr" to R.string.leaderboard_gamers_turkey,
        "uk" to R.string.leaderboard_gamers_ukraine,
    )
}
