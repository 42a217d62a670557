/*
 * Flow collector for the hints dialog. Index 0 treats each value as a ButtonInfo and binds it to
 * every reward and purchase button. Any other index treats each value as a RewardType and updates
 * the dialog and both view models for that reward. emit does all of its work synchronously and
 * returns Unit without suspending.
 */
package app.fragments;

import android.view.View;
import android.widget.ViewFlipper;

import app.buttons.ButtonInfo;
import app.confetti.SoundPlayer;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.hints.HintsBinding;
import app.intrinsics.Checks;
import kotlin.Unit;
import com.renvarix.hah.ads.RewardType;
import com.renvarix.hah.fragments.HintsFragment;
import com.renvarix.hah.persistance.dto.Level;
import com.renvarix.hah.views.PurchaseButton;
import com.renvarix.hah.views.RewardButton;

import kotlin.NoWhenBranchMatchedException;

public final class HintRewardCallback implements FlowCollector<Object> {
  public final HintsFragment hintsFragment;
  /**
   * Picks how emit casts its value; a collector given the wrong flow type fails with
   * ClassCastException.
   */
  public final int callbackIndex;

  public HintRewardCallback(HintsFragment hintsFragment, int callbackIndex) {
    this.callbackIndex = callbackIndex;
    this.hintsFragment = hintsFragment;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    switch (callbackIndex) {
      case 0:
        return bindButtonInfo((ButtonInfo) value, hintsFragment);
      default:
        return onRewardReceived((RewardType) value, hintsFragment);
    }
  }

  private static Unit bindButtonInfo(ButtonInfo it, HintsFragment fragment) {
    HintsBinding hintButtons;
    // The picture button is bound only while the picture is not yet rewarded, because after the
    // reward it is shown as premium and carries the show-picture listener.
    if (!((Level) fragment.getGeneralViewModel().getLevel().getValue()).getLevelInfo().getPictureRewarded()) {
      hintButtons = fragment.hintButtons;
      Checks.checkNotNull(hintButtons);
      ((RewardButton) hintButtons.pictureButton).bindInfo(it);
    }
    // The category and letter reward buttons and all five purchase buttons are always bound,
    // reading hintButtons again before each one.
    hintButtons = fragment.hintButtons;
    Checks.checkNotNull(hintButtons);
    ((RewardButton) hintButtons.categoryButton).bindInfo(it);
    hintButtons = fragment.hintButtons;
    Checks.checkNotNull(hintButtons);
    ((RewardButton) hintButtons.letterButton).bindInfo(it);
    hintButtons = fragment.hintButtons;
    Checks.checkNotNull(hintButtons);
    ((PurchaseButton) hintButtons.purchaseButtonD).bindInfo(it);
    hintButtons = fragment.hintButtons;
    Checks.checkNotNull(hintButtons);
    ((PurchaseButton) hintButtons.purchaseButtonB).bindInfo(it);
    hintButtons = fragment.hintButtons;
    Checks.checkNotNull(hintButtons);
    ((PurchaseButton) hintButtons.purchaseButtonC).bindInfo(it);
    hintButtons = fragment.hintButtons;
    Checks.checkNotNull(hintButtons);
    ((PurchaseButton) hintButtons.purchaseButtonE).bindInfo(it);
    hintButtons = fragment.hintButtons;
    Checks.checkNotNull(hintButtons);
    ((PurchaseButton) hintButtons.purchaseButtonA).bindInfo(it);
      return Unit.INSTANCE;
  }

  private static Unit onRewardReceived(RewardType type, HintsFragment fragment) {
    HintsBinding hintButtons;
    // The switch is on the enum ordinal, so reordering RewardType changes which branch runs.
    switch (type.ordinal()) {
      // Ordinal 0 shows the picture, clears the selection, resets the claimed reward to NONE, and
      // records the last reward. It then turns the picture button premium.
      case 0:
        fragment.showHintPicture();
        fragment.getGameViewModel().clearSelection();
        fragment.getGeneralViewModel().onRewardClaimed(RewardType.NONE);
        fragment.getGameViewModel().setLastReward(type);
        hintButtons = fragment.hintButtons;
        Checks.checkNotNull(hintButtons);
        ((RewardButton) hintButtons.pictureButton).showPremium();
        hintButtons = fragment.hintButtons;
        Checks.checkNotNull(hintButtons);
        ((RewardButton) hintButtons.pictureButton).setOnClickListener(null);
        hintButtons = fragment.hintButtons;
        Checks.checkNotNull(hintButtons);
        // Index 3 makes later clicks only show the picture, with no ad or progress check.
        HintButtonClickListener onClickListener = new HintButtonClickListener(fragment, 3);
        ((RewardButton) hintButtons.pictureButton).setOnClickListener(onClickListener);
        break;
      // Ordinal 1 shows the clue the same way the category click does with state 2, then resets
      // the selection and the claimed reward.
      case 1:
        SoundPlayer soundPlayer = fragment.soundPlayer;
        if (soundPlayer == null) {
          Checks.throwUninitializedPropertyAccessException("soundPlayer");
          throw null;
        }
        soundPlayer.playSound(soundPlayer.sounds.clueSound, 0.05F);

        hintButtons = fragment.hintButtons;
        Checks.checkNotNull(hintButtons);
        View categoryButton = (RewardButton) hintButtons.categoryButton;
        ((ViewFlipper) categoryButton.findViewById(2131362281)).showNext();
        // Disabling clicks keeps the clue from being claimed a second time.
        categoryButton.setClickable(false);

        fragment.getGameViewModel().clearSelection();
        fragment.getGeneralViewModel().onRewardClaimed(RewardType.NONE);
        fragment.getGameViewModel().setLastReward(type);
        break;
      // Ordinal 2 reports LETTER as claimed instead of NONE and closes the dialog.
      case 2:
        fragment.getGameViewModel().setLastReward(type);
        fragment.getGeneralViewModel().onRewardClaimed(RewardType.LETTER);
        fragment.dismissAllowingStateLoss();
        break;
      // Ordinals 3, 4 and 6 change nothing.
      case 3:
      case 4:
      case 6:
        break;
      // Ordinal 5 only resets the claimed reward to NONE.
      case 5:
        fragment.getGeneralViewModel().onRewardClaimed(RewardType.NONE);
        break;
      // Any ordinal beyond 6 throws.
      default:
        throw new NoWhenBranchMatchedException();
    }
    return Unit.INSTANCE;
  }
}
