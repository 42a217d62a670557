/*
 * Resolves the theme's colours into four palettes when constructed, serves them by selector, and
 * plays selection sounds subject to ringer and preference checks. The palettes are stored as
 * resolved ints, so a theme change is only seen by a newly built instance. colorsFor and
 * playSelectionSound both branch on enum ordinals. Reordering or adding enum constants therefore
 * changes which branch runs, and an unhandled ordinal throws NoWhenBranchMatchedException.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import app.confetti.SoundIds;
import app.confetti.SoundPlayer;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;

import com.renvarix.hah.game.director.enums.ColorSelector;
import com.renvarix.hah.game.director.enums.SoundSelector;

import kotlin.NoWhenBranchMatchedException;

import app.confetti.ColorPalette;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeManager {
    public final Context context;
    public final ColorPalette primaryColors;
    public final ColorPalette secondaryColors;
    public final ColorPalette tertiaryColors;
    public final ColorPalette accentColors;
    public final SoundPlayer soundPlayer;
    // Durations in ms of the letter tiles' colour changes and slides (LetterState).
    public final long pressColorDuration = 150L;
    public final long releaseColorDuration = 150L;
    public final long slideDuration = 60L;

    public ThemeManager(Activity activity, SoundPlayer soundPlayer) {
        // A null activity or player fails immediately. The activity is kept as the context for
        // later preference and string lookups.
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(soundPlayer, "soundPlayer");
        this.context = activity;
        this.soundPlayer = soundPlayer;
        // The four palettes reorder the same few attributes, and every lookup passes Color.RED as its
        // last argument.
        this.primaryColors = new ColorPalette(
                MaterialColors.getColor(activity, R.attr.colorSurfaceVariant, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorSecondaryContainer, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorOnSurfaceVariant, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorOnSecondaryContainer, Color.RED));
        // Each palette is two background attributes followed by their matching on-colour
        // attributes in the same order; here that is primary container then secondary container.
        this.secondaryColors = new ColorPalette(
                MaterialColors.getColor(activity, R.attr.colorPrimaryContainer, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorSecondaryContainer, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorOnPrimaryContainer, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorOnSecondaryContainer, Color.RED));
        // Same attributes as primaryColors with the two pairs swapped, secondary container first.
        this.tertiaryColors = new ColorPalette(
                MaterialColors.getColor(activity, R.attr.colorSecondaryContainer, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorSurfaceVariant, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorOnSecondaryContainer, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorOnSurfaceVariant, Color.RED));
        // Same attributes as secondaryColors with the two pairs swapped, secondary container
        // first.
        this.accentColors = new ColorPalette(
                MaterialColors.getColor(activity, R.attr.colorSecondaryContainer, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorPrimaryContainer, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorOnSecondaryContainer, Color.RED),
                MaterialColors.getColor(activity, R.attr.colorOnPrimaryContainer, Color.RED));
    }

    /**
     * Maps ordinals 0 to 3 onto the primary, secondary, tertiary and accent palettes; for example,
     * the constant at ordinal 2 gets tertiaryColors.
     */
    public final ColorPalette colorsFor(ColorSelector option) {
        int ordinal = option.ordinal();
        if (ordinal == 0) {
            return this.primaryColors;
        }
        if (ordinal == 1) {
            return this.secondaryColors;
        }
        if (ordinal == 2) {
            return this.tertiaryColors;
        }
        if (ordinal != 3) {
            throw new NoWhenBranchMatchedException();
        }
        return this.accentColors;
    }

    public final void playSelectionSound(SoundSelector soundSelector) {
        // Preferences come from the file named by a string resource, opened with mode 0, which is
        // MODE_PRIVATE.
        SharedPreferences prefs = this.context.getSharedPreferences(this.context.getString(2132017217), 0);
        if (prefs == null) {
            return;
        }
        SoundPlayer soundPlayer = this.soundPlayer;
        // Ringer mode 2 is AudioManager.RINGER_MODE_NORMAL, so silent and vibrate modes play
        // nothing.
        if (soundPlayer.audioManager.getRingerMode() != 2) {
            return;
        }
        // A missing preference counts as enabled because the default passed is true.
        if (!prefs.getBoolean(this.context.getString(2132017519), true)) {
            return;
        }
        // The ordinal picks the sound and the float passed with it: 0 places a letter with 0.12, 1
        // switches letters with 0.2, and 2 rewards a letter with 0.05. Any other ordinal throws.
        int ordinal = soundSelector.ordinal();
        SoundIds soundIds = soundPlayer.sounds;
        if (ordinal == 0) {
            soundPlayer.playSound(soundIds.placeLetterSoundId, 0.12f);
            return;
        }
        if (ordinal == 1) {
            soundPlayer.playSound(soundIds.switchLettersSoundId, 0.2f);
            return;
        }
        if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        soundPlayer.playSound(soundIds.letterRewardedSoundId, 0.05f);
    }
}
