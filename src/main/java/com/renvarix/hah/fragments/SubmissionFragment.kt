/*
 * Shows a dialog where the player enters a palindrome, sharing game state with the host activity.
 * onCreateView must run first, since it sets the binding that the title prefill, the collected
 * flow and both click listeners use.
 */
package com.renvarix.hah.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.renvarix.hah.R
import com.renvarix.hah.game.viewmodel.GameViewModel
import databinding.SubmissionBinding
import dialogs.BaseDialogFragment
import app.fragments.FragmentFlowCollector
import app.fragments.SubmissionActionListener

class SubmissionFragment : BaseDialogFragment() {

    /**
     * Scoped to the activity, so the selected language and draft are shared with anything else in
     * that activity using this view model.
     */
    val viewModel: GameViewModel by activityViewModels()


    var _binding: SubmissionBinding? = null
    /**
     * Set from _binding in onCreateView; because it is lateinit, reading it any earlier throws.
     */
    lateinit var binding: SubmissionBinding

    fun updateEditTextFromViewModel() {
        val prefillAnswers = resources.getStringArray(R.array.prefillAnswers)
        val prefillAnswersList = prefillAnswers.toList()

        val updatedPrefillAnswers = prefillAnswersList + getString(R.string.other_option_children)
        // The appended string sits after the array's entries. With three entries, a second value
        // of 3 picks the other_option_children text, and anything higher throws.
        val titleTextId = updatedPrefillAnswers.toTypedArray()[viewModel.selectedLanguage.second]
        binding.titleText.text = titleTextId
        binding.answerLayout.editText?.setText(viewModel.draftPalindrome)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root = layoutInflater.inflate(R.layout.submission, container, false)
        _binding = SubmissionBinding.bind(root)
        binding = _binding!!

        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.isEnabled = false
        binding.submitButton.alpha = 0.5f

        // Set a click listener for the submit row
        binding.submitRow.setOnClickListener(SubmissionActionListener(this, 0))

        updateEditTextFromViewModel()

        // The draft restore below runs only after collect returns, so a flow that never completes
        // never reaches it.
        lifecycleScope.launchWhenStarted {
            viewModel.allPalindromesFlow()
                    .collect(FragmentFlowCollector(this@SubmissionFragment, 4))

            // Restore the draft once the flow has completed
            if (viewModel.draftPalindrome.isNotEmpty()) {
                binding.answerLayout.editText?.setText(viewModel.draftPalindrome)
            }

        }

        binding.submitButton.setOnClickListener(SubmissionClickListener(this))

    }

}
