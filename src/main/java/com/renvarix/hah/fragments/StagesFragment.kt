/*
 * Shows a dialog of stage buttons, wires the first three to stage selection and shows a promo
 * button only when the game view model has activated promo data. onCreateView inflates the layout,
 * checks the required child views in order and builds the binding that onViewCreated then uses.
 * While the view is resumed, the game view model's account status is collected together with a
 * flag read from the level repository. When the view is destroyed, the stages badge in the host
 * activity's bottom navigation is hidden.
 */
package com.renvarix.hah.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fragments.StageSelectListener
import app.fragments.ThemedDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvarix.hah.R
import com.renvarix.hah.game.viewmodel.GameViewModel
import com.renvarix.hah.general.GeneralViewModel
import com.renvarix.hah.views.AnyButton
import com.renvarix.hah.views.PromoButton
import listeners.ClickRouter
import bindings.StagesBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch

class StagesFragment : ThemedDialogFragment()  {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing attachToRoot false leaves attaching the returned root to the dialog framework.
        val view = getLayoutInflater().inflate(R.layout.fragment_stages, container, false)
        // Each required view is looked up in turn; the first one missing is reported.
        var missingId = R.id.first_stage_button
        val firstStageButton = ViewBindings.findChildViewById<AnyButton>(view, R.id.first_stage_button)
        if (firstStageButton != null) {
            missingId = R.id.second_button
            val secondButton = ViewBindings.findChildViewById<AnyButton>(view, R.id.second_button)
            if (secondButton != null) {
                missingId = R.id.promo_button
                val promoButton = ViewBindings.findChildViewById<PromoButton>(view, R.id.promo_button)
                if (promoButton != null) {
                    missingId = R.id.third_button
                    val thirdButton = ViewBindings.findChildViewById<AnyButton>(view, R.id.third_button)
                    if (thirdButton != null) {
                        missingId = R.id.fourth_button
                        val fourthButton = ViewBindings.findChildViewById<AnyButton>(view, R.id.fourth_button)
                        if (fourthButton != null) {
                            // The cast needs the layout's root to be a NestedScrollView, or it
                            // throws ClassCastException.
                            val root = view as NestedScrollView
                            binding = StagesBinding(
                                root, firstStageButton, secondButton, promoButton, thirdButton,
                                fourthButton
                            )
                            // The three wired buttons pass indices 0, 1 and 2 to
                            // StageSelectListener, along with this fragment.
                            firstStageButton.setOnClickListener(
                                StageSelectListener(this, 0))
                            binding!!.secondStageButton.setOnClickListener(
                                StageSelectListener(this, 1))
                            binding!!.thirdStageButton.setOnClickListener(StageSelectListener(this,  2))
                            // FLAG_LAYOUT_NO_LIMITS is added to the host activity's window, which
                            // lets its layout extend past the screen bounds.
                            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                            return root
                        }
                    }
                }
            }
        }
        // This point is reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        val activity = this.activity
        if (activity != null) {
            // getOrCreateBadge creates the badge if none exists, then hides it.
            activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
                .getOrCreateBadge(R.id.navigation_stages).setVisible(false);
        }
        super.onDestroyView()
    }

    lateinit var binding: StagesBinding

    /**
     * Both view models are scoped to the activity, so they are shared with its other fragments.
     * This one is a Lazy, so it is read through .value.
     */
    val userViewModel: Lazy<GeneralViewModel> = activityViewModels()
    private val gameViewModel: GameViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // The block starts each time the view reaches RESUMED and is cancelled when the view
            // drops below it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The flag is read once per resume, so a change while the view stays resumed is
                // not passed to the collector.
                val enabled = userViewModel.value.levelRepository.isAllowedToSubmitPalindrome()
                gameViewModel.accountStatus.collect(
                    AccountStatusCollector(
                        this@StagesFragment,
                        enabled
                    )
                )
            }
        }
        // The button starts hidden, so it stays hidden when promoMenuButtonData is null.
        binding!!.promoButton.visibility = View.GONE;
        gameViewModel.promoMenuButtonData?.let {
            // Comparing with true treats a null activated the same as false.
            if (it.activated == true) {
                binding!!.promoButton
                    .findViewById<AppCompatTextView>(R.id.PromoButtonTitle).text = it.title
                // ClickRouter receives 3, this fragment and the promo data.
                binding!!.promoButton.setOnClickListener(
                    ClickRouter(3,  this@StagesFragment, it)
                )
                binding!!.promoButton.visibility = View.VISIBLE;
            } else {
                    binding!!.promoButton.visibility = View.GONE;
                }
        }
    }
}
