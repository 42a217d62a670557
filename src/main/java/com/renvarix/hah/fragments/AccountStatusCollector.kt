package com.renvarix.hah.fragments

import android.view.View
import com.renvarix.hah.general.AccountStatus
import kotlinx.coroutines.flow.FlowCollector
import app.fragments.SubmissionClickListener

/**
 * Collects account status updates for [StagesFragment].
 */
class AccountStatusCollector(
    val stagesFragment: StagesFragment,
    val enabled: Boolean
) : FlowCollector<AccountStatus> {

    /**
     * Only a Firebase sign-in keeps the submission button clickable. Otherwise the button is
     * hidden, and the player levels button is hidden only when player levels are unavailable; if
     * they are available, it is left as is.
     */
    override suspend fun emit(value: AccountStatus) {
        stagesFragment.binding.run {
            // The button is made visible first and then hidden again in the else branch.
            fourthStageButton.visibility = View.VISIBLE
            if (value == AccountStatus.SIGNED_IN_WITH_FIREBASE) {
                fourthStageButton.setOnClickListener(SubmissionClickListener(stagesFragment, enabled))
                secondStageButton.visibility = View.VISIBLE
            } else {
                fourthStageButton.setOnClickListener(null)
                fourthStageButton.visibility = View.GONE
                if( !stagesFragment.userViewModel.value.isPlayerLevelsAvailable()) {
                    stagesFragment.binding.secondStageButton.visibility = View.GONE
                }
            }
        }
    }
}
