/*
 * Binds the leaderboards list. Each time the view reaches STARTED, it collects the view model's
 * stream of unique countries into FragmentFlowCollector kind 0.
 */
package com.renvarix.hah.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fragments.FragmentFlowCollector
import com.renvarix.hah.game.viewmodel.GameViewModel
import kotlinx.coroutines.launch
import lists.GlobalLeaderboardsBinding

/**
 * The languages of the level packs, one row each; a tap opens that language's Play Games
 * leaderboard (FragmentFlowCollector kind 0 fills the list, CallbackAdapter kind 4 opens it).
 */
class GlobalLeaderboardsFragment : Fragment() {
    /**
     * Scoped to the host activity, so the instance outlives this fragment and is shared with any
     * fragment of that activity using activityViewModels.
     */
    private val viewModel: GameViewModel by activityViewModels()

    lateinit var binding: GlobalLeaderboardsBinding

    /**
     * Registered at construction, as the Activity Result API requires; the result callback does
     * nothing.
     */
    @JvmField val resultLauncher = registerForActivityResult(StartActivityForResult()) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GlobalLeaderboardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and runs again from the
            // start when the view returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.allUniqueCountries().collect(FragmentFlowCollector(this@GlobalLeaderboardsFragment, 0))
            }
        }
    }
}
