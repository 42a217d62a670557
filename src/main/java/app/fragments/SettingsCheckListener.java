/*
 * Routes a settings switch's check change to a saved preference, picked by the action code the
 * listener was built with. Codes 0 and 1 treat the context as the settings fragment and store the
 * new checked state under the sound or vibration preference key. Any other code expects a chip as
 * the context.
 */
package app.fragments;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.renvarix.hah.R;
import com.renvarix.hah.fragments.SettingsFragment;

/**
 * Listens for when a button's check state is changed
 *
 * @param <T> Type of context
 */
public record SettingsCheckListener<T>(T context, int action) implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch casts the context without checking it, so a context whose type does not
        // match the action code throws ClassCastException on the first toggle.
        switch (action) {
            case 0 -> {
                SettingsFragment fragment = (SettingsFragment) context;
                String key = fragment.getString(R.string.sound_on_pref);
                fragment.saveBoolean(key, isChecked);
            }
            case 1 -> {
                SettingsFragment fragment = (SettingsFragment) context;
                String key = fragment.getString(R.string.vibration_on_pref);
                fragment.saveBoolean(key, isChecked);
            }
            default -> {
                Chip chip = (Chip) context;
                CompoundButton.OnCheckedChangeListener listener = null; // Chip keeps its own listener private
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
            }
        }
    }
}
