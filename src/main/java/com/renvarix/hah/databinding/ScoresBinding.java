/*
 * Inflates score_fragment and looks up every required view in the constructor. A built binding
 * therefore never holds a null field: the first id missing from the layout throws before the
 * binding exists.
 */
package com.renvarix.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.renvarix.hah.R;

/**
 * View binding of the scores screen (layout score_fragment): the list (scoresLayout, also named
 * scoresList) starting with the title flipper, whose second title (titleText) tells the player's
 * place, and the two dismiss buttons.
 */
public final class ScoresBinding {
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat scoresLayout;
    public final LinearLayoutCompat scoresList;
    public final ViewFlipper flipper;
    public final AppCompatTextView titleText;
    public final Button primaryButton;
    public final Button secondaryButton;

    private ScoresBinding(View root) {
        // This cast assumes the inflated root is a LinearLayoutCompat.
        this.root = (LinearLayoutCompat) root;
        this.scoresLayout = find(root, R.id.score_fragment);
        // This is the same view object as scoresLayout, not a second lookup, so both names always
        // refer to one view.
        this.scoresList = scoresLayout;
        this.flipper = find(root, R.id.score_flipper);
        this.titleText = find(root, R.id.scores_dialog_title_2);
        this.primaryButton = find(root, R.id.scores_primary_button);
        this.secondaryButton = find(root, R.id.scores_secondary_button);
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ScoresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ScoresBinding(inflater.inflate(R.layout.score_fragment, parent, attachToParent));
    }

    /**
     * The result is cast to T where it is assigned, so an id bound to a different view class fails
     * there with a ClassCastException.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
