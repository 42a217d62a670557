package widgets;

import android.content.Context;

/**
 * A letter tile of the level board, showing one letter of the puzzle.
 */
public final class LetterView extends CellView {
    /** The tile's state as the game reports it (1 after a wrong answer returned it). */
    public int status;

    /** True for a letter a hint placed; it keeps its slot. */
    public boolean locked;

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
}
