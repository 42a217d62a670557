package databinding;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.renvarix.hah.R;

/**
 * The views of the settings layout that SettingsFragment binds: the language row (with flag_icon),
 * sound and vibration (each a row and its switch), tutorial, share, store page (rateGameButton),
 * developer site (twitterButton) and privacy policy.
 */
public final class SettingsBinding {
    private final View root;
    public final View privacyPolicyButton;
    public final View twitterButton;
    public final View selectAppLocaleButton;
    public final View shareButtonSettings;
    public final View tutorialButton;
    public final View rateGameButton;
    public final View soundButton;
    public final View vibrationButton;
    public final MaterialSwitch soundSwitch;
    public final MaterialSwitch vibrationSwitch;

    private SettingsBinding(View root) {
        this.root = root;
        this.privacyPolicyButton = root.findViewById(R.id.privacy_policy_button);
        this.twitterButton = root.findViewById(R.id.twitter_button);
        this.selectAppLocaleButton = root.findViewById(R.id.select_app_locale_button);
        this.shareButtonSettings = root.findViewById(R.id.share_button_settings);
        this.tutorialButton = root.findViewById(R.id.tutorial_button);
        this.rateGameButton = root.findViewById(R.id.rate_game_button);
        this.soundButton = root.findViewById(R.id.sound_button);
        this.vibrationButton = root.findViewById(R.id.vibration_button);
        this.soundSwitch = root.findViewById(R.id.sound_switch);
        this.vibrationSwitch = root.findViewById(R.id.vibration_switch);
    }

    public View getRoot() {
        return root;
    }

    public static SettingsBinding bind(View root) {
        return new SettingsBinding(root);
    }
}
