package app.fragments;

import android.content.DialogInterface;

import com.renvarix.hah.fragments.SubmissionFragment;

import kotlin.Pair;

/**
 * Sets the game pack's language when the selection is changed
 *
 * @param codes    Locale codes for each item
 * @param fragment The parent fragment
 */
public record SubmissionLanguageListener(String[] codes, SubmissionFragment fragment) implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        var code = codes[which];
        // Both the code and the position are kept. The position is used later to index
        // R.array.locals plus "other".
        fragment.getViewModel().setSelectedLanguage(new Pair<>(code, which));
        fragment.updateEditTextFromViewModel();
    }
}
