package listeners;

import android.view.View;

import com.renvarix.hah.fragments.TutorialFragment;

/**
 * Waits for the next layout of a view, then starts once. 2: the tutorial's demo, whose moves are
 * measured from the laid-out views.
 */
public final class DeferredStartListener implements View.OnLayoutChangeListener {
    public final TutorialFragment fragment;
    public final int action;

    public DeferredStartListener(TutorialFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (action == 2 && fragment.binding != null) {
            TutorialFragment.startAnimations(fragment);
        }
    }
}
