/*
 * Builds the game's success, error and celebration effects. The companion supplies two confetti
 * bursts from opposite screen edges, and both bursts share one emitter setup. The per-tile
 * background and text animators are paired and then chained, so the solved word lights up tile by
 * tile and sound listeners fire per tile. A separate horizontal shake marks a wrong answer. The
 * celebration strip is rebuilt from scratch in the activity's layout on each call.
 */
package app.confetti

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.animation.AccelerateInterpolator
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import anim.NoteSoundListener
import com.renvarix.hah.MainActivity
import com.renvarix.hah.R
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig
import widgets.CellView
import widgets.LetterView
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class ConfettiAnimator(
    @JvmField val soundPlayer: SoundPlayer,
    @JvmField val colors: ColorPalette,
    context: Activity
) {

    @JvmField
    val context: Context = context

    companion object {

        @JvmStatic
        fun createConfettiConfigs(): List<Party> {
            val confettiColors = arrayOf(
                0xFF0000,
                0x2196F3,
                0xCDDC39,
                0xFFC107,
            ).asList()

            // The emitter runs for 60 seconds. At 1/8 particle per millisecond it releases about
            // 125 particles per second, or roughly 7,500 over the full minute.
            val emitterConfig = EmitterConfig(Emitter(60L, TimeUnit.SECONDS))
            emitterConfig.emittingTime = TimeUnit.MILLISECONDS.convert(60L, TimeUnit.SECONDS)
            emitterConfig.amountPerMs = 1.0f / 8

            // The burst starts at the left edge, 40% of the way down the screen.
            val fireworkConfig = Party(
                angle = -60,
                speed = 30.0f,
                maxSpeed = 40.0f,
                colors = confettiColors,
                position = Position.Relative(0.0, 0.4),
                emitter = emitterConfig
            )

            // This burst mirrors the first from the right edge, 40% down. It reuses the first
            // burst's size, shapes and rotation, and the very same EmitterConfig object, so a
            // change to emitterConfig affects both bursts.
            val sprinklerConfig = Party(
                240,
                30,
                30.0f,
                40.0f,
                0.9f,
                fireworkConfig.size,
                confettiColors,
                fireworkConfig.shapes,
                2000L,
                true,
                Position.Relative(1.0, 0.4),
                0,
                fireworkConfig.rotation,
                emitterConfig
            )

            return arrayOf(fireworkConfig, sprinklerConfig).asList()
        }
    }

    fun animateBackground(box: LetterView, position: Int): ObjectAnimator {
        // The animation runs from the locked colour or the current-box colour, depending on the
        // tile's locked flag, to the success colour. The listener receives this animator's owner,
        // the tile's index in the sequence and the value 2.
        return ObjectAnimator.ofArgb(
            box, "backgroundColor",
            if (box.locked) colors.lockedColor else colors.currentBoxColor,
            colors.boxSuccessColor
        ).apply {
            setEvaluator(ArgbEvaluator())
            duration = 400
            addListener(NoteSoundListener(this@ConfettiAnimator, position, 2))
        }
    }

    fun animateTextColor(box: LetterView): ObjectAnimator {
        // This uses ofInt together with ArgbEvaluator, so each colour channel is blended
        // separately. Interpolating the packed integer directly would pass through unrelated
        // colours. The accelerate interpolator makes the change start slowly and finish fast.
        return ObjectAnimator.ofInt(
            box, "textColor",
            box.getCurrentTextColor(),
            colors.successTextColor
        ).apply {
            setEvaluator(ArgbEvaluator())
            interpolator = AccelerateInterpolator()
            duration = 400
        }
    }



    /**
     * The solved word lights up letter by letter: each tile's background and text turn to the
     * success colours, one after the other.
     */
    fun setUpAnimation(cells: List<CellView>): AnimatorSet = AnimatorSet().apply {
        // Cells that are not LetterView are dropped before indexing, so positions count only
        // letter tiles. For cells [letter, other, letter], the positions are 0 and 1. Each tile
        // takes 400 ms, so three letter tiles light up over 1.2 s.
        playSequentially(cells.filterIsInstance<LetterView>().mapIndexed { position, box ->
            AnimatorSet().apply { playTogether(animateBackground(box, position), animateTextColor(box)) }
        })
    }

    /**
     * Shakes the game field sideways after a wrong answer.
     */
    fun setUpErrorAnimation(field: View): AnimatorSet = AnimatorSet().apply {
        // The 10 keyframes give 9 segments of about 44 ms within 400 ms. The swing shrinks from 25
        // to 15 to 6 and ends at 0, so the field comes back to rest.
        play(ObjectAnimator.ofFloat(field, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f).setDuration(400))
    }

    /**
     * Populates the confetti layout with dynamic content
     *
     * @param count Number of items to add to the layout when [useCustomConfig] is true
     * @param useCustomConfig When false, a random count from 1 to 5 is used instead of [count]
     */
    fun populateConfettiLayout(count: Int, useCustomConfig: Boolean): LinearLayoutCompat {
        // The cast throws ClassCastException if the activity is not MainActivity.
        val activity = context as MainActivity
        val layoutContainer = activity.findViewById<LinearLayoutCompat>(R.id.trainLinearLayout)
        // Resetting alpha and clearing the children lets repeated calls rebuild the strip instead
        // of stacking new views onto old ones.
        layoutContainer.alpha = 1.0f
        layoutContainer.removeAllViews()

        // One background drawable is picked per call, while each duck picks its own drawable.
        val confettiBackground = arrayOf(
            R.drawable.confetti,
            R.drawable.confetti1,
            R.drawable.confetti2,
            R.drawable.confetti3
        ).random(Random)

        val confettiDuck = arrayOf(
            R.drawable.duck1,
            R.drawable.duck2,
            R.drawable.duck3,
            R.drawable.duck4
        )

        // A count of 0 or less makes the loop empty, so only the foreground is added.
        val itemCount = if (useCustomConfig) count else (1..5).random(Random)

        // The first item is the confetti background and every later item is a duck. For example,
        // itemCount 3 gives a background, two ducks and the foreground, which is four children in
        // total.
        for (i in 1..itemCount) {
            if (i == 1) {
                val backgroundView = activity.layoutInflater
                    .inflate(R.layout.item_copy_2, layoutContainer, false)

                backgroundView.setBackgroundResource(confettiBackground)
                layoutContainer.addView(backgroundView)
            } else {
                val duckIcon = activity.layoutInflater
                    .inflate(R.layout.item_copy, layoutContainer, false)

                duckIcon.setBackgroundResource(confettiDuck.random(Random))
                layoutContainer.addView(duckIcon)
            }
        }

        // The foreground's background must be an AnimationDrawable, otherwise the cast throws. It
        // is started before the view is added.
        val foreground = activity.layoutInflater.inflate(R.layout.item, layoutContainer, false)
        (foreground.background as AnimationDrawable).start()
        layoutContainer.addView(foreground)

        return layoutContainer
    }

}
