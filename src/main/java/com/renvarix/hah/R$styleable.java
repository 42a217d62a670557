/*
 * Groups attribute IDs from R$attr into one array per custom view and gives index constants into
 * those arrays; an array is the form obtainStyledAttributes takes, and the TypedArray it returns
 * is read by these indexes.
 */
package com.renvarix.hah;

public final class R$styleable {
    public static final int AnyButton_any_button_icon = 0;
    public static final int AnyButton_any_button_title = 1;
    public static final int PromoButton_promo_button_icon = 0;
    public static final int PromoButton_promo_button_title = 1;
    public static final int PurchaseButton_best_label = 0;
    public static final int PurchaseButton_sku = 1;
    /**
     * Each index equals the position of its attribute in the matching array:
     * PurchaseButton_visibility_case_3 is 4, and PurchaseButton[4] is R$attr.visibility_case_3,
     * 2130969885. Reordering an array means renumbering every index that points into it.
     */
    public static final int PurchaseButton_visibility_case_1 = 2;
    public static final int PurchaseButton_visibility_case_2 = 3;
    public static final int PurchaseButton_visibility_case_3 = 4;
    public static final int PurchaseButton_visibility_case_4 = 5;
    public static final int PurchaseButton_visibility_case_5 = 6;
    public static final int RewardButton_custom_icon = 0;
    public static final int RewardButton_main_title = 1;
    public static final int RewardButton_skus = 2;
    public static final int RewardButton_subtitle_ad_available = 3;
    public static final int RewardButton_subtitle_ad_unavailable = 4;
    public static final int RewardButton_subtitle_reward_unlocked = 5;
    /**
     * Each array lists its attribute IDs in ascending value order; RewardButton, for example,
     * rises from 2130968960 to 2130969678.
     */
    public static final int[] AnyButton = {R$attr.any_button_icon, R$attr.any_button_title};
    public static final int[] PromoButton = {R$attr.promo_button_icon, R$attr.promo_button_title};
    public static final int[] PurchaseButton = {R$attr.best_label, R$attr.sku, R$attr.visibility_case_1, R$attr.visibility_case_2, R$attr.visibility_case_3, R$attr.visibility_case_4, R$attr.visibility_case_5};
    public static final int[] RewardButton = {R$attr.custom_icon, R$attr.main_title, R$attr.skus, R$attr.subtitle_ad_available, R$attr.subtitle_ad_unavailable, R$attr.subtitle_reward_unlocked};
}
