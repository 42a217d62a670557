/*
 * Non-cancelable dialog fragment that tells the user about a promo code. onCreateView inflates the
 * layout and binds its four child views by hand; onViewCreated then picks one of two text sets:
 * with a non-empty promoLink it shows the link button wired to PromoClickListener mode 0, with an
 * empty one it hides the button. The close area gets mode 1 in both cases. The binding lives from
 * onCreateView to onDestroyView, and the GeneralViewModel is scoped to the host activity, so the
 * premium flag set by the listener lands in the activity's model.
 */
package app.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.renvarix.hah.general.GeneralViewModel;

import app.bindings.PromoCodeBinding;
import app.intrinsics.Checks;

import kotlin.jvm.internal.Reflection;

public final class PromoCodeDialogFragment extends ThemedDialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; the checkNotNull calls in
     * onViewCreated rely on that window.
     */
    public PromoCodeBinding binding;
    public final String promoLink;
    /**
     * Resolved on first getValue through requireActivity, so reading it before the fragment is
     * attached throws IllegalStateException.
     */
    public final ViewModelLazy<GeneralViewModel> viewModel;

    /**
     * The no-argument path, used when the system recreates the fragment, ends with an empty
     * promoLink and so shows the no-link variant.
     */
    public PromoCodeDialogFragment() {
        this(0);
    }

    public PromoCodeDialogFragment(int unused) {
        this("");
    }

    public PromoCodeDialogFragment(String promoLink) {
        // A null link throws here, so promoLink is never null and the length check in
        // onViewCreated is safe to call.
        Checks.checkNotNullParameter(promoLink, "promoLink");
        this.promoLink = promoLink;
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(GeneralViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory(), () -> requireActivity().getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses and outside touches cannot dismiss the dialog; only the close area or the
        // link button closes it.
        this.setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        View content = this.getLayoutInflater().inflate(2131558528, viewGroup, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing child.
        int id = 2131361951;
        AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(content, id);
        if (message != null) {
            id = 2131362250;
            LinearLayoutCompat closeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(content, id);
            if (closeLayout != null) {
                id = 2131362251;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(content, id);
                if (title != null) {
                    id = 2131362278;
                    Button linkButton = (Button) ViewBindings.findChildViewById(content, id);
                    if (linkButton != null) {
                        LinearLayoutCompat root = (LinearLayoutCompat) content;
                        this.binding = new PromoCodeBinding(root, message, closeLayout, title, linkButton);
                        Activity activity = this.getActivity();
                        if (activity != null) {
                            Window window = activity.getWindow();
                            if (window != null) {
                                // The flag goes on the host activity's window, not on the dialog's
                                // own window.
                                window.addFlags(512);
                            }
                        }
                        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // getResourceName turns the failed id into its resource name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String name = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so the fragment keeps no reference to views that are being
        // destroyed.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.promoLink.length() > 0) {
            PromoCodeBinding binding = this.binding;
            Checks.checkNotNull(binding);
            ((Button) binding.linkButton).setVisibility(View.VISIBLE);
            PromoCodeBinding binding2 = this.binding;
            Checks.checkNotNull(binding2);
            ((AppCompatTextView) binding2.title).setText(this.getString(2132017262));
            PromoCodeBinding binding3 = this.binding;
            Checks.checkNotNull(binding3);
            ((AppCompatTextView) binding3.message).setText(this.getString(2132017261));
            PromoCodeBinding binding4 = this.binding;
            Checks.checkNotNull(binding4);
            ((Button) binding4.linkButton).setOnClickListener(new PromoClickListener(this, 0));
        } else {
            PromoCodeBinding binding5 = this.binding;
            Checks.checkNotNull(binding5);
            ((Button) binding5.linkButton).setVisibility(View.GONE);
            PromoCodeBinding binding6 = this.binding;
            Checks.checkNotNull(binding6);
            ((AppCompatTextView) binding6.title).setText(this.getString(2132017260));
            PromoCodeBinding binding7 = this.binding;
            Checks.checkNotNull(binding7);
            ((AppCompatTextView) binding7.message).setText(this.getString(2132017259));
        }
        PromoCodeBinding binding8 = this.binding;
        Checks.checkNotNull(binding8);
        ((LinearLayoutCompat) binding8.closeLayout).setOnClickListener(new PromoClickListener(this, 1));
    }
}
