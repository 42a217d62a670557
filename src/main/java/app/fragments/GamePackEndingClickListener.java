package app.fragments;

import android.view.View;

import com.renvarix.hah.fragments.GamePackEndingFragment;

/**
 * Listens for when the view is clicked
 *
 * @param context Fragment's context
 * @param action  Which click action this listener handles
 */
public record GamePackEndingClickListener(GamePackEndingFragment context, int action) implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // The action is ignored: every click dismisses, even after state has been saved.
        context.dismissAllowingStateLoss();
    }
}
