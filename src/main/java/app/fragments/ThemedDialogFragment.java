package app.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Themed {@link k1.e_2 DialogFragment}
 */
public class ThemedDialogFragment extends k1.e_2 {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Passing getTheme() makes the dialog use this fragment's theme.
        var dialog = new k1.d_2(requireContext(), getTheme());
        dialog.h().H(3);
        dialog.h().J = true;
        return dialog;
    }
}
