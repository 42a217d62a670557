/*
 * Supplies integer handles for color resources. Each constant names a color for Resources or
 * ContextCompat.getColor to resolve and is not itself an ARGB value, so passing it straight to a
 * call such as setTextColor would draw the handle's bits as a color.
 */
package com.renvarix.hah;

public final class R$color {
    /**
     * ic_launcher_background sits at 2131099758, 600 below md_theme_dark_background at 2131100358,
     * so the color handles do not form one contiguous run.
     */
    public static final int ic_launcher_background = 2131099758;
    /**
     * The 26 dark entries run 2131100358 to 2131100383 in the same suffix order as the 26 light
     * entries after them, so each light value is its dark twin plus 26; background, for example,
     * goes from 2131100358 to 2131100384. That offset holds only while both sets keep identical
     * suffixes, so pair them by name, not by adding 26.
     */
    public static final int md_theme_dark_background = 2131100358;
    public static final int md_theme_dark_error = 2131100359;
    public static final int md_theme_dark_errorContainer = 2131100360;
    public static final int md_theme_dark_inverseOnSurface = 2131100361;
    public static final int md_theme_dark_inversePrimary = 2131100362;
    public static final int md_theme_dark_inverseSurface = 2131100363;
    public static final int md_theme_dark_onBackground = 2131100364;
    public static final int md_theme_dark_onError = 2131100365;
    public static final int md_theme_dark_onErrorContainer = 2131100366;
    public static final int md_theme_dark_onPrimary = 2131100367;
    public static final int md_theme_dark_onPrimaryContainer = 2131100368;
    public static final int md_theme_dark_onSecondary = 2131100369;
    public static final int md_theme_dark_onSecondaryContainer = 2131100370;
    public static final int md_theme_dark_onSurface = 2131100371;
    public static final int md_theme_dark_onSurfaceVariant = 2131100372;
    public static final int md_theme_dark_onTertiary = 2131100373;
    public static final int md_theme_dark_onTertiaryContainer = 2131100374;
    public static final int md_theme_dark_outline = 2131100375;
    public static final int md_theme_dark_primary = 2131100376;
    public static final int md_theme_dark_primaryContainer = 2131100377;
    public static final int md_theme_dark_secondary = 2131100378;
    public static final int md_theme_dark_secondaryContainer = 2131100379;
    /**
     * md_theme_dark_surface and md_theme_dark_surfaceVariant are adjacent, 2131100380 and
     * 2131100381, because a name sorts directly before longer names it is a prefix of.
     */
    public static final int md_theme_dark_surface = 2131100380;
    public static final int md_theme_dark_surfaceVariant = 2131100381;
    public static final int md_theme_dark_tertiary = 2131100382;
    public static final int md_theme_dark_tertiaryContainer = 2131100383;
    /**
     * The light entries start right after md_theme_dark_tertiaryContainer, 2131100383, and end
     * with md_theme_light_tertiaryContainer at 2131100409.
     */
    public static final int md_theme_light_background = 2131100384;
    public static final int md_theme_light_error = 2131100385;
    public static final int md_theme_light_errorContainer = 2131100386;
    public static final int md_theme_light_inverseOnSurface = 2131100387;
    public static final int md_theme_light_inversePrimary = 2131100388;
    public static final int md_theme_light_inverseSurface = 2131100389;
    public static final int md_theme_light_onBackground = 2131100390;
    public static final int md_theme_light_onError = 2131100391;
    public static final int md_theme_light_onErrorContainer = 2131100392;
    public static final int md_theme_light_onPrimary = 2131100393;
    public static final int md_theme_light_onPrimaryContainer = 2131100394;
    public static final int md_theme_light_onSecondary = 2131100395;
    public static final int md_theme_light_onSecondaryContainer = 2131100396;
    public static final int md_theme_light_onSurface = 2131100397;
    public static final int md_theme_light_onSurfaceVariant = 2131100398;
    public static final int md_theme_light_onTertiary = 2131100399;
    public static final int md_theme_light_onTertiaryContainer = 2131100400;
    public static final int md_theme_light_outline = 2131100401;
    public static final int md_theme_light_primary = 2131100402;
    public static final int md_theme_light_primaryContainer = 2131100403;
    public static final int md_theme_light_secondary = 2131100404;
    public static final int md_theme_light_secondaryContainer = 2131100405;
    public static final int md_theme_light_surface = 2131100406;
    public static final int md_theme_light_surfaceVariant = 2131100407;
    public static final int md_theme_light_tertiary = 2131100408;
    public static final int md_theme_light_tertiaryContainer = 2131100409;
}
