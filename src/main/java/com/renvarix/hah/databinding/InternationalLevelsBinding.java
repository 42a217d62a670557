/*
 * Inflates international_levels_fragment and wraps its root and its RecyclerView, failing at once
 * if the list is absent.
 */
package com.renvarix.hah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renvarix.hah.R;

/** View binding of the international levels screen (layout international_levels_fragment): the language list. */
public final class InternationalLevelsBinding {
    public final LinearLayoutCompat root;
    public final RecyclerView list;

    private InternationalLevelsBinding(LinearLayoutCompat root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static InternationalLevelsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.international_levels_fragment, parent, attachToParent);
        // findChildViewById searches only the inflated view's children, not the view itself.
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.international_levels_recyclerview);
        if (list == null) {
            // getResourceName turns the numeric id into its package:type/entry name so the message
            // is readable.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.international_levels_recyclerview));
        }
        // A layout with any other root type fails here with a ClassCastException.
        return new InternationalLevelsBinding((LinearLayoutCompat) view, list);
    }
}
