/*
 * Click listener that closes a PlayersPackEndingFragment; every value of mode reaches
 * dismissAllowingStateLoss, so mode does not change the outcome.
 */
package app.fragments;

import android.view.View;

import com.renvarix.hah.fragments.PlayersPackEndingFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayersPackEndingFragment fragment;

    public DismissClickListener(PlayersPackEndingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlayersPackEndingFragment playersPackEndingFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // The state-loss variant still dismisses after the fragment's state has been
                // saved, where a plain dismiss would throw.
                playersPackEndingFragment.dismissAllowingStateLoss();
                break;
            default:
                playersPackEndingFragment.dismissAllowingStateLoss();
        }
    }
}
