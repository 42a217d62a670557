package actions;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import widgets.LetterView;

/**
 * What a letter tile does with each input in one state of its touch/slide state machine
 * (com.renvarix.hah.game.director.LetterState).
 */
public interface LetterAction {
    void onTouchDown(@NonNull LetterView letter, @NonNull View view, @NonNull MotionEvent event);

    void onTouchMove(@NonNull LetterView letter, @NonNull View view, @NonNull MotionEvent event);

    void onRelease(@NonNull LetterView letter);

    void onResolve(@NonNull LetterView letter);

    void onSlide(@NonNull LetterView letter, int dX, int dY, int direction);
}
