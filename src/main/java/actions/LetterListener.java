package actions;

import androidx.annotation.NonNull;

import widgets.LetterView;

/**
 * The level screen's handler of a released letter tile: it decides where the tile goes.
 */
public interface LetterListener {
    void onResolve(@NonNull LetterView letter);
}
