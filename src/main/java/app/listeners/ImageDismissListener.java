package app.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Closes a picture dialog when its picture is tapped. type 6: the promo picture dialog.
 */
public final class ImageDismissListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int type;

    public ImageDismissListener(DialogFragment dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
