/*
 * Shows a themed dialog of international levels. It inflates InternationalLevelsBinding, then,
 * while its view is at least CREATED, collects the shared GameViewModel's
 * allUniqueCountriesWithLevelCount flow into a FragmentFlowCollector built with this fragment and
 * 2.
 */
package com.renvarix.hah.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fragments.FragmentFlowCollector
import app.fragments.ThemedDialogFragment
import com.renvarix.hah.databinding.InternationalLevelsBinding
import com.renvarix.hah.game.viewmodel.GameViewModel
import kotlinx.coroutines.launch

class InternationalLevelsFragment : ThemedDialogFragment() {

    private val viewModel: GameViewModel by activityViewModels()
    lateinit var binding: InternationalLevelsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return InternationalLevelsBinding.inflate(layoutInflater, container, false).also {
            binding =  it
            // requireActivity throws IllegalStateException if the fragment is not attached, and
            // the flag is added to that activity's window.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // CREATED keeps collection running for the view's whole life, and because the flow is
            // requested inside the block, a new one is obtained on each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.allUniqueCountriesWithLevelCount().collect(FragmentFlowCollector(this@InternationalLevelsFragment, 2))
            }
        }
    }}
