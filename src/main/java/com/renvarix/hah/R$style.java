/*
 * Gives handles for style and theme resources, applied by passing the value to theme or
 * text-appearance calls; a handle carries no parent link, so any relation between entries such as
 * Theme_OC at 2132083329 and Base_Theme_OC at 2132082808 lives in the style definitions, not in
 * these numbers.
 */
package com.renvarix.hah;

public final class R$style {
    public static final int Base_Theme_OC = 2132082808;
    public static final int CustomShapeAppearanceBottomSheetDialog = 2132082979;
    public static final int HehBottomSheetDialogTheme = 2132082980;
    public static final int HehCustomBottomSheet = 2132082981;
    public static final int HehMaterialAlertDialogTheme = 2132082982;
    public static final int HehMaterialAlertPromoTheme = 2132082983;
    public static final int TextAppearance_OC_Body1 = 2132083214;
    public static final int TextAppearance_OC_Caption = 2132083215;
    public static final int TextAppearance_OC_Headline5 = 2132083216;
    public static final int TextAppearance_OC_Headline6 = 2132083217;
    public static final int TextAppearance_OC_LevelSelectNumber = 2132083218;
    public static final int Theme_OC = 2132083329;
    /**
     * roundedCornersImageView comes last, at 2132083829, because lowercase letters sort after
     * uppercase ones.
     */
    public static final int roundedCornersImageView = 2132083829;
}
