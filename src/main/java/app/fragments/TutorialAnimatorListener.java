package app.fragments;

import android.animation.Animator;

import com.renvarix.hah.R;
import com.renvarix.hah.fragments.TutorialFragment;

public record TutorialAnimatorListener(TutorialFragment context, int action) implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
        switch (action) {
            // Actions 0, 2 and 4 change the background state only when the animation ends. Every
            // other action changes it only when the animation starts.
            case 0, 2, 4 -> {
                // Left blank
            }
            // Turn the background's drawable state attribute on
            default -> context.binding.tutorialTextView.getBackground().setState(new int[]{R.attr.animating});
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (action) {
            // Turn the background's drawable state attribute off
            case 0, 2, 4 -> context.binding.tutorialTextView.getBackground().setState(new int[]{-R.attr.animating});
            default -> {
                // Left blank
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Left blank
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Left blank
    }

    private void noopA(Animator animation) {
        // Left blank
    }

    private void noopB(Animator animation) {
        // Left blank
    }

    private void noopC(Animator animation) {
        // Left blank
    }

    private void noopD(Animator animation) {
        // Left blank
    }

    private void noopE(Animator animation) {
        // Left blank
    }

    private void noopF(Animator animation) {
        // Left blank
    }

    private void noopG(Animator animation) {
        // Left blank
    }

    private void noopH(Animator animation) {
        // Left blank
    }

    private void noopI(Animator animation) {
        // Left blank
    }

    private void noopJ(Animator animation) {
        // Left blank
    }

    private void noopK(Animator animation) {
        // Left blank
    }

    private void noopL(Animator animation) {
        // Left blank
    }

    private void noopM(Animator animation) {
        // Left blank
    }

    private void noopN(Animator animation) {
        // Left blank
    }

    private void noopO(Animator animation) {
        // Left blank
    }

    private void noopP(Animator animation) {
        // Left blank
    }

    private void noopQ(Animator animation) {
        // Left blank
    }

    private void noopR(Animator animation) {
        // Left blank
    }
}
