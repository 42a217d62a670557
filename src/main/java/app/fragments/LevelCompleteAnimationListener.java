package app.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import androidx.fragment.app.FragmentActivity;

import app.collections.CollectionsUtil;
import app.databinding.LevelBinding;
import app.emitters.ConfettiConfig;
import app.intrinsics.Checks;
import app.lists.SingletonLists;
import app.messages.SnackBar;
import app.particles.Area;
import app.particles.ConfettiSystem;
import app.particles.RelativePosition;
import app.random.RandomSource;
import app.settings.AppUtils;
import com.renvarix.hah.MainActivity;
import com.renvarix.hah.fragments.LevelFragment;
import com.renvarix.hah.persistance.dto.Level;
import com.renvarix.hah.views.CellContainer;
import game.event.SolutionData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Runs the level-complete sequence when the solve animation ends: confetti on a full score, then a
 * chain of snacks.
 */
public final class LevelCompleteAnimationListener implements Animator.AnimatorListener {
    public final SolutionData scoreData;
    public final Triple resultTriple;
    public final LevelFragment levelFragment;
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
        // The animation can end after detach or after a level change, and both guards skip the
        // whole sequence in those cases.
        if (levelFragment.isAdded()) {
            int currentLevelId = ((Level) levelFragment.getGameViewModel().levelState.stateFlow.getValue()).getLevelInfo().getLevelId();
            int levelId = this.levelId;
            if (levelId == currentLevelId) {
                SolutionData scoreData = this.scoreData;
                int score = scoreData.score;
                int maxScore = scoreData.maxScore;
                // Confetti appears only when score equals maxScore, and only when the host is
                // MainActivity.
                if (score == maxScore) {
                    FragmentActivity activity = levelFragment.getActivity();
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        levelFragment.getAnimations();
                        List colors = CollectionsUtil.listOf(new Integer[]{16711680, 2201331, 13491257, 16761095});
                        TimeUnit unit = TimeUnit.SECONDS;
                        ConfettiConfig config = new ConfettiConfig();
                        // 2 seconds converts to 2000 ms of emission.
                        config.durationMillis = TimeUnit.MILLISECONDS.convert(2L, unit);
                        config.particleInterval = 1.0F / 25;
                        // The emitter area spans relative (0,0) to (1,0).
                        RelativePosition start = new RelativePosition(0.0, 0.0);
                        RelativePosition end = new RelativePosition(1.0, 0.0);
                        Area area = new Area(start, end);
                        List listOf2 = SingletonLists.listOf(new ConfettiSystem(90, 0.0F, 15.0F, colors, area, config));
                        ((KonfettiView) mainActivity.getBinding().confettiView).start(listOf2);
                    }
                }
                String congratulationsMessage;
                // The message array depends on whether the score is full.
                if (scoreData.score == maxScore) {
                    String[] allInfos = levelFragment.getResources().getStringArray(2130903057);
                    congratulationsMessage = (String) kotlin.collections.b_2.Z(allInfos, RandomSource.DEFAULT);
                } else {
                    String[] allInfos2 = levelFragment.getResources().getStringArray(2130903047);
                    congratulationsMessage = (String) kotlin.collections.b_2.Z(allInfos2, RandomSource.DEFAULT);
                }
                ObjectAnimator sharedAnimator = SnackBar.sharedAnimator;
                LevelBinding binding = levelFragment.binding;
                Checks.checkNotNull(binding);
                CellContainer gameFieldContainer = (CellContainer) binding.gameFieldContainer;
                Checks.checkNotNull(congratulationsMessage);
                SnackBar snackbarCenter2 = AppUtils.showMessageSnack(gameFieldContainer, congratulationsMessage, 2000, false);
                levelFragment.animators.add(snackbarCenter2);
                LevelBinding scoreBinding = levelFragment.binding;
                Checks.checkNotNull(scoreBinding);
                CellContainer layout = (CellContainer) scoreBinding.gameFieldContainer;
                SnackBar scoreSnack = AppUtils.showMessageSnack(layout, "", 2000, false);
                levelFragment.animators.add(scoreSnack);
                // Chain: when the congratulations snack is shown, the score snack follows, and its
                // showing then triggers the hint snackbar. Each observer rechecks the level.
                LevelScoreAnimationObserver scoreObserver = new LevelScoreAnimationObserver(levelFragment, levelId, scoreSnack, scoreData);
                snackbarCenter2.shownCallback = scoreObserver;
                if (snackbarCenter2.callbacks == null) {
                    snackbarCenter2.callbacks = new ArrayList<>();
                }
                snackbarCenter2.callbacks.add(scoreObserver);
                LevelResultObserver resultObserver = new LevelResultObserver(levelFragment, levelId, this.resultTriple);
                scoreSnack.shownCallback = resultObserver;
                if (scoreSnack.callbacks == null) {
                    scoreSnack.callbacks = new ArrayList<>();
                }
                scoreSnack.callbacks.add(resultObserver);
                // The level is checked again before showing. If it changed, neither snack appears.
                if (levelId == ((Level) levelFragment.getGameViewModel().levelState.stateFlow.getValue()).getLevelInfo().getLevelId()) {
                    snackbarCenter2.show();
                }
                // The sound plays whenever the earlier level check passed, even if the snack was
                // not shown.
                levelFragment.getSoundPlayer().playSound(levelFragment.getSoundPlayer().sounds.confettiSound, 0.01F);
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
