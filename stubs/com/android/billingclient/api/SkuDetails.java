package com.android.billingclient.api;

/**
 * Stand-in for the billing library's SkuDetails (used by app.dialog.RemoveAdsDialog), with the
 * obfuscated getters: a() description, b() price, c() product id, d() title. Made only by
 * BillingClient's product list.
 */
public final class SkuDetails {
    private final String productId;
    private final String title;
    private final String description;
    private final String price;

    SkuDetails(String productId, String title, String description, String price) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.price = price;
    }

    /** getDescription(). */
    public String a() {
        return description;
    }

    /** getPrice(). */
    public String b() {
        return price;
    }

    /** getSku(). */
    public String c() {
        return productId;
    }

    /** getTitle(): "Name (app)", as the store shows it. */
    public String d() {
        return title;
    }
}
