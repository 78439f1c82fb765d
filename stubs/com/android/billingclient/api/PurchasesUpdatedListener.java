package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the billing library's purchase-result listener (used by
 * app.dialog.RemoveAdsDialog). purchases is null unless a purchase is reported.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
