/*
 * Gives the single handle for the navigation graph resource.
 */
package com.renvarix.hah;

public final class R$navigation {
    public static final int navigation_graph = 2131820544;
}
