/*
 * Dialog fragment that shows one image inside a Material alert dialog; the caller sets
 * imageDrawable or imageBitmap before the dialog is created, because onCreateDialog reads them
 * only once.
 */
package app.fragments;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ImageDialogFragment extends DialogFragment {
    public Drawable imageDrawable;
    public Bitmap imageBitmap;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the alert dialog supplies the container through
        // setView.
        View dialogView = this.getLayoutInflater().inflate(2131558526, null);
        ImageView imageView = (ImageView) dialogView.findViewById(2131362069);
        Drawable drawable = this.imageDrawable;
        // A drawable wins over a bitmap; with both null the ImageView keeps whatever the layout
        // gives it.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            Bitmap bitmap = this.imageBitmap;
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext(), 2132082982);
        builder.setView(dialogView);
        return builder.create();
    }
}
