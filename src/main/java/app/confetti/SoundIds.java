/*
 * Immutable bundle of sound IDs, passed as constructor ints plus a list of note sounds. Equality,
 * hashing and the string form cover the eleven constructor arguments. Two extra fields are derived
 * from letterRewardedSoundId in the constructor and take no part in equals, hashCode or toString.
 * Because they are derived, equal instances also agree on them.
 */
package app.confetti;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SoundIds {
    /**
     * A raw ArrayList. equals compares it by list equality, so instances holding different list
     * objects with equal elements still compare equal.
     */
    public final ArrayList noteSounds;
    public final int normalMode;
    public final int placeLetterSoundId;
    public final int sadMode;
    public final int switchLettersSoundId;
    public final int correctSound;
    public final int letterRewardedSoundId;
    public final int hintNotification;
    public final int levelTransition;
    public final int scoreSound;
    public final int triumph;
    // The hints' sounds: a picture or a clue revealed plays the revealed-hint sound.
    public final int pictureSound;
    public final int clueSound;

    public SoundIds(int scoreSound, int correctSound, int hintNotification, int levelTransition, int switchLettersSoundId, int placeLetterSoundId, int letterRewardedSoundId, int sadMode, int normalMode, ArrayList noteSounds, int triumph) {
        this.scoreSound = scoreSound;
        this.correctSound = correctSound;
        this.hintNotification = hintNotification;
        this.levelTransition = levelTransition;
        this.switchLettersSoundId = switchLettersSoundId;
        this.placeLetterSoundId = placeLetterSoundId;
        this.letterRewardedSoundId = letterRewardedSoundId;
        this.sadMode = sadMode;
        this.normalMode = normalMode;
        this.noteSounds = noteSounds;
        this.triumph = triumph;
        // Both derived fields copy letterRewardedSoundId, so they change only when that argument
        // does.
        this.pictureSound = letterRewardedSoundId;
        this.clueSound = letterRewardedSoundId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundIds)) {
            return false;
        }
        SoundIds soundIds = (SoundIds) obj;
        // The int fields are compared with != in constructor order, and the first difference
        // returns false.
        if (this.scoreSound != soundIds.scoreSound) {
            return false;
        }
        if (this.correctSound != soundIds.correctSound) {
            return false;
        }
        if (this.hintNotification != soundIds.hintNotification) {
            return false;
        }
        if (this.levelTransition != soundIds.levelTransition) {
            return false;
        }
        if (this.switchLettersSoundId != soundIds.switchLettersSoundId) {
            return false;
        }
        if (this.placeLetterSoundId != soundIds.placeLetterSoundId) {
            return false;
        }
        if (this.letterRewardedSoundId != soundIds.letterRewardedSoundId) {
            return false;
        }
        if (this.sadMode != soundIds.sadMode) {
            return false;
        }
        if (this.normalMode != soundIds.normalMode) {
            return false;
        }
        // The only reference field; it is compared through Intrinsics.areEqual while the ints use !=.
        if (!Intrinsics.areEqual(this.noteSounds, soundIds.noteSounds)) {
            return false;
        }
        return this.triumph == soundIds.triumph;
    }

    public final int hashCode() {
        // The nine ints before noteSounds are folded with the 31 multiplier, the list's own hash
        // is added, and triumph is folded last. noteSounds.hashCode() is called directly, so this
        // needs a non-null list, while equals accepts null through Intrinsics.areEqual.
        return (this.noteSounds.hashCode() + ((((((((((((((((((this.scoreSound * 31) + this.correctSound) * 31) + this.hintNotification) * 31) + this.levelTransition) * 31) + this.switchLettersSoundId) * 31) + this.placeLetterSoundId) * 31) + this.letterRewardedSoundId) * 31) + this.sadMode) * 31) + this.normalMode) * 31)) * 31) + this.triumph;
    }

    public final String toString() {
        // The output is labelled Sounds and omits the derived pictureSound and clueSound.
        StringBuilder sb = new StringBuilder("Sounds(scoreSound=");
        sb.append(this.scoreSound);
        sb.append(", correctSound=");
        sb.append(this.correctSound);
        sb.append(", hintNotification=");
        sb.append(this.hintNotification);
        sb.append(", levelTransition=");
        sb.append(this.levelTransition);
        sb.append(", switchLettersSoundId=");
        sb.append(this.switchLettersSoundId);
        sb.append(", placeLetterSoundId=");
        sb.append(this.placeLetterSoundId);
        sb.append(", letterRewardedSoundId=");
        sb.append(this.letterRewardedSoundId);
        sb.append(", sadMode=");
        sb.append(this.sadMode);
        sb.append(", normalMode=");
        sb.append(this.normalMode);
        sb.append(", noteSounds=");
        sb.append(this.noteSounds);
        sb.append(", triumph=");
        return sb.append(this.triumph).append(")").toString();
    }
}
