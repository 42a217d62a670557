/*
 * Shows a bottom-sheet dialog listing levels, with the fragment arguments choosing which level
 * flow from the activity-scoped GameViewModel feeds the list. onCreateView builds a binding around
 * a RecyclerView and a progress indicator. onViewCreated then launches a coroutine that collects
 * the chosen flow while the fragment is at least CREATED, passing each emission to a
 * LevelListCollector that holds this fragment. onDestroyView detaches the adapter and clears the
 * binding. getRangeTitle turns a priority number into one of six group headings.
 */
package com.renvarix.hah.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.core.LevelSelectBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.renvarix.hah.R
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.other.LevelSelectType
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import app.fragments.ThemedDialogFragment
import app.fragments.LevelListCollector
import support.LevelSelectShowListener

class LevelSelectFragment : ThemedDialogFragment() {

    val viewModel: GameViewModel by activityViewModels()

    @JvmField var binding: LevelSelectBinding? = null

    /**
     * A null priority counts as 0 and, like any value below 1 or above 100, falls to the else
     * heading. For example, 37 gives top_20_40, 100 gives top_80_100 and 101 gives gt_100.
     */
    fun getRangeTitle(prio: Int?) : String {
        return when(prio?: 0){
            in 1..20 -> getString(R.string.level_list_group_top_20)
            in 21..40 -> getString(R.string.level_list_group_top_20_40)
            in 41..60 -> getString(R.string.level_list_group_top_40_60)
            in 61..80 -> getString(R.string.level_list_group_top_60_80)
            in 81..100 -> getString(R.string.level_list_group_top_80_100)
            else -> getString(R.string.level_list_group_top_gt_100)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws ClassCastException if the parent dialog is not a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The listener is set before the dialog is shown, so it also fires on the first show.
            setOnShowListener(LevelSelectShowListener(this@LevelSelectFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the dialog fragment places the returned
        // root itself.
        val view = layoutInflater.inflate(R.layout.fragment_level_select, container, false)
        // The id that is reported when a required child view is missing.
        var missingId = R.id.level_select_recycler_view
        val contentView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
        if (contentView != null) {
            // missingId is advanced before each lookup, so the exception names the view that is
            // actually absent.
            missingId = R.id.level_select_progress_indicator
            val progressIndicator = ViewBindings.findChildViewById<LinearProgressIndicator>(view, missingId)
            if (progressIndicator != null) {
                // The layout root must be a LinearLayoutCompat, or the cast throws.
                binding = LevelSelectBinding(view as LinearLayoutCompat, contentView, progressIndicator, 3)
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

                return binding!!.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        (binding!!.listView as RecyclerView).adapter = null
        // The !! above requires onCreateView to have completed. Clearing the binding here leaves
        // no view references held until the next onCreateView.
        binding = null
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments pick which level list is collected.
        val languageCode = arguments?.getString("selectedLanguage");
        val levelSelectTypeString = arguments?.getString("levelSelectType")
        // A missing type becomes NONE, while a name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        val levelSelectType = if (levelSelectTypeString == null) LevelSelectType.NONE else LevelSelectType.valueOf(levelSelectTypeString)

        lifecycleScope.launch {
            // Collection is cancelled when the fragment lifecycle falls below CREATED and
            // restarted when it reaches CREATED again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                when (levelSelectType) {
                    // Each branch passes its own second argument to LevelListCollector, alongside
                    // the fragment.
                    LevelSelectType.GAME_LEVELS -> viewModel.allGameLevelsFlow().collect(LevelListCollector(this@LevelSelectFragment, 0))
                    LevelSelectType.PLAYER_LEVELS -> viewModel.allPlayerLevelsFlow().collect(LevelListCollector(this@LevelSelectFragment, 1))
                    // This branch needs the selectedLanguage argument, and the !! throws inside
                    // the coroutine if it is absent.
                    LevelSelectType.LANGUAGE_LEVELS -> viewModel.getLevelsForCountry(languageCode!!).collect(LevelListCollector(this@LevelSelectFragment, 2))
                    // NONE, which includes a missing levelSelectType argument, ends the coroutine
                    // with this exception.
                    LevelSelectType.NONE -> throw NoSuchElementException("Case $levelSelectType should no occur in LevelSelectFragment.")
                }
            }
        }
    }
}
