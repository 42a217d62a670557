/*
 * Handles the submission screen's clicks. Action 0 opens a dialog to pick the pack's language, and
 * any other code switches the form from its intro to pack name entry. The dialog appends an
 * "other" entry to both the names and the codes, so SubmissionLanguageListener gets a code and a
 * position that line up.
 */
package app.fragments;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renvarix.hah.R;
import com.renvarix.hah.fragments.SubmissionFragment;

import java.util.Arrays;

/**
 * Submission views' actions or click listeners
 *
 * @param context Fragment's context
 * @param action  Which click action this listener handles
 */
public record SubmissionActionListener(SubmissionFragment context, int action) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> {
                // Get resources
                String[] languages = context.getResources().getStringArray(R.array.languages);
                String other = context.getResources().getString(R.string.other);

                // Add other to the end
                languages = Arrays.copyOf(languages, languages.length + 1);
                languages[languages.length - 1] = other;

                String[] localeCodes = context.getResources().getStringArray(R.array.locals);
                localeCodes = Arrays.copyOf(localeCodes, localeCodes.length + 1);
                localeCodes[localeCodes.length - 1] = "other";

                MaterialAlertDialogBuilder builder
                        = new MaterialAlertDialogBuilder(context.requireContext(), 0);
                builder.setTitle(context.getResources().getString(R.string.game_language));
                builder.setItems(languages, new SubmissionLanguageListener(localeCodes, context));
                builder.show();
            }
            default -> {
                // Each click advances the flipper by one child, so the pack name page must be the
                // flipper's next child when this runs.
                context.binding.submitBefore.setVisibility(View.GONE);
                context.binding.submitPacksFlipper.showNext();
                context.binding.submitPackBefore.setVisibility(View.VISIBLE);
                context.binding.packName.setVisibility(View.VISIBLE);
            }
        }
    }
}
