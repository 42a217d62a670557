package ui.levelselect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for language selection items.
 *
 * This holder represents a language item displaying the language flag, name, and puzzle count.
 *
 * @see LanguageAdapter for the adapter that uses this holder
 */
public final class LanguageHolder extends RecyclerView.ViewHolder {
    /**
     * Nothing is cached here. LanguageAdapter looks up the views from the item view on every bind.
     */
    public LanguageHolder(View view) {
        super(view);
    }
}
