/*
 * Shows a themed dialog for Play Games sign-in. onCreateView inflates ScoresBinding and stores it,
 * and then onViewCreated wires the sign-in button and collects the account status. The binding
 * must be set before onViewCreated reaches signInButton or the collector runs. On a successful
 * sign-in the button reports SIGNED_IN to the hosting MainActivity. While the view is resumed, the
 * shared GameViewModel's account status goes to a FragmentFlowCollector built with this fragment
 * and 1.
 */
package com.renvarix.hah.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fragments.FragmentFlowCollector
import app.fragments.ThemedDialogFragment
import com.google.android.gms.games.PlayGames
import com.renvarix.hah.MainActivity
import com.renvarix.hah.general.AccountStatus
import scores.ScoresBinding
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.general.GeneralViewModel
import kotlinx.coroutines.launch

class GoogleGamesFragment : ThemedDialogFragment() {

    @Suppress("UNUSED")
    private val generalViewModel: GeneralViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * activityViewModels scopes this GameViewModel to the host activity, so every fragment using
     * it there sees the same accountStatus.
     */
    private val viewModel:        GameViewModel    by activityViewModels()

    private var _views: ScoresBinding? = null
    /** The views while they exist; FragmentFlowCollector's games kind fills them. */
    lateinit var binding: ScoresBinding

    @Suppress("unused")
    @JvmField val resultLauncher =
        registerForActivityResult(StartActivityForResult())
        { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ScoresBinding.inflate(layoutInflater, container, false).also {
            _views = it
            binding = it
            // The flag is added to the host activity's window rather than the dialog's, and
            // nothing here clears it; if the fragment is detached, the safe calls skip it.
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }.root
    }

    override fun onDestroyView() { _views = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user's sign-in: Play Games signs in, then MainActivity goes on to Firebase.
        binding.signInButton.setOnClickListener {
            // Only success is handled, so a failed or cancelled sign-in changes nothing, and a
            // host that is not MainActivity is skipped by the safe cast.
            PlayGames.getGamesSignInClient(requireActivity()).signIn().addOnSuccessListener {
                (activity as? MainActivity)?.checkPlayGamesSignIn(AccountStatus.SIGNED_IN)
            }
        }
        lifecycleScope.launch {
            // Collection is cancelled each time the view leaves RESUMED and starts again on the
            // next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.accountStatus.collect(FragmentFlowCollector(this@GoogleGamesFragment, 1))
            }
        }
    }
}
