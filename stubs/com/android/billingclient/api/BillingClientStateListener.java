package com.android.billingclient.api;

/**
 * Stand-in for the billing library's connection listener (used by app.dialog.RemoveAdsDialog):
 * onBillingSetupFinished, b() = onBillingServiceDisconnected.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    /** onBillingServiceDisconnected. */
    void b();
}
