/*
 * Inflates the end-of-language-pack screen, checks that its text view and button exist, and fills
 * the text with the label of the current level's language. onCreateView must set binding before
 * onViewCreated runs, because onViewCreated uses binding to attach click listeners and set the
 * text. The level comes from the GameViewModel scoped to the activity, so it is the same instance
 * the activity's other fragments see. When the host is MainActivity, confetti starts on the
 * activity's KonfettiView when the view is created, and that view is reset when the view is
 * destroyed.
 */
package com.renvarix.hah.fragments

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import bindings.FragmentBinding
import com.renvarix.hah.MainActivity
import com.renvarix.hah.R
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.persistance.dto.Level
import app.confetti.ConfettiAnimator
import ui.levelselect.LanguageUtils
import nl.dionsegijn.konfetti.xml.KonfettiView
import app.fragments.LanguagePackEndingClickListener
import app.fragments.HiltLanguagePackEndingFragment
import app.fragments.LayoutAnimationStarter

class LanguagePackEndingFragment : HiltLanguagePackEndingFragment() {

    /**
     * Set in onCreateView and dereferenced with !! in onViewCreated, so it must be non-null by
     * then.
     */
    var binding: FragmentBinding? = null

    /**
     * Read in onDestroyView, so it must be assigned before the view is destroyed, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animations: ConfettiAnimator

    @JvmField var animator: ObjectAnimator? = null

    private val viewModel: GameViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        val view = layoutInflater.inflate(R.layout.fragment_language_pack_ending, container, false)
        // The id that is reported when a required child view is missing.
        var missingId = R.id.language_pack_ending_text
        val contentView = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
        if (contentView != null) {
            // missingId is advanced before each lookup, so on failure it names exactly the view
            // that was not found.
            missingId = R.id.language_pack_ending_button
            val button = ViewBindings.findChildViewById<Button>(view, missingId)
            if (button != null) {
                // The cast requires the layout root to be a LinearLayoutCompat, or a
                // ClassCastException is thrown.
                binding = FragmentBinding(view as LinearLayoutCompat, contentView, button, 1)
                // Lets the activity window draw outside its normal layout limits, under the system
                // bars.
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

                return binding!!.root
            }
        }
        // For example, if only the button lookup fails, missingId is still
        // language_pack_ending_button and the message carries its full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            val konfettiView = mainActivity.binding.konfettiView as KonfettiView
            // Clears the confetti started in onViewCreated before the view goes away.
            konfettiView.reset()
            val v = animations.populateConfettiLayout(10, true)
            // The animation is started from a layout-change listener, so it runs only once the new
            // layout has been laid out.
            v.addOnLayoutChangeListener(LayoutAnimationStarter(this, v, 1))
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root and the button get the same listener class, told apart only by the second
        // argument.
        binding!!.root.setOnClickListener(LanguagePackEndingClickListener(this, 0))
        (binding!!.button as Button).setOnClickListener(LanguagePackEndingClickListener(this, 1))

        // A level must already be loaded: the cast throws if the value is null.
        val levelCountryCode = (viewModel.level.value as Level).levelInfo.countryCode
        requireContext().let { context ->
            val langName = LanguageUtils.getLanguageLabel(context, levelCountryCode).first
            val text = resources.getString(R.string.endings_arrived, langName)
            (binding!!.contentView as AppCompatTextView).text = text
        }

        val mainActivity = activity as? MainActivity
        // With a host other than MainActivity, the confetti step is skipped silently.
        if (mainActivity != null) {
            val confettiConfigs = ConfettiAnimator.createConfettiConfigs()
            val konfettiView = mainActivity.binding.konfettiView as KonfettiView
            konfettiView.start(confettiConfigs)
        }
    }
}
