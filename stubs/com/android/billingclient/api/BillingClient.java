package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the Play billing client (billing library 4 API), used by
 * app.dialog.RemoveAdsDialog: newBuilder(context).setListener(l).b() (enablePendingPurchases)
 * .a() (build), startConnection, querySkuDetailsAsync, launchBillingFlow, consumeAsync.
 * Not the real store: every answer comes later on the main looper. It connects (OK), lists the
 * two in-app products "removead" and "full" (titles carry the store's "(app)" suffix), and
 * answers every purchase flow unpaid: USER_CANCELED with no purchases. consumeAsync answers OK
 * for a token this client issued and not yet consumed, else ITEM_NOT_OWNED.
 *
 * Test hook: {@code BillingClient.answerNextFlowForTest(code)} makes the next launchBillingFlow
 * (one only) answer with that response code: BillingResponseCode.OK reports a paid purchase
 * (state 1, a fresh token) of the product in the flow; ITEM_ALREADY_OWNED reports that code with
 * no purchases. Nothing else ever reports a purchase.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private static final String[][] PRODUCTS = {
            {"removead", "Remove Ads (app)", "Removes every ad from the app.", "$1.99"},
            {"full", "Full Version (app)", "Unlocks all items and removes every ad.", "$4.99"},
    };

    private static Integer nextFlowAnswer;

    private final PurchasesUpdatedListener listener;
    private final Set<String> unconsumedTokens = new HashSet<>();

    public static void answerNextFlowForTest(int responseCode) {
        nextFlowAnswer = responseCode;
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is dropped; the real builder keeps it, and its build() throws when it is
        // null.
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        if ("inapp".equals(params.type)) {
            for (String[] p : PRODUCTS) {
                if (params.skus.contains(p[0])) {
                    found.add(new SkuDetails(p[0], p[1], p[2], p[3]));
                }
            }
        }
        post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int code = nextFlowAnswer != null ? nextFlowAnswer : BillingResponseCode.USER_CANCELED;
        nextFlowAnswer = null;
        List<Purchase> purchases = null;
        if (code == BillingResponseCode.OK) {
            String token = UUID.randomUUID().toString();
            unconsumedTokens.add(token);
            purchases = new ArrayList<>();
            purchases.add(new Purchase(params.skuDetails.c(), 1, token));
        }
        final List<Purchase> reported = purchases;
        post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(new BillingResult(code), reported);
            }
        });
        // Always OK here; the real call can return an error, such as a lost connection.
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.purchaseToken;
        int code = unconsumedTokens.remove(token) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> responseListener.onConsumeResponse(new BillingResult(code), token));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** enablePendingPurchases(). */
        public Builder b() {
            // Does nothing here; the real build() throws unless pending purchases were enabled, so
            // leaving this call out fails only with the real library.
            return this;
        }

        /** build(). */
        public BillingClient a() {
            // Builds even with no listener, which the real build() refuses; the flow's answer is
            // then dropped.
            return new BillingClient(listener);
        }
    }
}
