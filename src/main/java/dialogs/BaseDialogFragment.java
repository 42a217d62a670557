package dialogs;

import app.fragments.ThemedDialogFragment;

/**
 * The base of the dialog screens that import it (SubmissionFragment): the themed bottom-sheet
 * dialog.
 */
public class BaseDialogFragment extends ThemedDialogFragment {
}
