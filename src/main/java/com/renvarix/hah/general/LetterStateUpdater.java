/*
 * Collects MinSkuDetails values, stores each one in the view model's skuDetailsMap under its SKU,
 * and refreshes the UI state after every value.
 */
package com.renvarix.hah.general;

import U3.Unit;

import androidx.lifecycle.k_2;

import app.persistance.serializers.MinSkuDetails;

import v4.FlowCollector;

public final class LetterStateUpdater implements FlowCollector {
    public LetterStateUpdater(GeneralViewModel generalViewModel) {
        this.viewModel = generalViewModel;
    }

    public final GeneralViewModel viewModel;
    @Override
    public final Object emit(Object obj, Y3.Continuation completion) {
        MinSkuDetails details = (MinSkuDetails) obj;
        this.viewModel.skuDetailsMap.put(details.sku, details);
        // This is checked again on every emission. Whenever hasAllPurchases reports true, the
        // updateSadMode coroutine is launched and setAdsRemoved(false) is called.
        if (this.viewModel.hasAllPurchases()) {
            kotlinx.coroutines.a_2.f(k_2.j(this.viewModel), null, null, new GeneralViewModel$updateSadMode$1(this.viewModel, null), 3);
            this.viewModel.setAdsRemoved(false);
        }
        GeneralViewModel.updateUiState(this.viewModel);
        return Unit.INSTANCE;
    }
}
