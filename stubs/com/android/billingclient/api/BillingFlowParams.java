package com.android.billingclient.api;

/**
 * Stand-in for the billing library's BillingFlowParams (used by app.dialog.RemoveAdsDialog):
 * a() = newBuilder(); Builder.setSkuDetails, a() = build().
 */
public final class BillingFlowParams {
    final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    /** newBuilder(). */
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /** build(). */
        public BillingFlowParams a() {
            return new BillingFlowParams(skuDetails);
        }
    }
}
