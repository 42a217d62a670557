/*
 * Runs the level-complete sequence once an animation ends. Nothing happens if the fragment is
 * detached or the game has moved to another level since levelId was captured. A perfect score on a
 * MainActivity host fires confetti. Then two snackbars are chained on the game field: the first
 * shows a random message. When it appears, LevelScoreAnimationObserver shows the second and counts
 * up the score. When the second appears, LevelResultObserver shows the hint snackbar.
 */
package app.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import androidx.fragment.app.FragmentActivity;

import databinding.FragmentLevelBinding;
import hints.SnackBars;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.Rotation;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;
import widgets.SnackBar;
import com.renvarix.hah.MainActivity;
import com.renvarix.hah.fragments.LevelFragment;
import com.renvarix.hah.persistance.dto.Level;
import com.renvarix.hah.views.CellContainer;
import game.event.SolutionData;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class LevelCompleteAnimationListener implements Animator.AnimatorListener {
    public final SolutionData scoreData;
    public final Triple resultTriple;
    public final LevelFragment levelFragment;
    /**
     * Level that was active when the animation began; it is compared with the current level so
     * stale results are dropped.
     */
    public final int levelId;

    public LevelCompleteAnimationListener(LevelFragment levelFragment, int levelId, SolutionData scoreData, Triple resultTriple) {
        this.levelFragment = levelFragment;
        this.levelId = levelId;
        this.scoreData = scoreData;
        this.resultTriple = resultTriple;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final var levelFragment = this.levelFragment;
        if (levelFragment.isAdded()) {
            int currentLevelId = ((Level) levelFragment.getGameViewModel().getLevel().getValue()).getLevelInfo().getLevelId();
            int levelId = this.levelId;
            if (levelId == currentLevelId) {
                SolutionData scoreData = this.scoreData;
                int score = scoreData.score;
                int maxScore = scoreData.maxScore;
                // Confetti only on a perfect score, for example 120 of 120, and only when the host
                // is a MainActivity.
                if (score == maxScore) {
                    FragmentActivity activity = levelFragment.getActivity();
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        levelFragment.getAnimations();
                        List colors = CollectionsKt.listOf(new Integer[]{16711680, 2201331, 13491257, 16761095});
                        TimeUnit unit = TimeUnit.SECONDS;
                        // Emitter of 2 seconds; the emitting time is set again as 2 converted to
                        // milliseconds, which is 2000.
                        EmitterConfig config = new EmitterConfig(new Emitter(2L, unit));
                        config.setEmittingTime(TimeUnit.MILLISECONDS.convert(2L, unit));
                        // 1/25 is 0.04 particles per millisecond, so about 80 particles over the
                        // 2000 ms window.
                        config.setAmountPerMs(1.0F / 25);
                        Position.Relative start = new Position.Relative(0.0, 0.0);
                        Position.Relative end = new Position.Relative(1.0, 0.0);
                        // Area spanning the top edge from relative x 0.0 to 1.0 at y 0.0.
                        Position area = start.between(end);
                        // Party's other values are konfetti's defaults.
                        List listOf2 = CollectionsKt.listOf(new Party(90, 360, 0.0F, 15.0F, 0.9F, CollectionsKt.listOf(new Size[]{Size.Companion.getSMALL(), Size.Companion.getMEDIUM(), Size.Companion.getLARGE()}), colors, CollectionsKt.listOf(new Shape[]{Shape.Square.INSTANCE, Shape.Circle.INSTANCE}), 2000L, true, area, 0, new Rotation(), config));
                        ((KonfettiView) mainActivity.getBinding().konfettiView).start(listOf2);
                    }
                }
                String congratulationsMessage;
                // A perfect score draws its message at random from one string array; any other
                // score draws from a different array.
                if (scoreData.score == maxScore) {
                    String[] allInfos = levelFragment.getResources().getStringArray(2130903057);
                    congratulationsMessage = (String) ArraysKt.random(allInfos, Random.Default);
                } else {
                    String[] allInfos2 = levelFragment.getResources().getStringArray(2130903047);
                    congratulationsMessage = (String) ArraysKt.random(allInfos2, Random.Default);
                }
                ObjectAnimator sharedAnimator = SnackBar.animator;
                FragmentLevelBinding binding = levelFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                CellContainer gameFieldContainer = (CellContainer) binding.gameFieldContainer;
                Intrinsics.checkNotNull(congratulationsMessage);
                // Both snackbars last 2000 and sit on the game field container. The first carries
                // the message, and the second starts empty for the score counter.
                SnackBar snackbarCenter2 = SnackBars.make(gameFieldContainer, congratulationsMessage, 2000, false);
                // Both snackbars are kept in the fragment's animators list.
                levelFragment.getAnimators().add(snackbarCenter2);
                FragmentLevelBinding scoreBinding = levelFragment.getBinding();
                Intrinsics.checkNotNull(scoreBinding);
                CellContainer layout = (CellContainer) scoreBinding.gameFieldContainer;
                SnackBar scoreSnack = SnackBars.make(layout, "", 2000, false);
                levelFragment.getAnimators().add(scoreSnack);
                // Each snackbar's callback is both stored in its callback field and registered,
                // which chains the second snackbar to the first and the result hint to the second.
                LevelScoreAnimationObserver scoreObserver = new LevelScoreAnimationObserver(levelFragment, levelId, scoreSnack, scoreData);
                snackbarCenter2.callback = scoreObserver;
                snackbarCenter2.addCallback(scoreObserver);
                LevelResultObserver resultObserver = new LevelResultObserver(levelFragment, levelId, this.resultTriple);
                scoreSnack.callback = resultObserver;
                scoreSnack.addCallback(resultObserver);
                // Only the first snackbar is shown here; the second appears from the score
                // observer's onShown.
                if (levelId == ((Level) levelFragment.getGameViewModel().getLevel().getValue()).getLevelInfo().getLevelId()) {
                    snackbarCenter2.show();
                }
                // The correct sound plays whenever the level still matches, including below a
                // perfect score.
                levelFragment.getSoundPlayer().playSound(levelFragment.getSoundPlayer().sounds.correctSound, 0.01F);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
