package app.di

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import app.confetti.ColorPalette
import app.confetti.ConfettiAnimator
import app.confetti.SoundIds
import app.confetti.SoundPlayer
import app.scoreboard.ScoreBoardView
import app.settings2.ThemeManager
import app.util.getAttrColorOrDefault
import com.renvarix.hah.R
import com.renvarix.hah.savegame.SnapshotHelper
import javax.inject.Provider

/**
 * Provider whose product is picked by id. Every get() call constructs a new object rather than
 * returning a stored one.
 */
class ObjectFactory(
    val appholder: AppHolder,
    val dependencies: DependencyHolder,
    val id: Int,
) : Provider<Any> {

    /**
     * Returns a new instance of the dependency represented by the key corresponding to this
     * factory.
     */
    override fun get(): Any {

        // Builds a SoundPlayer from the pool, audio manager and sound ids supplied by the
        // dependency providers.
        fun getSoundPlayer(): SoundPlayer {
            return SoundPlayer(
                context = appholder.applicationModule.context,
                soundPool = dependencies.soundPoolProvider.get(),
                audioManager = dependencies.audioManagerProvider.get(),
                sounds = dependencies.soundIdsProvider.get(),
            )
        }

        // Products by id: 0 SoundPlayer, 1 SoundPool, 2 AudioManager, 3 SoundIds, 4
        // SnapshotHelper, 5 ConfettiAnimator, 6 ColorPalette, 7 ScoreBoardView, 8 ThemeManager.
        // Any other id throws AssertionError.
        return when (id) {
            0 -> getSoundPlayer()
            1 -> SoundPool.Builder().build()
            2 -> (appholder.applicationModule.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            // These sample ids belong to the pool from soundPoolProvider and only play through
            // that same pool. SoundPool.load returns the id at once and decodes in the background,
            // so a sound may not be ready right after this returns.
            3 -> {
                val soundPool = dependencies.soundPoolProvider.get()
                val score = soundPool.load(appholder.applicationModule.context, R.raw.confetti_score, 1)
                val success = soundPool.load(appholder.applicationModule.context, R.raw.nice_confetti, 1)
                val hint = soundPool.load(appholder.applicationModule.context, R.raw.confetti_hint, 1)
                val levelTransition =
                    soundPool.load(appholder.applicationModule.context, R.raw.confetti_level_transiton, 1)

                // The list order is the note order. A resource that repeats is loaded again, so
                // each of the twelve positions has its own sample id.
                val noteSounds = arrayListOf(
                    soundPool.load(appholder.applicationModule.context, R.raw.am1, 1),
                    soundPool.load(appholder.applicationModule.context, R.raw.bm1, 1),
                    soundPool.load(appholder.applicationModule.context, R.raw.d2, 1),
                    soundPool.load(appholder.applicationModule.context, R.raw.bm1, 1),
                    soundPool.load(appholder.applicationModule.context, R.raw.cm2, 1),
                    soundPool.load(appholder.applicationModule.context, R.raw.e2, 1),
                    soundPool.load(appholder.applicationModule.context, R.raw.cm2, 1),
                    soundPool.load(appholder.applicationModule.context, R.raw.f3, 1),
                    soundPool.load(appholder.applicationModule.context, R.raw.cm2, 1),
                    soundPool.load(appholder.applicationModule.context, R.raw.am1, 1),
                    soundPool.load(appholder.applicationModule.context, R.raw.cm2, 1),
                    soundPool.load(appholder.applicationModule.context, R.raw.dm2, 1),
                )

                val sadMelody = soundPool.load(appholder.applicationModule.context, R.raw.wrong_melody, 1)
                val neutralMelody = soundPool.load(appholder.applicationModule.context, R.raw.amelody, 1)
                val letterSwitchSound = soundPool.load(appholder.applicationModule.context, R.raw.confetti_letter, 1)
                val letterLock = soundPool.load(appholder.applicationModule.context, R.raw.letter_lock, 1)
                val levelLuckyBonus = soundPool.load(appholder.applicationModule.context, R.raw.level_lucky_bonus, 1)
                val wrong_answer = soundPool.load(appholder.applicationModule.context, R.raw.wrong_answer, 1)

                SoundIds(
                    score = score,
                    success = success,
                    hint = hint,
                    levelTransition = levelTransition,
                    letterSwitch = letterSwitchSound,
                    letterLock = letterLock,
                    levelLuckyBonus = levelLuckyBonus,
                    sadMelody = sadMelody,
                    neutralMelody = neutralMelody,
                    notes = noteSounds,
                    wrong_answer = wrong_answer,
                )
            }

            4 -> SnapshotHelper()
            5 -> {

                ConfettiAnimator(
                    soundPlayer = dependencies.soundPlayerProvider.get(),
                    colorPalette = dependencies.colorPaletteProvider.get(),
                    activity = dependencies.activity,
                )
            }

            // With run, the activity is the receiver, so attribute colors resolve against the
            // activity's theme.
            6 -> {
                dependencies.activity.run {
                    // Theme attribute color, falling back to red
                    fun getColor(attrId: Int) =
                        getAttrColorOrDefault(
                            attrId,
                            -65536,
                        )

                    ColorPalette(
                        confettiColor = getColor(
                            R.attr.colorPrimary,
                        ),
                        successFrameColor = getColor(
                            R.attr.colorSecondary,
                        ),
                        successBoxColor = getColor(
                            R.attr.colorPrimaryDark,
                        ),
                        successInnerFrameColor = getColor(
                            R.attr.colorOnSecondary,
                        ),

                        )
                }
            }

            7 -> {
                ScoreBoardView(dependencies.activity)
            }

           // ThemeManager gets its own player from soundPlayerProvider rather than sharing one
           // created elsewhere in this factory.
           8 -> ThemeManager(dependencies.activity,dependencies.soundPlayerProvider.get())

            else -> throw AssertionError(id)
        }
    }
}
