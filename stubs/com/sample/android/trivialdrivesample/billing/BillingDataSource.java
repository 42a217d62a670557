// Stand-in for the TrivialDrive sample's BillingDataSource (Play Billing); answers unpaid: nothing is purchased or purchasable.
package com.sample.android.trivialdrivesample.billing;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps one state per sku in the process. No billing connection is made, so titles and prices stay
 * empty and no sku is purchased or can be bought.
 */
public class BillingDataSource {
    private final Map<String, MutableStateFlow<String>> titles = new HashMap<>();
    private final Map<String, MutableStateFlow<String>> prices = new HashMap<>();
    private final Map<String, MutableStateFlow<Boolean>> purchasable = new HashMap<>();
    private final Map<String, MutableStateFlow<Boolean>> purchased = new HashMap<>();

    public Flow<String> getSkuTitle(String sku) {
        return titles.computeIfAbsent(sku, k -> StateFlowKt.MutableStateFlow(""));
    }

    public Flow<String> getSkuPrice(String sku) {
        return prices.computeIfAbsent(sku, k -> StateFlowKt.MutableStateFlow(""));
    }

    public Flow<Boolean> canPurchase(String sku) {
        return purchasable.computeIfAbsent(sku, k -> StateFlowKt.MutableStateFlow(Boolean.FALSE));
    }

    public Flow<Boolean> isPurchased(String sku) {
        return purchased.computeIfAbsent(sku, k -> StateFlowKt.MutableStateFlow(Boolean.FALSE));
    }
}
