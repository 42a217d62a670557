package widgets;

import android.content.Context;
import android.graphics.PointF;

import app.settings.ThemeManager;

import com.renvarix.hah.game.director.LetterState;

/**
 * A letter tile of the level board, showing one letter of the puzzle. It moves by the states of
 * LetterState: pos is where the tile is going (its home or a slot), currentPos where it lies;
 * friend is the slot it fills, if any.
 */
public final class LetterView extends CellView {
    /** The tile's state as the game reports it (1 after a wrong answer returned it). */
    public int status;

    /** True for a letter a hint placed; it keeps its slot. */
    public boolean locked;

    /** The letter's home index in the level's letter rows. */
    public int letterIndex = -1;

    public SlotView friend;
    public LetterState state = LetterState.HOME;
    public ThemeManager effects;
    public final PointF pos = new PointF();
    public final PointF currentPos = new PointF();
    private float dX;
    private float dY;

    public LetterView(Context context, String letter) {
        super(context);
        setText(letter);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public CellView getPairedCell() {
        return friend;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isFriend() {
        return friend != null;
    }

    public ThemeManager getEffects() {
        return effects;
    }

    public LetterState getState() {
        return state;
    }

    public void setState(LetterState state) {
        this.state = state;
    }

    public PointF getPos() {
        return pos;
    }

    public PointF getCurrentPos() {
        return currentPos;
    }

    public float getDX() {
        return dX;
    }

    public void setDX(float dX) {
        this.dX = dX;
    }

    public float getDY() {
        return dY;
    }

    public void setDY(float dY) {
        this.dY = dY;
    }

    /**
     * Colours the tile at rest: 4 by whether it fills a slot (the release colours of its theme).
     */
    public void updateAppearance(int kind) {
        if (effects == null) {
            return;
        }
        app.confetti.ColorPalette colors = effects.colorsFor(isFriend()
                ? com.renvarix.hah.game.director.enums.ColorSelector.ACTION_UP_FRIEND
                : com.renvarix.hah.game.director.enums.ColorSelector.ACTION_UP_NO_FRIEND);
        setBackgroundColor(colors.currentBoxColor);
        setTextColor(colors.lockedColor);
    }
}
