/*
 * Plays SoundPool sounds, gated by the device ringer mode and a stored on/off preference. It also
 * keeps the context and a SoundIds bundle.
 */
package app.confetti;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;

import kotlin.jvm.internal.Intrinsics;

public final class SoundPlayer {
    public final AudioManager audioManager;
    public final Context context;
    public final SoundPool soundPool;
    public final SoundIds sounds;

    public SoundPlayer(Context context, SoundPool soundPool, AudioManager audioManager, SoundIds soundIds) {
        Intrinsics.checkNotNullParameter(soundPool, "soundPool");
        Intrinsics.checkNotNullParameter(audioManager, "audioManager");
        Intrinsics.checkNotNullParameter(soundIds, "sounds");
        this.context = context;
        this.soundPool = soundPool;
        this.audioManager = audioManager;
        this.sounds = soundIds;
    }

    public final void playSound(int soundId, float volume) {
        // The preferences file name and key come from string resources and are read on every call,
        // so a changed setting takes effect at the next play. Mode 0 opens the file privately.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getString(2132017217), 0);
        if (sharedPreferences != null) {
            // play only in normal ringer mode and when the sound preference is enabled
            if (this.audioManager.getRingerMode() == 2 && sharedPreferences.getBoolean(this.context.getString(2132017519), true)) {
                // A missing key counts as true, so sounds play until the setting is stored as
                // false. Both channels get the same volume, with priority 1, loop 0 so the sound
                // plays once, and normal rate 1.0.
                this.soundPool.play(soundId, volume, volume, 1, 0, 1.0f);
            }
        }
    }
}
