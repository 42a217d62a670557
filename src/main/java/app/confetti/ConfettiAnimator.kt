package app.confetti

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import anim.SnackAnimationListener
import bundles.BundleUtils
import com.renvarix.hah.MainActivity
import com.renvarix.hah.R
import emitter.ConfettiConfig
import intervals.IntInterval
import particles.ConfettiSystem
import particles.RangeValue
import randomness.RandomSource
import util.CollectionsUtil
import widgets.ConfettiView
import java.util.concurrent.TimeUnit

class ConfettiAnimator(
    @JvmField val soundPlayer: SoundPlayer,
    @JvmField val colors: ColorPalette,
    context: Activity
) {

    @JvmField
    val context: Context = context

    companion object {

        @JvmStatic
        fun createConfettiConfigs(): List<ConfettiSystem> {
            // These are written as 0xRRGGBB with no alpha byte, so as ARGB ints their alpha bits
            // are 0.
            val confettiColors = CollectionsUtil.asList(arrayOf(
                0xFF0000,
                0x2196F3,
                0xCDDC39,
                0xFFC107,
            ))

            val emitterConfig = ConfettiConfig()
            // 60 s becomes 60000 ms.
            emitterConfig.durationMillis = TimeUnit.MILLISECONDS.convert(60L, TimeUnit.SECONDS)
            // 1/8 gives an emission rate of 0.125.
            emitterConfig.emissionRate = 1.0f / 8

            val fireworkConfig = ConfettiSystem(
                -60,
                30.0f,
                40.0f,
                confettiColors,
                RangeValue(0.0, 0.4),
                emitterConfig
            )

            // Sizes, shapes and rotation come from fireworkConfig, so both systems share them.
            val sprinklerConfig = ConfettiSystem(
                240,
                30,
                30.0f,
                40.0f,
                0.9f,
                fireworkConfig.sizes,
                confettiColors,
                fireworkConfig.shapes,
                2000L,
                true,
                RangeValue(1.0, 0.4),
                0,
                fireworkConfig.rotation,
                emitterConfig
            )

            return CollectionsUtil.asList(arrayOf(fireworkConfig, sprinklerConfig))
        }
    }

    fun animateBackground(box: ConfettiView, position: Int): ObjectAnimator {
        // The start colour depends on the lock state; both paths end at boxSuccessColor.
        return ObjectAnimator.ofArgb(
            box, "backgroundColor",
            if (box.locked) colors.lockedColor else colors.boxColor,
            colors.boxSuccessColor
        ).apply {
            setEvaluator(ArgbEvaluator())
            duration = 400
            addListener(SnackAnimationListener(this@ConfettiAnimator, position, 2))
        }
    }

    fun animateTextColor(box: ConfettiView): ObjectAnimator {
        return ObjectAnimator.ofInt(
            box, "textColor",
            box.getCurrentTextColor(),
            colors.successTextColor
        ).apply {
            // ofInt alone would interpolate the packed colour numerically. ArgbEvaluator blends
            // each channel separately.
            setEvaluator(ArgbEvaluator())
            interpolator = AccelerateInterpolator()
            duration = 400
        }
    }



    /**
     * Populates the confetti layout with dynamic content
     *
     * @param count Number of items to add to the layout when [useCustomConfig] is true
     * @param useCustomConfig When false, a random count from 1 to 5 is used instead of [count]
     */
    fun populateConfettiLayout(count: Int, useCustomConfig: Boolean): LinearLayoutCompat {
        // The constructor accepts any Activity, but this cast throws ClassCastException unless it
        // is a MainActivity.
        val activity = context as MainActivity
        val layoutContainer = activity.findViewById<LinearLayoutCompat>(R.id.confetti_container)
        layoutContainer.alpha = 1.0f
        // The container is cleared first so that repeated calls do not stack items.
        layoutContainer.removeAllViews()

        // One background is chosen per call, while a duck is chosen per item.
        val confettiBackground = arrayOf(
            R.drawable.confetti,
            R.drawable.confetti1,
            R.drawable.confetti2,
            R.drawable.confetti3
        ).random(RandomSource.generator)

        val confettiDuck = arrayOf(
            R.drawable.duck1,
            R.drawable.duck2,
            R.drawable.duck3,
            R.drawable.duck4
        )

        // If count is 0 or negative, the loop does not run and only the foreground is added.
        val itemCount = if (useCustomConfig) count else BundleUtils.randomIn(RandomSource.generator, IntInterval(1, 5, 1))

        for (i in 1..itemCount) {
            // The first item is the background and the rest are ducks. A count of 3 gives 1
            // background, 2 ducks and the foreground: 4 children.
            if (i == 1) {
                val backgroundView = activity.layoutInflater
                    .inflate(R.layout.item_copy_2, layoutContainer, false)

                backgroundView.setBackgroundResource(confettiBackground)
                layoutContainer.addView(backgroundView)
            } else {
                val duckIcon = activity.layoutInflater
                    .inflate(R.layout.item_copy, layoutContainer, false)

                duckIcon.setBackgroundResource(confettiDuck.random(RandomSource.generator))
                layoutContainer.addView(duckIcon)
            }
        }

        // The foreground is added last so it draws on top. Its layout background must be an
        // AnimationDrawable, or the cast throws.
        val foreground = activity.layoutInflater.inflate(R.layout.item, layoutContainer, false)
        (foreground.background as AnimationDrawable).start()
        layoutContainer.addView(foreground)

        return layoutContainer
    }

}
