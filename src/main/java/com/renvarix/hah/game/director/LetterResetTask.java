/*
 * Runnable that puts a LetterView back in the HOME state, sets its Z translation to 1 and copies
 * its stored position into its current position.
 */
package com.renvarix.hah.game.director;

import widgets.LetterView;

public final class LetterResetTask implements Runnable {
    public final LetterView letter;
    public final int mode;

    public LetterResetTask(LetterView letter, int mode) {
        this.letter = letter;
        this.mode = mode;
    }

    @Override
    public final void run() {
        letter.setState(LetterState.HOME);
        letter.setTranslationZ(1.0f);
        letter.getCurrentPos().x = letter.getPos().x;
        letter.getCurrentPos().y = letter.getPos().y;
        // Mode 1 skips the appearance refresh, and every other mode calls updateAppearance(4).
        if (mode != 1) {
            letter.updateAppearance(4);
        }
    }
}
