package handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A fragment's click listener, one numbered action each. 7: the tutorial's continue button closes
 * the tutorial, back to the screen that opened it.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Fragment fragment;
    public final int action;

    public ClickHandler(Fragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 7) {
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
