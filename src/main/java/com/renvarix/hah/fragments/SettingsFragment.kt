/*
 * Builds the settings screen. It inflates the layout, attaches shared click and check listener
 * objects to the buttons and switches, and gives each listener this fragment plus an integer
 * index. It then restores the sound and vibration switches from the app's private shared
 * preferences. It also offers helpers to save a boolean preference and to open a URL. The binding
 * exists only between onCreateView and onDestroyView, and every handler set up in onViewCreated
 * depends on it.
 */
package com.renvarix.hah.fragments

import android.content.ContextWrapper
import databinding.SettingsBinding
import androidx.core.content.ContextCompat
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.materialswitch.MaterialSwitch
import com.renvarix.hah.R
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.general.GeneralViewModel
import app.fragments.HiltSettingsFragment
import app.fragments.SettingsCheckListener
import app.fragments.SettingsClickListener
import kotlinx.coroutines.launch
import ui.levelselect.LanguageUtils
import listeners.FragmentLongClickListener

class SettingsFragment : HiltSettingsFragment()  {

    /**
     * Both view models are scoped to the host activity, so this fragment shares the same instances
     * with the activity and with any sibling fragment that uses activityViewModels.
     */
    val viewModel: GeneralViewModel by activityViewModels()
    val gameVm: GameViewModel by activityViewModels()
    private var _binding: SettingsBinding? = null

    // The property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = SettingsBinding.bind(layoutInflater.inflate(R.layout.settings, container, false))

        // The flag is added to the whole activity window, not just to this fragment's view, and
        // nothing here clears it.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        return binding.root
    }

    /**
     * Does nothing when the fragment is detached and context is null. The edit block applies the
     * change without blocking.
     */
    fun saveBoolean(key: String?, value: Boolean) {
        val prefs = context?.applicationContext?.getSharedPreferences(getString(R.string.app_preferences), Context.MODE_PRIVATE)
        prefs?.edit {
            putBoolean(key, value)
        }
    }

    /**
     * A missing key reads as true, so on a fresh install both switches show as on.
     */
    fun restoreSwitch(ms: MaterialSwitch, key: String){
        val prefs = context?.applicationContext?.getSharedPreferences(getString(R.string.app_preferences), Context.MODE_PRIVATE)
        prefs?.getBoolean(key, true)?.let { ms.isChecked = it }
    }

    override fun onDestroyView() {
        // Consider not storing the binding instance in a field
        // if not needed.
        _binding = null
        // From here on, reading binding throws, so no handler may touch the views after this
        // point.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        lifecycleScope.launch {
            // The block runs again each time the view lifecycle reaches RESUMED and reassigns the
            // same listeners. Indices 4 to 7 continue the click numbering that starts at 0 below.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.shareButtonSettings.setOnClickListener ( SettingsClickListener(this@SettingsFragment, 4) )
                binding.rateGameButton.setOnClickListener ( SettingsClickListener(this@SettingsFragment, 5) )
                binding.twitterButton.setOnClickListener ( SettingsClickListener(this@SettingsFragment, 6) )
                binding.privacyPolicyButton.setOnClickListener ( SettingsClickListener(this@SettingsFragment, 7) )
            }
        }

        // The second element of the label pair is cast to a drawable resource id. Any other type
        // throws ClassCastException.
        val code = LanguageUtils.defaultLanguageCode()
        binding.selectAppLocaleButton.findViewById<AppCompatImageView>(R.id.flag_icon).let { iv ->
            iv.setImageDrawable(
                ContextCompat.getDrawable(
                    iv.context,
                    LanguageUtils.getLanguageLabel(
                        requireContext(),
                        code
                    ).second as Int
                )
            )
        }

        // desaturate the flag drawable (0..1, lower = more gray)
        binding.selectAppLocaleButton.findViewById<AppCompatImageView>(R.id.flag_icon).let { iv ->
            iv.imageTintList = null // ensure tint doesn't override
            // A saturation of 0 is fully gray and 1 leaves the image unchanged, so 0.5 halves the
            // flag's colour intensity.
            val m = android.graphics.ColorMatrix().apply { setSaturation(0.5f) }
            iv.colorFilter = android.graphics.ColorMatrixColorFilter(m)
        }

        binding.selectAppLocaleButton.setOnClickListener ( SettingsClickListener(this@SettingsFragment, 0) )
        binding.soundButton.setOnClickListener ( SettingsClickListener(this@SettingsFragment, 1) )
        binding.vibrationButton.setOnClickListener ( SettingsClickListener(this@SettingsFragment, 2) )
        // Check listeners have their own numbering: 0 is sound and 1 is vibration.
        binding.soundSwitch.setOnCheckedChangeListener ( SettingsCheckListener(this@SettingsFragment, 0) )
        binding.vibrationSwitch.setOnCheckedChangeListener ( SettingsCheckListener(this@SettingsFragment, 1) )
        binding.tutorialButton.setOnClickListener ( SettingsClickListener(this@SettingsFragment, 3) )

        // The tutorial button's layout also contains a flag_icon view, and only that inner view
        // receives the long-click listener.
        binding.tutorialButton.findViewById<AppCompatImageView>(R.id.flag_icon).let { iv ->
            iv.setOnLongClickListener(FragmentLongClickListener(this@SettingsFragment, 1))
        }

        // Restore switches
        restoreSwitch(binding.soundSwitch, getString(R.string.sound_on_pref))
        // Restoring runs after the check listeners are attached. If a stored value differs from
        // the layout's initial state, the matching listener fires.
        restoreSwitch(binding.vibrationSwitch, getString(R.string.vibration_on_pref))



    }
    /**
     * Tries the browser package named in resources first. If no activity resolves, it falls back
     * to an unrestricted VIEW intent, and if that throws, it shows a toast. The context argument
     * is used only for the package manager and the toast.
     */
    fun openUrl(url: String, context: ContextWrapper) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            setPackage(getString(R.string.chrome_apk_package))
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(intent)
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
            } catch (e: Exception) {
                Toast.makeText(context, "Could not open website", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
