/*
 * Snackbar callback that runs when the score snackbar appears. It shows the level hint snackbar
 * with resultTriple only when the fragment is visible and the current level still equals levelId.
 */
package app.fragments;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.renvarix.hah.fragments.LevelFragment;
import com.renvarix.hah.persistance.dto.Level;

import kotlin.Triple;

import widgets.SnackBar;

public final class LevelResultObserver extends BaseTransientBottomBar.BaseCallback<SnackBar> {
    public final LevelFragment levelFragment;
    public final Triple resultTriple;
    public final int levelId;

    public LevelResultObserver(LevelFragment levelFragment, int levelId, Triple resultTriple) {
        this.levelFragment = levelFragment;
        this.levelId = levelId;
        this.resultTriple = resultTriple;
    }

    /**
     * Does nothing if the fragment is hidden or the game moved to another level while the snackbar
     * was showing.
     */
    @Override
    public final void onShown(SnackBar transientBar) {
        final var levelFragment = this.levelFragment;
        if (levelFragment.isVisible()) {
            int currentLevelId = ((Level) levelFragment.getGameViewModel().getLevel().getValue()).getLevelInfo().getLevelId();
            if (levelId == currentLevelId) {
                LevelFragment.Companion.showLevelHintSnackbar(levelFragment, this.resultTriple);
            }
        }
    }

}
