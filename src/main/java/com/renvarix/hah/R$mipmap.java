/*
 * Gives three handles for mipmap resources, resolved through Resources like drawables.
 */
package com.renvarix.hah;

public final class R$mipmap {
    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_foreground = 2131755009;
    public static final int ic_launcher_round = 2131755010;
}
