package app.fragments;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import app.alert.DialogParams;
import app.dialogs.DialogBuilder;

public final class ImageDialogFragment extends DialogFragment {
    public Drawable imageDrawable;
    public Bitmap imageBitmap;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = this.getLayoutInflater().inflate(2131558526, null);
        ImageView imageView = (ImageView) dialogView.findViewById(2131362069);
        Drawable drawable = this.imageDrawable;
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            Bitmap bitmap = this.imageBitmap;
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
        DialogBuilder builder = new DialogBuilder(this.requireContext(), 2132082982);
        DialogParams params = (DialogParams) builder.params;
        params.customView = dialogView;
        return builder.create();
    }
}
