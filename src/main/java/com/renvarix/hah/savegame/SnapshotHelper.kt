package com.renvarix.hah.savegame

import android.util.Log

import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.renvarix.hah.MainActivity
import com.renvarix.hah.persistance.dto.SaveGame

import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json

/**
 * Loads the single "SAVE_GAME" snapshot and decodes it as a SaveGame. Every failure is logged and
 * turned into null, so callers never see an exception.
 */
class SnapshotHelper {
    suspend fun load(activity: MainActivity): SaveGame? {
        try {
            val snapshotsClient: SnapshotsClient =
                PlayGames.getSnapshotsClient(activity)

            // Passing true creates the snapshot when none exists. On a conflict the result carries
            // no data, so bytes come back null and the load fails rather than picking a side.
            val dataOrConflict: Task<ByteArray?> = snapshotsClient
                .open("SAVE_GAME", true, SnapshotsClient.RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED)
                .addOnFailureListener { exception ->
                    Log.e("SnapshotHelper", exception.message ?: "Save could not be loaded")
                }
                .onSuccessTask { result ->
                    Tasks.forResult(result?.data?.let { it.snapshotContents?.readFully() })
                }

            // A failed open makes await throw, which the catch below turns into null.
            val bytes: ByteArray? = dataOrConflict.await()
            bytes?.let {
                val serializer = Json { }
                // The bytes must be UTF-8 JSON. A default Json instance rejects keys that SaveGame
                // does not declare.
                return serializer.decodeFromString(SaveGame.serializer(), String(it, charset = Charsets.UTF_8))
            } ?: throw Exception("Could not load game. Bytes return from the task was null.")
        } catch (e: Exception) {
            Log.e("SnapshotHelper", "Message: ${e.message}. Cause: ${e.cause} ")
            return null
        }

    }
}
