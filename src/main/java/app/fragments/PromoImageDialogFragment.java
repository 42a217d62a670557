/*
 * Dialog fragment that shows a promo image with a title and a text taken from a PromoDialogData,
 * inside a Material alert dialog. The image comes from imageDrawable or imageBitmap, which the
 * caller sets before the dialog is created. An ImageDismissListener with mode 6 is attached to the
 * whole content view.
 */
package app.fragments;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.renvarix.hah.persistance.dto.PromoDialogData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.listeners.ImageDismissListener;

public final class PromoImageDialogFragment extends DialogFragment {
    public Drawable imageDrawable;
    public Bitmap imageBitmap;
    /**
     * Fixed at construction; the title and text are read from it each time onCreateDialog runs.
     */
    public final PromoDialogData promoData;

    /** The fragment manager recreates the dialog with this one; it shows no promo texts. */
    public PromoImageDialogFragment() {
        this(new PromoDialogData());
    }

    public PromoImageDialogFragment(PromoDialogData promoDialogData) {
        this.promoData = promoDialogData;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the alert dialog supplies the container through
        // setView.
        View dialogView = this.getLayoutInflater().inflate(2131558530, null);
        ImageView imageView = (ImageView) dialogView.findViewById(2131362258);
        TextView textView = (AppCompatTextView) dialogView.findViewById(2131362260);
        TextView textView2 = (AppCompatTextView) dialogView.findViewById(2131362259);
        PromoDialogData promoDialogData = promoData;
        // getText fills the second text view looked up and getTitle the first.
        textView2.setText(promoDialogData.getText());
        textView.setText(promoDialogData.getTitle());
        Drawable drawable = this.imageDrawable;
        // The drawable wins over the bitmap; with neither set the ImageView keeps the layout's
        // image.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            Bitmap bitmap = this.imageBitmap;
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
        dialogView.setOnClickListener(new ImageDismissListener(this, 6));
        // Uses a different theme overlay than ImageDialogFragment; no buttons or title are added,
        // so the inflated view is the whole content.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext(), 2132082983);
        builder.setView(dialogView);
        return builder.create();
    }
}
