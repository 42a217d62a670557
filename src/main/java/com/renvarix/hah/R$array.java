/*
 * Declares integer handles for the app's array resources; each value is only a key that the
 * Android Resources methods resolve into the real array, so code must look it up before it can
 * read any element.
 */
package com.renvarix.hah;

public final class R$array {
    /**
     * The five all_inclusive_pack_case handles are consecutive, 2130903040 through 2130903044,
     * only because their names sort together.
     */
    public static final int all_inclusive_pack_case1 = 2130903040;
    public static final int all_inclusive_pack_case2 = 2130903041;
    public static final int all_inclusive_pack_case3 = 2130903042;
    public static final int all_inclusive_pack_case4 = 2130903043;
    public static final int all_inclusive_pack_case5 = 2130903044;
    public static final int clues_case_1 = 2130903045;
    public static final int country_codes_array = 2130903046;
    public static final int good_texts = 2130903047;
    public static final int iap_group_that_unlock_clues = 2130903048;
    public static final int iap_group_that_unlock_letters = 2130903049;
    public static final int iap_group_that_unlock_pictures = 2130903050;
    public static final int languages_array = 2130903051;
    public static final int letters_case_1 = 2130903052;
    public static final int palindrome_wrong_texts = 2130903053;
    public static final int pictures_case_1 = 2130903054;
    public static final int sad_mode_case_1 = 2130903055;
    public static final int solution_wrong_texts = 2130903056;
    public static final int very_good_texts = 2130903057;
}
