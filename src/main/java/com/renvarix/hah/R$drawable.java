/*
 * Maps drawable resource names to integer handles that image views and Resources calls resolve
 * into images. Values rise strictly in the textual order of the names, which orders digits
 * character by character rather than numerically: level10 and level100 come right after level1,
 * and level2 comes only after every name that begins with level1. A block made of a prefix and its
 * numbered _level entries recurs for 17 prefixes, with 16, 18 or 20 numbered entries each. Gaps
 * between some neighbours, and that textual order, mean a handle should be looked up by its
 * constant name, not computed from another.
 */
package com.renvarix.hah;

/**
 * Static final int fields with literal initialisers are compile-time constants in Java, so callers
 * copy the numbers into their own compiled code; a changed value here reaches a caller only when
 * that caller is recompiled.
 */
public final class R$drawable {
    /**
     * The thirteen baseline_ entries are consecutive, 2131230841 through 2131230853;
     * baseline_format_list_bulleted_24 sits between baseline_downloading_36 and
     * baseline_help_center_black_36 only because f sorts between d and h.
     */
    public static final int baseline_category_black_36 = 2131230841;
    public static final int baseline_check_box_black_36 = 2131230842;
    public static final int baseline_downloading_36 = 2131230843;
    public static final int baseline_format_list_bulleted_24 = 2131230844;
    public static final int baseline_help_center_black_36 = 2131230845;
    public static final int baseline_image_36 = 2131230846;
    public static final int baseline_info_36 = 2131230847;
    public static final int baseline_language_36 = 2131230848;
    public static final int baseline_list_alt_black_36 = 2131230849;
    public static final int baseline_lock_black_36 = 2131230850;
    public static final int baseline_new_releases_36 = 2131230851;
    public static final int baseline_rate_review_black_36 = 2131230852;
    public static final int baseline_share_black_36 = 2131230853;
    /**
     * circle_badge is 2131230862, nine above baseline_share_black_36 at 2131230853, the first of
     * several gaps in the sequence.
     */
    public static final int circle_badge = 2131230862;
    /**
     * cn opens a block of seventeen consecutive values, 2131230863 to 2131230879: the bare prefix,
     * then cn_level1, cn_level10 to cn_level16, then cn_level2 to cn_level9.
     */
    public static final int cn = 2131230863;
    public static final int cn_level1 = 2131230864;
    /**
     * Because of the textual order, cn_level1 plus 1 is cn_level10, 2131230865, not cn_level2;
     * cn_level2 is 2131230872, eight above cn_level1.
     */
    public static final int cn_level10 = 2131230865;
    public static final int cn_level11 = 2131230866;
    public static final int cn_level12 = 2131230867;
    public static final int cn_level13 = 2131230868;
    public static final int cn_level14 = 2131230869;
    public static final int cn_level15 = 2131230870;
    /**
     * cn stops at cn_level16 while most prefixes here reach _level20, so a loop over numbered
     * entries needs its own count for each prefix rather than one shared limit.
     */
    public static final int cn_level16 = 2131230871;
    /**
     * cn_level2 directly follows cn_level16, and cn_level3 to cn_level9 then take 2131230873 to
     * 2131230879 in step with their digit.
     */
    public static final int cn_level2 = 2131230872;
    public static final int cn_level3 = 2131230873;
    public static final int cn_level4 = 2131230874;
    public static final int cn_level5 = 2131230875;
    public static final int cn_level6 = 2131230876;
    public static final int cn_level7 = 2131230877;
    public static final int cn_level8 = 2131230878;
    public static final int cn_level9 = 2131230879;
    /**
     * de starts the first full block of 21 values, 2131230899 to 2131230919, with numbered entries
     * 1 through 20; it sits 20 above cn_level9 at 2131230879.
     */
    public static final int de = 2131230899;
    public static final int de_level1 = 2131230900;
    public static final int de_level10 = 2131230901;
    /**
     * de_level12 is 2131230903, the prefix plus 4, because only de_level1, de_level10 and
     * de_level11 come between them.
     */
    public static final int de_level11 = 2131230902;
    public static final int de_level12 = 2131230903;
    public static final int de_level13 = 2131230904;
    public static final int de_level14 = 2131230905;
    public static final int de_level15 = 2131230906;
    public static final int de_level16 = 2131230907;
    public static final int de_level17 = 2131230908;
    public static final int de_level18 = 2131230909;
    public static final int de_level19 = 2131230910;
    /**
     * In a 20-entry block the prefix plus 12 is _level2 and the prefix plus 13 is _level20: here
     * 2131230899 + 12 = 2131230911 for de_level2, and de_level20 is 2131230912.
     */
    public static final int de_level2 = 2131230911;
    public static final int de_level20 = 2131230912;
    public static final int de_level3 = 2131230913;
    public static final int de_level4 = 2131230914;
    public static final int de_level5 = 2131230915;
    public static final int de_level6 = 2131230916;
    public static final int de_level7 = 2131230917;
    public static final int de_level8 = 2131230918;
    /**
     * de_level9 closes the block at the prefix plus 20, 2131230919.
     */
    public static final int de_level9 = 2131230919;
    /**
     * divider lands between de_level9 and es, at 2131230925, because di sorts after de and before
     * es.
     */
    public static final int divider = 2131230925;
    /**
     * es repeats the 21-value layout, 2131230926 to 2131230946, and et follows it with no gap.
     */
    public static final int es = 2131230926;
    public static final int es_level1 = 2131230927;
    public static final int es_level10 = 2131230928;
    public static final int es_level11 = 2131230929;
    public static final int es_level12 = 2131230930;
    public static final int es_level13 = 2131230931;
    public static final int es_level14 = 2131230932;
    public static final int es_level15 = 2131230933;
    public static final int es_level16 = 2131230934;
    public static final int es_level17 = 2131230935;
    public static final int es_level18 = 2131230936;
    public static final int es_level19 = 2131230937;
    public static final int es_level2 = 2131230938;
    /**
     * es_level20 is 2131230939, the prefix plus 13, and es_level3 follows at 2131230940.
     */
    public static final int es_level20 = 2131230939;
    public static final int es_level3 = 2131230940;
    public static final int es_level4 = 2131230941;
    public static final int es_level5 = 2131230942;
    public static final int es_level6 = 2131230943;
    public static final int es_level7 = 2131230944;
    public static final int es_level8 = 2131230945;
    public static final int es_level9 = 2131230946;
    /**
     * et runs 2131230947 to 2131230967; et_level2 is 2131230959, the prefix plus 12, as in de.
     */
    public static final int et = 2131230947;
    public static final int et_level1 = 2131230948;
    public static final int et_level10 = 2131230949;
    public static final int et_level11 = 2131230950;
    public static final int et_level12 = 2131230951;
    public static final int et_level13 = 2131230952;
    public static final int et_level14 = 2131230953;
    public static final int et_level15 = 2131230954;
    public static final int et_level16 = 2131230955;
    public static final int et_level17 = 2131230956;
    public static final int et_level18 = 2131230957;
    public static final int et_level19 = 2131230958;
    public static final int et_level2 = 2131230959;
    /**
     * et_level20 is 2131230960, so the numbered entries drop back to single digits straight after
     * it with et_level3 at 2131230961.
     */
    public static final int et_level20 = 2131230960;
    public static final int et_level3 = 2131230961;
    public static final int et_level4 = 2131230962;
    public static final int et_level5 = 2131230963;
    public static final int et_level6 = 2131230964;
    public static final int et_level7 = 2131230965;
    public static final int et_level8 = 2131230966;
    public static final int et_level9 = 2131230967;
    /**
     * fi runs 2131230968 to 2131230988 and fr 2131230989 to 2131231009, each directly after the
     * block before it.
     */
    public static final int fi = 2131230968;
    public static final int fi_level1 = 2131230969;
    public static final int fi_level10 = 2131230970;
    public static final int fi_level11 = 2131230971;
    public static final int fi_level12 = 2131230972;
    public static final int fi_level13 = 2131230973;
    public static final int fi_level14 = 2131230974;
    public static final int fi_level15 = 2131230975;
    public static final int fi_level16 = 2131230976;
    public static final int fi_level17 = 2131230977;
    public static final int fi_level18 = 2131230978;
    public static final int fi_level19 = 2131230979;
    public static final int fi_level2 = 2131230980;
    /**
     * fi_level20 is 2131230981, the prefix 2131230968 plus 13.
     */
    public static final int fi_level20 = 2131230981;
    public static final int fi_level3 = 2131230982;
    public static final int fi_level4 = 2131230983;
    public static final int fi_level5 = 2131230984;
    public static final int fi_level6 = 2131230985;
    public static final int fi_level7 = 2131230986;
    public static final int fi_level8 = 2131230987;
    public static final int fi_level9 = 2131230988;
    /**
     * fr follows the same layout: fr_level2 is 2131231001, the prefix plus 12, and fr_level20 is
     * 2131231002.
     */
    public static final int fr = 2131230989;
    public static final int fr_level1 = 2131230990;
    public static final int fr_level10 = 2131230991;
    public static final int fr_level11 = 2131230992;
    public static final int fr_level12 = 2131230993;
    public static final int fr_level13 = 2131230994;
    public static final int fr_level14 = 2131230995;
    public static final int fr_level15 = 2131230996;
    public static final int fr_level16 = 2131230997;
    public static final int fr_level17 = 2131230998;
    public static final int fr_level18 = 2131230999;
    public static final int fr_level19 = 2131231000;
    public static final int fr_level2 = 2131231001;
    public static final int fr_level20 = 2131231002;
    public static final int fr_level3 = 2131231003;
    public static final int fr_level4 = 2131231004;
    public static final int fr_level5 = 2131231005;
    public static final int fr_level6 = 2131231006;
    public static final int fr_level7 = 2131231007;
    public static final int fr_level8 = 2131231008;
    public static final int fr_level9 = 2131231009;
    /**
     * The four games_ entries take 2131231010 to 2131231013, straight after fr_level9.
     */
    public static final int games_achievements = 2131231010;
    public static final int games_controller_grey = 2131231011;
    public static final int games_controller_vector = 2131231012;
    public static final int games_leaderboards = 2131231013;
    /**
     * gb at 2131231014 and hi at 2131231017 have no numbered _level entries here, unlike the 17
     * prefixes that do.
     */
    public static final int gb = 2131231014;
    public static final int hi = 2131231017;
    /**
     * The thirteen ic_baseline_ entries are consecutive, 2131231019 to 2131231031; touch_app_down
     * and touch_app_up sit side by side because down sorts before up.
     */
    public static final int ic_baseline_arrow_right_24 = 2131231019;
    public static final int ic_baseline_check_circle_24 = 2131231020;
    public static final int ic_baseline_compare_arrows_24 = 2131231021;
    /**
     * ic_baseline_disabled_by_default_24 and _36 are adjacent, 2131231022 and 2131231023; each
     * size suffix is a separate handle, so choosing a size means choosing a constant.
     */
    public static final int ic_baseline_disabled_by_default_24 = 2131231022;
    public static final int ic_baseline_disabled_by_default_36 = 2131231023;
    public static final int ic_baseline_double_arrow_24 = 2131231024;
    public static final int ic_baseline_error_24 = 2131231025;
    public static final int ic_baseline_groups_24 = 2131231026;
    public static final int ic_baseline_leaderboard_24 = 2131231027;
    public static final int ic_baseline_library_add_36 = 2131231028;
    public static final int ic_baseline_stars_24 = 2131231029;
    public static final int ic_baseline_touch_app_down_24 = 2131231030;
    public static final int ic_baseline_touch_app_up_24 = 2131231031;
    /**
     * The eight ic_carriage_ entries, 2131231038 to 2131231045, hold center and last, each in a
     * plain form and in blue, green and yellow forms; the plain name comes first since it is a
     * prefix of the others.
     */
    public static final int ic_carriage_center = 2131231038;
    public static final int ic_carriage_center_blue = 2131231039;
    public static final int ic_carriage_center_green = 2131231040;
    public static final int ic_carriage_center_yellow = 2131231041;
    public static final int ic_carriage_last = 2131231042;
    public static final int ic_carriage_last_blue = 2131231043;
    public static final int ic_carriage_last_green = 2131231044;
    public static final int ic_carriage_last_yellow = 2131231045;
    /**
     * ic_loco1 to ic_loco6 are consecutive, 2131231049 to 2131231054; with single digits the
     * textual and numeric orders agree, so ic_loco1 + 5 equals ic_loco6, but under the same
     * textual order a name such as ic_loco10 would sort right after ic_loco1.
     */
    public static final int ic_loco1 = 2131231049;
    public static final int ic_loco2 = 2131231050;
    public static final int ic_loco3 = 2131231051;
    public static final int ic_loco4 = 2131231052;
    public static final int ic_loco5 = 2131231053;
    public static final int ic_loco6 = 2131231054;
    /**
     * id holds 19 values, 2131231063 to 2131231081, with 18 numbered entries, so id_level2 is the
     * prefix plus 11, 2131231074, rather than plus 12 as in the 20-entry blocks.
     */
    public static final int id = 2131231063;
    public static final int id_level1 = 2131231064;
    public static final int id_level10 = 2131231065;
    public static final int id_level11 = 2131231066;
    public static final int id_level12 = 2131231067;
    public static final int id_level13 = 2131231068;
    public static final int id_level14 = 2131231069;
    public static final int id_level15 = 2131231070;
    public static final int id_level16 = 2131231071;
    public static final int id_level17 = 2131231072;
    /**
     * id_level18 at 2131231073 is followed directly by id_level2.
     */
    public static final int id_level18 = 2131231073;
    public static final int id_level2 = 2131231074;
    public static final int id_level3 = 2131231075;
    public static final int id_level4 = 2131231076;
    public static final int id_level5 = 2131231077;
    public static final int id_level6 = 2131231078;
    public static final int id_level7 = 2131231079;
    public static final int id_level8 = 2131231080;
    public static final int id_level9 = 2131231081;
    /**
     * it starts at 2131231083, two above id_level9 at 2131231081, and runs 21 values to
     * 2131231103.
     */
    public static final int it = 2131231083;
    public static final int it_level1 = 2131231084;
    public static final int it_level10 = 2131231085;
    public static final int it_level11 = 2131231086;
    public static final int it_level12 = 2131231087;
    public static final int it_level13 = 2131231088;
    public static final int it_level14 = 2131231089;
    public static final int it_level15 = 2131231090;
    public static final int it_level16 = 2131231091;
    public static final int it_level17 = 2131231092;
    public static final int it_level18 = 2131231093;
    public static final int it_level19 = 2131231094;
    public static final int it_level2 = 2131231095;
    /**
     * it_level20 is 2131231096, the prefix plus 13, as in the other 20-entry blocks.
     */
    public static final int it_level20 = 2131231096;
    public static final int it_level3 = 2131231097;
    public static final int it_level4 = 2131231098;
    public static final int it_level5 = 2131231099;
    public static final int it_level6 = 2131231100;
    public static final int it_level7 = 2131231101;
    public static final int it_level8 = 2131231102;
    public static final int it_level9 = 2131231103;
    /**
     * ja runs 2131231104 to 2131231124 and ko 2131231125 to 2131231145, both with the 21-value
     * layout and no gap between them.
     */
    public static final int ja = 2131231104;
    public static final int ja_level1 = 2131231105;
    public static final int ja_level10 = 2131231106;
    public static final int ja_level11 = 2131231107;
    public static final int ja_level12 = 2131231108;
    public static final int ja_level13 = 2131231109;
    public static final int ja_level14 = 2131231110;
    public static final int ja_level15 = 2131231111;
    public static final int ja_level16 = 2131231112;
    public static final int ja_level17 = 2131231113;
    public static final int ja_level18 = 2131231114;
    public static final int ja_level19 = 2131231115;
    public static final int ja_level2 = 2131231116;
    /**
     * ja_level20 is 2131231117; ja_level3 to ja_level9 then take 2131231118 to 2131231124.
     */
    public static final int ja_level20 = 2131231117;
    public static final int ja_level3 = 2131231118;
    public static final int ja_level4 = 2131231119;
    public static final int ja_level5 = 2131231120;
    public static final int ja_level6 = 2131231121;
    public static final int ja_level7 = 2131231122;
    public static final int ja_level8 = 2131231123;
    public static final int ja_level9 = 2131231124;
    /**
     * ko_level2 is 2131231137, the prefix 2131231125 plus 12.
     */
    public static final int ko = 2131231125;
    public static final int ko_level1 = 2131231126;
    public static final int ko_level10 = 2131231127;
    public static final int ko_level11 = 2131231128;
    public static final int ko_level12 = 2131231129;
    public static final int ko_level13 = 2131231130;
    public static final int ko_level14 = 2131231131;
    public static final int ko_level15 = 2131231132;
    public static final int ko_level16 = 2131231133;
    public static final int ko_level17 = 2131231134;
    public static final int ko_level18 = 2131231135;
    public static final int ko_level19 = 2131231136;
    public static final int ko_level2 = 2131231137;
    public static final int ko_level20 = 2131231138;
    public static final int ko_level3 = 2131231139;
    public static final int ko_level4 = 2131231140;
    public static final int ko_level5 = 2131231141;
    public static final int ko_level6 = 2131231142;
    public static final int ko_level7 = 2131231143;
    public static final int ko_level8 = 2131231144;
    public static final int ko_level9 = 2131231145;
    /**
     * letter_icon at 2131231146 sits between ko_level9 and level1 because let sorts before lev.
     */
    public static final int letter_icon = 2131231146;
    /**
     * The unprefixed level entries fill 465 consecutive values, 2131231147 to 2131231611: 100 for
     * level1 to level100, 155 for level1001 to level1155 and 210 for level10331 to level10540. No
     * name from level101 to level1000 or from level1156 to level10330 is declared.
     */
    public static final int level1 = 2131231147;
    public static final int level10 = 2131231148;
    /**
     * level100 is 2131231149, two above level1, while level2 is 2131231524, 377 above it; a level
     * number has to be mapped through its name, not through an offset from level1.
     */
    public static final int level100 = 2131231149;
    /**
     * level1001 to level1033 take 2131231150 to 2131231182 in sequence.
     */
    public static final int level1001 = 2131231150;
    public static final int level1002 = 2131231151;
    public static final int level1003 = 2131231152;
    public static final int level1004 = 2131231153;
    public static final int level1005 = 2131231154;
    public static final int level1006 = 2131231155;
    public static final int level1007 = 2131231156;
    public static final int level1008 = 2131231157;
    public static final int level1009 = 2131231158;
    public static final int level1010 = 2131231159;
    public static final int level1011 = 2131231160;
    public static final int level1012 = 2131231161;
    public static final int level1013 = 2131231162;
    public static final int level1014 = 2131231163;
    public static final int level1015 = 2131231164;
    public static final int level1016 = 2131231165;
    public static final int level1017 = 2131231166;
    public static final int level1018 = 2131231167;
    public static final int level1019 = 2131231168;
    public static final int level1020 = 2131231169;
    public static final int level1021 = 2131231170;
    public static final int level1022 = 2131231171;
    public static final int level1023 = 2131231172;
    public static final int level1024 = 2131231173;
    public static final int level1025 = 2131231174;
    public static final int level1026 = 2131231175;
    public static final int level1027 = 2131231176;
    public static final int level1028 = 2131231177;
    public static final int level1029 = 2131231178;
    public static final int level1030 = 2131231179;
    public static final int level1031 = 2131231180;
    public static final int level1032 = 2131231181;
    public static final int level1033 = 2131231182;
    /**
     * The five-digit names interleave with the four-digit ones: level10331 to level10339 follow
     * level1033, and each of level1034 to level1053 is followed by its ten five-digit extensions,
     * as level1040 at 2131231258 is followed by level10400 to level10409.
     */
    public static final int level10331 = 2131231183;
    public static final int level10332 = 2131231184;
    public static final int level10333 = 2131231185;
    public static final int level10334 = 2131231186;
    public static final int level10335 = 2131231187;
    public static final int level10336 = 2131231188;
    public static final int level10337 = 2131231189;
    public static final int level10338 = 2131231190;
    public static final int level10339 = 2131231191;
    /**
     * level1034 is 2131231192, ten above level1033, because level10331 to level10339 take the nine
     * values in between.
     */
    public static final int level1034 = 2131231192;
    public static final int level10340 = 2131231193;
    public static final int level10341 = 2131231194;
    public static final int level10342 = 2131231195;
    public static final int level10343 = 2131231196;
    public static final int level10344 = 2131231197;
    public static final int level10345 = 2131231198;
    public static final int level10346 = 2131231199;
    public static final int level10347 = 2131231200;
    public static final int level10348 = 2131231201;
    public static final int level10349 = 2131231202;
    public static final int level1035 = 2131231203;
    public static final int level10350 = 2131231204;
    public static final int level10351 = 2131231205;
    public static final int level10352 = 2131231206;
    public static final int level10353 = 2131231207;
    public static final int level10354 = 2131231208;
    public static final int level10355 = 2131231209;
    public static final int level10356 = 2131231210;
    public static final int level10357 = 2131231211;
    public static final int level10358 = 2131231212;
    public static final int level10359 = 2131231213;
    public static final int level1036 = 2131231214;
    public static final int level10360 = 2131231215;
    public static final int level10361 = 2131231216;
    public static final int level10362 = 2131231217;
    public static final int level10363 = 2131231218;
    public static final int level10364 = 2131231219;
    public static final int level10365 = 2131231220;
    public static final int level10366 = 2131231221;
    public static final int level10367 = 2131231222;
    public static final int level10368 = 2131231223;
    public static final int level10369 = 2131231224;
    public static final int level1037 = 2131231225;
    public static final int level10370 = 2131231226;
    public static final int level10371 = 2131231227;
    public static final int level10372 = 2131231228;
    public static final int level10373 = 2131231229;
    public static final int level10374 = 2131231230;
    public static final int level10375 = 2131231231;
    public static final int level10376 = 2131231232;
    public static final int level10377 = 2131231233;
    public static final int level10378 = 2131231234;
    public static final int level10379 = 2131231235;
    public static final int level1038 = 2131231236;
    public static final int level10380 = 2131231237;
    public static final int level10381 = 2131231238;
    public static final int level10382 = 2131231239;
    public static final int level10383 = 2131231240;
    public static final int level10384 = 2131231241;
    public static final int level10385 = 2131231242;
    public static final int level10386 = 2131231243;
    public static final int level10387 = 2131231244;
    public static final int level10388 = 2131231245;
    public static final int level10389 = 2131231246;
    public static final int level1039 = 2131231247;
    public static final int level10390 = 2131231248;
    public static final int level10391 = 2131231249;
    public static final int level10392 = 2131231250;
    public static final int level10393 = 2131231251;
    public static final int level10394 = 2131231252;
    public static final int level10395 = 2131231253;
    public static final int level10396 = 2131231254;
    public static final int level10397 = 2131231255;
    public static final int level10398 = 2131231256;
    public static final int level10399 = 2131231257;
    /**
     * level1040 to level10409 show the pattern: 2131231258 for the four-digit name, then
     * 2131231259 to 2131231268 for its extensions.
     */
    public static final int level1040 = 2131231258;
    public static final int level10400 = 2131231259;
    public static final int level10401 = 2131231260;
    public static final int level10402 = 2131231261;
    public static final int level10403 = 2131231262;
    public static final int level10404 = 2131231263;
    public static final int level10405 = 2131231264;
    public static final int level10406 = 2131231265;
    public static final int level10407 = 2131231266;
    public static final int level10408 = 2131231267;
    public static final int level10409 = 2131231268;
    public static final int level1041 = 2131231269;
    public static final int level10410 = 2131231270;
    public static final int level10411 = 2131231271;
    public static final int level10412 = 2131231272;
    public static final int level10413 = 2131231273;
    public static final int level10414 = 2131231274;
    public static final int level10415 = 2131231275;
    public static final int level10416 = 2131231276;
    public static final int level10417 = 2131231277;
    public static final int level10418 = 2131231278;
    public static final int level10419 = 2131231279;
    public static final int level1042 = 2131231280;
    public static final int level10420 = 2131231281;
    public static final int level10421 = 2131231282;
    public static final int level10422 = 2131231283;
    public static final int level10423 = 2131231284;
    public static final int level10424 = 2131231285;
    public static final int level10425 = 2131231286;
    public static final int level10426 = 2131231287;
    public static final int level10427 = 2131231288;
    public static final int level10428 = 2131231289;
    public static final int level10429 = 2131231290;
    public static final int level1043 = 2131231291;
    public static final int level10430 = 2131231292;
    public static final int level10431 = 2131231293;
    public static final int level10432 = 2131231294;
    public static final int level10433 = 2131231295;
    public static final int level10434 = 2131231296;
    public static final int level10435 = 2131231297;
    public static final int level10436 = 2131231298;
    public static final int level10437 = 2131231299;
    public static final int level10438 = 2131231300;
    public static final int level10439 = 2131231301;
    public static final int level1044 = 2131231302;
    public static final int level10440 = 2131231303;
    public static final int level10441 = 2131231304;
    public static final int level10442 = 2131231305;
    public static final int level10443 = 2131231306;
    public static final int level10444 = 2131231307;
    public static final int level10445 = 2131231308;
    public static final int level10446 = 2131231309;
    public static final int level10447 = 2131231310;
    public static final int level10448 = 2131231311;
    public static final int level10449 = 2131231312;
    public static final int level1045 = 2131231313;
    public static final int level10450 = 2131231314;
    public static final int level10451 = 2131231315;
    public static final int level10452 = 2131231316;
    public static final int level10453 = 2131231317;
    public static final int level10454 = 2131231318;
    public static final int level10455 = 2131231319;
    public static final int level10456 = 2131231320;
    public static final int level10457 = 2131231321;
    public static final int level10458 = 2131231322;
    public static final int level10459 = 2131231323;
    public static final int level1046 = 2131231324;
    public static final int level10460 = 2131231325;
    public static final int level10461 = 2131231326;
    public static final int level10462 = 2131231327;
    public static final int level10463 = 2131231328;
    public static final int level10464 = 2131231329;
    public static final int level10465 = 2131231330;
    public static final int level10466 = 2131231331;
    public static final int level10467 = 2131231332;
    public static final int level10468 = 2131231333;
    public static final int level10469 = 2131231334;
    public static final int level1047 = 2131231335;
    public static final int level10470 = 2131231336;
    public static final int level10471 = 2131231337;
    public static final int level10472 = 2131231338;
    public static final int level10473 = 2131231339;
    public static final int level10474 = 2131231340;
    public static final int level10475 = 2131231341;
    public static final int level10476 = 2131231342;
    public static final int level10477 = 2131231343;
    public static final int level10478 = 2131231344;
    public static final int level10479 = 2131231345;
    public static final int level1048 = 2131231346;
    public static final int level10480 = 2131231347;
    public static final int level10481 = 2131231348;
    public static final int level10482 = 2131231349;
    public static final int level10483 = 2131231350;
    public static final int level10484 = 2131231351;
    public static final int level10485 = 2131231352;
    public static final int level10486 = 2131231353;
    public static final int level10487 = 2131231354;
    public static final int level10488 = 2131231355;
    public static final int level10489 = 2131231356;
    public static final int level1049 = 2131231357;
    public static final int level10490 = 2131231358;
    public static final int level10491 = 2131231359;
    public static final int level10492 = 2131231360;
    public static final int level10493 = 2131231361;
    public static final int level10494 = 2131231362;
    public static final int level10495 = 2131231363;
    public static final int level10496 = 2131231364;
    public static final int level10497 = 2131231365;
    public static final int level10498 = 2131231366;
    public static final int level10499 = 2131231367;
    public static final int level1050 = 2131231368;
    public static final int level10500 = 2131231369;
    public static final int level10501 = 2131231370;
    public static final int level10502 = 2131231371;
    public static final int level10503 = 2131231372;
    public static final int level10504 = 2131231373;
    public static final int level10505 = 2131231374;
    public static final int level10506 = 2131231375;
    public static final int level10507 = 2131231376;
    public static final int level10508 = 2131231377;
    public static final int level10509 = 2131231378;
    public static final int level1051 = 2131231379;
    public static final int level10510 = 2131231380;
    public static final int level10511 = 2131231381;
    public static final int level10512 = 2131231382;
    public static final int level10513 = 2131231383;
    public static final int level10514 = 2131231384;
    public static final int level10515 = 2131231385;
    public static final int level10516 = 2131231386;
    public static final int level10517 = 2131231387;
    public static final int level10518 = 2131231388;
    public static final int level10519 = 2131231389;
    public static final int level1052 = 2131231390;
    public static final int level10520 = 2131231391;
    public static final int level10521 = 2131231392;
    public static final int level10522 = 2131231393;
    public static final int level10523 = 2131231394;
    public static final int level10524 = 2131231395;
    public static final int level10525 = 2131231396;
    public static final int level10526 = 2131231397;
    public static final int level10527 = 2131231398;
    public static final int level10528 = 2131231399;
    public static final int level10529 = 2131231400;
    public static final int level1053 = 2131231401;
    public static final int level10530 = 2131231402;
    public static final int level10531 = 2131231403;
    public static final int level10532 = 2131231404;
    public static final int level10533 = 2131231405;
    public static final int level10534 = 2131231406;
    public static final int level10535 = 2131231407;
    public static final int level10536 = 2131231408;
    public static final int level10537 = 2131231409;
    public static final int level10538 = 2131231410;
    public static final int level10539 = 2131231411;
    /**
     * level1054 is followed only by level10540 at 2131231413, where the five-digit run ends, and
     * level1055 resumes at 2131231414.
     */
    public static final int level1054 = 2131231412;
    public static final int level10540 = 2131231413;
    /**
     * From level1055 to level1099 the four-digit names are consecutive again, 2131231414 to
     * 2131231458.
     */
    public static final int level1055 = 2131231414;
    public static final int level1056 = 2131231415;
    public static final int level1057 = 2131231416;
    public static final int level1058 = 2131231417;
    public static final int level1059 = 2131231418;
    public static final int level1060 = 2131231419;
    public static final int level1061 = 2131231420;
    public static final int level1062 = 2131231421;
    public static final int level1063 = 2131231422;
    public static final int level1064 = 2131231423;
    public static final int level1065 = 2131231424;
    public static final int level1066 = 2131231425;
    public static final int level1067 = 2131231426;
    public static final int level1068 = 2131231427;
    public static final int level1069 = 2131231428;
    public static final int level1070 = 2131231429;
    public static final int level1071 = 2131231430;
    public static final int level1072 = 2131231431;
    public static final int level1073 = 2131231432;
    public static final int level1074 = 2131231433;
    public static final int level1075 = 2131231434;
    public static final int level1076 = 2131231435;
    public static final int level1077 = 2131231436;
    public static final int level1078 = 2131231437;
    public static final int level1079 = 2131231438;
    public static final int level1080 = 2131231439;
    public static final int level1081 = 2131231440;
    public static final int level1082 = 2131231441;
    public static final int level1083 = 2131231442;
    public static final int level1084 = 2131231443;
    public static final int level1085 = 2131231444;
    public static final int level1086 = 2131231445;
    public static final int level1087 = 2131231446;
    public static final int level1088 = 2131231447;
    public static final int level1089 = 2131231448;
    public static final int level1090 = 2131231449;
    public static final int level1091 = 2131231450;
    public static final int level1092 = 2131231451;
    public static final int level1093 = 2131231452;
    public static final int level1094 = 2131231453;
    public static final int level1095 = 2131231454;
    public static final int level1096 = 2131231455;
    public static final int level1097 = 2131231456;
    public static final int level1098 = 2131231457;
    public static final int level1099 = 2131231458;
    /**
     * level11 falls between level1099 and level1100, at 2131231459, because 10 sorts before 11 and
     * a name sorts before the longer names it is a prefix of.
     */
    public static final int level11 = 2131231459;
    /**
     * level1100 to level1155 are consecutive, 2131231460 to 2131231515.
     */
    public static final int level1100 = 2131231460;
    public static final int level1101 = 2131231461;
    public static final int level1102 = 2131231462;
    public static final int level1103 = 2131231463;
    public static final int level1104 = 2131231464;
    public static final int level1105 = 2131231465;
    public static final int level1106 = 2131231466;
    public static final int level1107 = 2131231467;
    public static final int level1108 = 2131231468;
    public static final int level1109 = 2131231469;
    public static final int level1110 = 2131231470;
    public static final int level1111 = 2131231471;
    public static final int level1112 = 2131231472;
    public static final int level1113 = 2131231473;
    public static final int level1114 = 2131231474;
    public static final int level1115 = 2131231475;
    public static final int level1116 = 2131231476;
    public static final int level1117 = 2131231477;
    public static final int level1118 = 2131231478;
    public static final int level1119 = 2131231479;
    public static final int level1120 = 2131231480;
    public static final int level1121 = 2131231481;
    public static final int level1122 = 2131231482;
    public static final int level1123 = 2131231483;
    public static final int level1124 = 2131231484;
    public static final int level1125 = 2131231485;
    public static final int level1126 = 2131231486;
    public static final int level1127 = 2131231487;
    public static final int level1128 = 2131231488;
    public static final int level1129 = 2131231489;
    public static final int level1130 = 2131231490;
    public static final int level1131 = 2131231491;
    public static final int level1132 = 2131231492;
    public static final int level1133 = 2131231493;
    public static final int level1134 = 2131231494;
    public static final int level1135 = 2131231495;
    public static final int level1136 = 2131231496;
    public static final int level1137 = 2131231497;
    public static final int level1138 = 2131231498;
    public static final int level1139 = 2131231499;
    public static final int level1140 = 2131231500;
    public static final int level1141 = 2131231501;
    public static final int level1142 = 2131231502;
    public static final int level1143 = 2131231503;
    public static final int level1144 = 2131231504;
    public static final int level1145 = 2131231505;
    public static final int level1146 = 2131231506;
    public static final int level1147 = 2131231507;
    public static final int level1148 = 2131231508;
    public static final int level1149 = 2131231509;
    public static final int level1150 = 2131231510;
    public static final int level1151 = 2131231511;
    public static final int level1152 = 2131231512;
    public static final int level1153 = 2131231513;
    public static final int level1154 = 2131231514;
    public static final int level1155 = 2131231515;
    /**
     * level12 follows level1155 at 2131231516, and level12 to level19 run up to 2131231523.
     */
    public static final int level12 = 2131231516;
    public static final int level13 = 2131231517;
    public static final int level14 = 2131231518;
    public static final int level15 = 2131231519;
    public static final int level16 = 2131231520;
    public static final int level17 = 2131231521;
    public static final int level18 = 2131231522;
    public static final int level19 = 2131231523;
    /**
     * level2 at 2131231524 begins the pattern that holds to the end: each single digit n is
     * followed by leveln0 to leveln9, ten consecutive values.
     */
    public static final int level2 = 2131231524;
    public static final int level20 = 2131231525;
    public static final int level21 = 2131231526;
    public static final int level22 = 2131231527;
    public static final int level23 = 2131231528;
    public static final int level24 = 2131231529;
    public static final int level25 = 2131231530;
    public static final int level26 = 2131231531;
    public static final int level27 = 2131231532;
    public static final int level28 = 2131231533;
    public static final int level29 = 2131231534;
    public static final int level3 = 2131231535;
    public static final int level30 = 2131231536;
    public static final int level31 = 2131231537;
    public static final int level32 = 2131231538;
    public static final int level33 = 2131231539;
    public static final int level34 = 2131231540;
    public static final int level35 = 2131231541;
    public static final int level36 = 2131231542;
    public static final int level37 = 2131231543;
    public static final int level38 = 2131231544;
    public static final int level39 = 2131231545;
    public static final int level4 = 2131231546;
    public static final int level40 = 2131231547;
    public static final int level41 = 2131231548;
    public static final int level42 = 2131231549;
    public static final int level43 = 2131231550;
    public static final int level44 = 2131231551;
    public static final int level45 = 2131231552;
    public static final int level46 = 2131231553;
    public static final int level47 = 2131231554;
    public static final int level48 = 2131231555;
    public static final int level49 = 2131231556;
    /**
     * As a check on that pattern, level5 is 2131231557 and level59 is 2131231567, ten higher.
     */
    public static final int level5 = 2131231557;
    public static final int level50 = 2131231558;
    public static final int level51 = 2131231559;
    public static final int level52 = 2131231560;
    public static final int level53 = 2131231561;
    public static final int level54 = 2131231562;
    public static final int level55 = 2131231563;
    public static final int level56 = 2131231564;
    public static final int level57 = 2131231565;
    public static final int level58 = 2131231566;
    public static final int level59 = 2131231567;
    public static final int level6 = 2131231568;
    public static final int level60 = 2131231569;
    public static final int level61 = 2131231570;
    public static final int level62 = 2131231571;
    public static final int level63 = 2131231572;
    public static final int level64 = 2131231573;
    public static final int level65 = 2131231574;
    public static final int level66 = 2131231575;
    public static final int level67 = 2131231576;
    public static final int level68 = 2131231577;
    public static final int level69 = 2131231578;
    public static final int level7 = 2131231579;
    public static final int level70 = 2131231580;
    public static final int level71 = 2131231581;
    public static final int level72 = 2131231582;
    public static final int level73 = 2131231583;
    public static final int level74 = 2131231584;
    public static final int level75 = 2131231585;
    public static final int level76 = 2131231586;
    public static final int level77 = 2131231587;
    public static final int level78 = 2131231588;
    public static final int level79 = 2131231589;
    public static final int level8 = 2131231590;
    public static final int level80 = 2131231591;
    public static final int level81 = 2131231592;
    public static final int level82 = 2131231593;
    public static final int level83 = 2131231594;
    public static final int level84 = 2131231595;
    public static final int level85 = 2131231596;
    public static final int level86 = 2131231597;
    public static final int level87 = 2131231598;
    public static final int level88 = 2131231599;
    public static final int level89 = 2131231600;
    public static final int level9 = 2131231601;
    public static final int level90 = 2131231602;
    public static final int level91 = 2131231603;
    public static final int level92 = 2131231604;
    public static final int level93 = 2131231605;
    public static final int level94 = 2131231606;
    public static final int level95 = 2131231607;
    public static final int level96 = 2131231608;
    public static final int level97 = 2131231609;
    public static final int level98 = 2131231610;
    /**
     * level99 closes the run at 2131231611, and lightbulb takes the next value.
     */
    public static final int level99 = 2131231611;
    public static final int lightbulb = 2131231612;
    /**
     * locomotive at 2131231613 follows lightbulb, and message_round_rectangle then jumps to
     * 2131231635, 22 higher.
     */
    public static final int locomotive = 2131231613;
    public static final int message_round_rectangle = 2131231635;
    /**
     * nl runs 2131231674 to 2131231694 with the 21-value layout, 39 above message_round_rectangle.
     */
    public static final int nl = 2131231674;
    public static final int nl_level1 = 2131231675;
    public static final int nl_level10 = 2131231676;
    public static final int nl_level11 = 2131231677;
    public static final int nl_level12 = 2131231678;
    public static final int nl_level13 = 2131231679;
    public static final int nl_level14 = 2131231680;
    public static final int nl_level15 = 2131231681;
    public static final int nl_level16 = 2131231682;
    public static final int nl_level17 = 2131231683;
    public static final int nl_level18 = 2131231684;
    public static final int nl_level19 = 2131231685;
    public static final int nl_level2 = 2131231686;
    public static final int nl_level20 = 2131231687;
    public static final int nl_level3 = 2131231688;
    public static final int nl_level4 = 2131231689;
    public static final int nl_level5 = 2131231690;
    public static final int nl_level6 = 2131231691;
    public static final int nl_level7 = 2131231692;
    public static final int nl_level8 = 2131231693;
    public static final int nl_level9 = 2131231694;
    public static final int o3 = 2131231708;
    /**
     * pl runs 2131231709 to 2131231729, and pt continues without a gap from 2131231730 to
     * 2131231750.
     */
    public static final int pl = 2131231709;
    public static final int pl_level1 = 2131231710;
    public static final int pl_level10 = 2131231711;
    public static final int pl_level11 = 2131231712;
    public static final int pl_level12 = 2131231713;
    public static final int pl_level13 = 2131231714;
    public static final int pl_level14 = 2131231715;
    public static final int pl_level15 = 2131231716;
    public static final int pl_level16 = 2131231717;
    public static final int pl_level17 = 2131231718;
    public static final int pl_level18 = 2131231719;
    public static final int pl_level19 = 2131231720;
    public static final int pl_level2 = 2131231721;
    /**
     * pl_level20 is 2131231722, the prefix plus 13.
     */
    public static final int pl_level20 = 2131231722;
    public static final int pl_level3 = 2131231723;
    public static final int pl_level4 = 2131231724;
    public static final int pl_level5 = 2131231725;
    public static final int pl_level6 = 2131231726;
    public static final int pl_level7 = 2131231727;
    public static final int pl_level8 = 2131231728;
    public static final int pl_level9 = 2131231729;
    public static final int pt = 2131231730;
    public static final int pt_level1 = 2131231731;
    public static final int pt_level10 = 2131231732;
    public static final int pt_level11 = 2131231733;
    public static final int pt_level12 = 2131231734;
    public static final int pt_level13 = 2131231735;
    public static final int pt_level14 = 2131231736;
    public static final int pt_level15 = 2131231737;
    public static final int pt_level16 = 2131231738;
    public static final int pt_level17 = 2131231739;
    public static final int pt_level18 = 2131231740;
    public static final int pt_level19 = 2131231741;
    public static final int pt_level2 = 2131231742;
    /**
     * pt_level20 is 2131231743, and pt_level3 follows at 2131231744.
     */
    public static final int pt_level20 = 2131231743;
    public static final int pt_level3 = 2131231744;
    public static final int pt_level4 = 2131231745;
    public static final int pt_level5 = 2131231746;
    public static final int pt_level6 = 2131231747;
    public static final int pt_level7 = 2131231748;
    public static final int pt_level8 = 2131231749;
    public static final int pt_level9 = 2131231750;
    /**
     * ro runs 2131231751 to 2131231771, directly after pt_level9.
     */
    public static final int ro = 2131231751;
    public static final int ro_level1 = 2131231752;
    public static final int ro_level10 = 2131231753;
    public static final int ro_level11 = 2131231754;
    public static final int ro_level12 = 2131231755;
    public static final int ro_level13 = 2131231756;
    public static final int ro_level14 = 2131231757;
    public static final int ro_level15 = 2131231758;
    public static final int ro_level16 = 2131231759;
    public static final int ro_level17 = 2131231760;
    public static final int ro_level18 = 2131231761;
    public static final int ro_level19 = 2131231762;
    public static final int ro_level2 = 2131231763;
    public static final int ro_level20 = 2131231764;
    public static final int ro_level3 = 2131231765;
    public static final int ro_level4 = 2131231766;
    public static final int ro_level5 = 2131231767;
    public static final int ro_level6 = 2131231768;
    public static final int ro_level7 = 2131231769;
    public static final int ro_level8 = 2131231770;
    public static final int ro_level9 = 2131231771;
    /**
     * round_rectangle, 2131231772, and ru, 2131231773, follow ro_level9 because ro_ sorts before
     * rou and rou before ru; ru, like gb and hi, has no numbered entries.
     */
    public static final int round_rectangle = 2131231772;
    public static final int ru = 2131231773;
    /**
     * settings and stairs take 2131231774 and 2131231775; this settings is a different handle from
     * R$string.settings, 2132017513, though both are int.
     */
    public static final int settings = 2131231774;
    public static final int stairs = 2131231775;
    /**
     * sv runs 2131231776 to 2131231796, and tr starts four higher at 2131231800.
     */
    public static final int sv = 2131231776;
    public static final int sv_level1 = 2131231777;
    public static final int sv_level10 = 2131231778;
    public static final int sv_level11 = 2131231779;
    public static final int sv_level12 = 2131231780;
    public static final int sv_level13 = 2131231781;
    public static final int sv_level14 = 2131231782;
    public static final int sv_level15 = 2131231783;
    public static final int sv_level16 = 2131231784;
    public static final int sv_level17 = 2131231785;
    public static final int sv_level18 = 2131231786;
    public static final int sv_level19 = 2131231787;
    public static final int sv_level2 = 2131231788;
    public static final int sv_level20 = 2131231789;
    public static final int sv_level3 = 2131231790;
    public static final int sv_level4 = 2131231791;
    public static final int sv_level5 = 2131231792;
    public static final int sv_level6 = 2131231793;
    public static final int sv_level7 = 2131231794;
    public static final int sv_level8 = 2131231795;
    public static final int sv_level9 = 2131231796;
    /**
     * tr runs 2131231800 to 2131231820; tr_level20 is 2131231813, the prefix plus 13.
     */
    public static final int tr = 2131231800;
    public static final int tr_level1 = 2131231801;
    public static final int tr_level10 = 2131231802;
    public static final int tr_level11 = 2131231803;
    public static final int tr_level12 = 2131231804;
    public static final int tr_level13 = 2131231805;
    public static final int tr_level14 = 2131231806;
    public static final int tr_level15 = 2131231807;
    public static final int tr_level16 = 2131231808;
    public static final int tr_level17 = 2131231809;
    public static final int tr_level18 = 2131231810;
    public static final int tr_level19 = 2131231811;
    public static final int tr_level2 = 2131231812;
    public static final int tr_level20 = 2131231813;
    public static final int tr_level3 = 2131231814;
    public static final int tr_level4 = 2131231815;
    public static final int tr_level5 = 2131231816;
    public static final int tr_level6 = 2131231817;
    public static final int tr_level7 = 2131231818;
    public static final int tr_level8 = 2131231819;
    public static final int tr_level9 = 2131231820;
    /**
     * tutorial_hand_drawable at 2131231821 sits between tr_level9 and uk.
     */
    public static final int tutorial_hand_drawable = 2131231821;
    /**
     * uk closes the numbered blocks with 17 values, 2131231822 to 2131231838, and only 16 numbered
     * entries, so as with cn its _level2 is the prefix plus 9, 2131231831.
     */
    public static final int uk = 2131231822;
    public static final int uk_level1 = 2131231823;
    public static final int uk_level10 = 2131231824;
    public static final int uk_level11 = 2131231825;
    public static final int uk_level12 = 2131231826;
    public static final int uk_level13 = 2131231827;
    public static final int uk_level14 = 2131231828;
    public static final int uk_level15 = 2131231829;
    public static final int uk_level16 = 2131231830;
    public static final int uk_level2 = 2131231831;
    public static final int uk_level3 = 2131231832;
    public static final int uk_level4 = 2131231833;
    public static final int uk_level5 = 2131231834;
    public static final int uk_level6 = 2131231835;
    public static final int uk_level7 = 2131231836;
    public static final int uk_level8 = 2131231837;
    public static final int uk_level9 = 2131231838;
    /**
     * x_logo is the largest drawable handle, 2131231839, directly after uk_level9.
     */
    public static final int x_logo = 2131231839;
}
