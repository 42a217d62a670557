package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.confetti.ConfettiAnimator

/**
 * Plays the note of the tile at [position] when its success animation starts, so the solved word
 * rises as a scale. [kind] 2 is the tile background.
 */
class NoteSoundListener(
    private val animations: ConfettiAnimator,
    private val position: Int,
    private val kind: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        val notes = animations.soundPlayer.sounds.noteSounds
        if (kind == 2 && notes.isNotEmpty()) {
            animations.soundPlayer.playSound(notes[position % notes.size] as Int, 0.2f)
        }
    }
}
