/*
 * Inflates activity_main without a parent and looks up its main views once, keeping them as final
 * fields for the activity and its screens to read. The only way to get an instance is inflate;
 * getRoot returns the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renvarix.hah.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * The views of activity_main that the activity and its screens use.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout container;
    public final BottomNavigationView bottomNavView;
    public final Button closeSupport;
    public final View referenceSingleton;
    public final KonfettiView konfettiView;
    public final TextView titleText;
    public final ImageView flagImage;
    public final LinearProgressIndicator progressIndicator;

    /**
     * findViewById returns null when no view in the tree has the id, so any of these fields is
     * null if activity_main lacks that view; nothing here checks.
     */
    private ActivityMainBinding(ConstraintLayout root) {
        this.container = root;
        this.bottomNavView = root.findViewById(R.id.bottomNavView);
        this.closeSupport = root.findViewById(R.id.closeSupport);
        this.referenceSingleton = root.findViewById(R.id.referenceSingleton);
        this.konfettiView = root.findViewById(R.id.konfettiView);
        this.titleText = root.findViewById(R.id.titleText);
        this.flagImage = root.findViewById(R.id.flagImage);
        this.progressIndicator = root.findViewById(R.id.progressIndicator);
    }

    public ConstraintLayout getRoot() {
        return container;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent, inflate returns the layout's own root view, and the cast holds only
        // while activity_main's root is a ConstraintLayout; the root's XML layout params are not
        // applied until it gets a parent.
        return new ActivityMainBinding((ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
