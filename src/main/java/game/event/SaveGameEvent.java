/*
 * Play Services action that carries a local SaveGame together with a precomputed long progress
 * value; as an immutable value, it compares and hashes by both fields.
 */
package game.event;

import com.renvarix.hah.persistance.dto.SaveGame;

import kotlin.jvm.internal.Intrinsics;

public final class SaveGameEvent extends PlayServicesAction {
    public final long calculatedGameProgress;
    public final SaveGame localSaveGame;

    public SaveGameEvent(SaveGame localSaveGame, long calculatedGameProgress) {
        super();
        this.localSaveGame = localSaveGame;
        this.calculatedGameProgress = calculatedGameProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveGameEvent)) {
            return false;
        }
        SaveGameEvent saveGameEvent = (SaveGameEvent) obj;
        // The SaveGame is compared null-safely with areEqual, and the progress with plain ==.
        return Intrinsics.areEqual(this.localSaveGame, saveGameEvent.localSaveGame) && this.calculatedGameProgress == saveGameEvent.calculatedGameProgress;
    }

    @Override
    public final int hashCode() {
        int result = this.localSaveGame.hashCode() * 31;
        long progress = this.calculatedGameProgress;
        // Folds the long into an int by XOR-ing its halves: a progress of 4294967296 (2^32) adds 1
        // to localSaveGame.hashCode() * 31.
        return result + ((int) (progress ^ (progress >>> 32)));
    }

    @Override
    public final String toString() {
        return "SaveGame(localSaveGame=" + this.localSaveGame + ", calculatedGameProgress=" + this.calculatedGameProgress + ")";
    }
}
