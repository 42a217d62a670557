package app.fragments;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * Sets the app's language when the selection is changed
 *
 * @param codes Locale codes for each item
 */
public record LanguageDialogListener(String[] codes) implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The index matches the dialog item, so codes must have the same order and length as the
        // shown labels.
        var code = codes[which];

        // Map region codes to their language tags
        if (code.equals("gb")) {
            code = "en";
        } else if (code.equals("cn")) {
            code = "zh";
        }
        LocaleListCompat appLocale = LocaleListCompat.forLanguageTags(code);
        AppCompatDelegate.setApplicationLocales(appLocale);
    }
}
