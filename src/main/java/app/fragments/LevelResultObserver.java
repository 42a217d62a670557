package app.fragments;

import app.snackbar.SnackbarCallback;
import com.renvarix.hah.fragments.LevelFragment;
import com.renvarix.hah.persistance.dto.Level;

import kotlin.Triple;

/**
 * Runs when the score snack is shown and then displays the level hint snackbar.
 */
public final class LevelResultObserver extends SnackbarCallback {
    public final LevelFragment levelFragment;
    public final Triple resultTriple;
    public final int levelId;

    public LevelResultObserver(LevelFragment levelFragment, int levelId, Triple resultTriple) {
        this.levelFragment = levelFragment;
        this.levelId = levelId;
        this.resultTriple = resultTriple;
    }

    @Override
    public final void onShown(Object transientBar) {
        final var levelFragment = this.levelFragment;
        // The hint is skipped if the fragment is hidden, or if the game has moved to another level
        // since the snack was queued.
        if (levelFragment.isVisible()) {
            int currentLevelId = ((Level) levelFragment.getGameViewModel().levelState.stateFlow.getValue()).getLevelInfo().getLevelId();
            if (levelId == currentLevelId) {
                LevelFragment.showLevelHintSnackbar(levelFragment, this.resultTriple);
            }
        }
    }

}
