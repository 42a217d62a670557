/*
 * Starts a horizontal slide of a layout once a view has been laid out, when the widths the
 * animation uses are known. Each listener removes itself on the first layout change and builds an
 * ObjectAnimator on the target's x, from just off the left edge to past the right edge of the
 * screen. It then attaches an AnimationEndCleaner with the matching code, so the layout's children
 * are cleared when the slide ends.
 */
package app.fragments;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.renvarix.hah.fragments.GamePackEndingFragment;
import com.renvarix.hah.fragments.LanguagePackEndingFragment;
import com.renvarix.hah.fragments.LevelFragment;
import com.renvarix.hah.fragments.PlayersPackEndingFragment;

public final class LayoutAnimationStarter implements View.OnLayoutChangeListener {
    /**
     * Codes 0, 1, 2 and any other value select the game pack ending, language pack ending, level
     * and players pack ending fragments, and map to cleaner codes 0, 1, 2 and 3.
     */
    public final int type;
    public final Fragment fragment;
    public final LinearLayoutCompat target;

    public LayoutAnimationStarter(Fragment fragment, LinearLayoutCompat linearLayoutCompat, int type) {
        this.type = type;
        this.fragment = fragment;
        this.target = linearLayoutCompat;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0: {
                // The listener removes itself first, so the slide starts only once even though
                // layout changes keep firing.
                view.removeOnLayoutChangeListener(this);
                GamePackEndingFragment gamePackFragment = (GamePackEndingFragment) this.fragment;
                // End x is the screen width plus the target's width, which places the target
                // wholly past the right edge. Example: a 1080 px screen, a 400 px target and a 400
                // px view give an x running from -400 to 1480.
                int endX = gamePackFragment.getResources().getDisplayMetrics().widthPixels + this.target.getWidth();
                // Start x is the negative width of the view that was laid out, not of the target.
                // The animator is kept in a field of the fragment.
                gamePackFragment.animator = ObjectAnimator.ofFloat(this.target, "x", 0.0f - ((float) view.getWidth()), (float) endX);
                ObjectAnimator animator = gamePackFragment.animator;
                if (animator != null) {
                    // setDuration takes milliseconds, so the slide lasts one minute.
                    animator.setDuration(60000L);
                    animator.addListener(new AnimationEndCleaner(this.fragment, 0));
                    animator.start();
                }
                return;
            }
            case 1: {
                view.removeOnLayoutChangeListener(this);
                LanguagePackEndingFragment languagePackFragment = (LanguagePackEndingFragment) this.fragment;
                int endX2 = languagePackFragment.getResources().getDisplayMetrics().widthPixels + this.target.getWidth();
                languagePackFragment.animator = ObjectAnimator.ofFloat(this.target, "x", 0.0f - ((float) view.getWidth()), (float) endX2);
                ObjectAnimator animator2 = languagePackFragment.animator;
                if (animator2 != null) {
                    animator2.setDuration(60000L);
                    animator2.addListener(new AnimationEndCleaner(this.fragment, 1));
                    animator2.start();
                }
                return;
            }
            case 2: {
                view.removeOnLayoutChangeListener(this);
                LevelFragment levelFragment = (LevelFragment) this.fragment;
                int endX3 = levelFragment.getResources().getDisplayMetrics().widthPixels + this.target.getWidth();
                // Unlike the other branches, this animator lives only in a local variable.
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(this.target, "x", 0.0f - ((float) view.getWidth()), (float) endX3);
                animator3.setDuration(20000L);
                // Level slides last 20 s instead of 60 s; LevelFragment holds none (its
                // animators list keeps its snackbars).
                animator3.addListener(new AnimationEndCleaner(this.fragment, 2));
                animator3.start();
                return;
            }
            default: {
                view.removeOnLayoutChangeListener(this);
                PlayersPackEndingFragment playersPackFragment = (PlayersPackEndingFragment) this.fragment;
                int endX4 = playersPackFragment.getResources().getDisplayMetrics().widthPixels + this.target.getWidth();
                playersPackFragment.animator = ObjectAnimator.ofFloat(this.target, "x", 0.0f - ((float) view.getWidth()), (float) endX4);
                ObjectAnimator animator4 = playersPackFragment.animator;
                if (animator4 != null) {
                    animator4.setDuration(60000L);
                    // Cleaner code 3 falls into AnimationEndCleaner's default branch, which casts
                    // to PlayersPackEndingFragment.
                    animator4.addListener(new AnimationEndCleaner(this.fragment, 3));
                    animator4.start();
                }
                return;
            }
        }
    }
}
