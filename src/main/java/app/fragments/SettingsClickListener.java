/*
 * Dispatches clicks on the settings screen by the action code fixed at construction. Code 0 opens
 * a language picker, and 1 and 2 toggle the sound and vibration switches. Code 3 navigates to the
 * tutorial, 4 starts the share intent from the view model, and 5, 6 and any other code open a URL
 * string resource through the fragment's openUrl.
 */
package app.fragments;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renvarix.hah.R;
import com.renvarix.hah.fragments.SettingsFragment;

import android.content.ContextWrapper;
import ui.levelselect.LanguageUtils;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Listens for when the view is clicked
 *
 * @param context Fragment's context
 * @param action  Which click action this listener handles
 */
public record SettingsClickListener(SettingsFragment context, int action) implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                // Retrieve a String[] from string resources
                String[] languages = context.getResources().getStringArray(R.array.languages);
                // Names and codes are read as parallel arrays, because LanguageDialogListener
                // looks up codes by the tapped item's position, so both resources must keep the
                // same order and length.
                String[] localeCodes = context.getResources().getStringArray(R.array.locals);

                MaterialAlertDialogBuilder languageBuilder
                        = new MaterialAlertDialogBuilder(context.requireContext(), 0)
                        .setTitle(context.getResources().getString(R.string.game_language))
                        .setItems(languages, new LanguageDialogListener(localeCodes));
                languageBuilder.show();
            }
            // Clicking the switch, rather than setting its checked state, runs whatever listeners
            // the switch has, exactly as a tap on it would.
            case 1 -> {
                // Just manually "perform a click" lmao
                context.getBinding().soundSwitch.performClick();
            }
            case 2 -> {
                // Just manually "perform a click" lmao
                context.getBinding().vibrationSwitch.performClick();
            }
            case 3 -> LanguageUtils.navigateToLevelSelectDefault(NavHostFragment.findNavController(context),
                    R.id.action_navigation_settings_to_navigation_tutorial, null, 6);
            case 4 -> context.startActivity(context.getViewModel().getShareIntent());
            case 5 -> {
                // Each URL case checks getContext() first because a fragment that is not attached
                // to a host returns null there; the context is then cast to ContextWrapper for
                // openUrl.
                if (context.getContext() != null) {
                    String GOOGLE_PLAY_STORE_APP_URL = context.getString(R.string.google_play_listing);
                    context.openUrl(GOOGLE_PLAY_STORE_APP_URL, (ContextWrapper) context.getContext());
                }
            }
            case 6 -> {
                if (context.getContext() != null) {
                    String DEVELOPER_WEBSITE_URL = context.getString(R.string.developer_website);
                    context.openUrl(DEVELOPER_WEBSITE_URL, (ContextWrapper) context.getContext());
                }
            }
            // Any code other than 0 through 6 opens the privacy policy, so an unexpected action
            // code lands here rather than doing nothing.
            default -> {
                if (context.getContext() != null) {
                    String PRIVACY_POLICY_URL = context.getString(R.string.privacy_policy);
                    context.openUrl(PRIVACY_POLICY_URL, (ContextWrapper) context.getContext());
                }
            }
        }
    }
}
