/*
 * Static helpers on packed ARGB ints: XYZ to sRGB conversion, linear blending, source-over
 * compositing and alpha replacement. compositeColors calls compositeComponent once per channel
 * with the alpha it computed.
 */
package app.graphics;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal<double[]> tempDouble3Array = new ThreadLocal<>();

    // Converts CIE XYZ values to an sRGB color, clamping each channel to 0..255.
    public static int xyzToColor(double x, double y, double z) {
        // The matrix yields linear sRGB; the division by 100 below expects XYZ on a 0 to 100
        // scale.
        double r = (x * 3.2406d) + (y * -1.5372d) + (z * (-0.4986d));
        double g = (x * (-0.9689d)) + (y * 1.8758d) + (0.0415d * z);
        double b = (0.0557d * x) + (y * (-0.204d)) + (z * 1.057d);
        double r2 = r / 100.0d;
        double g2 = g / 100.0d;
        double b2 = b / 100.0d;
        // Values at or below 0.0031308 use the 12.92 slope and larger ones the 1/2.4 power, so
        // 0.002 gives 0.02584, which rounds to channel 7.
        double r3 = r2 > 0.0031308d ? (Math.pow(r2, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * r2;
        double g3 = g2 > 0.0031308d ? (Math.pow(g2, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * g2;
        double b3 = b2 > 0.0031308d ? (Math.pow(b2, 0.4166666666666667d) * 1.055d) - 0.055d : b2 * 12.92d;
        int r4 = (int) Math.round(r3 * 255.0d);
        if (r4 < 0) {
            r4 = 0;
        } else {
            r4 = Math.min(r4, 255);
        }
        int g4 = (int) Math.round(g3 * 255.0d);
        if (g4 < 0) {
            g4 = 0;
        } else {
            g4 = Math.min(g4, 255);
        }
        int b4 = (int) Math.round(b3 * 255.0d);
        if (b4 < 0) {
            b4 = 0;
        } else {
            b4 = Math.min(b4, 255);
        }
        return Color.rgb(r4, g4, b4);
    }

    /**
     * foreground is the weight of color2 and its complement the weight of color1, alpha included;
     * at 0.25, reds 200 and 100 give 175, and the int casts truncate.
     */
    public static int alphaBlend(float foreground, int color1, int color2) {
        float factor2 = 1.0f - foreground;
        return Color.argb((int) ((Color.alpha(color1) * factor2) + (Color.alpha(color2) * foreground)), (int) ((Color.red(color1) * factor2) + (Color.red(color2) * foreground)), (int) ((Color.green(color1) * factor2) + (Color.green(color2) * foreground)), (int) ((Color.blue(color1) * factor2) + (Color.blue(color2) * foreground)));
    }

    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // The result is opaque if either input is: alpha 128 over 255 gives 255, and two zero
        // alphas give 0.
        int a = 255 - (((255 - bgAlpha) * (255 - fgAlpha)) / 255);
        return Color.argb(a, compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a), compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a), compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a));
    }

    public static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
        // Guards the division below when the result is fully transparent.
        if (a == 0) {
            return 0;
        }
        // Red 255 at alpha 128 over opaque red 0 gives 128; integer division truncates.
        return (((255 - fgA) * (bgC * bgA)) + ((fgC * 255) * fgA)) / (a * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // 0xFF112233 with alpha 128 becomes 0x80112233.
        return (16777215 & color) | (alpha << 24);
    }
}
