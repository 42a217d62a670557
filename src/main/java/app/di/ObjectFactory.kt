/*
 * Builds one of nine objects, chosen by id 0 to 8, for an activity's sound, confetti, colour theme
 * and scoreboard. Objects that need others fetch them through the providers on dependencies rather
 * than by calling branches here. SoundPlayer (0) is assembled from the sound pool (1), audio
 * manager (2) and loaded sound IDs (3). ConfettiAnimator (5) takes a SoundPlayer and the
 * ColorPalette (6), and ThemeManager (8) also takes a SoundPlayer. The sound objects use the
 * application context from appComponent, while ids 5 to 8 use dependencies.activity.
 */
package app.di

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import app.confetti.ColorPalette
import app.confetti.ConfettiAnimator
import app.confetti.SoundIds
import app.confetti.SoundPlayer
import app.settings.ThemeManager
import com.google.android.material.color.MaterialColors
import com.renvarix.hah.R
import com.renvarix.hah.savegame.SnapshotHelper
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider
import levels.ScoreBoardView

class ObjectFactory(
    val appComponent: AppComponent,
    val dependencies: ActivityComponentImpl,
    val id: Int,
) : Provider<Any> {

    /**
     * Returns a new instance of the dependency represented by the key corresponding to this
     * factory.
     */
    override fun get(): Any {

        // Declared inside get, so each request for id 0 builds a new SoundPlayer from whatever the
        // three providers return.
        fun getSoundPlayer(): SoundPlayer {
            return SoundPlayer(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule),
                dependencies.soundPoolProvider.get() as SoundPool,
                dependencies.audioManagerProvider.get() as AudioManager,
                dependencies.soundIdsProvider.get() as SoundIds,
            )
        }

        return when (id) {
            0 -> getSoundPlayer()
            // Uses default builder settings, since no attributes or stream limit are set.
            1 -> SoundPool.Builder().build()
            // Casts to the non-null AudioManager type, so a null service would fail here.
            2 -> (ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule).getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            3 -> {
                // Sound IDs are valid only in the SoundPool that loaded them, so this pool must be
                // the one the SoundPlayer plays on.
                val soundPool = dependencies.soundPoolProvider.get() as SoundPool
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule)
                // SoundPool.load returns an ID at once while decoding goes on in the background;
                // every load here passes priority 1.
                val score = soundPool.load(context, R.raw.score_tick, 1)
                val success = soundPool.load(context, R.raw.correct, 1)
                val hint = soundPool.load(context, R.raw.hint_notification, 1)
                val levelTransition =
                    soundPool.load(context, R.raw.level_transition, 1)

                // Twelve note IDs in fixed order; a resource listed twice is loaded twice and gets
                // two IDs, so list positions identify the notes.
                val noteSounds = arrayListOf(
                    soundPool.load(context, R.raw.c3_outer, 1),
                    soundPool.load(context, R.raw.g3_outer, 1),
                    soundPool.load(context, R.raw.g4_outer, 1),
                    soundPool.load(context, R.raw.g3_outer, 1),
                    soundPool.load(context, R.raw.c4_outer, 1),
                    soundPool.load(context, R.raw.g5_outer, 1),
                    soundPool.load(context, R.raw.c4_outer, 1),
                    soundPool.load(context, R.raw.c6_outer, 1),
                    soundPool.load(context, R.raw.c4_outer, 1),
                    soundPool.load(context, R.raw.c3_outer, 1),
                    soundPool.load(context, R.raw.c4_outer, 1),
                    soundPool.load(context, R.raw.c5_outer, 1),
                )

                val sadMelody = soundPool.load(context, R.raw.sad_mode, 1)
                val neutralMelody = soundPool.load(context, R.raw.normal_mode, 1)
                val letterSwitchSound = soundPool.load(context, R.raw.double_finger, 1)
                val letterLock = soundPool.load(context, R.raw.block_hit, 1)
                val letterRewardedSound = soundPool.load(context, R.raw.hint_revealed, 1)
                val triumph = soundPool.load(context, R.raw.triumph, 1)

                // Arguments follow the SoundIds constructor order, which differs from the load
                // order above: the three letter sounds come before the two melodies.
                SoundIds(
                    score,
                    success,
                    hint,
                    levelTransition,
                    letterSwitchSound,
                    letterLock,
                    letterRewardedSound,
                    sadMelody,
                    neutralMelody,
                    noteSounds,
                    triumph,
                )
            }

            4 -> SnapshotHelper()
            5 -> {

                ConfettiAnimator(
                    soundPlayer = dependencies.soundPlayerProvider.get() as SoundPlayer,
                    colors = dependencies.colorPaletteProvider.get() as ColorPalette,
                    context = dependencies.activity,
                )
            }

            6 -> {
                // Colours resolve against the activity's current theme at the moment this runs.
                dependencies.activity.run {
                    // Theme attribute color, falling back to red
                    fun getColor(attrId: Int) =
                        MaterialColors.getColor(
                            this,
                            attrId,
                            -65536,
                        )

                    // Passed to ColorPalette by position, in the order primary, secondary,
                    // primaryDark, onSecondary.
                    ColorPalette(
                        getColor(
                            R.attr.colorPrimary,
                        ),
                        getColor(
                            R.attr.colorSecondary,
                        ),
                        getColor(
                            R.attr.colorPrimaryDark,
                        ),
                        getColor(
                            R.attr.colorOnSecondary,
                        ),

                        )
                }
            }

            7 -> {
                ScoreBoardView(dependencies.activity)
            }

           // Takes its SoundPlayer from the same provider ConfettiAnimator uses.
           8 -> ThemeManager(dependencies.activity,dependencies.soundPlayerProvider.get() as SoundPlayer)

            else -> throw AssertionError(id)
        }
    }
}
