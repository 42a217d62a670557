package com.renvarix.hah.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.a0_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fragments.FragmentFlowCollector
import app.fragments.ThemedDialogFragment
import com.renvarix.hah.databinding.ScoresBinding
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.general.GeneralViewModel
import kotlinx.coroutines.launch

class GoogleGamesFragment : ThemedDialogFragment() {

    /**
     * Lazy delegate, so the activity-scoped GeneralViewModel is only created if this property is
     * read.
     */
    @Suppress("UNUSED")
    private val generalViewModel: GeneralViewModel by viewModels(ownerProducer = { requireActivity() })
    private val viewModel:        GameViewModel    by activityViewModels()

    private var _views: ScoresBinding? = null

    @Suppress("unused")
    private val resultLauncher =
        registerForActivityResult(a0_2(2))
        { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ScoresBinding.inflate(layoutInflater, container, false).also {
            _views = it
            // The flag goes on the host activity's window, not the dialog's. It is skipped when
            // detached and left set after this fragment closes.
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }.root
    }

    override fun onDestroyView() { _views = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collects only while resumed, so pausing cancels collection. The launched coroutine
            // ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.events.collect(FragmentFlowCollector(this@GoogleGamesFragment, 1))
            }
        }
    }
}
