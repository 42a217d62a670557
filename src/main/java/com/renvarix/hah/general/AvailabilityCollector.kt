/*
 * Reacts to each availability value from the level repository: it first passes a string resource
 * to replaceDbIdentityHash, then, on true, marks ads removed and refreshes the buttons unless the
 * three main products are all purchased.
 */
package com.renvarix.hah.general

import android.app.Application
import com.renvarix.hah.R
import com.renvarix.hah.general.GeneralViewModel.Companion.updateUiState
import kotlinx.coroutines.flow.FlowCollector

class AvailabilityCollector(
    private val viewModel: GeneralViewModel,
    private val application: Application
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.levelRepository.replaceDbIdentityHash(application.getString(R.string.room_hash))
        if (value) {
            if (!viewModel.hasAllPurchases()) {
                viewModel.setAdsRemoved(true)
                viewModel.updateUiState()
            }
        }
    }

}
