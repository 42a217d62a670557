package widgets;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One cell of the level board: a letter tile or a slot. homeIndex is the cell's position in the
 * board grid (child index), set when the board is built; -1 until then.
 */
public abstract class CellView extends AppCompatTextView {
    public int homeIndex = -1;

    protected CellView(Context context) {
        super(context);
    }

    public int getHomeIndex() {
        return homeIndex;
    }

    public void setHomeIndex(int homeIndex) {
        this.homeIndex = homeIndex;
    }

    /** The cell this one is paired with: a tile's slot, or a slot's tile. */
    public abstract CellView getPairedCell();

    public boolean isPaired() {
        return getPairedCell() != null;
    }
}
