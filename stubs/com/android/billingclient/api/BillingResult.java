package com.android.billingclient.api;

/**
 * Stand-in for the billing library's BillingResult (used by app.dialog.RemoveAdsDialog):
 * a() = getResponseCode(), one of BillingClient.BillingResponseCode.
 */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    /** getResponseCode(). */
    public int a() {
        return responseCode;
    }
}
