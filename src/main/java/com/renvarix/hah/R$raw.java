/*
 * Holds handles for raw resources, opened as streams by Resources.openRawResource or passed by ID
 * to media loaders.
 */
package com.renvarix.hah;

public final class R$raw {
    public static final int block_hit = 2131951616;
    /**
     * c3_outer to c6_outer take 2131951617 to 2131951620, while correct jumps to 2131951623 and
     * g3_outer to 2131951626, so the handles do not form one run.
     */
    public static final int c3_outer = 2131951617;
    public static final int c4_outer = 2131951618;
    public static final int c5_outer = 2131951619;
    public static final int c6_outer = 2131951620;
    public static final int correct = 2131951623;
    public static final int double_finger = 2131951624;
    public static final int g3_outer = 2131951626;
    public static final int g4_outer = 2131951627;
    public static final int g5_outer = 2131951628;
    public static final int hint_notification = 2131951629;
    public static final int hint_revealed = 2131951630;
    public static final int level_transition = 2131951631;
    public static final int normal_mode = 2131951632;
    public static final int sad_mode = 2131951633;
    public static final int score_tick = 2131951634;
    public static final int triumph = 2131951635;
}
