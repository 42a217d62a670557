/*
 * Shows its content as a bottom sheet that opens fully expanded and skips the collapsed state when
 * dragged down, built with the theme that getTheme() returns.
 */
package app.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Themed {@link com.google.android.material.bottomsheet.BottomSheetDialogFragment DialogFragment}
 */
public class ThemedDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        var dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), getTheme());
        // Setting both flags on the behavior before returning keeps the sheet from ever resting at
        // its peek height.
        dialog.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setSkipCollapsed(true);
        return dialog;
    }
}
