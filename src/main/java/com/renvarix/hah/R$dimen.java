/*
 * Holds integer handles for dimension resources; the int is a lookup key, not a size, so layout
 * code has to read the value through Resources.getDimension or getDimensionPixelSize, which
 * convert it for the screen density.
 */
package com.renvarix.hah;

public final class R$dimen {
    public static final int arrow_size = 2131165266;
    public static final int body_large_text_size = 2131165267;
    public static final int body_medium_text_size = 2131165268;
    public static final int body_small_text_size = 2131165269;
    public static final int box_size = 2131165270;
    public static final int box_text_size = 2131165271;
    public static final int carriage_height = 2131165277;
    public static final int carriage_width = 2131165278;
    public static final int default_large_margin = 2131165289;
    public static final int default_margin = 2131165290;
    public static final int default_padding_text = 2131165291;
    public static final int divider_list_item = 2131165342;
    public static final int first_carriage_width = 2131165346;
    public static final int gap_between_letters = 2131165347;
    public static final int label_large_text_size = 2131165358;
    /**
     * main_message_margin jumps from 2131165358 to 2131165747, so the values here rise with the
     * name order but leave wide gaps.
     */
    public static final int main_message_margin = 2131165747;
    public static final int max_letter_box_size = 2131165785;
    public static final int privacy_policy_height = 2131165999;
    public static final int promo_dialog_item_height = 2131166000;
    public static final int simple_dialog_item_height = 2131166001;
    /**
     * simple_dialog_item_height_almost_half sorts before simple_dialog_item_height_half and takes
     * 2131166002 against 2131166003.
     */
    public static final int simple_dialog_item_height_almost_half = 2131166002;
    public static final int simple_dialog_item_height_half = 2131166003;
}
