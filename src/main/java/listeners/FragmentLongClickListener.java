package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A fragment's long-click listener, one numbered action each. 1: the settings' tutorial icon takes
 * the long press and does nothing with it, as MainActivity's long-click listener does.
 */
public final class FragmentLongClickListener implements View.OnLongClickListener {
    public final Fragment fragment;
    public final int action;

    public FragmentLongClickListener(Fragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        return action == 1;
    }
}
