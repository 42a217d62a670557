/*
 * Handles taps in PromoCodeDialogFragment: mode 0 marks the user premium and tries to open the
 * promo link in another app, while any other mode only dismisses the dialog.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.renvarix.hah.general.GeneralViewModel;

public final class PromoClickListener implements View.OnClickListener {
    public final int mode;
    public final PromoCodeDialogFragment dialog;

    public PromoClickListener(PromoCodeDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PromoCodeDialogFragment localDialog;
        Toast toast;
        Intent infoIntent;
        switch (this.mode) {
            case 0:
                localDialog = this.dialog;
                ((GeneralViewModel)localDialog.viewModel.getValue()).setPremium(true);
                Context localActivity = localDialog.getActivity();
                if (localActivity != null) {
                    infoIntent = new Intent("android.intent.action.VIEW");
                    infoIntent.setData(Uri.parse(localDialog.promoLink));
                    // resolveActivity returns null when no installed app handles the VIEW intent
                    // for this URI; then only a toast is shown.
                    if (infoIntent.resolveActivity(localActivity.getPackageManager()) != null) {
                        localDialog.startActivity(infoIntent);
                        localDialog.dismiss();
                    } else {
                        toast = Toast.makeText(localActivity, "Something went wrong. Promo code should be still in your clipboard!", Toast.LENGTH_LONG);
                        toast.show();
                    }
                }
                // Reached on every mode 0 path, so the dialog closes even when the link could not
                // be opened.
                localDialog.dismiss();
                return;
            default:
                localDialog = this.dialog;
                localDialog.dismiss();
        }
    }
}
