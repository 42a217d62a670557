/*
 * Holds the level label of an item_level view and routes clicks on the whole item through a
 * ClickRouter built from the given callback and this holder.
 */
package ui.levelselect;

import android.view.View;
import android.widget.TextView;

import app.serial.CallbackAdapter;

import com.renvarix.hah.R;

import listeners.ClickRouter;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomLevelHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public CustomLevelHolder(View view, CallbackAdapter clickListener) {
        super(view);
        View labelView = view.findViewById(R.id.level);
        label = (TextView) labelView;
        view.setOnClickListener(new ClickRouter(6, clickListener, this));
    }
}
