/*
 * Lists the attribute IDs that R$styleable collects into per-view arrays, so each value is the key
 * a custom view's XML attribute is matched against.
 */
package com.renvarix.hah;

public final class R$attr {
    public static final int animating = 2130968637;
    /**
     * any_button_icon here, 2130968640, is not the same handle as R$id.any_button_icon,
     * 2131361900; both are int, so passing one for the other still compiles.
     */
    public static final int any_button_icon = 2130968640;
    public static final int any_button_title = 2130968641;
    public static final int best_label = 2130968704;
    public static final int custom_icon = 2130968960;
    public static final int main_title = 2130969335;
    public static final int promo_button_icon = 2130969533;
    public static final int promo_button_title = 2130969534;
    public static final int sku = 2130969616;
    public static final int skus = 2130969617;
    public static final int subtitle_ad_available = 2130969676;
    public static final int subtitle_ad_unavailable = 2130969677;
    public static final int subtitle_reward_unlocked = 2130969678;
    /**
     * visibility_case_1 to visibility_case_5 run 2130969883 to 2130969887 and fill positions 2 to
     * 6 of R$styleable.PurchaseButton.
     */
    public static final int visibility_case_1 = 2130969883;
    public static final int visibility_case_2 = 2130969884;
    public static final int visibility_case_3 = 2130969885;
    public static final int visibility_case_4 = 2130969886;
    public static final int visibility_case_5 = 2130969887;
}
