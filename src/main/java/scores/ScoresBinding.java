/*
 * Binds the views of one inflated games-screen layout by id. inflate inflates the layout and hands
 * the returned view to the private constructor. The constructor casts that view to the root type
 * and looks up each child once through find. All fields are final, so a binding keeps the views it
 * found at creation.
 */
package scores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.renvarix.hah.R;
import com.renvarix.hah.views.AnyButton;

/**
 * View binding of the games screen (layout google_games_fragment): the sign-in prompt with its
 * button, the achievements button, the two leaderboard buttons and the language leaderboards
 * button.
 */
public final class ScoresBinding {
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat signInPrompt;
    public final Button signInButton;
    public final AnyButton achievementsButton;
    public final AnyButton leaderboardButton;
    public final AnyButton secondLeaderboardButton;
    public final AnyButton navigateButton;

    /**
     * Each lookup either yields the view or throws, so a binding never holds a null field. A root
     * that is not a LinearLayoutCompat fails on the cast.
     */
    private ScoresBinding(View root) {
        this.root = (LinearLayoutCompat) root;
        this.signInPrompt = find(root, R.id.sign_in_prompt);
        this.signInButton = find(root, R.id.sign_in_button);
        this.achievementsButton = find(root, R.id.achievements_button);
        this.leaderboardButton = find(root, R.id.leaderboards_button);
        this.secondLeaderboardButton = find(root, R.id.player_levels_leaderboard_button);
        this.navigateButton = find(root, R.id.global_leaderboards_button);
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ScoresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ScoresBinding(inflater.inflate(R.layout.google_games_fragment, parent, attachToParent));
    }

    /**
     * T is inferred from the field being assigned. A null from findChildViewById, meaning no view
     * has the id, becomes a NullPointerException naming the id's resource name.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
