package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the billing library's product-details listener (used by
 * app.dialog.RemoveAdsDialog through a method reference).
 */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details);
}
