/*
 * Builds and updates the layered background of a MaterialButton. rebuildBackground creates a
 * filled shape carrying the background tint and stroke, a second transparent shape whose stroke
 * uses the surface colour or transparency, and a ripple mask; it nests them with the inset values
 * into backgroundLayers and installs the result on the button. getMaterialShape and getRippleLayer
 * dig those shapes back out of the nesting, so setShapeAppearance and updateTint change them in
 * place without rebuilding. Inset changes shift the button's padding in step with the new
 * background.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import app.compat.ViewSupport;
import app.drawable.TintUtils;
import app.ripple.RippleColors;
import app.ripple.WrapperDrawable;
import app.ripple.WrapperState;
import app.shape.ShapeAppearance;
import app.shape.ShapeAppearanceTarget;
import app.shape.ShapedDrawable;
import app.shape.ShapedDrawableState;
import app.views.AttributeResolver;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    /**
     * Always true here, so rebuildBackground always takes the RippleDrawable branch and
     * getMaterialShape always unwraps an InsetDrawable.
     */
    public static final boolean hasInsetLayers;
    /**
     * True on API 22 and below, where setShapeAppearance rebuilds the whole background instead of
     * updating the shapes in place.
     */
    public static final boolean needsPaddingWorkaround;
    public final MaterialButton button;
    public PorterDuff.Mode backgroundTintMode;
    public ShapeAppearance shapeAppearance;
    public Drawable rippleMask;
    public ColorStateList rippleColor;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public int cornerRadius;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    /**
     * Holds the RippleDrawable in the inset branch or the plain three-layer LayerDrawable
     * otherwise; null until rebuildBackground first runs, which makes every getter return null.
     */
    public LayerDrawable backgroundLayers;
    public int shadowSize;
    public boolean paddingAdjusted;
    public boolean enabledState;
    public boolean hasCheckedState;
    public boolean checked;
    public boolean useSurfaceColor;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        hasInsetLayers = true;
        needsPaddingWorkaround = (sdkInt <= 22);
    }

    public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearance) {
        this.useSurfaceColor = false;
        this.paddingAdjusted = false;
        this.checked = false;
        this.enabledState = true;
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public final ShapeAppearanceTarget getRippleLayer() {
        LayerDrawable layerDrawable = this.backgroundLayers;
        // A RippleDrawable built with content and a mask has two layers, so the mask sits at index
        // 1; the three-layer LayerDrawable of the other branch keeps its mask at index 2.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.backgroundLayers.getNumberOfLayers() > 2) {
                Drawable layer = this.backgroundLayers.getDrawable(2);
                return (ShapeAppearanceTarget) layer;
            } else {
                Drawable layer = this.backgroundLayers.getDrawable(1);
                return (ShapeAppearanceTarget) layer;
            }
        }
        return null;
    }

    public final ShapedDrawable getMaterialShape(boolean getOnlyOutlineShape) {
        LayerDrawable layerDrawable = this.backgroundLayers;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            // The shape layers sit inside an inset wrapper when ripple layers are used
            if (hasInsetLayers) {
                // Layer 0 of the ripple is the InsetDrawable around [outline shape, fill shape],
                // so false picks index 1, the filled shape, and true picks index 0, the
                // transparent shape that only draws the surface-coloured stroke.
                Drawable layer = ((LayerDrawable) ((InsetDrawable) this.backgroundLayers.getDrawable(0)).getDrawable()).getDrawable(!getOnlyOutlineShape ? 1 : 0);
                return (ShapedDrawable) layer;
            } else {
                Drawable layer = this.backgroundLayers.getDrawable(!getOnlyOutlineShape ? 1 : 0);
                return (ShapedDrawable) layer;
            }
        }
        return null;
    }

    public final void setShapeAppearance(ShapeAppearance shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        // Padding is captured before the rebuild and restored after it, so the new background
        // leaves the button's padding as it was.
        if (needsPaddingWorkaround && !this.paddingAdjusted) {
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            View view = this.button;
            int paddingStart = view.getPaddingStart();
            int paddingTop = view.getPaddingTop();
            int paddingEnd = view.getPaddingEnd();
            int paddingBottom = view.getPaddingBottom();
            this.rebuildBackground();
            view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        // The new appearance goes to both shapes and to the ripple mask so the fill, stroke and
        // ripple share one outline.
        if (this.getMaterialShape(false) != null) {
            this.getMaterialShape(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getMaterialShape(true) != null) {
            this.getMaterialShape(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getRippleLayer() != null) {
            this.getRippleLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateInsets(int i, int i2) {
        View view = this.button;
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        // Old insets are kept to shift the padding by the difference. Example: paddingTop 12, old
        // insetTop 6, new insetTop 10 gives 12 + 10 - 6 = 16, so the content keeps its distance
        // from the visible edge.
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        // The background is rebuilt only while paddingAdjusted is false; otherwise only the
        // padding moves and the drawable keeps its old insets.
        if (!this.paddingAdjusted) {
            this.rebuildBackground();
        }
        view.setPaddingRelative(paddingStart, paddingTop + i - i3, paddingEnd, paddingBottom + i2 - i4);
    }

    public final void rebuildBackground() {
        int color;
        ShapedDrawable materialShapeDrawable = new ShapedDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        Context context = materialButton.getContext();
        materialShapeDrawable.initializeElevationOverlay(context);
        // The fill shape carries the background tint and, when one is set, its tint mode; a null
        // mode leaves the drawable's default.
        TintUtils.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            TintUtils.setTintMode(materialShapeDrawable, mode);
        }
        float f = (float) this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        ShapedDrawableState materialShapeDrawableState = materialShapeDrawable.drawableState;
        materialShapeDrawableState.strokeWidth = f;
        materialShapeDrawable.invalidateSelf();
        ColorStateList colorStateList2 = materialShapeDrawableState.strokeColor;
        // The identity check skips the state refresh only when the very same ColorStateList object
        // is already set; any other instance runs onStateChange so the new stroke colour applies
        // at once.
        if (colorStateList2 != colorStateList) {
            materialShapeDrawableState.strokeColor = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        ShapedDrawable materialShapeDrawable2 = new ShapedDrawable(this.shapeAppearance);
        // Tint 0 makes this shape's fill transparent, leaving only its stroke, drawn in
        // colorSurface when useSurfaceColor is set and transparent otherwise.
        materialShapeDrawable2.setTint(0);
        float f2 = (float) this.strokeWidth;
        if (this.useSurfaceColor) {
            color = AttributeResolver.getColor(materialButton, R.attr.colorSurface);
        } else {
            color = 0;
        }
        ShapedDrawableState materialShapeDrawableState2 = materialShapeDrawable2.drawableState;
        materialShapeDrawableState2.strokeWidth = f2;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(color);
        ShapedDrawableState materialShapeDrawableState3 = materialShapeDrawable2.drawableState;
        if (materialShapeDrawableState3.strokeColor != valueOf) {
            materialShapeDrawableState3.strokeColor = valueOf;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        Drawable rippleDrawable;
        if (hasInsetLayers) {
            ShapedDrawable materialShapeDrawable4 = new ShapedDrawable(this.shapeAppearance);
            this.rippleMask = materialShapeDrawable4;
            // -1 is opaque white as an ARGB int; RippleDrawable draws ripples only where the mask
            // is opaque, so the ripple can cover the whole shape.
            TintUtils.setTint(materialShapeDrawable4, -1);
            // The transparent outline shape lies below the fill shape, and the insets wrap only
            // those two; the mask is passed to the ripple without the InsetDrawable.
            RippleDrawable rippleDrawable2 = new RippleDrawable(RippleColors.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
            this.backgroundLayers = rippleDrawable2;
            rippleDrawable = rippleDrawable2;
        } else {
            ShapedDrawable materialShapeDrawable3 = new ShapedDrawable(this.shapeAppearance);
            WrapperState wrapperState = new WrapperState();
            wrapperState.delegate = materialShapeDrawable3;
            wrapperState.shouldDraw = false;
            WrapperDrawable wrapperDrawable = new WrapperDrawable(wrapperState);
            this.rippleMask = wrapperDrawable;
            TintUtils.setTintList(wrapperDrawable, RippleColors.sanitizeRippleDrawableColor(this.rippleColor));
            this.backgroundLayers = new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable, this.rippleMask});
            rippleDrawable = new InsetDrawable(this.backgroundLayers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        materialButton.setInternalBackground(rippleDrawable);
        ShapedDrawable materialShape = this.getMaterialShape(false);
        if (materialShape != null) {
            // The fresh fill shape gets the elevation and the button's current drawable state, so
            // it shows the present state at once instead of after the next state change.
            materialShape.setElevation(this.shadowSize);
            materialShape.setState(materialButton.getDrawableState());
        }
    }

    public final void updateTint() {
        int color;
        // With no background built yet both shapes are null and nothing changes; the outline shape
        // is only updated inside the fill-shape check.
        ShapedDrawable materialShape = this.getMaterialShape(false);
        ShapedDrawable materialShape2 = this.getMaterialShape(true);
        // Only stroke width and stroke colours are refreshed here; a changed backgroundTint or
        // tint mode takes effect only through rebuildBackground.
        if (materialShape != null) {
            float f = (float) this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            ShapedDrawableState materialShapeDrawableState = materialShape.drawableState;
            materialShapeDrawableState.strokeWidth = f;
            materialShape.invalidateSelf();
            ColorStateList colorStateList2 = materialShapeDrawableState.strokeColor;
            if (colorStateList2 != colorStateList) {
                materialShapeDrawableState.strokeColor = colorStateList;
                materialShape.onStateChange(materialShape.getState());
            }
            if (materialShape2 != null) {
                float f2 = (float) this.strokeWidth;
                if (this.useSurfaceColor) {
                    color = AttributeResolver.getColor(this.button, R.attr.colorSurface);
                } else {
                    color = 0;
                }
                ShapedDrawableState materialShapeDrawableState2 = materialShape2.drawableState;
                materialShapeDrawableState2.strokeWidth = f2;
                materialShape2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(color);
                ShapedDrawableState materialShapeDrawableState3 = materialShape2.drawableState;
                if (materialShapeDrawableState3.strokeColor != valueOf) {
                    materialShapeDrawableState3.strokeColor = valueOf;
                    materialShape2.onStateChange(materialShape2.getState());
                }
            }
        }
    }
}
