/*
 * Clears the children of one fixed layout in the host activity once a slide animation ends, so the
 * views that were moved across the screen do not stay behind. LayoutAnimationStarter attaches it
 * to the animators it builds. The type code picks the fragment class the stored fragment is cast
 * to: 0 is the game pack ending, 1 the language pack ending, 2 the level, and any other value the
 * players pack ending. The start, repeat and cancel callbacks do nothing for any type.
 */
package app.fragments;

import android.animation.Animator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renvarix.hah.fragments.GamePackEndingFragment;
import com.renvarix.hah.fragments.LanguagePackEndingFragment;
import com.renvarix.hah.fragments.LevelFragment;
import com.renvarix.hah.fragments.PlayersPackEndingFragment;

public final class AnimationEndCleaner implements Animator.AnimatorListener {
    /**
     * The creator chooses this code, and it must match the fragment's class, or the cast in
     * onAnimationEnd throws ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public AnimationEndCleaner(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Animator calls onAnimationEnd after onAnimationCancel too, so this cleanup also runs
        // when the slide is cancelled. Every branch does the same work and differs only in the
        // cast.
        switch (this.type) {
            case 0: {
                FragmentActivity activity = ((GamePackEndingFragment) this.fragment).getActivity();
                // A fragment that has already detached returns a null activity, and the clear is
                // then skipped.
                if (activity != null) {
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) activity.findViewById(2131362419);
                    // findViewById gives null when the current activity's hierarchy has no view
                    // with this id; nothing is removed then.
                    if (linearLayoutCompat != null) {
                        linearLayoutCompat.removeAllViews();
                    }
                }
                break;
            }
            case 1: {
                FragmentActivity activity2 = ((LanguagePackEndingFragment) this.fragment).getActivity();
                if (activity2 != null) {
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) activity2.findViewById(2131362419);
                    if (linearLayoutCompat2 != null) {
                        linearLayoutCompat2.removeAllViews();
                    }
                }
                break;
            }
            case 2: {
                FragmentActivity activity3 = ((LevelFragment) this.fragment).getActivity();
                if (activity3 != null) {
                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) activity3.findViewById(2131362419);
                    if (linearLayoutCompat3 != null) {
                        linearLayoutCompat3.removeAllViews();
                    }
                }
                break;
            }
            default: {
                FragmentActivity activity4 = ((PlayersPackEndingFragment) this.fragment).getActivity();
                if (activity4 != null) {
                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) activity4.findViewById(2131362419);
                    if (linearLayoutCompat4 != null) {
                        linearLayoutCompat4.removeAllViews();
                    }
                }
                break;
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                break;
            default:
                break;
        }
    }
}
