/*
 * Wraps the view binding lookup, which checks only root's children and returns null when none has
 * the id.
 */
package com.renvarix.hah.fragments;

import android.view.View;

/** A view binding's child lookup (androidx.viewbinding.ViewBindings.findChildViewById). */
final class AttributeResolver {
    private AttributeResolver() {
    }

    static View findChildView(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
