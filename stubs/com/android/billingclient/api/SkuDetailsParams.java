/*
 * Collects product-detail query parameters; build() checks nothing, so an unset type stays null,
 * where the billing library throws IllegalArgumentException.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing library's SkuDetailsParams (used by app.dialog.RemoveAdsDialog):
 * c() = newBuilder(); Builder.setSkusList, setType, a() = build().
 */
public final class SkuDetailsParams {
    final List<String> skus;
    final String type;

    private SkuDetailsParams(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    /** newBuilder(). */
    public static Builder c() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> skus = new ArrayList<>();
        private String type;

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /** build(). */
        public SkuDetailsParams a() {
            return new SkuDetailsParams(skus, type);
        }
    }
}
