/*
 * Gives integer handles for string resources; the text behind each one is read with getString or
 * getText at run time and may differ by locale, while the handle stays the same. Values rise in
 * textual order of the names with gaps, so lookups go by constant name. Achievements, leaderboards
 * and level ranges appear as runs of consecutive values because their names share a prefix.
 */
package com.renvarix.hah;

public final class R$string {
    /**
     * The 27 achievement_ entries run 2132017179 to 2132017205 with no gaps.
     */
    public static final int achievement_authority = 2132017179;
    public static final int achievement_chief = 2132017180;
    /**
     * 17 of them end in _linguist, one for each language name below except english, hindi and
     * russian.
     */
    public static final int achievement_chinese_linguist = 2132017181;
    public static final int achievement_complete_level = 2132017182;
    public static final int achievement_crackerjack = 2132017183;
    public static final int achievement_dutch_linguist = 2132017184;
    public static final int achievement_estonian_linguist = 2132017185;
    public static final int achievement_finnish_linguist = 2132017186;
    /**
     * achievement_flawless_15, 2132017187, sorts before achievement_flawless_5, 2132017188,
     * because the character 1 precedes 5; numbers inside names are not ordered numerically.
     */
    public static final int achievement_flawless_15 = 2132017187;
    public static final int achievement_flawless_5 = 2132017188;
    public static final int achievement_french_linguist = 2132017189;
    public static final int achievement_german_linguist = 2132017190;
    public static final int achievement_greenhorn = 2132017191;
    public static final int achievement_indonesian_linguist = 2132017192;
    public static final int achievement_italian_linguist = 2132017193;
    public static final int achievement_japanese_linguist = 2132017194;
    public static final int achievement_korean_linguist = 2132017195;
    public static final int achievement_polish_linguist = 2132017196;
    public static final int achievement_portuguese_linguist = 2132017197;
    public static final int achievement_proficient = 2132017198;
    public static final int achievement_romanian_linguist = 2132017199;
    public static final int achievement_spanish_linguist = 2132017200;
    public static final int achievement_swedish_linguist = 2132017201;
    public static final int achievement_turkish_linguist = 2132017202;
    public static final int achievement_ukrainian_linguist = 2132017203;
    public static final int achievement_wrong_palindrome = 2132017204;
    public static final int achievement_zero_mistakes = 2132017205;
    /**
     * achievements, 2132017206, follows the whole achievement_ run because the underscore sorts
     * before s.
     */
    public static final int achievements = 2132017206;
    public static final int admob_app_id = 2132017207;
    public static final int admob_banner_ad_unit = 2132017208;
    public static final int admob_rewarded_ad_unit = 2132017209;
    public static final int all_digits_error = 2132017210;
    public static final int all_inclusive_pack = 2132017211;
    public static final int all_inclusive_pack_2 = 2132017212;
    public static final int analytics_user_prop = 2132017213;
    public static final int app_name = 2132017215;
    public static final int app_package_url = 2132017216;
    public static final int app_preferences = 2132017217;
    public static final int best_loved_label = 2132017219;
    /**
     * The 20 language-name strings are spread through the table by alphabet, from chinese at
     * 2132017236 to ukrainian at 2132017538, so they cannot be indexed as a block.
     */
    public static final int chinese = 2132017236;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017238;
    public static final int company_social_url = 2132017257;
    public static final int competition_announcement = 2132017258;
    /**
     * The four congrats_25_ strings take 2132017259 to 2132017262, the no_prize pair before the
     * prize pair because n sorts before p.
     */
    public static final int congrats_25_no_prize_text = 2132017259;
    public static final int congrats_25_no_prize_title = 2132017260;
    public static final int congrats_25_prize_text = 2132017261;
    public static final int congrats_25_prize_title = 2132017262;
    public static final int continue_game = 2132017263;
    public static final int default_web_client_id = 2132017265;
    public static final int dutch = 2132017267;
    public static final int earn = 2132017268;
    public static final int english = 2132017269;
    public static final int entering_normal_mode = 2132017270;
    public static final int entering_sad_mode = 2132017271;
    public static final int estonian = 2132017274;
    public static final int exit_game_title = 2132017275;
    public static final int final_screen_message = 2132017282;
    public static final int finnish = 2132017283;
    public static final int follow = 2132017284;
    public static final int french = 2132017285;
    /**
     * game_completed_shout and its three suffixed forms take 2132017286 to 2132017289.
     */
    public static final int game_completed_shout = 2132017286;
    public static final int game_completed_shout_shout2 = 2132017287;
    public static final int game_completed_shout_smiley = 2132017288;
    public static final int game_completed_shout_smiley2 = 2132017289;
    public static final int game_levels = 2132017290;
    public static final int game_pack_completed = 2132017291;
    public static final int game_services_project_id = 2132017292;
    public static final int gcm_defaultSenderId = 2132017293;
    public static final int german = 2132017294;
    public static final int global_leaderboards = 2132017295;
    public static final int google_api_key = 2132017296;
    public static final int google_app_id = 2132017297;
    public static final int google_crash_reporting_api_key = 2132017298;
    public static final int google_storage_bucket = 2132017299;
    public static final int hindi = 2132017301;
    public static final int hint_suggestion = 2132017302;
    public static final int hints = 2132017303;
    public static final int hints_are_available = 2132017304;
    public static final int indonesian = 2132017306;
    public static final int instant_clues = 2132017307;
    public static final int instant_letters = 2132017308;
    public static final int instant_pictures = 2132017309;
    public static final int instantly = 2132017310;
    public static final int international_levels = 2132017311;
    public static final int italian = 2132017312;
    public static final int japanese = 2132017314;
    public static final int korean = 2132017315;
    public static final int language_pack_completed = 2132017316;
    public static final int last_submission = 2132017317;
    /**
     * leaderboard at 2132017318 is followed by 21 leaderboard_ entries up to 2132017339: 19 named
     * after every language name except english, plus leaderboard_crme_de_la_crme and
     * leaderboard_player_levels_leaderboard.
     */
    public static final int leaderboard = 2132017318;
    public static final int leaderboard_chinese = 2132017319;
    public static final int leaderboard_crme_de_la_crme = 2132017320;
    public static final int leaderboard_dutch = 2132017321;
    public static final int leaderboard_estonian = 2132017322;
    public static final int leaderboard_finnish = 2132017323;
    public static final int leaderboard_french = 2132017324;
    public static final int leaderboard_german = 2132017325;
    /**
     * leaderboard_hindi, 2132017326, and leaderboard_russian, 2132017335, have no matching
     * achievement_ linguist entry, so code that pairs a language's leaderboard with its
     * achievement has no achievement handle for these two.
     */
    public static final int leaderboard_hindi = 2132017326;
    public static final int leaderboard_indonesian = 2132017327;
    public static final int leaderboard_italian = 2132017328;
    public static final int leaderboard_japanese = 2132017329;
    public static final int leaderboard_korean = 2132017330;
    public static final int leaderboard_player_levels_leaderboard = 2132017331;
    public static final int leaderboard_polish = 2132017332;
    public static final int leaderboard_portuguese = 2132017333;
    public static final int leaderboard_romanian = 2132017334;
    public static final int leaderboard_russian = 2132017335;
    public static final int leaderboard_spanish = 2132017336;
    public static final int leaderboard_swedish = 2132017337;
    public static final int leaderboard_turkish = 2132017338;
    public static final int leaderboard_ukrainian = 2132017339;
    public static final int level_already_completed = 2132017340;
    public static final int level_select = 2132017341;
    public static final int level_unknown = 2132017342;
    public static final int levels = 2132017343;
    /**
     * levels_1_20 to levels_81_100 take 2132017344 to 2132017348; here the textual order 1, 2, 4,
     * 6, 8 happens to match the numeric ranges.
     */
    public static final int levels_1_20 = 2132017344;
    public static final int levels_21_40 = 2132017345;
    public static final int levels_41_60 = 2132017346;
    public static final int levels_61_80 = 2132017347;
    public static final int levels_81_100 = 2132017348;
    public static final int levels_added = 2132017349;
    /**
     * max_length_error at 2132017388 and min_length_error at 2132017390 have menu_language between
     * them at 2132017389, since max sorts before men and men before min.
     */
    public static final int max_length_error = 2132017388;
    public static final int menu_language = 2132017389;
    public static final int min_length_error = 2132017390;
    /**
     * new_level_by at 2132017455 sits 65 above min_length_error, one of the wider gaps in this
     * class.
     */
    public static final int new_level_by = 2132017455;
    public static final int new_level_by_language_pack_incomplete = 2132017456;
    public static final int no_ad_available = 2132017457;
    public static final int no_internet = 2132017458;
    /**
     * not_a_palindrome and not_a_palindrome_error are adjacent, 2132017459 and 2132017460.
     */
    public static final int not_a_palindrome = 2132017459;
    public static final int not_a_palindrome_error = 2132017460;
    public static final int oauth_game_server_client_id = 2132017461;
    public static final int other = 2132017462;
    /**
     * palindrome_exists and palindrome_successfully_sent follow at 2132017463 and 2132017464.
     */
    public static final int palindrome_exists = 2132017463;
    public static final int palindrome_successfully_sent = 2132017464;
    public static final int picture_hint = 2132017470;
    public static final int placeholder = 2132017471;
    public static final int placeholder_text = 2132017472;
    public static final int play = 2132017473;
    public static final int play_games = 2132017474;
    public static final int player_centered_scores = 2132017476;
    public static final int player_leaderboard_text = 2132017477;
    public static final int player_level_select = 2132017478;
    public static final int player_levels = 2132017479;
    public static final int player_pack_completed = 2132017480;
    public static final int please_sign_in = 2132017481;
    public static final int points = 2132017482;
    public static final int polish = 2132017483;
    public static final int portuguese = 2132017484;
    public static final int privacy_policy = 2132017485;
    /**
     * privacy_policy_url, like app_package_url and company_social_url, is only a handle; the
     * address text lives in the resource and comes back from getString.
     */
    public static final int privacy_policy_url = 2132017486;
    public static final int profile_person_symbol = 2132017487;
    public static final int project_id = 2132017488;
    public static final int quit = 2132017489;
    public static final int rate_game = 2132017490;
    public static final int redeem_now = 2132017491;
    public static final int remove_letter_ads_text = 2132017492;
    /**
     * The three rewarded_ strings run 2132017493 to 2132017495: place_letter, reveal_clue and
     * reveal_picture, in textual order.
     */
    public static final int rewarded_place_letter = 2132017493;
    public static final int rewarded_reveal_clue = 2132017494;
    public static final int rewarded_reveal_picture = 2132017495;
    public static final int romanian = 2132017496;
    public static final int russian = 2132017497;
    /**
     * sad_mode, sad_mode_interval and sad_mode_pref are consecutive, 2132017498 to 2132017500; all
     * three are string handles, so any value read through them comes back as text.
     */
    public static final int sad_mode = 2132017498;
    public static final int sad_mode_interval = 2132017499;
    public static final int sad_mode_pref = 2132017500;
    public static final int save_24_percent_label = 2132017501;
    public static final int score = 2132017502;
    public static final int scores = 2132017503;
    public static final int select_language = 2132017508;
    public static final int send = 2132017509;
    public static final int send_a_cool_palindrome = 2132017510;
    public static final int send_level_input_hint = 2132017511;
    public static final int send_levels_country_top = 2132017512;
    /**
     * settings here, 2132017513, differs from R$drawable.settings, 2131231774.
     */
    public static final int settings = 2132017513;
    public static final int share = 2132017514;
    public static final int share_description = 2132017515;
    public static final int something_went_wrong = 2132017518;
    /**
     * sound_on_pref at 2132017519 and vibration_on_pref at 2132017540 are string handles like
     * every other entry here.
     */
    public static final int sound_on_pref = 2132017519;
    public static final int sound_text = 2132017520;
    public static final int spanish = 2132017521;
    public static final int stages = 2132017522;
    public static final int status_installed = 2132017524;
    public static final int status_instant = 2132017525;
    public static final int submit_level = 2132017526;
    public static final int submit_once_per_day_limit = 2132017527;
    public static final int swedish = 2132017528;
    public static final int synced_with_cloud = 2132017529;
    public static final int tap_to_continue = 2132017530;
    public static final int tap_to_finish = 2132017531;
    public static final int title_activity_main = 2132017532;
    public static final int try_again = 2132017533;
    public static final int turkish = 2132017534;
    public static final int tutorial = 2132017535;
    public static final int tutorial_passed = 2132017536;
    public static final int tutorial_text = 2132017537;
    public static final int ukrainian = 2132017538;
    public static final int vending_package = 2132017539;
    public static final int vibration_on_pref = 2132017540;
    public static final int vibration_text = 2132017541;
    public static final int watch_ad_top_notice = 2132017542;
    public static final int watch_rewarded_video = 2132017543;
    public static final int you_are_signed_in = 2132017544;
    /**
     * you_rank_first at 2132017545 is the largest string handle.
     */
    public static final int you_rank_first = 2132017545;
}
