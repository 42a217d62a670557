/*
 * Gives four font resource handles, consecutive from 2131296256, resolved through
 * ResourcesCompat.getFont.
 */
package com.renvarix.hah;

public final class R$font {
    public static final int roboto_bold = 2131296256;
    public static final int roboto_medium = 2131296257;
    public static final int yantramanav_bold = 2131296258;
    public static final int yantramanav_medium = 2131296259;
}
