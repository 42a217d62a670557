package widgets;

import android.content.Context;

/**
 * A slot of the level board for one character of the palindrome. A hyphen slot shows the dash of
 * the palindrome and takes no letter.
 */
public final class SlotView extends CellView {
    public final char realChar;
    public boolean hyphen;

    /** The letter tile that fills this slot, if any. */
    public LetterView friend;

    public SlotView(Context context, char realChar) {
        super(context);
        this.realChar = realChar;
    }

    public LetterView getFriend() {
        return friend;
    }

    @Override
    public CellView getPairedCell() {
        return friend;
    }

    public char getRealChar() {
        return realChar;
    }

    public boolean isHyphen() {
        return hyphen;
    }

    public void setHyphen(boolean hyphen) {
        this.hyphen = hyphen;
    }
}
