/*
 * Gives the single handle for a menu resource, read through a menu inflater.
 */
package com.renvarix.hah;

public final class R$menu {
    public static final int bottom_appbar_menu = 2131689472;
}
