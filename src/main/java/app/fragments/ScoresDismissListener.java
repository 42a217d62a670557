package app.fragments;

import android.view.View;

import com.renvarix.hah.fragments.ScoresFragment;

/**
 * Listens for when the view is clicked
 *
 * @param context Fragment's context
 * @param action  Which click action this listener handles
 */
public record ScoresDismissListener(ScoresFragment context, int action) implements View.OnClickListener {

    /**
     * The action is ignored: every click dismisses the dialog, even after its state has been
     * saved.
     */
    @Override
    public void onClick(View view) {
        context.dismissAllowingStateLoss();
    }
}
