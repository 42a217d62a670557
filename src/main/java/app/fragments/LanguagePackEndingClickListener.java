/*
 * Handles a tap on the language pack ending dialog by switching on clickIndex. Index 0 goes to
 * onPrimaryClick and any other value goes to onSecondaryClick, and each of them dismisses the held
 * fragment.
 */
package app.fragments;

import android.view.View;

import com.renvarix.hah.fragments.LanguagePackEndingFragment;

/**
 * Every clickIndex dismisses the dialog. dismissAllowingStateLoss does not fail if state was
 * already saved.
 */
public final class LanguagePackEndingClickListener implements View.OnClickListener {
    public final LanguagePackEndingFragment languagePackFragment;
    /**
     * Only 0 is told apart. Negative and large indices fall to the default branch, so no index is
     * left unhandled.
     */
    public final int clickIndex;

    public LanguagePackEndingClickListener(LanguagePackEndingFragment languagePackFragment, int clickIndex) {
        this.clickIndex = clickIndex;
        this.languagePackFragment = languagePackFragment;
    }

    @Override
    public final void onClick(View view) {
        final var languagePackFragment = this.languagePackFragment;
        switch (clickIndex) {
            case 0:
                onPrimaryClick(languagePackFragment, view);
                break;
            default:
                onSecondaryClick(languagePackFragment, view);
                break;
        }
    }

    private static void onPrimaryClick(LanguagePackEndingFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    private static void onSecondaryClick(LanguagePackEndingFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }
}
