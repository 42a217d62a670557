// Stand-in for the TrivialDrive sample's BillingDataSource, trimmed to what the app calls: it hands on to the Play Billing library (com.android.billingclient 5.1.0).
package com.sample.android.trivialdrivesample.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps one state per known in-app product: its title and price from the store's product details,
 * and whether it is bought. Without a billing connection (no store on the device) nothing is
 * listed, nothing can be bought and nothing is bought; only purchases the library reports count.
 */
public class BillingDataSource implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "BillingDataSource";

    private final BillingClient billingClient;
    private final List<String> knownInAppSkus;
    private final Map<String, MutableStateFlow<String>> titles = new HashMap<>();
    private final Map<String, MutableStateFlow<String>> prices = new HashMap<>();
    private final Map<String, MutableStateFlow<Boolean>> purchasable = new HashMap<>();
    private final Map<String, MutableStateFlow<Boolean>> purchased = new HashMap<>();
    private final Map<String, ProductDetails> productDetails = new HashMap<>();

    /**
     * Only in-app SKUs are taken here. The sample's data source also takes subscription SKUs and
     * SKUs to consume automatically, and it queries and consumes those too.
     */
    public BillingDataSource(Context context, List<String> knownInAppSkus) {
        this.knownInAppSkus = Collections.unmodifiableList(new ArrayList<>(knownInAppSkus));
        billingClient = BillingClient.newBuilder(context.getApplicationContext())
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(this);
    }

    public List<String> getKnownInAppSkus() {
        return knownInAppSkus;
    }

    public Flow<String> getSkuTitle(String sku) {
        return state(titles, sku, "");
    }

    public Flow<String> getSkuPrice(String sku) {
        return state(prices, sku, "");
    }

    public Flow<Boolean> canPurchase(String sku) {
        return state(purchasable, sku, Boolean.FALSE);
    }

    public Flow<Boolean> isPurchased(String sku) {
        return state(purchased, sku, Boolean.FALSE);
    }

    private static <T> MutableStateFlow<T> state(Map<String, MutableStateFlow<T>> map, String sku, T initial) {
        synchronized (map) {
            return map.computeIfAbsent(sku, k -> StateFlowKt.MutableStateFlow(initial));
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "Billing unavailable: " + billingResult.getDebugMessage());
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : knownInAppSkus) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }
        billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, detailsList) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
                    for (ProductDetails details : detailsList) {
                        String sku = details.getProductId();
                        productDetails.put(sku, details);
                        state(titles, sku, "").setValue(details.getTitle());
                        ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                        if (offer != null) state(prices, sku, "").setValue(offer.getFormattedPrice());
                        state(purchasable, sku, Boolean.FALSE).setValue(!state(purchased, sku, Boolean.FALSE).getValue());
                    }
                });
        refreshPurchases();
    }

    @Override
    public void onBillingServiceDisconnected() {
        // This only logs. The sample's data source retries the connection with growing delays, but
        // here billing stays off after a disconnect until a new instance is built.
        Log.w(TAG, "Billing service disconnected");
    }

    /** Asks the library for the products this user owns. */
    public void refreshPurchases() {
        if (!billingClient.isReady()) return;
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        processPurchases(purchases);
                    }
                });
    }

    /** The library's report of a purchase flow's outcome. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases);
        } else {
            Log.d(TAG, "Purchase flow ended: " + billingResult.getResponseCode());
        }
    }

    private void processPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // A pending purchase is not paid yet.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
            for (String sku : purchase.getProducts()) {
                if (!knownInAppSkus.contains(sku)) continue;
                // States only ever turn to bought here. The sample's refresh also marks known SKUs
                // that are absent from the returned purchases as not bought.
                state(purchased, sku, Boolean.FALSE).setValue(Boolean.TRUE);
                state(purchasable, sku, Boolean.FALSE).setValue(Boolean.FALSE);
            }
            if (!purchase.isAcknowledged() && billingClient.isReady()) {
                billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                        result -> Log.d(TAG, "Acknowledged: " + result.getResponseCode()));
            }
        }
    }

    /** Opens the store's purchase flow for sku; false when the store has not listed it. */
    public boolean launchBillingFlow(Activity activity, String sku) {
        ProductDetails details = productDetails.get(sku);
        if (details == null || !billingClient.isReady()) return false;
        List<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
        params.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build());
        BillingResult result = billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build());
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }
}
