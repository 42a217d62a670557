/*
 * Defines the touch and animation behavior of a LetterView as enum constants that implement
 * LetterAction. Each state implements all five callbacks, and most are no-ops, so a state's role
 * shows in the one or two callbacks it fills in. DRAGGING handles touch down and touch move,
 * RESOLVING forwards the letter to the hosting LevelFragment's letterListener, ANIMATION slides
 * the letter and fades its colors, and HOME ignores everything. The drag offset is stored on the
 * LetterView in onTouchDown and read in onTouchMove, so a touch down must come before any move.
 * animateColor is the shared color-fade helper.
 */
package com.renvarix.hah.game.director;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renvarix.hah.R;
import com.renvarix.hah.fragments.LevelFragment;
import com.renvarix.hah.game.director.enums.ColorSelector;

import widgets.LetterView;

import com.google.android.material.color.MaterialColors;

import actions.LetterAction;
import actions.LetterListener;

import app.confetti.ColorPalette;


import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Constants are singletons shared by every letter, so any per-letter data must live on the
 * LetterView and not in the state.
 */
public enum LetterState implements LetterAction {
    /**
     * Letter does not move nor animate.
     */
    HOME {
        @Override
        public void onTouchDown(@NonNull LetterView letter, @NonNull View view, @NonNull MotionEvent event) {
            // Do nothing
        }

        @Override
        public void onRelease(@NonNull LetterView letter) {
            // Do nothing
        }

        @Override
        public void onSlide(@NonNull LetterView letter, int dX, int dY, int direction) {
            // Do nothing
        }

        @Override
        public void onTouchMove(@NonNull LetterView letter, @NonNull View view, @NonNull MotionEvent event) {
            // Do nothing
        }

        @Override
        public void onResolve(@NonNull LetterView letter) {
            // Do nothing
        }
    },

    /**
     * Letter follows the touch motion events.
     */
    DRAGGING {
        @Override
        public void onTouchDown(@NonNull LetterView letter, @NonNull View view, @NonNull MotionEvent event) {
            // Stores the gap between the view's position and the screen touch point. For example,
            // a view at x=100 touched at rawX=130 gives dX=-30; a later move to rawX=200 places it
            // at 170, which keeps the grab point under the finger.
            letter.setDX(view.getX() - event.getRawX());
            letter.setDY(view.getY() - event.getRawY());

            // A translationZ of 3 draws the dragged letter above sibling views that have a lower
            // Z.
            letter.setTranslationZ(3f);

            ColorPalette colors;
            // The friend flag picks which palette the press colors come from.
            if (letter.isFriend()) {
                colors = letter.getEffects().colorsFor(ColorSelector.ACTION_DOWN_FRIEND);
            }
            else {
                colors = letter.getEffects().colorsFor(ColorSelector.ACTION_DOWN_NO_FRIEND);
            }

            // The background fades from the palette's successTextColor to its currentBoxColor, and
            // the text fades from boxSuccessColor to lockedColor, both over pressColorDuration.
            animateColor(letter, "backgroundColor", colors.successTextColor, colors.currentBoxColor,
                         letter.getEffects().pressColorDuration);

            animateColor(letter, "textColor", colors.boxSuccessColor, colors.lockedColor,
                         letter.getEffects().pressColorDuration);

            letter.animate().start();
        }

        @Override
        public void onResolve(@NonNull LetterView letter) {
            // do nothing
        }

        @Override
        public void onSlide(@NonNull LetterView letter, int dX, int dY, int direction) {
            // do nothing
        }

        @Override
        public void onTouchMove(@NonNull LetterView letter, @NonNull View view, @NonNull MotionEvent event) {
            // Adds the offset captured in onTouchDown to the raw pointer position. Calling this
            // without a prior onTouchDown uses whatever offset the letter last held.
            view.setX(event.getRawX() + letter.getDX());
            view.setY(event.getRawY() + letter.getDY());
        }

        @Override
        public void onRelease(@NonNull LetterView letter) {
            // do nothing
        }
    },

    /**
     * Letter hands itself to the letter listener of its LevelFragment to be resolved.
     */
    RESOLVING {
        @Override
        public void onTouchDown(@NonNull LetterView letter, @NonNull View view, @NonNull MotionEvent event) {
            // do nothing
        }

        // Looks up the fragment that hosts the letter and passes the letter to that fragment's
        // listener. A null listener skips resolution silently.
        @Override
        public void onResolve(@NonNull LetterView letter) {
            try {
                // FragmentManager.findFragment throws IllegalStateException when the view has no
                // fragment. The explicit null check throws the same type, so both cases end in the
                // catch below.
                Fragment fragment = FragmentManager.findFragment(letter);

                if (fragment == null) {
                    throw new IllegalStateException("View " + letter + " does not have a Fragment set");
                }

                LetterListener listener = ((LevelFragment) fragment).letterListener;

                if (listener != null) {
                    listener.onResolve(letter);
                }
            }
            catch (IllegalStateException ise) {
                // String.valueOf turns a null message into the text "null", so Log.e always
                // receives a string.
                Log.e("LetterState", String.valueOf(ise.getMessage()));
            }
        }

        @Override
        public void onSlide(@NonNull LetterView letter, int dX, int dY, int direction) {
            // do nothing
        }

        @Override
        public void onTouchMove(@NonNull LetterView letter, @NonNull View view, @NonNull MotionEvent event) {
            // do nothing
        }

        @Override
        public void onRelease(@NonNull LetterView letter) {
            // do nothing
        }
    },

    /**
     * Letter is animating its movement from one position to another. This involves simultaneous
     * color transitions as well to signify a non-touched state.
     */
    ANIMATION {
        @Override
        public void onTouchDown(@NonNull LetterView letter, @NonNull View view, @NonNull MotionEvent event) {
            // do nothing
        }

        @Override
        public void onRelease(@NonNull LetterView letter) {
            // do nothing
        }

        // Fades the letter from its pressed colors to release colors and moves it by dX and dY
        // relative to its current position, running LetterResetTask when the move ends. Both
        // durations scale with direction, which must not be negative because the animators reject
        // negative durations. For example, dX=60 and dY=40 sum to 100, log10 gives 2, and with a
        // slideDuration of 150 and direction 1 the slide takes 300 ms.
        @Override
        public void onSlide(@NonNull LetterView letter, int dX, int dY, int direction) {
            int backgroundColor, textColor;
            ColorPalette colors;

            if (letter.isFriend()) {
                colors = letter.getEffects().colorsFor(ColorSelector.ACTION_UP_FRIEND);
            }
            else {
                colors = letter.getEffects().colorsFor(ColorSelector.ACTION_UP_NO_FRIEND);
            }

            // 1 is a normal slide; any other value uses the theme colors and scales the durations
            if (direction == 1) {
                backgroundColor = colors.currentBoxColor;
                textColor = colors.lockedColor;

            }
            else {
                // MaterialColors.getColor falls back to Color.RED when the theme does not resolve
                // the attribute.
                backgroundColor = MaterialColors.getColor(letter.getContext(), R.attr.background_tint, Color.RED);
                textColor = MaterialColors.getColor(letter.getContext(), R.attr.text_normal, Color.RED);
            }

            long colorDuration;

            if (direction == 1) {
                colorDuration = letter.getEffects().releaseColorDuration;
            }
            else {
                // Worked example: a releaseColorDuration of 300 with direction 2 gives 600 ms, and
                // direction 0 gives an instant change.
                colorDuration = letter.getEffects().releaseColorDuration * direction;
            }

            // The color fades start together with the slide below and run alongside it.
            animateColor(letter, "backgroundColor", colors.successTextColor, backgroundColor, colorDuration);

            animateColor(letter, "textColor", colors.boxSuccessColor, textColor, colorDuration);

            // Duration grows with the log of the summed distance, so long slides take only a
            // little longer. A distance of 0 or 1 gives 0 and an instant slide.
            double deltaLength = Math.log10(Math.max(1, Math.abs(dX) + Math.abs(dY)));

            // In setDuration the cast applies to the whole product.
            letter.animate()
                .xBy(dX)
                .yBy(dY)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration((long) (deltaLength * letter.getEffects().slideDuration * direction))
                .withEndAction(new LetterResetTask(letter, direction))
                .start();
        }

        @Override
        public void onTouchMove(@NonNull LetterView letter, @NonNull View view, @NonNull MotionEvent event) {
            // do nothing
        }

        @Override
        public void onResolve(@NonNull LetterView letter) {
            // Do nothing
        }
    };

    /**
     * ObjectAnimator.ofArgb calls a setter derived from the attribute name, such as
     * setBackgroundColor for "backgroundColor", so LetterView needs a matching int setter. The
     * animator is not kept, and nothing here cancels an earlier animator on the same attribute.
     */
    public static void animateColor(@NonNull LetterView letter, String attribute, int fromColor, int toColor, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofArgb(letter, attribute, fromColor, toColor);
        animator.setDuration(duration);
        animator.start();
    }
}
