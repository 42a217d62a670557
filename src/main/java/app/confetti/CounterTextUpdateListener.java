/*
 * Animator listener that rewrites a TextView on every frame as the animated value, left-padded
 * with spaces, followed by a slash and the maximum.
 */
package app.confetti;

import android.animation.ValueAnimator;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CounterTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int currentValue;
    public final int maxValue;
    public final TextView textView;

    public CounterTextUpdateListener(TextView textView, int currentValue, int maxValue) {
        this.textView = textView;
        this.currentValue = currentValue;
        this.maxValue = maxValue;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(valueAnimator, "animation");
        // currentValue serves as the pad width, not as a shown number. Animated value 7 with
        // currentValue 3 and maxValue 20 shows "  7 / 20". A value already longer than the width
        // is left as it is.
        this.textView.setText(new StringBuilder().append(kotlin.text.StringsKt.padStart(valueAnimator.getAnimatedValue().toString(), this.currentValue, ' ')).append(" / " + this.maxValue));
    }
}
