package widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * A message bar with the game's own content view (a MessageSnackView). animator is the one
 * pulsing animation shared by all bars; callback is the callback set on this bar, if any.
 */
public final class SnackBar extends BaseTransientBottomBar<SnackBar> {
    public static ObjectAnimator animator;
    public BaseTransientBottomBar.BaseCallback<SnackBar> callback;

    public SnackBar(Context context, ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    @Override
    public void dispatchDismiss(int event) {
        super.dispatchDismiss(event);
    }
}
