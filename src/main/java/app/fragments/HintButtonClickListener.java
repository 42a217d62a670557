/*
 * Click handling for the hints dialog's buttons: one listener class serves every button, and the
 * index given at construction picks the handler. The picture, category and letter handlers all
 * show a toast instead while the game view model's level progress is INTERMEDIATE. Otherwise they
 * switch on the RewardButton state ordinal: 0 asks the general view model to show a reward ad, 1
 * does nothing, and 2 applies the reward at once. Any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package app.fragments;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import app.activities.BaseActivity;
import app.confetti.SoundPlayer;
import app.hints.HintsBinding;
import app.intrinsics.Checks;
import com.renvarix.hah.ads.RewardType;
import com.renvarix.hah.fragments.HintsFragment;
import com.renvarix.hah.game.viewmodel.GameViewModel;
import com.renvarix.hah.persistance.dto.Level;
import com.renvarix.hah.persistance.level.LevelProgress;
import com.renvarix.hah.views.RewardButton;

import kotlin.NoWhenBranchMatchedException;

public final class HintButtonClickListener implements View.OnClickListener {
    public final HintsFragment hintsFragment;
    /**
     * 0 picture, 1 category, 2 letter; any other value, such as 3 which HintRewardCallback
     * installs after a picture reward, only shows the picture.
     */
    public final int buttonIndex;

    public HintButtonClickListener(HintsFragment hintsFragment, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.hintsFragment = hintsFragment;
    }

    @Override
    public final void onClick(View view) {
        final var hintsFragment = this.hintsFragment;
        switch (buttonIndex) {
            case 0:
                onPictureButtonClick(hintsFragment, view);
                break;
            case 1:
                onCategoryButtonClick(hintsFragment, view);
                break;
            case 2:
                onLetterButtonClick(hintsFragment, view);
                break;
            default:
                onShowPictureClick(hintsFragment, view);
                break;
        }
    }

    private static void onPictureButtonClick(HintsFragment fragment, View view) {
        // Progress comes from the game view model's level, while the rewarded flag below comes
        // from the general view model's level. A null LiveData value in either one ends in a
        // NullPointerException.
        if (((Level) fragment.getGameViewModel().getLevel().getValue()).getLevelInfo().getProgress() == LevelProgress.INTERMEDIATE) {
            fragment.showToast();
        } else {
            if (!((Level) fragment.getGeneralViewModel().getLevel().getValue()).getLevelInfo().getPictureRewarded()) {
                HintsBinding hintButtons = fragment.hintButtons;
                Checks.checkNotNull(hintButtons);
                // Ordinal 0 starts an ad; a host that is not a BaseActivity silently skips it.
                switch (((RewardButton) hintButtons.pictureButton).getButtonState().ordinal()) {
                    case 0:
                        FragmentActivity activity = fragment.getActivity();
                        BaseActivity baseActivity = (activity instanceof BaseActivity)
                                ? (BaseActivity) activity
                                : null;
                        if (baseActivity != null) {
                            fragment.getGeneralViewModel().showRewardAd(baseActivity, RewardType.PICTURE);
                        }
                        break;
                    case 1:
                        break;
                    // Ordinal 2 grants the picture without an ad: show it, mark it revealed, then
                    // record the reward in the game.
                    case 2:
                        fragment.showHintPicture();
                        fragment.getGeneralViewModel().revealPicture();
                        fragment.getGameViewModel().applyReward(RewardType.PICTURE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                // Once the picture has been rewarded, a click only shows it again.
                fragment.showHintPicture();
            }
        }
    }

    private static void onCategoryButtonClick(HintsFragment fragment, View view) {
        if (((Level) fragment.getGameViewModel().getLevel().getValue()).getLevelInfo().getProgress() == LevelProgress.INTERMEDIATE) {
            fragment.showToast();
        } else {
            // Unlike the picture handler, a category clue that is already rewarded has no else
            // branch, so the click does nothing.
            if (!((Level) fragment.getGeneralViewModel().getLevel().getValue()).getLevelInfo().getCategoryRewarded()) {
                HintsBinding hintButtons = fragment.hintButtons;
                Checks.checkNotNull(hintButtons);
                switch (((RewardButton) hintButtons.categoryButton).getButtonState().ordinal()) {
                    case 0:
                        FragmentActivity activity = fragment.getActivity();
                        BaseActivity baseActivity = (activity instanceof BaseActivity)
                                ? (BaseActivity) activity
                                : null;
                        if (baseActivity != null) {
                            fragment.getGeneralViewModel().showRewardAd(baseActivity, RewardType.CLUE);
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        // A soundPlayer that was never set is reported through Checks before
                        // anything changes.
                        SoundPlayer soundPlayer = fragment.soundPlayer;
                        if (soundPlayer == null) {
                            Checks.throwUninitializedPropertyAccessException("soundPlayer");
                            throw null;
                        }
                        soundPlayer.playSound(soundPlayer.sounds.clueSound, 0.05F);
                        HintsBinding buttons = fragment.hintButtons;
                        Checks.checkNotNull(buttons);
                        // Flipping the button's ViewFlipper to its next child shows the clue face.
                        // Making the button unclickable stops the clue from being claimed again.
                        View categoryButton = (RewardButton) buttons.categoryButton;
                        ((ViewFlipper) categoryButton.findViewById(2131362281)).showNext();
                        categoryButton.setClickable(false);
                        fragment.getGeneralViewModel().revealClue();
                        fragment.getGameViewModel().applyReward(RewardType.CLUE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    /**
     * The letter hint has no rewarded flag, so every click goes through the button state.
     */
    private static void onLetterButtonClick(HintsFragment fragment, View view) {
        if (((Level) fragment.getGameViewModel().getLevel().getValue()).getLevelInfo().getProgress() == LevelProgress.INTERMEDIATE) {
            fragment.showToast();
        } else {
            HintsBinding hintButtons = fragment.hintButtons;
            Checks.checkNotNull(hintButtons);
            switch (((RewardButton) hintButtons.letterButton).getButtonState().ordinal()) {
                case 0:
                    // The dialog is dismissed before the ad is requested, so it is gone whether or
                    // not the host is a BaseActivity.
                    fragment.dismissAllowingStateLoss();
                    FragmentActivity activity = fragment.getActivity();
                    BaseActivity baseActivity = (activity instanceof BaseActivity)
                            ? (BaseActivity) activity
                            : null;
                    if (baseActivity != null) {
                        fragment.getGeneralViewModel().showRewardAd(baseActivity, RewardType.LETTER);
                    }
                    break;
                case 1:
                    break;
                case 2:
                    final GameViewModel gameViewModel = fragment.getGameViewModel();
                    RewardType rewardType = RewardType.LETTER;
                    // The reward is applied to the game, then the general view model is told
                    // LETTER was claimed, and then the dialog closes.
                    gameViewModel.applyReward(rewardType);
                    fragment.getGeneralViewModel().onRewardClaimed(rewardType);
                    fragment.dismissAllowingStateLoss();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * The handler for index 3 and above: the picture is shown with no progress or state checks.
     */
    private static void onShowPictureClick(HintsFragment fragment, View view) {
        fragment.showHintPicture();
    }
}
