/*
 * Immutable value holding four int values for success text, the current box, a successful box and
 * a locked state. It provides field-by-field equality, a matching hash and a readable string form.
 */
package app.confetti;

public final class ColorPalette {
    public final int boxSuccessColor;
    public final int currentBoxColor;
    public final int lockedColor;
    public final int successTextColor;

    public ColorPalette(int successTextColor, int currentBoxColor, int boxSuccessColor, int lockedColor) {
        this.successTextColor = successTextColor;
        this.currentBoxColor = currentBoxColor;
        this.boxSuccessColor = boxSuccessColor;
        this.lockedColor = lockedColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) obj;
        // Fields are compared in constructor order, and the first mismatch returns false. All four
        // must match for true.
        if (this.successTextColor != colorPalette.successTextColor) {
            return false;
        }
        if (this.currentBoxColor != colorPalette.currentBoxColor) {
            return false;
        }
        if (this.boxSuccessColor != colorPalette.boxSuccessColor) {
            return false;
        }
        return this.lockedColor == colorPalette.lockedColor;
    }

    public final int hashCode() {
        // A 31-multiplier fold in constructor order, consistent with equals: values 1, 2, 3, 4
        // give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.successTextColor * 31) + this.currentBoxColor) * 31) + this.boxSuccessColor) * 31) + this.lockedColor;
    }

    public final String toString() {
        // The output is labelled Colors rather than with the class name.
        return "Colors(successTextColor=" + this.successTextColor + ", currentBoxColor=" + this.currentBoxColor + ", boxSuccessColor=" + this.boxSuccessColor + ", lockedColor=" + this.lockedColor + ")";
    }
}
