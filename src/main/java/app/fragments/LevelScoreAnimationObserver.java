/*
 * Snackbar callback that runs when the congratulation snackbar appears. If the fragment is still
 * visible on the same level, it shows the score snackbar and animates its text from 0 up to the
 * score over one second.
 */
package app.fragments;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.confetti.ConfettiAnimator;
import app.confetti.CounterTextUpdateListener;
import app.confetti.SoundPlayer;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import kotlin.jvm.internal.Intrinsics;
import widgets.SnackBar;
import com.renvarix.hah.R;
import com.renvarix.hah.fragments.LevelFragment;
import com.renvarix.hah.persistance.dto.Level;
import game.event.SolutionData;

public final class LevelScoreAnimationObserver extends BaseTransientBottomBar.BaseCallback<SnackBar> {
    public final LevelFragment levelFragment;
    public final int levelId;
    /**
     * The empty score snackbar built by LevelCompleteAnimationListener, not a cell view.
     */
    public final SnackBar cellView;
    public final SolutionData scoreData;


    public LevelScoreAnimationObserver(LevelFragment levelFragment, int levelId, SnackBar cellView, SolutionData scoreData) {
        this.levelFragment = levelFragment;
        this.levelId = levelId;
        this.cellView = cellView;
        this.scoreData = scoreData;
    }

    /**
     * Same visibility and level guard as the other observers, so a stale snackbar never starts the
     * counter.
     */
    @Override
    public final void onShown(SnackBar transientBar) {
        final var levelFragment = this.levelFragment;
        if (levelFragment.isVisible()) {
            int currentLevelId = ((Level) levelFragment.getGameViewModel().getLevel().getValue()).getLevelInfo().getLevelId();
            if (levelId == currentLevelId) {
                SnackBar body = this.cellView;
                body.show();
                // The snackbar's message TextView receives the counter text; a missing view fails
                // the null check below.
                TextView view = (TextView) body.getView().findViewById(R.id.message);
                ConfettiAnimator animations = levelFragment.getAnimations();
                Intrinsics.checkNotNull(view);
                int score = this.scoreData.score;
                ValueAnimator valueOf = ValueAnimator.ofInt(0, score);
                int targetScore = this.scoreData.maxScore;
                // Digits of maxScore, passed only when something scored: maxScore 150 with score
                // 90 gives 3, and a score of 0 gives 0.
                int digitCount = score > 0 ? String.valueOf(targetScore).length() : 0;
                valueOf.setDuration(1000L);
                valueOf.addUpdateListener(new CounterTextUpdateListener(view, digitCount, targetScore));
                // The score sound plays only for a score above zero; the counter still runs at
                // zero.
                if (score > 0) {
                    SoundPlayer soundPlayer = animations.soundPlayer;
                    soundPlayer.playSound(soundPlayer.sounds.scoreSound, 0.04F);
                }
                valueOf.start();
            }
        }
    }

}
