/*
 * Callbacks around a ConfettiView, covering start and end, touch and touch-up events with the
 * touched view, and a change carrying three ints.
 */
package app.settings;

import android.view.MotionEvent;
import android.view.View;

import app.confetti.ConfettiView;

public interface TouchListener {
    void onStart(ConfettiView confettiView);

    void onTouch(ConfettiView confettiView, View view, MotionEvent motionEvent);

    void onChange(ConfettiView confettiView, int first, int second, int third);

    void onTouchUp(ConfettiView confettiView, View view, MotionEvent motionEvent);

    void onEnd(ConfettiView confettiView);
}
