package com.android.billingclient.api;

/**
 * Stand-in for the billing library's consume listener (used by app.dialog.RemoveAdsDialog
 * through method references).
 */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
