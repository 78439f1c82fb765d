package com.android.billingclient.api;

/**
 * Stand-in for the billing library's ConsumeParams (used by app.dialog.RemoveAdsDialog):
 * b() = newBuilder(); Builder.setPurchaseToken, a() = build().
 */
public final class ConsumeParams {
    final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /** newBuilder(). */
    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /** build(). */
        public ConsumeParams a() {
            // Builds even with no token; the real build() throws IllegalArgumentException then.
            return new ConsumeParams(purchaseToken);
        }
    }
}
