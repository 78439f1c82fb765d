package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Stand-in for the billing library's Purchase (used by app.dialog.RemoveAdsDialog), with the
 * obfuscated getters: b() purchase state (1 = purchased), c() purchase token, e() product ids.
 * Made only by BillingClient when a test asks for a paid purchase.
 */
public final class Purchase {
    private final ArrayList<String> productIds = new ArrayList<>();
    private final int state;
    private final String token;

    Purchase(String productId, int state, String token) {
        this.productIds.add(productId);
        this.state = state;
        this.token = token;
    }

    /** getPurchaseState(). */
    public int b() {
        return state;
    }

    /** getPurchaseToken(). */
    public String c() {
        return token;
    }

    /** getProducts(). */
    public ArrayList<String> e() {
        return productIds;
    }
}
