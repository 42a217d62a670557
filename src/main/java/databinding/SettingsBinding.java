package databinding;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.renvarix.hah.R;

/**
 * The views of the settings layout that SettingsFragment binds: button2 language (with flag_icon),
 * compat / soundSwitch sound, compat1 / vibrationSwitch vibration, button4 tutorial, button3 share,
 * button5 store page, button1 developer site, button privacy policy.
 */
public final class SettingsBinding {
    private final View root;
    public final View button;
    public final View button1;
    public final View button2;
    public final View button3;
    public final View button4;
    public final View button5;
    public final View compat;
    public final View compat1;
    public final MaterialSwitch soundSwitch;
    public final MaterialSwitch vibrationSwitch;

    private SettingsBinding(View root) {
        this.root = root;
        this.button = root.findViewById(R.id.privacy_policy_button);
        this.button1 = root.findViewById(R.id.twitter_button);
        this.button2 = root.findViewById(R.id.select_app_locale_button);
        this.button3 = root.findViewById(R.id.share_button_settings);
        this.button4 = root.findViewById(R.id.tutorial_button);
        this.button5 = root.findViewById(R.id.rate_game_button);
        this.compat = root.findViewById(R.id.sound_button);
        this.compat1 = root.findViewById(R.id.vibration_button);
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
