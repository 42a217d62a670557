/*
 * Gives handles for layout resources, which inflation calls such as LayoutInflater.inflate turn
 * into view trees; the int only names the layout.
 */
package com.renvarix.hah;

public final class R$layout {
    public static final int activity_main = 2131558428;
    public static final int any_button = 2131558430;
    /**
     * carriage_center and carriage_last, 2131558433 and 2131558434, are different handles from the
     * drawables ic_carriage_center and ic_carriage_last at 2131231038 and 2131231042.
     */
    public static final int carriage_center = 2131558433;
    public static final int carriage_last = 2131558434;
    public static final int ciruclar_progress = 2131558435;
    public static final int competition_fragment = 2131558436;
    public static final int game_pack_ending_fragment = 2131558453;
    public static final int global_leaderboards_fragment = 2131558454;
    public static final int google_games_fragment = 2131558455;
    public static final int grid = 2131558456;
    public static final int hints_fragment = 2131558457;
    public static final int international_levels_fragment = 2131558460;
    public static final int language_pack_ending_fragment = 2131558461;
    public static final int language_select_item = 2131558462;
    public static final int level_fragment = 2131558463;
    public static final int level_select_fragment = 2131558464;
    public static final int level_select_item = 2131558465;
    public static final int locomotive_view = 2131558466;
    public static final int message_snackbar = 2131558486;
    public static final int message_snackbar_view = 2131558487;
    public static final int picture_dialog_fragment = 2131558526;
    public static final int players_pack_ending_fragment = 2131558527;
    public static final int prize_fragment = 2131558528;
    public static final int promo_button = 2131558529;
    public static final int promo_dialog_fragment = 2131558530;
    public static final int purchase_button = 2131558531;
    public static final int reward_button = 2131558532;
    /**
     * score_fragment at 2131558533 differs from R$id.score_fragment at 2131362302; score_item and
     * score_item_player follow at 2131558534 and 2131558535.
     */
    public static final int score_fragment = 2131558533;
    public static final int score_item = 2131558534;
    public static final int score_item_player = 2131558535;
    public static final int settings_fragment = 2131558539;
    public static final int stages_fragment = 2131558540;
    public static final int submission_fragment = 2131558541;
    public static final int tutorial_fragment = 2131558543;
}
