/*
 * Holds the prize dialog's root layout and its four child views as final fields fixed at
 * construction, so the dialog fragment reaches each view through one object.
 */
package app.bindings;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/** View binding of the prize dialog (layout prize_fragment), filled by PromoCodeDialogFragment. */
public final class PromoCodeBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView message;
    public final LinearLayoutCompat closeLayout;
    public final AppCompatTextView title;
    public final Button linkButton;

    public PromoCodeBinding(LinearLayoutCompat root, AppCompatTextView message, LinearLayoutCompat closeLayout, AppCompatTextView title, Button linkButton) {
        this.root = root;
        this.message = message;
        this.closeLayout = closeLayout;
        this.title = title;
        this.linkButton = linkButton;
    }
}
