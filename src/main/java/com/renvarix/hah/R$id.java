/*
 * Gives integer handles that name views, navigation destinations and navigation actions. All of
 * them share one int type and one ascending sequence, so the compiler cannot tell a view handle
 * from a navigation one, and a handle with the same name in another resource class is still a
 * different number. Values rise in case-sensitive textual order of the names.
 */
package com.renvarix.hah;

public final class R$id {
    /**
     * achievements_button at 2131361840 is the smallest value here.
     */
    public static final int achievements_button = 2131361840;
    /**
     * The 17 action_ entries run 2131361860 to 2131361876 with no gaps; each is a separate number
     * from the navigation_ entries, so action_navigation_level_to_navigation_scores, 2131361870,
     * is not navigation_scores, 2131362192, and passing one where the other is expected still
     * compiles.
     */
    public static final int action_navigation_gameplay_to_navigation_google_games = 2131361860;
    public static final int action_navigation_gameplay_to_navigation_hints = 2131361861;
    public static final int action_navigation_gameplay_to_navigation_settings = 2131361862;
    public static final int action_navigation_global_leaderboards_to_navigation_level = 2131361863;
    public static final int action_navigation_google_games_to_navigation_global_leaderboards = 2131361864;
    public static final int action_navigation_international_to_navigation_level_select = 2131361865;
    public static final int action_navigation_level_select_to_navigation_level = 2131361866;
    /**
     * Six action_ names begin with action_navigation_level_to_, from 2131361867 to 2131361872, the
     * largest group sharing that prefix.
     */
    public static final int action_navigation_level_to_navigation_game_pack_ending = 2131361867;
    public static final int action_navigation_level_to_navigation_language_pack_ending = 2131361868;
    public static final int action_navigation_level_to_navigation_players_pack_ending = 2131361869;
    public static final int action_navigation_level_to_navigation_scores = 2131361870;
    public static final int action_navigation_level_to_navigation_stages = 2131361871;
    public static final int action_navigation_level_to_navigation_tutorial = 2131361872;
    public static final int action_navigation_settings_to_navigation_tutorial = 2131361873;
    public static final int action_navigation_stages_to_navigation_international = 2131361874;
    public static final int action_navigation_stages_to_navigation_level_select = 2131361875;
    public static final int action_navigation_stages_to_navigation_submission = 2131361876;
    public static final int alternative_screen = 2131361890;
    public static final int alternative_text = 2131361891;
    /**
     * any_button_icon and any_button_title, 2131361900 and 2131361901, share their names with
     * R$attr entries 2130968640 and 2130968641; the two pairs are not interchangeable.
     */
    public static final int any_button_icon = 2131361900;
    public static final int any_button_title = 2131361901;
    public static final int bottomNavView = 2131361916;
    public static final int competitionAnnouncement = 2131361950;
    public static final int competitionCompleteText = 2131361951;
    public static final int container = 2131361955;
    public static final int continueButton = 2131361959;
    public static final int count_of_levels = 2131361963;
    public static final int currently_selected_language = 2131361967;
    /**
     * enter_palindrome_TextInputEditText and enter_palindrome_TextInputLayout are adjacent,
     * 2131362014 and 2131362015, because E sorts before L.
     */
    public static final int enter_palindrome_TextInputEditText = 2131362014;
    public static final int enter_palindrome_TextInputLayout = 2131362015;
    public static final int fragments_container = 2131362035;
    /**
     * gameProgress, 2131362038, comes before game_field_container, 2131362039, because an
     * uppercase P sorts ahead of the underscore in character order.
     */
    public static final int gameProgress = 2131362038;
    public static final int game_field_container = 2131362039;
    public static final int game_levels_button = 2131362040;
    public static final int game_pack_completed_text = 2131362041;
    public static final int game_pack_continue_button = 2131362042;
    public static final int global_leaderboards_button = 2131362045;
    public static final int global_leaderboards_recyclerview = 2131362046;
    public static final int hand = 2131362053;
    public static final int icon = 2131362062;
    public static final int imageView = 2131362069;
    public static final int international_levels_button = 2131362074;
    public static final int international_levels_recyclerview = 2131362075;
    public static final int internationals_levels_title = 2131362076;
    public static final int konfettiView = 2131362083;
    public static final int l1 = 2131362084;
    public static final int l2 = 2131362085;
    public static final int l3 = 2131362086;
    public static final int language_image = 2131362088;
    public static final int language_pack_completed_text = 2131362089;
    public static final int language_pack_continue_button = 2131362090;
    public static final int language_selection_button = 2131362091;
    public static final int language_to_select = 2131362092;
    public static final int leaderboards_button = 2131362094;
    public static final int letter1 = 2131362098;
    public static final int letter2 = 2131362099;
    public static final int letter3 = 2131362100;
    /**
     * levelSelectView, 2131362101, likewise sorts before level_flag, 2131362102, since S precedes
     * the underscore.
     */
    public static final int levelSelectView = 2131362101;
    public static final int level_flag = 2131362102;
    public static final int level_number = 2131362103;
    public static final int level_select_recyclerview = 2131362104;
    public static final int message = 2131362139;
    public static final int name = 2131362173;
    /**
     * The 14 navigation_ destination entries span 2131362182 to 2131362196, and no constant in
     * this class has the value 2131362186, so the span of 15 values holds 14 names.
     */
    public static final int navigation_game_pack_ending = 2131362182;
    public static final int navigation_global_leaderboards = 2131362183;
    public static final int navigation_goods = 2131362184;
    public static final int navigation_google_games = 2131362185;
    public static final int navigation_international = 2131362187;
    public static final int navigation_language_pack_ending = 2131362188;
    public static final int navigation_level = 2131362189;
    public static final int navigation_level_select = 2131362190;
    public static final int navigation_players_pack_ending = 2131362191;
    public static final int navigation_scores = 2131362192;
    public static final int navigation_settings = 2131362193;
    public static final int navigation_stages = 2131362194;
    public static final int navigation_submission = 2131362195;
    public static final int navigation_tutorial = 2131362196;
    public static final int new_promo_button = 2131362200;
    public static final int player_levels_button = 2131362241;
    public static final int player_levels_leaderboard_button = 2131362242;
    public static final int player_pack_completed_text = 2131362243;
    public static final int player_pack_continue_button = 2131362244;
    public static final int player_score_improve_message = 2131362245;
    public static final int privacy_policy_button = 2131362249;
    public static final int prizeCloseButton = 2131362250;
    public static final int prizeDialogTitle = 2131362251;
    public static final int progress_circular = 2131362252;
    public static final int progress_indicator = 2131362254;
    /**
     * promo_button_icon and promo_button_title again match R$attr names with different values,
     * 2131362255 here against 2130969533 there.
     */
    public static final int promo_button_icon = 2131362255;
    public static final int promo_button_title = 2131362256;
    public static final int promo_button_trailing_icon = 2131362257;
    public static final int promo_picture = 2131362258;
    public static final int promo_subtitle = 2131362259;
    public static final int promo_title = 2131362260;
    /**
     * The nine purchase_ entries run 2131362261 to 2131362269 with no gaps, ending with
     * purchase_no_sad_mode because n sorts after b.
     */
    public static final int purchase_all_inclusive_pack_2 = 2131362261;
    public static final int purchase_button_clues = 2131362262;
    public static final int purchase_button_icon = 2131362263;
    public static final int purchase_button_label = 2131362264;
    public static final int purchase_button_letters = 2131362265;
    public static final int purchase_button_pictures = 2131362266;
    public static final int purchase_button_subtitle = 2131362267;
    public static final int purchase_button_title = 2131362268;
    public static final int purchase_no_sad_mode = 2131362269;
    public static final int r1 = 2131362270;
    public static final int r2 = 2131362271;
    public static final int r3 = 2131362272;
    public static final int rank = 2131362274;
    public static final int rate_game_button = 2131362275;
    public static final int redeemButton = 2131362278;
    /**
     * reward_button_flipper and its three suffixed forms take 2131362281 to 2131362284, and
     * reward_button_icon follows at 2131362285.
     */
    public static final int reward_button_flipper = 2131362281;
    public static final int reward_button_flipper_hidden_title = 2131362282;
    public static final int reward_button_flipper_revealed_subtitle = 2131362283;
    public static final int reward_button_flipper_revealed_title = 2131362284;
    public static final int reward_button_icon = 2131362285;
    public static final int reward_category_button = 2131362286;
    public static final int reward_picture_button = 2131362287;
    public static final int reward_place_letter = 2131362288;
    /**
     * score here, 2131362300, differs from R$string.score, 2132017502; likewise score_fragment is
     * 2131362302 here and 2131558533 in R$layout, so the class name decides which resource a
     * handle points at.
     */
    public static final int score = 2131362300;
    public static final int score_flipper = 2131362301;
    public static final int score_fragment = 2131362302;
    public static final int scores_dialog_title_1 = 2131362303;
    public static final int scores_dialog_title_2 = 2131362304;
    public static final int select_app_locale_button = 2131362321;
    public static final int select_language_text = 2131362323;
    /**
     * The five send_level_ entries run 2131362326 to 2131362330: button, failed_button,
     * failed_view, flipper and success_view.
     */
    public static final int send_level_button = 2131362326;
    public static final int send_level_failed_button = 2131362327;
    public static final int send_level_failed_view = 2131362328;
    public static final int send_level_flipper = 2131362329;
    public static final int send_level_success_view = 2131362330;
    public static final int share_button_settings = 2131362331;
    /**
     * sound_button and sound_switch are adjacent, 2131362348 and 2131362349, as are
     * vibration_button and vibration_switch at 2131362441 and 2131362442.
     */
    public static final int sound_button = 2131362348;
    public static final int sound_switch = 2131362349;
    public static final int space1 = 2131362351;
    public static final int space2 = 2131362352;
    public static final int space3 = 2131362353;
    public static final int submit_level_fragment = 2131362376;
    public static final int submit_your_level_button = 2131362377;
    public static final int top_info_box = 2131362417;
    public static final int trainLinearLayout = 2131362419;
    public static final int tutorialGameplay = 2131362431;
    public static final int tutorial_button = 2131362432;
    public static final int twitter_button = 2131362433;
    public static final int vibration_button = 2131362441;
    public static final int vibration_switch = 2131362442;
    public static final int watch_ad_top = 2131362451;
    /**
     * watch_ad_top_view, 2131362452, is the largest handle in this class.
     */
    public static final int watch_ad_top_view = 2131362452;
}
